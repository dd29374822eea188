package app.core;

import java.util.List;

public final class BoidsListBuilder extends g17 implements j45 {
    public final vp5 state;

    public BoidsListBuilder(vp5 state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        ur5 content = null;

        l97 ls = (l97) p1;

        qi6.d(ls, "$this$LazyColumn");

        DialogHelper.showMessage(ls, "boids squish", null, n02.b_4, 2);

        vp5 vp = state;

        List boids = vp.c.a;

        if (boids == null) {
            DialogHelper.showMessage(ls, null, null, n02.c_5, 3);
        }
        else if (boids.isEmpty()) {
            qr5 rs = new qr5(vp);
            DialogHelper.showMessage(ls, null, null, new ComposableLambda2(-1836176389, rs, true), 3);
        }
        else {
            db9<jj1> boids0 = vp.c.a;

            int size = boids0.size();
            rr5 rs0 = rr5.a;

            if (rs0 != null)
                content = new ur5(boids0, rs0);

            vr5 vr = new vr5(boids0, ChatTileLabel.INSTANCE);
            wr5 ws = new wr5(boids0, vp);

            ls.e(size, content, vr, new ComposableLambda2(-632812321, ws, true));
        }
        return vqd.a;
    }
}
