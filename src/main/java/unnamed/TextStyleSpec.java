package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text style value whose equals and hashCode cover all ten fields.
 */
public final class TextStyleSpec extends TextStyleBase implements Iterable, SpanSource {
   public final String fontFamily;
   public final float fontSize;
   public final float lineHeight;
   public final float letterSpacing;
   public final float baselineShift;
   public final float scaleX;
   public final float scaleY;
   public final float alpha;
   public final List shadows;
   public final ArrayList spans;

   public TextStyleSpec(String fontFamily, float fontSize, float lineHeight, float letterSpacing, float baselineShift, float scaleX, float scaleY, float alpha, List shadows, ArrayList spans) {
      this.fontFamily = fontFamily;
      this.fontSize = fontSize;
      this.lineHeight = lineHeight;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.alpha = alpha;
      this.shadows = shadows;
      this.spans = spans;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof TextStyleSpec) {
            TextStyleSpec spec = (TextStyleSpec)other;
            // Floats are compared as hashCode hashes them (Float.compare), so NaN equals NaN and 0.0
            // differs from -0.0. shadows is compared null-safely, while spans must be non-null.
            if (Intrinsics.areEqual(this.fontFamily, spec.fontFamily) && Float.compare(this.fontSize, spec.fontSize) == 0 && Float.compare(this.lineHeight, spec.lineHeight) == 0 && Float.compare(this.letterSpacing, spec.letterSpacing) == 0 && Float.compare(this.baselineShift, spec.baselineShift) == 0 && Float.compare(this.scaleX, spec.scaleX) == 0 && Float.compare(this.scaleY, spec.scaleY) == 0 && Float.compare(this.alpha, spec.alpha) == 0 && Intrinsics.areEqual(this.shadows, spec.shadows) && this.spans.equals(spec.spans)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in declaration order with multiplier 31, matching the fields
      // checked in equals.
      int hash = ObjectHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(this.fontFamily.hashCode() * 31, 31, this.fontSize), 31, this.lineHeight), 31, this.letterSpacing), 31, this.baselineShift), 31, this.scaleX), 31, this.scaleY), 31, this.alpha), 31, this.shadows);
      return this.spans.hashCode() + hash;
   }

   @Override
   public final Iterator iterator() {
      // Every call returns a new iterator over this spec.
      return new TextStyleIterator(this);
   }
}
