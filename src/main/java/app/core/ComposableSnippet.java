package app.core;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart callback that calls LobbyScreen.Content again with the captured arguments.
 */
public final class ComposableSnippet extends LambdaBase implements Function2 {

    public final LobbyState model;

    public final Modifier modifier;

    public final int flags;

    public final int size;

    public ComposableSnippet(LobbyState model, Modifier modifier, int flags, int size) {
        super(2);
        this.model = model;
        this.modifier = modifier;
        this.flags = flags;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Number) i).intValue();
        // The int argument is ignored. Only the captured flags, with bit 0 set, are passed on.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        LobbyScreen.Content(this.model, this.modifier, composer2, updateChangedFlags, this.size);
        return Unit.INSTANCE;
    }
}
