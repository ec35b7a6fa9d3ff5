/*
 * Compose lambda that holds the arguments for one RememberUtil.c call. invoke receives the
 * Composer and an Integer, and requires the Integer to be non-null. It then calls RememberUtil.c
 * with the captured scope, engine, flag, handler and callback plus l83.n(65), and returns Unit.
 * The constructor's final int argument is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ConversationAction implements Function2 {
    public final jh scope;
    public final OfflineArticleStore engine;
    public final boolean flag;
    public final Function1 handler;
    public final RememberedValue callback;

    public ConversationAction(jh scope, OfflineArticleStore engine, boolean flag, Function1 handler, RememberedValue callback, int i) {
        this.scope = scope;
        this.engine = engine;
        this.flag = flag;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        RememberUtil.c(this.scope, this.engine, this.flag, this.handler, this.callback, composer, l83.n(65));
        return kotlin.Unit.INSTANCE;
    }
}
