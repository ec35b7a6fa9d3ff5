/*
 * Provides two shared zeros: an int, and a long from PackedValues.pack(0, 0, 0, 0).
 */
package unnamed;

public abstract class ZeroConstants {
   public static final int zeroInt;
   public static final long zeroLong;

   static {
      zeroInt = 0;
      zeroLong = PackedValues.pack(0, 0, 0, 0);
   }
}
