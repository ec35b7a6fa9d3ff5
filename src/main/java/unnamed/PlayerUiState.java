/*
 * Immutable snapshot of player screen state. copy keeps the station list and takes each other
 * field either from its arguments or, when that field's mask bit is set, from the original.
 * equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerUiState {
    public final List stations;
    public final int currentIndex;
    public final boolean isPlaying;
    public final boolean isBuffering;
    public final String nowPlaying;
    public final PlayerFailure failure;

    /**
     * Defaults constructor. Bit 1 substitutes an empty station list, bit 2 sets currentIndex to -1
     * and bit 4 sets isPlaying to false. Buffering is always false, and nowPlaying and failure are
     * always null. Example: mask 7 gives an empty list, index -1 and not playing.
     */
    public PlayerUiState(List stations, int currentIndex, boolean isPlaying, int mask) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : stations, (mask & 2) != 0 ? -1 : currentIndex, (mask & 4) != 0 ? false : isPlaying, false, null, null);
    }

    public PlayerUiState(List stations, int currentIndex, boolean isPlaying, boolean isBuffering, String nowPlaying, PlayerFailure failure) {
        super();
        this.stations = stations;
        this.currentIndex = currentIndex;
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.nowPlaying = nowPlaying;
        this.failure = failure;
    }

    /**
     * Bits 2, 4, 8, 16 and 32 keep currentIndex, isPlaying, isBuffering, nowPlaying and failure
     * from state. Example: mask 62, all five bits, returns a copy equal to state whatever the
     * other arguments are.
     */
    public static PlayerUiState copy(PlayerUiState state, int currentIndex, boolean isPlaying, boolean isBuffering, String nowPlaying, PlayerFailure failure, int mask) {
        List stations = state.stations;
        if((mask & 2) != 0) {
            currentIndex = state.currentIndex;
        }

        if((mask & 4) != 0) {
            isPlaying = state.isPlaying;
        }

        if((mask & 8) != 0) {
            isBuffering = state.isBuffering;
        }

        if((mask & 16) != 0) {
            nowPlaying = state.nowPlaying;
        }

        if((mask & 32) != 0) {
            failure = state.failure;
        }

        return new PlayerUiState(stations, currentIndex, isPlaying, isBuffering, nowPlaying, failure);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        if(!(other instanceof PlayerUiState)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.stations, ((PlayerUiState)other).stations)) {
            return false;
        }

        if(this.currentIndex != ((PlayerUiState)other).currentIndex) {
            return false;
        }

        if(this.isPlaying != ((PlayerUiState)other).isPlaying) {
            return false;
        }

        if(this.isBuffering != ((PlayerUiState)other).isBuffering) {
            return false;
        }

        if(!Intrinsics.areEqual(this.nowPlaying, ((PlayerUiState)other).nowPlaying)) {
            return false;
        }

        if(Intrinsics.areEqual(this.failure, ((PlayerUiState)other).failure)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31; a null nowPlaying or failure
        // contributes 0.
        int hash = BooleanHashes.add(BooleanHashes.add(NumericHashes.addInt(this.currentIndex, this.stations.hashCode() * 0x1F, 0x1F), 0x1F, this.isPlaying), 0x1F, this.isBuffering);
        int failureHash = 0;
        String playing = this.nowPlaying;
        int playingHash = playing == null ? 0 : playing.hashCode();

        int combined = (hash + playingHash) * 0x1F;
        PlayerFailure currentFailure = this.failure;
        if(currentFailure != null) {
            failureHash = currentFailure.hashCode();
        }

        return combined + failureHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayerUiState(stations=");
        builder.append(this.stations);
        builder.append(", currentIndex=");
        builder.append(this.currentIndex);
        builder.append(", isPlaying=");
        builder.append(this.isPlaying);
        builder.append(", isBuffering=");
        builder.append(this.isBuffering);
        builder.append(", nowPlaying=");
        builder.append(this.nowPlaying);
        builder.append(", failure=");
        builder.append(this.failure);
        builder.append(')');
        return builder.toString();
    }
}
