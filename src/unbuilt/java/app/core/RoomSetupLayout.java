package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;

/**
 * Content of the room finalize screen: background preview, room name field and, when
 * offered, the lock toggle.
 */
public final class RoomSetupLayout extends Lambda implements TripleFunction {
	public final RoomState $roomState;
	public final MutableValue<LocaleConfig> $roomName;
	public final MutableValue<Boolean> $isLocked;

	public RoomSetupLayout(RoomState roomState, MutableValue<LocaleConfig> roomName, MutableValue<Boolean> isLocked) {
		super(3);
		this.$roomState = roomState;
		this.$roomName = roomName;
		this.$isLocked = isLocked;
	}

	@Override
	public final Object apply(Object paddingArg, Object composerArg, Object changedArg) {
		PaddingValues contentPadding = (PaddingValues) paddingArg;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Skipping happens only when the padding is known unchanged and the composer allows
		// skipping. Otherwise the whole body recomposes.
		if ((((changed & 0xe) == 0 ? changed | (composer.changed(contentPadding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.b;
			// The scroll state is remembered, so the scroll position survives recomposition.
			androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.f(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.g.e(modifierCompanion,
					contentPadding), ScrollModifiers.rememberScrollState(composer)), 24);
			BiasAlignment.Horizontal columnAlignment = ((Alignment.Companion) null).CenterHorizontally;
			// Every group started below must be ended in reverse order. A mismatched start and end
			// corrupts the composition.
			composer.startReplaceableGroup(-483455358);
			VerticalArrangement top = Arrangement.Top;
			MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, columnAlignment, composer);
			composer.startReplaceableGroup(-1323940314);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			e$a factory = ComposeUiNode.Companion.Constructor;
			ComposableLambda columnContent = ModifierMaterializer.materializerOf(columnModifier);
			// A node can only be emitted with the expected applier type; any other applier fails
			// here.
			if (!(composer.getApplier() instanceof Applier)) {
				CommonUtils.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			// The node is created on first composition and reused afterwards.
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			SetMeasurePolicyUpdate setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
			Updater.set(composer, columnPolicy, setMeasurePolicy);
			SetLocalsUpdate setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
			Updater.set(composer, columnLocals, setLocals);
			SetKeyHashUpdate setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
			// The key hash is written only on insert or when it changed since the last
			// composition.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}

			ComposeCalls.invokeContent(0, columnContent, new SkippableUpdater<>(composer), composer, 2058660585);
			androidx.compose.ui.d previewModifier = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.s(modifierCompanion,
					0.0F, 480, 1), 1.0F), 1.5F, false);
			RoomState roomState = this.$roomState;
			Color backgroundColor = roomState.backgroundColor;
			long color;
			// The fallback colour is used when the room has no background colour.
			if (backgroundColor != null) {
				color = backgroundColor.value;
			} else {
				color = ColorDefaults.FALLBACK;
			}

			float cornerRadius = 40;
			// The same rounded shape is used for the background and the clip, so the image corners
			// are cut too.
			androidx.compose.ui.d boxModifier = ClipModifiers.clip(androidx.compose.foundation.c.b(previewModifier, color, RoundedShapes.rounded(cornerRadius)), RoundedShapes.rounded(cornerRadius));
			composer.startReplaceableGroup(733328855);
			MeasurePolicy boxPolicy = BoxLayout.measurePolicy(((Alignment.Companion) null).TopStart, false, composer);
			composer.startReplaceableGroup(-1323940314);
			int boxKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			ComposableLambda boxContent = ModifierMaterializer.materializerOf(boxModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				CommonUtils.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			Updater.set(composer, boxPolicy, setMeasurePolicy);
			Updater.set(composer, boxLocals, setLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
				CompositeKeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}

			ComposeCalls.invokeContent(0, boxContent, new SkippableUpdater<>(composer), composer, 2058660585);
			androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
			// This group is opened even without a URL, so the group structure is the same either
			// way.
			composer.startReplaceableGroup(1538839285);
			if (roomState.backgroundUrl != null) {
				androidx.compose.ui.d imageModifier = boxScope.a(modifierCompanion);
				AsyncImage.render(roomState.backgroundUrl, null, imageModifier, null, null, null, null, null, null, null, ContentScaling.Companion.DEFAULT, null, composer, 48, 6, 3064);
			}

			// These calls close the image group, the box groups and the box node, in reverse order
			// of opening.
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			Spacers.spacer(androidx.compose.foundation.layout.h.n(modifierCompanion, 32), composer);
			androidx.compose.ui.d nameModifier = androidx.compose.foundation.layout.h.d(modifierCompanion, 1.0F);
			MutableValue<LocaleConfig> roomName = this.$roomName;
			LocaleConfig nameValue = roomName.getValue();
			// The name field, the row toggle and the switch are all disabled while the room is
			// busy.
			boolean enabled = !roomState.busy;
			composer.startReplaceableGroup(1538839740);
			boolean nameChanged = composer.changed(roomName);
			Object onNameChange = composer.rememberedValue();
			Object empty = Composer.Companion.Empty;
			// The callback is rebuilt only when the roomName state object changes; a new text
			// value does not rebuild it.
			if (nameChanged || onNameChange == empty) {
				onNameChange = new OnNameChange(roomName);
				composer.updateRememberedValue(onNameChange);
			}

			Function1 onNameChangeCallback = (Function1) onNameChange;
			composer.endReplaceableGroup();
			TextInputs.textField(nameValue, onNameChangeCallback, nameModifier, enabled, false, null, "Room Name", null, null, null, null, null, null, null, 0, 0, null,
					null, 0, composer, 1573248, 0, 524208);
			// This group is always opened, whether or not the lock row is shown.
			composer.startReplaceableGroup(-335354229);
			if (roomState.lockOptionVisible) {
				composer.startReplaceableGroup(1538839914);
				Object interaction = composer.rememberedValue();
				// Created once and shared by the row and the switch, so both give the same press
				// feedback.
				if (interaction == empty) {
					interaction = new InteractionSourceImpl();
					composer.updateRememberedValue(interaction);
				}

				MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
				composer.endReplaceableGroup();
				androidx.compose.ui.d toggleBase = androidx.compose.foundation.layout.h.d(modifierCompanion, 1.0F);
				MutableValue<Boolean> isLocked = this.$isLocked;
				boolean locked = isLocked.getValue().booleanValue();
				Role switchRole = new Role(2);
				composer.startReplaceableGroup(1538840301);
				boolean lockChanged = composer.changed(isLocked);
				Object onRowToggle = composer.rememberedValue();
				// The row callback is rebuilt only when the isLocked state object changes.
				if (lockChanged || onRowToggle == empty) {
					onRowToggle = new LifecycleCallbacksImpl(isLocked);
					composer.updateRememberedValue(onRowToggle);
				}

				Function1 onRowToggleCallback = (Function1) onRowToggle;
				composer.endReplaceableGroup();
				androidx.compose.ui.d rowModifier = ToggleableModifiers.toggleable(toggleBase, locked, interactionSource, null, enabled, switchRole, onRowToggleCallback);
				BiasAlignment.Vertical rowAlignment = ((Alignment.Companion) null).CenterVertically;
				composer.startReplaceableGroup(693286680);
				MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.Start, rowAlignment, composer);
				composer.startReplaceableGroup(-1323940314);
				int rowKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
				ComposableLambda rowContent = ModifierMaterializer.materializerOf(rowModifier);
				if (!(composer.getApplier() instanceof Applier)) {
					CommonUtils.invalidApplier();
					throw null;
				}

				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				Updater.set(composer, rowPolicy, setMeasurePolicy);
				Updater.set(composer, rowLocals, setLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
					CompositeKeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
				}

				ComposeCalls.invokeContent(0, rowContent, new SkippableUpdater<>(composer), composer, 2058660585);
				if (!(1.0F > 0.0)) {
					throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
				}

				// Weight 1 with fill makes the text column take all width the switch leaves.
				LayoutWeightElement weightElement = new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
				composer.startReplaceableGroup(-483455358);
				MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(top, ((Alignment.Companion) null).Start, composer);
				composer.startReplaceableGroup(-1323940314);
				int textColumnKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
				ComposableLambda textColumnContent = ModifierMaterializer.materializerOf(weightElement);
				if (!(composer.getApplier() instanceof Applier)) {
					CommonUtils.invalidApplier();
					throw null;
				}

				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				Updater.set(composer, textColumnPolicy, setMeasurePolicy);
				Updater.set(composer, textColumnLocals, setLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
					CompositeKeyHashes.update(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
				}

				ComposeCalls.invokeContent(0, textColumnContent, new SkippableUpdater<>(composer), composer, 2058660585);
				// The title and subtitle are chosen from isLocked on each recomposition.
				String toggleTitle = isLocked.getValue().booleanValue()
						? StringResources.load(composer, -1626523485, fm.here.android.R.string.finalize_room_unlocked_title, composer)
						: StringResources.load(composer, -1626523388, fm.here.android.R.string.finalize_room_locked_title, composer);
				TextWeight titleWeight = TextWeight.TITLE;
				TextComposable.text(toggleTitle, null, 0L, TextUnits.sp(16), null, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 199680, 0,
						65494);
				String toggleSubtitle;
				if (isLocked.getValue().booleanValue()) {
					toggleSubtitle = StringResources.load(composer, -1626523142, fm.here.android.R.string.finalize_room_unlocked_subtitle, composer);
				} else {
					toggleSubtitle = StringResources.load(composer, -1626523042, fm.here.android.R.string.finalize_room_locked_subtitle, composer);
				}

				TextWeight subtitleWeight = TextWeight.BODY;
				TextComposable.text(toggleSubtitle, null, 0L, TextUnits.sp(10), null, subtitleWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 199680, 0,
						65494);
				GroupEnds.endLayout(composer);
				Spacers.spacer(androidx.compose.foundation.layout.h.n(modifierCompanion, 16), composer);
				// The switch and the whole row toggle the same isLocked state, each through its
				// own callback.
				boolean checked = isLocked.getValue().booleanValue();
				composer.startReplaceableGroup(-1268719615);
				boolean switchChanged = composer.changed(isLocked);
				Object onSwitch = composer.rememberedValue();
				// Same caching rule as the row callback.
				if (switchChanged || onSwitch == empty) {
					onSwitch = new OnLockChange(isLocked);
					composer.updateRememberedValue(onSwitch);
				}

				Function1 onSwitchCallback = (Function1) onSwitch;
				composer.endReplaceableGroup();
				ToggleSwitch.render(checked, onSwitchCallback, null, enabled, 0L, 0L, 0L, interactionSource, composer, 12582912, 116);
				GroupEnds.endLayout(composer);
			}

			// These calls close the lock-row group, the column groups and the column node. They
			// must stay matched with the opening calls.
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
		}

		return Unit.INSTANCE;
	}
}
