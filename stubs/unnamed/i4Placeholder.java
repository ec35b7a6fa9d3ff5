// Stand-in for Media3's DataSource.Factory under another name.
package unnamed;

public interface i4Placeholder {
    DataSource createDataSource();
}
