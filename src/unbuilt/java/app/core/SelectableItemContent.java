/*
 * Composes one entry of a list of named items, chosen by index. The entry is a full-width
 * clickable row, and its background changes when the isSelected predicate accepts the item. The
 * row shows the item name, plus an extra indicator only for the entry whose name equals
 * selectedName. The click action is remembered per onItemClick and item name. The row is laid out
 * through an explicitly emitted layout node with its own measure policy and composite key hash.
 */
package app.core;

import androidx.compose.ui.node.e$a;

import java.util.List;

public final class SelectableItemContent extends g17 implements b55 {
    public final String selectedName;

    public final j45 isSelected;

    public final List items;

    public final j45 onItemClick;

    public SelectableItemContent(db9 list, j45 isSelected, String selectedName, j45 onItemClick) {
        super(4);
        this.items = list;
        this.isSelected = isSelected;
        this.selectedName = selectedName;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object n(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        h57 scope = (h57) scopeObj;
        int index = ((Number) indexObj).intValue();
        p22 composer = (p22) composerObj;
        int changed = ((Number) changedObj).intValue();
        int changedUpper = changed;
        if ((changed & 0xE) == 0) {
            changedUpper = changed | (composer.J(scope) ? 4 : 2);
        }
        if ((changedUpper & 0x70) == 0) {
            changedUpper |= composer.i(index) ? 32 : 16;
        }
        // The flags come from the caller or, where bits 1–3 or 4–6 are zero, from
        // composer.J(scope) and composer.i(index). Only the masked value 146, together with
        // composer.t(), leads to composer.w() instead of composing the row.
        if ((changedUpper & 731) != 146 || !composer.t()) {
            String text = ((NamedItem) this.items.get(index)).name;
            androidx.compose.ui.d.a b = androidx.compose.ui.d.a.b;
            final androidx.compose.ui.d modifier = androidx.compose.foundation.layout.b.a(scope.a(rr0.c(scope, b), 1.0F), 1.0F, false);
            final String name = text;
            final j45 predicate = this.isSelected;
            NamedItem binding = new NamedItem(name);
            androidx.compose.ui.d selectionModifier = modifier;
            // The predicate receives a fresh NamedItem wrapping the name, not the list element
            // itself. When it returns true, the selected background with a shape built from 12 is
            // added.
            if (((Boolean) predicate.invoke(binding)).booleanValue()) {
                selectionModifier = androidx.compose.foundation.c.b(modifier, SelectableItemColors.selectedBackground, v6b.b(12));
            }
            final androidx.compose.ui.d clickableModifier = vz0.d(selectionModifier, v6b.b(12));
            final String selected = this.selectedName;
            // coloredTitle is true only when selectedName is null. It goes to
            // androidx.compose.foundation.h.b together with the remembered action, not to the
            // text.
            boolean coloredTitle = selected == null ? true : false;
            composer.e(-434752047);
            final j45 onClick = this.onItemClick;
            boolean clickChanged = composer.J(onClick) | composer.J(text);
            Object currentValue = composer.g();
            // A new SelectItemAction is created when composer.J flags onClick or text, or when the
            // slot still holds p22.a.a. Otherwise the stored instance is reused.
            if (clickChanged || currentValue == p22.a.a) {
                currentValue = new SelectItemAction(text, onClick);
                composer.C(currentValue);
            }
            final h45 lambda = (h45) currentValue;
            composer.G();
            final androidx.compose.ui.d boundModifier = androidx.compose.foundation.h.b(clickableModifier, coloredTitle, null, lambda, 6);
            final dk0 contentAlignment = ((wb.a) null).e;
            composer.e(733328855);
            final pv7 measurePolicy = hr0.c(contentAlignment, false, composer);
            composer.e(-1323940314);
            final int compositeKeyHash = composer.D();
            final m99 compositionLocals = composer.z();

            n22.j.getClass();
            final e$a constructor = n22.a.b_4;
            oy1 content = d27.a(boundModifier);
            // Emitting the layout node requires composer.u() to be a c30. Otherwise er8.o() runs,
            // and throw null ends composition of this item.
            if (!(composer.u() instanceof c30)) {
                er8.o();
                throw null;
            }
            composer.s();
            if (composer.m()) {
                composer.y(constructor);
            } else {
                composer.A();
            }
            rr2.e(composer, measurePolicy, n22.a.f);
            rr2.e(composer, compositionLocals, n22.a.e_3);
            n22$a$a setCompositeKeyHash = n22.a.g;
            // The composite key hash is written only when composer.m() is true or the remembered
            // value differs from compositeKeyHash.
            if (composer.m() || !qi6.a(composer.g(), Integer.valueOf(compositeKeyHash))) {
                jn2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            nx1.j(0, content, new p5c<>(composer), composer, 2058660585);
            q7d.b(name, androidx.compose.foundation.layout.h.v(b, null, true, 1), 0L, ((n13) composer.f(b42.e_3)).H(40), null, null, null, 0L, null, 0, 0L, 3, false, 0, null, null, composer, 48, 48, 63476);
            composer.e(-434751709);
            final String str3 = selected;
            // At most the entries whose name equals selectedName get the indicator. A null
            // selectedName shows none and makes coloredTitle true instead.
            if (str3 != null && qi6.a((Object) str3, (Object) name)) {
                final androidx.compose.ui.d dVar = androidx.compose.foundation.layout.h.n(b, 24);
                po1.a(dVar, 0L, 0L, 0.0f, composer, 6, 14);
            }
            // These five closing calls pair with the groups and the node opened above, innermost
            // first. Adding an opener without its closer, or the reverse, breaks the composer's
            // group structure.
            composer.G();
            composer.G();
            composer.H();
            composer.G();
            composer.G();
        } else {
            composer.w();
        }
        return vqd.a;
    }
}
