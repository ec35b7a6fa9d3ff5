// Stand-in for androidx.core's SoftwareKeyboardControllerCompat copy (view-based, with its inner implementation as delegate): hideKeyboard hides the soft keyboard.
package unnamed;

import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class InsetsHolder {
    public final View view;
    public final Object delegate;

    public InsetsHolder(View view) {
        this(view, true);
    }

    private InsetsHolder(View view, boolean outer) {
        this.view = view;
        this.delegate = outer ? new InsetsHolder(view, false) : null;
    }

    public void hideKeyboard() {
        new SoftwareKeyboardControllerCompat(view).hide();
    }
}
