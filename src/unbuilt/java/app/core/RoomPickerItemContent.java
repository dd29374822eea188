/*
 * Composable content for one room picker entry that draws the room's thumbnail image, wrapped by
 * the item's modifier scope. When the room has no thumbnail it draws nothing. Unchanged inputs
 * while the composer is skipping reuse the previous output.
 */
package app.core;

public final class RoomPickerItemContent extends LambdaBase implements TripleFunction {
    public final SharedRoom $item;

    public RoomPickerItemContent(SharedRoom sharedRoom) {
        super(3);
        this.$item = sharedRoom;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        int i;
        ModifierScope modifierScope = (ModifierScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifierScope, "$this$RoomPickerItem");
        // Bits 14 record whether the modifier scope changed, 4 if it did and 2 if not; they are
        // filled in only when the caller left them zero.
        if ((iIntValue & 14) == 0) {
            if (composer.changed(modifierScope)) {
                i = 4;
            } else {
                i = 2;
            }
            iIntValue |= i;
        }
        // Flags masked with 91 equal 18 only when inputs are reported unchanged; in that case,
        // while skipping, the group is skipped.
        if ((iIntValue & 91) != 18 || !composer.getSkipping()) {
            String str = this.$item.thumbnail;
            if (str != null) {
                androidx.compose.ui.Modifier modifier = modifierScope.wrap(androidx.compose.ui.Modifier.Companion.$$INSTANCE);
                ImageKt.Image(UriFactory.create(str, ImageRequestModel.ImageSourceKind.RoomAsset), null, modifier, null, null, null, null, null, null, ((ImageAlignment.Presets) null).defaultAlignment, QualityOptions.Presets.Default, null, composer, 805306416, 6, 2552);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
