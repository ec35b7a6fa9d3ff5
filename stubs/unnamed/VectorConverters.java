// Stand-in for Compose animation's Float.VectorConverter.
package unnamed;

public final class VectorConverters {
    /**
     * Keeps only the from-vector half of Float.VectorConverter.
     */
    public static final Converter defaultConverter = new Converter(androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE).getConvertFromVector());
}
