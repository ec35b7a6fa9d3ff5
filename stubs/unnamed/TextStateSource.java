// Stand-in for a Compose value holder whose value TextLayoutState captures and later compares.
package unnamed;

public class TextStateSource implements TextStateHolder {
    public Object value;

    @Override
    public Object getValue() {
        return value;
    }
}
