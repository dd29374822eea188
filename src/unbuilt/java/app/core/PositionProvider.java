/*
 * Subclass of bc that answers three queries about a coordinator by delegating to the node that
 * b1() returns. b combines the delegate's packed position H with the given offset through rdc.c
 * and kr8.i. c returns the delegate's alignment-line map, and d looks up the value of one
 * alignment line. Each method passes the delegate to qi6.b before using it.
 */
package app.core;

import java.util.Map;

import app.core.bc;
import app.core.cc;
import app.core.dp7;
import app.core.hf6;
import app.core.kr8;
import app.core.qi6;
import app.core.rdc;
import app.core.xb;

public final class PositionProvider extends bc {
    @Override
    public final long b(androidx.compose.ui.node.p coordinator, long offset) {
        androidx.compose.ui.node.k delegate = coordinator.b1();
        qi6.b(delegate);
        long position = delegate.H;
        int ignored = hf6.c;
        // Splits the packed position into its high and low 32-bit halves.
        return kr8.i(rdc.c((int) (position >> 32), (int) (position & 0xffffffffL)), offset);
    }

    @Override
    public final Map<xb, Integer> c(androidx.compose.ui.node.p coordinator) {
        androidx.compose.ui.node.k delegate = coordinator.b1();
        qi6.b(delegate);
        return delegate.o0().f();
    }

    @Override
    public final int d(androidx.compose.ui.node.p coordinator, xb alignmentLine) {
        dp7 lineHost = coordinator.b1();
        qi6.b(lineHost);
        return lineHost.n(alignmentLine);
    }

    public PositionProvider(cc alignmentLinesOwner) {
        super(alignmentLinesOwner);
    }
}
