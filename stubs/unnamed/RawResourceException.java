// Stand-in for one of Media3's DataSource exception types (an IOException) under another name.
package unnamed;

public class RawResourceException extends java.io.IOException {
}
