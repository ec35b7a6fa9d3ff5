/*
 * VectorGroup holds one vector group: its name, a transform (rotation about a pivot, scale,
 * translation), clip path data and child nodes. It compares and hashes these by value, field by
 * field, so two groups built from the same values are equal and hash alike. Iteration is handed to
 * VectorGroupIterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Vector group whose equals and hashCode cover all ten fields.
 */
public final class VectorGroup extends VectorNode implements Iterable, KMappedMarker {
   public final String name;
   public final float rotation;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translationX;
   public final float translationY;
   public final List clipPathData;
   public final ArrayList children;

   /**
    * References are stored as given. Name must be non-null for hashCode, and children must be
    * non-null for both equals and hashCode, since both dereference them.
    */
   public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
      this.name = name;
      this.rotation = rotation;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translationX = translationX;
      this.translationY = translationY;
      this.clipPathData = clipPathData;
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      // A group compared with itself skips the field checks and returns true.
      if (this != other) {
         if (other != null && other instanceof VectorGroup) {
            VectorGroup spec = (VectorGroup)other;
            // Floats are compared as hashCode hashes them (Float.compare), so NaN equals NaN and 0.0
            // differs from -0.0. clipPathData is compared null-safely, while children must be non-null.
            if (Intrinsics.areEqual(this.name, spec.name) && Float.compare(this.rotation, spec.rotation) == 0 && Float.compare(this.pivotX, spec.pivotX) == 0 && Float.compare(this.pivotY, spec.pivotY) == 0 && Float.compare(this.scaleX, spec.scaleX) == 0 && Float.compare(this.scaleY, spec.scaleY) == 0 && Float.compare(this.translationX, spec.translationX) == 0 && Float.compare(this.translationY, spec.translationY) == 0 && Intrinsics.areEqual(this.clipPathData, spec.clipPathData) && this.children.equals(spec.children)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The nested calls fold the fields in declaration order. They start from name's hash times
      // 31, and each step is passed the running hash and 31. The clipPathData step comes last.
      int hash = ObjectHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(FloatHasher.add(this.name.hashCode() * 31, 31, this.rotation), 31, this.pivotX), 31, this.pivotY), 31, this.scaleX), 31, this.scaleY), 31, this.translationX), 31, this.translationY), 31, this.clipPathData);
      // Children's hash is added to the folded hash, with no multiplier of 31.
      return this.children.hashCode() + hash;
   }

   @Override
   public final Iterator iterator() {
      // Every call returns a new iterator over this group.
      return new VectorGroupIterator(this);
   }
}
