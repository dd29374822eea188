/*
 * Composes one room card item inside a column with 8 spacing. A remembered palette color backs the
 * card drawn by itemRenderer, and the room title is shown as text below it. The card modifier
 * comes from the item scope and the animated alpha value. The text modifier adds an
 * ItemGraphicsLayer for the same scope.
 */
package app.core;

import androidx.compose.ui.node.e$a;

import java.util.List;

public final class TextItemComposable extends g17 implements z45 {
    public final int index;
    public final StateRenderer3<RoomCard> itemRenderer;
    public final RoomCard item;
    public final nn<Float, iq> animatedAlpha;

    public TextItemComposable(int index, StateRenderer3<RoomCard> itemRenderer, RoomCard item, nn<Float, iq> animatedAlpha) {
        super(3);
        this.index = index;
        this.itemRenderer = itemRenderer;
        this.item = item;
        this.animatedAlpha = animatedAlpha;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        r91 scope = (r91) obj;
        p22 composer = (p22) obj2;
        ((Number) obj3).intValue();
        qi6.d(scope, "$this$item");
        composer.e(-1298298173);
        Object cached = composer.g();
        // The color is chosen only while the remembered slot equals p22.a.a; once composer.C
        // stores it, later passes reuse it without looking at index again.
        if (cached == p22.a.a) {
            List list = nt1.F;
            int size = list.size();
            int remainder = index % size;
            // wrap negative indices back into the palette range
            long value = ((bt1) list.get(remainder + (size & ((remainder ^ size) & (-remainder | remainder)) >> 31))).a;
            bt1 color = new bt1(value);
            composer.C(color);
            cached = color;
        }
        long containerColor = ((bt1) cached).a;
        composer.G();
        androidx.compose.ui.d.a base = androidx.compose.ui.d.a.b;
        dk0.a alignment = ((wb.a) null).n;
        k30.h spacing = k30.g(8);
        composer.e(-483455358);
        pv7 measurePolicy = rv1.a(spacing, alignment, composer);
        composer.e(-1323940314);
        int compositeKeyHash = composer.D();
        m99 currentCompositionLocalMap = composer.z();
        n22.j.getClass();
        e$a nodeFactory = n22.a.b_4;
        oy1 content = d27.a(base);
        boolean attached = composer.u() instanceof c30;
        String title = null;
        // Composition stops here when the applier is not a c30.
        if (!attached) {
            er8.o();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.y(nodeFactory);
        } else {
            composer.A();
        }
        rr2.e(composer, measurePolicy, n22.a.f);
        rr2.e(composer, currentCompositionLocalMap, n22.a.e_3);
        n22$a$a setCompositeKeyHash = n22.a.g;
        // The compound key hash goes to the node only on insertion or when the remembered value
        // differs from it.
        if (composer.m() || !qi6.a(composer.g(), Integer.valueOf(compositeKeyHash))) {
            jn2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        nx1.j(0, content, new p5c<>(composer), composer, 2058660585);
        androidx.compose.ui.d cardModifier = androidx.compose.foundation.c.b(fm.here.ui.features.profile.ProfileComposablesKt.itemModifier(scope, animatedAlpha.c), containerColor, k0a.a);
        itemRenderer.render(item, cardModifier, composer, 0);
        androidx.compose.ui.d textItemModifier = androidx.compose.ui.graphics.a.a(androidx.compose.foundation.layout.h.d(base, 1.0f), new ItemGraphicsLayer(scope));
        RoomInfo roomInfo = item.room;
        if (roomInfo != null) {
            title = roomInfo.title;
        }
        // A missing room and a null title both display as an empty string.
        String text = title == null ? "" : title;
        q7d.b(text, textItemModifier, 0L, dz3.h(18), null, ht4.F, null, 0L, null, 3, 0L, 0, false, 3, null, null, composer, 199680, 3072, 56788);
        u21.e(composer);
        return vqd.a;
    }
}
