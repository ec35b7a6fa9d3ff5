// Stand-in for Compose animation's KeyframesSpec.KeyframesSpecConfig under a readable name: a
// duration and keyframes (value at a time, with an optional easing).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class KeyframesBuilder {
    public int durationMillis;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Object easing;

        public Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
