// Stand-in for kotlinx.coroutines' MutableStateFlow as the Recomposer copy updates it.
package unnamed;

public class PhaseFlow {
    public Object value;

    public void update(Object expected, Object value) {
        this.value = value;
    }
}
