/*
 * Listener that handles a rendered output texture. It passes the timestamp and a fixed tag to
 * sr2.b, then forwards the texture data with the stored index and graph.c to graph.q.d.
 */
package app.core;

public final class OutputTextureRenderedListener implements fc5.a {
    public final int index;
    public final oc8 graph;

    public OutputTextureRenderedListener(oc8 oc8Var, int i) {
        this.graph = oc8Var;
        this.index = i;
    }

    @Override // app.core.fc5.a
    public final void a(fc5 fc5Var, ec5 ec5Var, long j) {
        int i = this.index;
        oc8 oc8Var = this.graph;
        // The getClass calls make a null graph or q fail with NullPointerException before any work
        // is done.
        oc8Var.getClass();
        sr2.b(j, "VFP-OutputTextureRendered");
        cz2 cz2Var = oc8Var.q;
        cz2Var.getClass();
        cz2Var.d(i, fc5Var, ec5Var, oc8Var.c, j);
    }
}
