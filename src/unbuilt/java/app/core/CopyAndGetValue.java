/*
 * Takes an snd and builds a new one with null as the first constructor argument and fields b, c, d
 * and e as the rest. It then returns the value that resolver.b gives for that copy.
 */
package app.core;

public final class CopyAndGetValue extends g17 implements j45 {
    public final zr4 resolver;

    public CopyAndGetValue(zr4 resolver) {
        super(1);
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Object obj) {
        snd p1 = (snd) obj;
        ht4 fontWeight = p1.b;
        int style = p1.c;
        int synthesis = p1.d;
        Object extra = p1.e;
        snd s = new snd(null, fontWeight, style, synthesis, extra);

        return this.resolver.b(s).getValue();
    }
}
