/*
 * Re-enters the composable GroupSettingsKt.showScaffold with the content state and start and end
 * callbacks captured at construction.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda extends LambdaBase implements Function2 {
    public final ImageRequestModel $contentState;
    public final Function0<Unit> $onEnd;
    public final Function0<Unit> $onStart;
    public final int $$changed;

    /**
     * The caller's changed flags are stored, so that a restarted composition can pass them on
     * again.
     */
    public ContentSlotLambda(ImageRequestModel imageRequestModel, Function0<Unit> resultSupplier, Function0<Unit> resultSupplier2, int i) {
        super(2);
        this.$contentState = imageRequestModel;
        this.$onStart = resultSupplier;
        this.$onEnd = resultSupplier2;
        this.$$changed = i;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed into the stored flags before ComposeUtils.updateChangedFlags adjusts
        // them; the integer argument given by the composer itself is read and then ignored.
        GroupSettingsKt.showScaffold(this.$contentState, this.$onStart, this.$onEnd, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
