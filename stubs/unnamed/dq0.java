// Stand-in for Media3's DrmSession under its minified name.
package unnamed;

public interface dq0 {
}
