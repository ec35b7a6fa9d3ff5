// Stand-in for a value that Compose foundation's text field decoration copy only hands on (into ContentArgs).
package unnamed;

public class ThemeConfig {
}
