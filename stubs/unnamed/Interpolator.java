// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec under a readable name.
package unnamed;

public interface Interpolator {
    int getDuration();

    int getDelay();

    Value getValue(long playTime, Value startValue, Value endValue, Value startVelocity);

    Value getVelocity(long playTime, Value startValue, Value endValue, Value startVelocity);
}
