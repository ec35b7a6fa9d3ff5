package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The initial states the reader screen remembers across saved instance state, by kind: 1 the feeds text
 * draft and 2 the backend URL draft (null until edited), 3 the open dialog (none), 4 the overflow menu
 * (closed), 5 the selected feed group (none), 6 the screen (the list) and 7 the article filter (all).
 */
public final class InitialValueFactory implements Function0 {
    public final byte kind;

    public InitialValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public MutableState invoke() {
        switch (kind) {
            case 4:
                return m93.w(Boolean.FALSE);
            case 6:
                return m93.w(new ReaderUiState());
            case 7:
                return m93.w(new ArticleFilter());
            default:
                return m93.w(null);
        }
    }
}
