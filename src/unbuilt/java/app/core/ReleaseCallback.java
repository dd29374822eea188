/*
 * Bound callback whose d() takes its receiver a_4 as a BackgroundRemover and posts a RemoverTask
 * built with 9 to that remover's handler, so the task runs on its background thread; it returns
 * vqd.a.
 */
package app.core;

import android.os.Handler;

import app.core.h45;
import app.core.p9;
import app.core.vqd;

public final class ReleaseCallback extends p9 implements h45 {
    @Override
    public final Object d() {
        BackgroundRemover backgroundRemover = (BackgroundRemover) this.a_4;
        ((Handler) backgroundRemover.handler.getValue()).post(new RemoverTask(backgroundRemover, 9));
        return vqd.a;
    }

    public ReleaseCallback(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
