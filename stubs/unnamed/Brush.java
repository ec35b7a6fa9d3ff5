// Stand-in for Compose ui-graphics' Brush: applyTo sets up a paint for a packed size and alpha.
package unnamed;

public abstract class Brush {
    public abstract void applyTo(float alpha, long size, AndroidPaint paint);
}
