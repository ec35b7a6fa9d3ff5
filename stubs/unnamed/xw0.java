// Stand-in for Media3's ExoPlayerImplInternal under its minified name: its analytics collector and renderer holders.
package unnamed;

public class xw0 {
    public bf0 D;
    public ka3[] k;
}
