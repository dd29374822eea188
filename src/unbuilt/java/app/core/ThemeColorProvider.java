/*
 * Supplier that reads vdc.d on each call: a value other than bt1.h is returned wrapped in gv1,
 * while a value equal to bt1.h returns z6d.a.a instead.
 */
package app.core;

public final class ThemeColorProvider extends g17 implements h45 {
    public static final ThemeColorProvider INSTANCE = new ThemeColorProvider(0);

    public ThemeColorProvider(int i) {
        super(i);
    }

    @Override
    public final Object d() {
        long backColor = vdc.d;
        if (backColor != bt1.h) {
            return new gv1(backColor);
        } else {
            return z6d.a.a;
        }
    }
}
