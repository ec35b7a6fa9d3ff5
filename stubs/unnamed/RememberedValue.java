// Stand-in for Compose UI's Modifier under a readable name (the code's modifier parameters). of gives a
// real Modifier this type: the wrapper hands every fold and query on to it.
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface RememberedValue extends Modifier {
    static RememberedValue of(Modifier modifier) {
        return modifier instanceof RememberedValue ? (RememberedValue) modifier : new Of(modifier);
    }

    class Of implements RememberedValue {
        public final Modifier modifier;

        Of(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }
    }
}
