/*
 * One-argument callback that ignores its cause argument and disposes the stored disposable each
 * time it is invoked.
 */
package app.core;

public final class DisposeOnCancel extends g17 implements j45 {
    public final s73 disposable;

    public DisposeOnCancel(final s73 disposable) {
        super(1);
        this.disposable = disposable;
    }

    @Override
    public final Object invoke(Object cause) {
        this.disposable.dispose();
        return vqd.a;
    }
}
