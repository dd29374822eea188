/*
 * Wraps a boxed long in zf6 and prints it as an unsigned literal, such as 5 giving "5.toULong()".
 * a(module) returns classDescriptor.x() when a descriptor is found, and otherwise returns jy3.c
 * with NOT_FOUND_UNSIGNED_TYPE and "ULong".
 */
package app.core;

public final class ULongType extends zf6 {
    public ULongType(long j) {
        super(Long.valueOf(j));
    }

    @Override
    public final l07 a(j98 module) {
        i3c type;
        qi6.d(module, "module");
        cp1 classDescriptor = zc4.a(module, ((qgc.a) null).U);
        if (classDescriptor != null) {
            type = classDescriptor.x();
        } else {
            type = null;
        }
        return type == null ? jy3.c(iy3.NOT_FOUND_UNSIGNED_TYPE, "ULong") : type;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the signed long, so -1 gives "-1.toULong()".
        sb.append(((Number) this.a_4).longValue());
        sb.append(".toULong()");
        return sb.toString();
    }
}
