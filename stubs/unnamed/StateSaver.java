// Stand-in for Compose saveable's Saver: save turns a value into a saveable one.
package unnamed;

public interface StateSaver {
    Object save(Object value);
}
