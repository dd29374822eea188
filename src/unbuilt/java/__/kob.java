/*
 * Wraps a single value for serialization through mob: equals and hashCode delegate to the wrapped
 * value, toString prints it as ServerValue(...), and the companion's serializer returns mob.b_4.
 */
package __;

import app.core.StringConcat;
import kotlinx.serialization.KSerializer;

@nnb(with = mob.class)
public final class kob {
    public static final a Companion = new a();
    public final Object a;

    public kob(Object nativeValue) {
        qi6.d(nativeValue, "nativeValue");
        a = nativeValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof kob) && qi6.a(this.a, ((kob) other).a);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls a.hashCode directly, so a must not be null.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.end(new StringBuilder("ServerValue("), this.a, ")");
    }

    public static final class a {
        public final KSerializer<kob> serializer() {
            return mob.b_4;
        }
    }
}
