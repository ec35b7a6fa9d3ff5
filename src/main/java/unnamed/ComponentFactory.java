/*
 * Builds a component instance from an Android Context and a config.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
    ComponentInstance create(Context context, ComponentConfig config);
}
