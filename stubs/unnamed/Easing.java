// Stand-in for Compose animation's VectorizedFiniteAnimationSpec under a readable name (the members
// RepeatingEasing implements).
package unnamed;

public interface Easing {
    long getDuration(Value startValue, Value endValue, Value startVelocity);

    Value getValue(long playTime, Value startValue, Value endValue, Value startVelocity);

    Value getVelocity(long playTime, Value startValue, Value endValue, Value startVelocity);
}
