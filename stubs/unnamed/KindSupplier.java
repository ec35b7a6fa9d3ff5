// Stand-in for Coil's NetworkFetcher.Factory default lambdas: kind 20 the cache strategy, kind 21
// the concurrent-request strategy, which Coil 3.0.4 lacks (its requests are uncoordinated: null).
package unnamed;

import coil3.network.CacheStrategy;

public final class KindSupplier implements Function0Type {
    public final byte kind;

    public KindSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 20 ? CacheStrategy.DEFAULT : null;
    }
}
