// Stand-in for OkHttp's RoutePlanner.ConnectResult under its minified name: plan, failure, flags.
package unnamed;

public final class kd3 {
    public final ld3 plan;
    public final Throwable throwable;

    public kd3(ld3 plan, Throwable throwable, int defaults) {
        this.plan = plan;
        this.throwable = throwable;
    }
}
