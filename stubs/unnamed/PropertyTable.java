// Stand-in for a Kotlin file's delegated-property table ($$delegatedProperties), filled by its user.
package unnamed;

public final class PropertyTable {
    public static PropertyRef[] PROPERTIES;
}
