/*
 * Keeps the arguments of one showHeaderBanner call so that it can be run again with the same text,
 * color, label, modifier and flags. Each invoke supplies the composer it is given.
 */
package app.core;

import app.core.bt1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.g17;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

public final class ContentLambda2 extends g17 implements x45 {

    public final Modifier modifier;

    public final String text;

    public final Integer color;

    public final String label;
    public final int changed;
    public final int defaults;

    public ContentLambda2(String str, Integer color, String str2, Modifier modifier, int $changed, int i) {
        super(2);
        this.text = str;
        this.color = color;
        this.label = str2;
        this.modifier = modifier;
        this.changed = $changed;
        this.defaults = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored changed flags before they go through qkf.L; the defaults
        // mask is passed unchanged.
        GroupRoomDialogsKt.showHeaderBanner(this.text, this.color, this.label, this.modifier, composer2, qkf.L(this.changed | 1), this.defaults);
        return vqd.a;
    }
}
