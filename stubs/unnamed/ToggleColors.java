// Stand-in for Material3's SwitchColors as the ToggleSwitch copy builds and reads them (packed colours),
// with the per-scheme cache that ColorScheme holds for the default switch colours.
package unnamed;

import androidx.compose.material3.ColorScheme;

import java.util.Map;
import java.util.WeakHashMap;

public final class ToggleColors {
    /**
     * This stub keeps the cache in a static, synchronized weak map keyed by scheme, while
     * Material3 stores the default switch colours in a field of each ColorScheme.
     */
    private static final Map<ColorScheme, ToggleColors> CACHE = new WeakHashMap<>();
    public final long selectedHandle, selectedTrack, selectedBorder, selectedIcon;
    public final long unselectedHandle, unselectedTrack, unselectedBorder, unselectedIcon;
    public final long disabledSelectedHandle, disabledSelectedTrack, disabledSelectedBorder, disabledSelectedIcon;
    public final long disabledUnselectedHandle, disabledUnselectedTrack, disabledUnselectedBorder, disabledUnselectedIcon;

    public ToggleColors(long selectedHandle, long selectedTrack, long selectedBorder, long selectedIcon, long unselectedHandle, long unselectedTrack, long unselectedBorder, long unselectedIcon, long disabledSelectedHandle, long disabledSelectedTrack, long disabledSelectedBorder, long disabledSelectedIcon, long disabledUnselectedHandle, long disabledUnselectedTrack, long disabledUnselectedBorder, long disabledUnselectedIcon) {
        this.selectedHandle = selectedHandle;
        this.selectedTrack = selectedTrack;
        this.selectedBorder = selectedBorder;
        this.selectedIcon = selectedIcon;
        this.unselectedHandle = unselectedHandle;
        this.unselectedTrack = unselectedTrack;
        this.unselectedBorder = unselectedBorder;
        this.unselectedIcon = unselectedIcon;
        this.disabledSelectedHandle = disabledSelectedHandle;
        this.disabledSelectedTrack = disabledSelectedTrack;
        this.disabledSelectedBorder = disabledSelectedBorder;
        this.disabledSelectedIcon = disabledSelectedIcon;
        this.disabledUnselectedHandle = disabledUnselectedHandle;
        this.disabledUnselectedTrack = disabledUnselectedTrack;
        this.disabledUnselectedBorder = disabledUnselectedBorder;
        this.disabledUnselectedIcon = disabledUnselectedIcon;
    }

    public static synchronized ToggleColors cached(ColorScheme scheme) {
        return CACHE.get(scheme);
    }

    public static synchronized ToggleColors cache(ColorScheme scheme, ToggleColors colors) {
        CACHE.put(scheme, colors);
        return colors;
    }
}
