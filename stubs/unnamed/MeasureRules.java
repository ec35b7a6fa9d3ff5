// Stand-in for Compose ui's MeasurePolicy as the popup copy hands it on.
package unnamed;

public interface MeasureRules {
}
