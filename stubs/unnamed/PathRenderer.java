// Stand-in for AndroidSVG's renderer as the library copy PathBuilder calls it: arcToCurves hands on to
// SVGAndroidRenderer's (private) arcTo, which turns an SVG arc into cubic curves on the handler.
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class PathRenderer {
    public static void arcToCurves(float lastX, float lastY, float rx, float ry, float angle, boolean largeArc,
            boolean sweep, float x, float y, PathHandler handler) {
        try {
            Class<?> pathInterface = Class.forName("com.caverock.androidsvg.SVG$PathInterface");
            Object pather = Proxy.newProxyInstance(pathInterface.getClassLoader(), new Class<?>[] {pathInterface},
                    (proxy, method, args) -> PathHandler.class.getMethod(method.getName(), method.getParameterTypes()).invoke(handler, args));
            Method arcTo = Class.forName("com.caverock.androidsvg.SVGAndroidRenderer").getDeclaredMethod("arcTo", float.class, float.class, float.class,
                    float.class, float.class, boolean.class, boolean.class, float.class, float.class, pathInterface);
            arcTo.setAccessible(true);
            arcTo.invoke(null, lastX, lastY, rx, ry, angle, largeArc, sweep, x, y, pather);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
