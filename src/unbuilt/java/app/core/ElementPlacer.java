/*
 * Composable element that renders BackgroundBox with itself, the current elementState value and
 * the modifier. It uses Compose's per-parameter changed bits to skip work when neither the
 * modifier nor this instance has changed. It stores a restart lambda so that recomposition can
 * call render again with the same arguments.
 */
package app.core;

public final class ElementPlacer implements PlacedElement {
    public final ObservableValue<ElementSpec.State> elementState;

    public ElementPlacer(ObservableValue<ElementSpec.State> elementState) {
        Intrinsics.checkNotNull(elementState, "elementState");
        this.elementState = elementState;
    }

    @Override
    public final void render(ElementPlacement placement, androidx.compose.ui.d modifier, Composer composer, int i) {
        Intrinsics.checkNotNull(placement, "placement");
        Intrinsics.checkNotNull(modifier, "modifier");
        ComposerImpl composerImpl = composer.startRestartGroup(-209664764);
        int i1;
        // When the caller supplies no state for the modifier's slot (bits 0x70), it is compared
        // here: 0x20 means changed and 0x10 means the same.
        if ((i & 0x70) == 0) {
            i1 = (composerImpl.changed(modifier) ? 0x20 : 16) | i;
        } else {
            i1 = i;
        }
        // The receiver's slot (bits 0x380) is handled the same way: 0x100 means changed and 0x80
        // means the same.
        if ((i & 0x380) == 0) {
            i1 |= (composerImpl.changed(this) ? 0x100 : 0x80);
        }
        // Mask 0x2D1 equal to 0x90 means both slots are known to be the same and bit 1 is clear.
        // Example: i 0 with an unchanged modifier and receiver gives 0x90, so the body is skipped
        // if the composer allows it.
        if ((i1 & 0x2D1) == 0x90 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Moves the receiver's bits into BackgroundBox's first slot and the modifier's bits
            // into its third. Example: i1 0x90 gives (0x90>>6)&0xE = 0x2 and (0x90<<3)&0x380 =
            // 0x80, so the flags are 0x82.
            int flags = ((i1 >> 6) & 0xE) | ((i1 << 3) & 0x380);
            BackgroundBox.render(this, this.elementState.get(), modifier, composerImpl, flags, 0);
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs this composition with the original arguments.
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    int changed = RecomposeFlags.update(i | 1);
                    ElementPlacer.this.render(placement, modifier, restartComposer, changed);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.block = new Restart();
        }
    }
}
