/*
 * Composable lambda that renders the create-room title bar. It applies the content padding it
 * receives to the modifier, shows the finalize-room title string, and uses a back action built
 * from the CreateRoomState.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import fm.here.android.R;
import fm.here.ui.features.createroom.CreateRoomGoBackHandler;
import kotlin.jvm.functions.Function0;

public final class CreateRoomTitleContent extends g17 implements z45 {
    public final CreateRoomState callbacks;

    public CreateRoomTitleContent(CreateRoomState createRoomCallbacks) {
        super(3);
        this.callbacks = createRoomCallbacks;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        PaddingValues j19Var = (PaddingValues) obj;
        Composer p22Var = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        qi6.d(j19Var, "contentPadding");
        int i = intValue & 14;
        // When the low flag bits are zero, Composer.changed fills them with 4 (changed) or 2
        // (unchanged). The body is skipped only when the masked flags equal 18 and the composer
        // reports that it can skip.
        if (((i == 0 ? intValue | (p22Var.changed(j19Var) ? 4 : 2) : intValue) & 91) == 18 && p22Var.getSkipping()) {
            p22Var.skipToGroupEnd();
        } else {
            Modifier b = androidx.compose.foundation.layout.g.e(Modifier.Companion, j19Var);
            String o = UiHelpers.stringResource(R.string.finalize_room_title, p22Var);
            p22Var.startReplaceableGroup(-335356303);
            CreateRoomState callbacks = this.callbacks;
            boolean J = p22Var.changed(callbacks);
            Object g = p22Var.rememberedValue();
            // The handler is recreated only when callbacks changes or the slot is empty, so the
            // same handler instance survives recompositions.
            if (J || g == Composer.Companion.getEmpty()) {
                g = new CreateRoomGoBackHandler(callbacks);
                p22Var.updateRememberedValue(g);
            }
            Function0 h45Var = (Function0) g;
            p22Var.endReplaceableGroup();
            ScreenComponents.Title(o, h45Var, b, null, p22Var, 0, 8);
        }
        return vqd.a;
    }
}
