package unnamed;

public interface Defaults {
	/**
	 * One shared instance, created when the interface is first initialised.
	 */
	SharedValue DEFAULT = new SharedValue((byte)18);

	// Compose runtime's empty ThreadMap, the table a SnapshotThreadLocal starts with.
	ValueTable EMPTY_TABLE = new ValueTable(0, new long[0], new Object[0]);
}
