// Stand-in for Guava's ImmutableMap.Builder under a readable name: hands on to the real builder;
// build(true) throws on a duplicate key, build(false) and build() keep the last value.
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class MapBuilder {
    public final ImmutableMap.Builder builder;

    public MapBuilder() {
        this.builder = ImmutableMap.builder();
    }

    public MapBuilder(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public MapBuilder put(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    // Kotlin's buildMap keeps the last value of a repeated key.
    public ImmutableMap build() {
        return builder.buildKeepingLast();
    }

    public ImmutableMap build(boolean throwOnDuplicateKey) {
        return throwOnDuplicateKey ? builder.buildOrThrow() : builder.buildKeepingLast();
    }
}
