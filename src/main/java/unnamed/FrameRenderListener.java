/*
 * Forwards MediaCodec frame-rendered callbacks to a FrameRenderer. Both kind values take the same
 * path, and the config argument is not stored.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
   public final byte kind;
   public final FrameRenderer renderer;

   public FrameRenderListener(RendererConfig config, FrameRenderer renderer, byte kind) {
      this.kind = kind;
      this.renderer = renderer;
   }

   @Override
   public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
      byte kind = this.kind;
      FrameRenderer renderer = this.renderer;
      Handler handler;
      Message message;
      switch(kind) {
      case 0:
         handler = renderer.handler;
         // Below API 30 the timestamp is posted to the front of the renderer's handler queue.
         // Message arguments are ints, so it is split into high and low 32-bit halves as arg1 and
         // arg2: 0x100000002 gives arg1 1 and arg2 2. On API 30 and above the renderer is called
         // directly, on the thread delivering the callback.
         if (Build.VERSION.SDK_INT < 30) {
            message = Message.obtain(handler, 0, (int)(presentationTimeUs >> 32), (int)presentationTimeUs);
            handler.sendMessageAtFrontOfQueue(message);
         } else {
            renderer.handleFrameRendered(presentationTimeUs);
         }
         return;
      default:
         handler = renderer.handler;
         if (Build.VERSION.SDK_INT < 30) {
            message = Message.obtain(handler, 0, (int)(presentationTimeUs >> 32), (int)presentationTimeUs);
            handler.sendMessageAtFrontOfQueue(message);
         } else {
            renderer.handleFrameRendered(presentationTimeUs);
         }
         return;
      }
   }
}
