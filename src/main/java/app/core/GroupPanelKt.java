/*
 * Composable that shows a ChatRoomState in a group panel by handing PanelTheme.apply a
 * GroupPanelContent lambda built from the modifier and state. Dirty flags for state and modifier
 * decide whether the call may skip, and a GroupPanelRestart reruns it with the original arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class GroupPanelKt {
    public static final void drawGroupPanel(ChatRoomState state, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1115059964);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Skips only with bits 1 and 4 set and bits 0, 3 and 6 clear: state unchanged (2) with
        // modifier omitted (0x30) gives 0x32 & 0x5b = 18.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            PanelTheme.apply((kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(1589045724, composerImpl, new GroupPanelContent(modifier, state)), composerImpl, 6);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupPanelRestart(state, modifier, changed, defaults));
        }
    }
}
