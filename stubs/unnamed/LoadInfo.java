// Stand-in for Media3's LoadEventInfo as ValueHolder takes it.
package unnamed;

public class LoadInfo {
}
