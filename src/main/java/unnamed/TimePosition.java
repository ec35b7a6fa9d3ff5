/*
 * An immutable pair of a time in microseconds and a position, with value equality, a hash and a
 * bracketed string form.
 */
package unnamed;

public final class TimePosition {

    public static final TimePosition ZERO = new TimePosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        Class<?> otherClass = other.getClass();
        Class thisClass = TimePosition.class;
        // The classes must match exactly, and then both longs must be equal.
        if (thisClass == otherClass) {
            TimePosition typedOther = (TimePosition) other;
            if (this.timeUs == typedOther.timeUs && this.position == typedOther.position) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits, so values that differ only above bit 31 share a
        // hash. For example, timeUs 2 and position 5 give 2 * 31 + 5 = 67.
        int timeUsInt = (int) this.timeUs;
        int positionInt = (int) this.position;
        return timeUsInt * 31 + positionInt;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[timeUs=");
        long timeUs = this.timeUs;
        stringBuilder.append(timeUs);
        String separator = ", position=";
        stringBuilder.append(separator);
        long position = this.position;
        String suffix = "]";
        return StringBuilders.appendAndBuild(position, suffix, stringBuilder);
    }

}
