/*
 * Derives a target offset for live playback and restarts its tracking whenever that target
 * changes. updateState uses targetLiveOffsetUs when it is set, otherwise currentMediaTimeUs
 * clamped to the optional min and max bounds. The value -9223372036854775807L serves as the unset
 * marker for every time field.
 */
package unnamed;

public final class PlaybackSpeedController {
    public long currentMediaTimeUs;
    public long targetLiveOffsetUs;
    public final long startPositionUs;
    public final long endPositionUs;
    public long minTargetLiveOffsetUs;
    public long maxTargetLiveOffsetUs;
    public float minSpeed;
    public float maxSpeed;
    public float speed;
    public long lastAdjustmentUs;
    public long adjustedTargetUs;
    public long nextTargetUs;
    public long lastPositionUs;
    public long lastMediaTimeUs;

    public PlaybackSpeedController(long startPositionUs, long endPositionUs) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        // Every time field starts at the marker that updateState tests as unset.
        this.currentMediaTimeUs = -9223372036854775807L;
        this.targetLiveOffsetUs = -9223372036854775807L;
        this.minTargetLiveOffsetUs = -9223372036854775807L;
        this.maxTargetLiveOffsetUs = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.speed = 1.0f;
        this.lastAdjustmentUs = -9223372036854775807L;
        this.adjustedTargetUs = -9223372036854775807L;
        this.nextTargetUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
        this.lastMediaTimeUs = -9223372036854775807L;
    }

    public final void updateState() {
        long candidate = this.currentMediaTimeUs;
        long target;
        // Without a media time the target is unset, even when an explicit offset exists.
        if (candidate != -9223372036854775807L) {
            target = this.targetLiveOffsetUs;
            // An explicit targetLiveOffsetUs is used as is, bypassing the clamp.
            if (target == -9223372036854775807L) {
                // Clamp the media value into the configured min/max range
                long min = this.minTargetLiveOffsetUs;
                if (min != -9223372036854775807L && candidate < min) {
                    candidate = min;
                }
                target = this.maxTargetLiveOffsetUs;
                // With min 2000 and max 5000, a candidate of 9000 gives 5000 and a candidate of
                // 1000 gives 2000.
                if (target == -9223372036854775807L || candidate <= target) {
                    target = candidate;
                }
            }
        } else {
            target = -9223372036854775807L;
        }
        // An unchanged target keeps the tracking fields; a changed one stores the new target and
        // resets the last position, media time and adjustment to unset.
        if (this.adjustedTargetUs == target) {
            return;
        }
        this.adjustedTargetUs = target;
        this.nextTargetUs = target;
        this.lastPositionUs = -9223372036854775807L;
        this.lastMediaTimeUs = -9223372036854775807L;
        this.lastAdjustmentUs = -9223372036854775807L;
    }
}
