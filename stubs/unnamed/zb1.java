// Stand-in for Compose ui's Ruler under its minified name.
package unnamed;

public class zb1 {
}
