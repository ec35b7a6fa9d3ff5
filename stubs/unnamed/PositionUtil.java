// Stand-in for Media3's check that two session positions lie in the same period or ad; the real
// MediaControllerImplBase makes it.
package unnamed;

public final class PositionUtil {
    public static boolean inSamePeriodOrAd(PositionSnapshot first, PositionSnapshot second) {
        throw new UnsupportedOperationException("Media3's MediaControllerImplBase compares positions");
    }
}
