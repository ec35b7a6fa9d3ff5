// Stand-in for androidx.startup's Initializer under its minified name: b is create and a is dependencies.
package unnamed;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

public interface wi1 extends Initializer {
    List a();

    Object b(Context context);

    @Override
    default Object create(Context context) {
        return b(context);
    }

    @Override
    default List dependencies() {
        return a();
    }
}
