/*
 * Constant holding a byte whose type a looks up through zc4.a for the module, falling back to
 * jy3.c with NOT_FOUND_UNSIGNED_TYPE and "UByte"; toString prints value 5 as 5.toUByte().
 */
package __;

public final class kod extends zf6 {

    public kod(byte b) {
        super(b);
    }

    @Override
    public final l07 a(j98 module) {
        qi6.d(module, "module");
        cp1 descriptor = zc4.a(module, ((qgc.a) null).R);
        i3c type;
        if (descriptor != null) {
            type = descriptor.x();
        } else {
            type = null;
        }
        return type == null ? jy3.c(iy3.NOT_FOUND_UNSIGNED_TYPE, "UByte") : type;
    }

    @Override
    public final String toString() {
        return ((Number) a_4).intValue() + ".toUByte()";
    }
}
