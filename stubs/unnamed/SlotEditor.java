// Stand-in for Compose runtime's SlotWriter as the operation copies use it.
package unnamed;

public interface SlotEditor {
    int indexOf(SlotAnchor anchor);

    void advanceTo(int index);
}
