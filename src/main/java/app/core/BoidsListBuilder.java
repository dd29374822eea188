/*
 * Fills a LazyColumn from the talking-starters list in LobbyScreenState, always starting with one
 * fixed header item. A null list then adds one placeholder item, and an empty list adds one item
 * whose content is built from the screen state. A non-empty list adds one row per element, with
 * its content-type and row content built from that same list.
 */
package app.core;

import app.core.ChatTileItems.qr5;
import app.core.ChatTileItems.rr5;
import app.core.ChatTileItems.ur5;
import app.core.ChatTileItems.vr5;
import app.core.ChatTileItems.wr5;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ImmutableList;

public final class BoidsListBuilder extends g17 implements Function1 {
    public final LobbyScreenState state;

    public BoidsListBuilder(LobbyScreenState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        ur5 content = null;
        LazyListScope ls = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(ls, "$this$LazyColumn");
        // The constant string key keeps the header's identity stable while the rows below it
        // change.
        ls.item("boids squish", null, n02.b_4);
        LobbyScreenState vp = state;
        List boids = vp.talkingStartersState.items;
        if (boids == null) {
            ls.item(null, null, n02.c_5);
        }
        else if (boids.isEmpty()) {
            qr5 rs = new qr5(vp);
            ls.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1836176389, true, rs));
        }
        else {
            ImmutableList<ChatListItem> boids0 = vp.talkingStartersState.items;
            int size = boids0.size();
            // The key function passed to items is built only when rr5.a is non-null; otherwise
            // content stays null and items falls back to its default keys.
            rr5 rs0 = rr5.a;
            if (rs0 != null)
                content = new ur5(boids0, rs0);
            vr5 vr = new vr5(boids0, ChatTileLabel.INSTANCE);
            wr5 ws = new wr5(boids0, vp);
            ls.items(size, content, vr, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, ws));
        }
        return Unit.INSTANCE;
    }
}
