// Stand-in for Kotlin's Result.Failure (internal there, so Kotlin code can't name it) under its minified name: k is the exception.
package unnamed;

import java.io.Serializable;

public final class qb3 implements Serializable {
    public final Throwable k;

    public qb3(Throwable k) {
        this.k = k;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof qb3 && k.equals(((qb3) other).k);
    }

    @Override
    public int hashCode() {
        return k.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + k + ')';
    }
}
