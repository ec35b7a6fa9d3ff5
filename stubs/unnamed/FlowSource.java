// Stand-in for kotlinx.coroutines' Flow as the library copy ContentNode passes it on.
package unnamed;

public interface FlowSource {
}
