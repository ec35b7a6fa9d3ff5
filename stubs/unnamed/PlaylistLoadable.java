// Stand-in for Media3's ParsingLoadable under another name: its load id, data spec, counting source, type and parser.
package unnamed;

public final class PlaylistLoadable {
    public final long taskId;
    public final DataSpec dataSpec;
    public final ByteCountingDataSource dataSource;
    public final int type;
    public final RefreshInterval parser;

    public PlaylistLoadable(DataSource dataSource, DataSpec dataSpec, int type, RefreshInterval parser) {
        this.taskId = LoadIds.nextId.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new ByteCountingDataSource(dataSource);
        this.type = type;
        this.parser = parser;
    }
}
