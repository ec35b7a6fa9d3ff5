// Stand-in for AndroidX Activity's ActivityResultLauncher under a readable name: it holds the real one.
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

public final class Launcher {
    public final ActivityResultLauncher launcher;

    public Launcher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }
}
