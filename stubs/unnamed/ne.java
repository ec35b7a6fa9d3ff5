// Stand-in for Compose animation's AnimationSpec under its minified name: a is vectorize.
package unnamed;

public interface ne {
    lh4 a(he4 converter);
}
