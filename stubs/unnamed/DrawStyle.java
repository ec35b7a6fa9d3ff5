// Stand-in for Compose ui-graphics' DrawStyle (Fill or Stroke) as the CanvasDrawScope copy uses it.
package unnamed;

public abstract class DrawStyle {
}
