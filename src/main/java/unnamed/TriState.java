/*
 * Three-valued flag: Yes, No, or NotInitialized for a value not yet decided.
 */
package unnamed;

public enum TriState {
   Yes,
   No,
   NotInitialized;
}
