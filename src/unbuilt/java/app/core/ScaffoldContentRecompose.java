package app.core;

import app.core.g17;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

/**
 * Restart lambda that reruns ScaffoldContent with the state, modifier and flags captured from the
 * original call.
 */
public final class ScaffoldContentRecompose extends g17 implements x45 {
    public final ChatState $state;
    public final androidx.compose.ui.d $modifier;
    public final int $$changed;
    public final int $$default;

    public ScaffoldContentRecompose(ChatState $state, androidx.compose.ui.d $modifier, int $changed, int $default) {
        super(2);
        this.$state = $state;
        this.$modifier = $modifier;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object arg3, Object arg4) {
        p22 $composer = (p22) arg3;
        ((Number) arg4).intValue();
        // The incoming flag argument is ignored; the captured flags, with bit 0 set, go through
        // qkf.L.
        int changed = qkf.L(this.$$changed | 1);
        ScaffoldContainer.ScaffoldContent(this.$state, this.$modifier, $composer, changed, this.$$default);
        return vqd.a;
    }
}
