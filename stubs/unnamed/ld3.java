// Stand-in for OkHttp's RoutePlan under its minified name: d is connectTcp.
package unnamed;

public interface ld3 {
    kd3 d();
}
