package app.core;

import app.core.g17;
import app.core.j45;
import app.core.vqd;

// Callback that ignores the texture view it is given.
public final class TextureViewNoOp extends g17 implements j45 {
    /**
     * One shared instance. Arity 1 matches the single view argument.
     */
    public static final TextureViewNoOp INSTANCE = new TextureViewNoOp(1);

    @Override
    public final Object invoke(Object view) {
        return vqd.a;
    }

    public TextureViewNoOp(int arity) {
        super(arity);
    }
}
