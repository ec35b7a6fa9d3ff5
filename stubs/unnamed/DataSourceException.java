// Stand-in for Media3's DataSourceException (an IOException) under its own name.
package unnamed;

public class DataSourceException extends java.io.IOException {
}
