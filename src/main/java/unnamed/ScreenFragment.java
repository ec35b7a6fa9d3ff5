/*
 * Builds a v14 at construction, with an r9 context over this object, and forwards C and s to it
 * unchanged. n returns w53.i of four lengths converted by the measure scope's o0 from 10, 40, 10
 * and 40. z stores the inset node's b() result in headlinesEnabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScreenFragment extends xj0 implements my2, x11,
        p21 {
    public boolean headlinesEnabled;
    public Function0 content;
    public final v14 inner;

    @Override
    public final void C() {
        inner.C();
    }

    @Override
    public final long n() {
        mn0 side = j70.i;
        lk0 measureScope = h52.d0(this).I;
        side.getClass();
        int flags = eb4.b;
        return w53.i(measureScope.o0(10.0F), measureScope.o0(40.0F), measureScope.o0(10.0F), measureScope.o0(40.0F));
    }

    @Override
    public final void s(by2 window, cy2 frame, long packedOffsets) {
        inner.s(window, frame, packedOffsets);
    }

    @Override
    public final void z(r21 windowInsetsModifierNode) {
        headlinesEnabled = windowInsetsModifierNode.b();
    }

    public ScreenFragment(Function0 content) {
        this.content = content;
        r9 compositionContext = new r9(this, (byte) 6);
        by2 token = q14.a;
        v14 nVar = new v14(null, null, compositionContext);
        // P0 receives the v14 before it is stored in inner.
        P0(nVar);
        this.inner = nVar;
    }
}
