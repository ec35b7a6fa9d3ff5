/*
 * Holds shared motion constants as static fields: two gb0 values made from four floats each and a
 * Log3 made from the byte 4.
 */
package unnamed;

public abstract class EasingTokens {
    public static final gb0 STANDARD_EASING = new gb0(0.4f, 0.0f, 0.2f, 1.0f);
    public static final gb0 EMPHASIZED_EASING;
    public static final Log3 DEFAULT_SPRING;

    static {
        new gb0(0.0f, 0.0f, 0.2f, 1.0f);
        EMPHASIZED_EASING =
                new gb0(0.4f, 0.0f, 1.0f, 1.0f);
        DEFAULT_SPRING =
                new Log3((byte) 4);
    }
}
