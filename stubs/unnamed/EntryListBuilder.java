// Stand-in for Guava's ImmutableList.Builder under a readable name: hands on to the real builder.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class EntryListBuilder {
    public final ImmutableList.Builder builder = ImmutableList.builder();

    public EntryListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public RegularEntryList build() {
        return new RegularEntryList(builder.build());
    }
}
