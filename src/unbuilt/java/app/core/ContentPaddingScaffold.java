package app.core;

import androidx.compose.ui.node.e$a;

public final class ContentPaddingScaffold extends Lambda implements TriFunction {
    public final GroupSettingsState uiState;

    public ContentPaddingScaffold(GroupSettingsState uiState) {
        super(3);
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingVa contentPadding = (PaddingVa) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        if ((changed & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GroupSettingsState uiState = this.uiState;
            boolean isError = uiState instanceof GroupSettingsState.Error;
            AlignmentValue center = ((BoxAlignment.Presets) null).center;
            androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;
            if (isError) {
                composer.startReplaceableGroup(-1049692355);
                androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
                e$a constructor = UiNode.Companion.constructor;
                ComposableLambda2 content = Layouts.materializerOf(fillModifier);
                if (!(composer.getApplier() instanceof UiApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
                Updater.set(composer, localMap, UiNode.Companion.setLocalMap);
                UiNodeKeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                StringFormat2.invokeContent(0, content, new UpdaterScope<>(composer), composer, 2058660585);
                TextComposable.text("Ooopps", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else if (uiState instanceof GroupSettingsState.Loading) {
                composer.startReplaceableGroup(-1049692182);
                androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(center, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
                e$a constructor = UiNode.Companion.constructor;
                ComposableLambda2 content = Layouts.materializerOf(fillModifier);
                if (!(composer.getApplier() instanceof UiApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
                Updater.set(composer, localMap, UiNode.Companion.setLocalMap);
                UiNodeKeyHashSetter setKeyHash = UiNode.Companion.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                StringFormat2.invokeContent(0, content, new UpdaterScope<>(composer), composer, 2058660585);
                ProgressIndicator.show(null, 0L, 0L, 0.0F, composer, 0, 15);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else if (uiState instanceof GroupSettingsState.RoomListItem) {
                composer.startReplaceableGroup(-1049691948);
                androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.c(modifierCompanion, 1.0F);
                GroupRoomDialogsKt.showRoomEntry((GroupSettingsState.RoomListItem) uiState, contentPadding, fillModifier, composer, changed << 3 & 0x70 | 0x180, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1049691848);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
