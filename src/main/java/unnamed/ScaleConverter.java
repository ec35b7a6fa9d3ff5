/*
 * Conversions between scaled values and packed unit values, and an opacity combine.
 */
package unnamed;

public interface ScaleConverter {
	float getFontScale();

	float lerpWithUnit(float from, float to, long unitFrom);

	long toPackedUnit(float to);

	float scaleWithUnit(float from, long unitFrom);

	float combine(float currentOpacity, float childOpacity);
}
