/*
 * Wraps a qx1 owner. V and a forward to the owner. flush marks the state dirty and returns
 * owner.y0(), recording that node's block time and value only the first time. setFloatAt writes
 * float values into a growable keyed table that is created lazily on owner.A.
 */
package unnamed;

import java.util.Arrays;

public final class PaintState implements lk0 {
    public final qx1 owner;
    public boolean dirty;
    public long lastBlockTime;
    public long lastBlockValue;

    public PaintState(qx1 owner) {
        this.owner = owner;
        // lastBlockTime starts at this constant, and flush records a time only while it still
        // matches.
        this.lastBlockTime = 9223372034707292159L;
        this.lastBlockValue = 0;
    }

    @Override
    public final float V() {
        return this.owner.V();
    }

    @Override
    public final float a() {
        return this.owner.a();
    }

    public final to1 flush() {
        this.dirty = true;
        qx1 owner = this.owner;
        to1 node = owner.y0();
        if (jk1.a(this.lastBlockTime, 9223372034707292159L)) {
            this.lastBlockTime = dk.I(node.w(0L));
            this.lastBlockValue = node.k();
        }
        owner.B0().Q.b();
        return node;
    }

    public final void setFloatAt(zb1 line, float f) {
        qx1 owner = this.owner;
        an map = owner.A;
        if (map == null) {
            map = new an();
            owner.A = map;
        }
        // dh.g0 gives a negative index when the key is absent. The table keeps keys in map.b,
        // floats in map.c and state bytes in map.d, with map.a slots in use.
        int index = dh.g0((zb1[]) map.b, line);
        if (index < 0) {
            int size = map.a;
            zb1[] keys = (zb1[]) map.b;
            if (size == keys.length) {
                // A full table doubles all three arrays together, so four slots grow to eight.
                int capacity = size * 2;
                map.b = (zb1[]) Arrays.copyOf(keys, capacity);
                map.c = Arrays.copyOf((float[]) map.c, capacity);
                map.d = Arrays.copyOf((byte[]) map.d, capacity);
            }
            ((zb1[]) map.b)[size] = line;
            ((byte[]) map.d)[size] = 3;
            ((float[]) map.c)[size] = f;
            map.a++;
            return;
        }
        float[] values = (float[]) map.c;
        // Writing the same value changes nothing, except that state 2 is reset to 0; a changed
        // value gets state 1, and a new key gets state 3.
        if (values[index] == f) {
            byte[] states = (byte[]) map.d;
            if (states[index] == 2) {
                states[index] = 0;
            }
            return;
        }
        values[index] = f;
        ((byte[]) map.d)[index] = 1;
    }
}
