/*
 * Value wrapper whose equality, hash and string form all come from its name.
 */
package unnamed;

public final class NamedValue {
	public final String name;

	public NamedValue(String name) {
		this.name = name;
	}

	/**
	 * Both equals and hashCode dereference name, so they need a non-null name; instances of other
	 * types are never equal.
	 */
	public boolean equals(Object other) {
		if(other instanceof NamedValue) {
			String otherName = ((NamedValue)other).name;
			return this.name.equals(otherName);
		} else {
			return false;
		}
	}

	public int hashCode() {
		return this.name.hashCode();
	}

	public String toString() {
		return this.name;
	}
}
