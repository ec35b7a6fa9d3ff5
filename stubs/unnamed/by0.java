// Stand-in for Coil's Fetcher under its minified name: a is fetch.
package unnamed;

public interface by0 {
    Object a(ct0 callContext);
}
