/*
 * Reads progress from a ProgressHolder on every call, returning 0 when the holder's state or that
 * state's data is null.
 */
package unnamed;

public final class ProgressAdapter implements ProgressSource {
   public final ProgressHolder source;

   public ProgressAdapter(ProgressHolder source) {
      this.source = source;
   }

   @Override
   public final float getProgress() {
      ProgressState state = this.source.state;
      if (state != null) {
         ProgressData data = state.data;
         if (data != null) {
            return data.value.floatValue();
         }
      }

      return 0.0F;
   }
}
