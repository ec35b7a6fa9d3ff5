package unnamed;

import androidx.media3.common.AdPlaybackState;

/**
 * A {@link ForwardingTimeline} that reports every period as a placeholder. Periods of live windows
 * are additionally reset with {@link AdPlaybackState#NONE}.
 */
public final class LivePeriodForwarder extends ForwardingTimeline {

  public final TimelineWindow window = new TimelineWindow();

  public LivePeriodForwarder(Timeline timeline) {
    super(timeline);
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    Timeline timeline = this.timeline;
    TimelinePeriod result = timeline.getPeriod(periodIndex, period, setIds);
    // The shared window field is overwritten on every call, and only its live flag is read.
    if (timeline.getWindow(result.windowIndex, window, /* defaultPositionProjectionUs= */ 0L).isLive()) {
      // Live windows also have their ad state reset to NONE. The other fields are copied from the
      // period argument.
      result.set(
          period.id,
          period.uid,
          period.windowIndex,
          period.durationUs,
          period.positionInWindowUs,
          AdPlaybackState.NONE,
          /* isPlaceholder= */ true);
    } else {
      result.isPlaceholder = true;
    }
    return result;
  }
}
