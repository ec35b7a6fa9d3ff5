package unnamed;

/**
 * Wraps another k94 and forwards every overridden method to it unchanged.
 */
public abstract class i41
extends k94 {
    /**
     * The wrapped k94, set once and never replaced. A null value is stored as given and fails with
     * a NullPointerException at the first forwarded call.
     */
    public final k94 e;

    public i41(k94 e) {
        this.e = e;
    }

    @Override
    public final int a(boolean flag) {
        return this.e.a(flag);
    }

    /**
     * Left non-final, as are f, l and m, so subclasses may change these answers. The results of a,
     * c, e, h, k and o always come from the wrapped instance.
     */
    @Override
    public int b(Object key) {
        return this.e.b(key);
    }

    @Override
    public final int c(boolean flag) {
        return this.e.c(flag);
    }

    @Override
    public final int e(int index, int mode, boolean flag) {
        return this.e.e(index, mode, flag);
    }

    @Override
    public h94 f(int index, h94 holder, boolean flag) {
        return this.e.f(index, holder, flag);
    }

    @Override
    public final int h() {
        return this.e.h();
    }

    @Override
    public final int k(int index, int mode, boolean flag) {
        return this.e.k(index, mode, flag);
    }

    @Override
    public Object l(int index) {
        return this.e.l(index);
    }

    @Override
    public j94 m(int index, j94 holder, long offset) {
        return this.e.m(index, holder, offset);
    }

    @Override
    public final int o() {
        return this.e.o();
    }
}
