/*
 * Singleton renderer for BackgroundState that forwards to StatePanelContent.Content. It skips the
 * body when neither argument changed, and it registers itself for recomposition.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class StatePanel implements StateRenderer3<BackgroundState> {
  public static final StatePanel INSTANCE = new StatePanel();

  @Override
  public final void render(BackgroundState state, Modifier modifier, Composer composer,
                           int i) {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(modifier, "modifier");
    ComposerImpl composerImpl2 = composer.startRestartGroup(928495751);
    int i2;
    // Each parameter has three change bits: state at mask 14 and modifier at 112. An empty slot is
    // filled from the composer, with 4 or 32 for changed and 2 or 16 for same.
    if ((i & 14) == 0) {
      i2 = ((composerImpl2.changed(state) ? 4 : 2) | i);
    } else {
      i2 = ((i));
    }
    if ((i & 112) == 0) {
      i2 |= composerImpl2.changed(modifier) ? 32 : 16;
    }
    // 91 keeps the low two bits of both slots plus bits 0 and 6. A result of 18 (2 + 16) means
    // both slots read same and bit 0 is clear, so the body may be skipped.
    if ((i2 & 91) == 18 && composerImpl2.getSkipping()) {
      composerImpl2.skipToGroupEnd();
    } else {
      // Only the two parameter slots are forwarded to the content; all other bits are masked off.
      StatePanelContent.Content(state, modifier, composerImpl2, ((i2 & 112) | (i2 & 14)), 0);
    }
    RecomposeScope endRestartGroup = composerImpl2.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = (composer1, changed1) -> {
        ((Number) changed1).intValue();
        // Re-entry uses the caller's original i with bit 0 set, passed through updateChangedFlags.
        int p0 = ComposeUtils.updateChangedFlags(i | 1);
        StatePanel.this.render(state, modifier, (Composer) composer1, p0);
        return Unit.INSTANCE;
      };
    }
  }
}
