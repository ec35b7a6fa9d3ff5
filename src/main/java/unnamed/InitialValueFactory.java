package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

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
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return SnapshotStateKt.mutableStateOf(new ReaderUiState(), SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf(new ArticleFilter(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
