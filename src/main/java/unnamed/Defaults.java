package unnamed;

public interface Defaults {
	/**
	 * One shared instance, created when the interface is first initialised.
	 */
	SharedValue DEFAULT = new SharedValue((byte)18);
}
