// Stand-in for a Compose value holder as TextLayoutState reads it: its current value.
package unnamed;

public interface TextStateHolder {
    Object getValue();
}
