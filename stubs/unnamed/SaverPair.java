// Stand-in for a Compose Saver built from save and restore lambdas, as TypedFunction reads its restore.
package unnamed;

public final class SaverPair {
    public final Object restore;

    public SaverPair(Object restore) {
        this.restore = restore;
    }
}
