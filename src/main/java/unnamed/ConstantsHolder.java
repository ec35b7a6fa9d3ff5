/*
 * Sets the public constant NONE to zero when the class is initialized.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final int NONE;

    static {
        NONE = 0;
        int colorDefault = ColorValues.DEFAULT;
    }
}
