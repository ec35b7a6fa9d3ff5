/*
 * An insets implementation that refreshes the session's impl when constructed, ignores onAttached
 * and passes setValues to its base class.
 */
package unnamed;

public class SessionHandler extends InsetsImplBase {

    public SessionHandler(InsetsCompat session) {
        super(session);
        session.impl.refresh();
    }

    @Override
    public void onAttached(InsetsCompat holder) {
    }

    @Override
    public void setValues(int depth, InsetValues diagnostic) {
        super.setValues(depth, diagnostic);
    }

    public SessionHandler() {
    }

}
