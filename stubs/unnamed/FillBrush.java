// Stand-in for Compose's Brush as a drawing copy holds it.
package unnamed;

public class FillBrush {
}
