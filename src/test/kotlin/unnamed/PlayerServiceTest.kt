/*
 * Checks that PlayerService toggles playback from a start intent only when that intent comes
 * through WidgetActionReceiver. A toggle with no token and one with a made-up token both leave
 * playback running, while the receiver's intent pauses it.
 */
package unnamed

import android.content.Intent
import com.bravonia.player.PlayerService
import com.bravonia.widget.WidgetActionReceiver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PlayerServiceTest {
    @Test
    fun widgetToggleNeedsAValidToken() {
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        val service = controller.get()
        service.play(listOf(Station("a", "A", "http://127.0.0.1:9/a.mp3")), 0)
        // Idling the main looper lets posted main-thread work run before playWhenReady is read.
        shadowOf(Looper.getMainLooper()).idle()
        val toggle = Intent(service, PlayerService::class.java).setAction(PlayerService.ACTION_TOGGLE)
        service.onStartCommand(toggle, 0, 1)
        assertTrue(service.player.playWhenReady)
        service.onStartCommand(toggle.putExtra(PlayerService.EXTRA_TOKEN, "forged.token"), 0, 2)
        assertTrue(service.player.playWhenReady)
        WidgetActionReceiver().onReceive(service, Intent("com.bravonia.player.widget.action.TOGGLE"))
        // The media notification may have started the service first; the widget's intent is the TOGGLE one.
        val started = generateSequence { shadowOf(service.application).nextStartedService }.first { it.action == PlayerService.ACTION_TOGGLE }
        service.onStartCommand(started, 0, 3)
        assertFalse(service.player.playWhenReady)
        controller.destroy()
    }
}
