// Stand-in for kotlinx.coroutines' ChildHandle as the library copy RootNode reads it.
package unnamed;

public interface ParentHandle {
}
