/*
 * Draws the room-finalize content as one scrollable, centered column placed inside the padding
 * passed in on each call. The column holds a rounded preview box, a spacer, a room-name text field
 * and, only when roomState.lockOptionVisible is true, a row with the lock title, subtitle and
 * switch. The room state drives the colors, the image, the busy flag and the lock option. Both
 * mutable states belong to the caller: this code reads them and writes them only through
 * remembered callbacks. Each layout node follows the same order: start the groups, create or reuse
 * the node, set its measure policy, locals and key hash, emit the children, then close in reverse.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Content of the room finalize screen: background preview, room name field and, when
 * offered, the lock toggle.
 */
public final class RoomSetupLayout extends Lambda implements TripleFunction {
	/**
	 * Read-only input for this composition: supplies backgroundColor, backgroundUrl, busy and
	 * lockOptionVisible.
	 */
	public final CreateRoomState $roomState;
	/**
	 * Caller-owned text state, shown in the name field and written by the remembered OnNameChange
	 * callback.
	 */
	public final MutableState<TextFieldValue> $roomName;
	/**
	 * Caller-owned lock flag; the title, subtitle, row toggle and switch all read it, and both
	 * lock callbacks write it.
	 */
	public final MutableState<Boolean> $isLocked;

	public RoomSetupLayout(CreateRoomState roomState, MutableState<TextFieldValue> roomName, MutableState<Boolean> isLocked) {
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
		// The Compose change bits show whether the padding changed. If the caller gave no
		// stability bits for it, the composer compares the padding itself and records 4 for
		// changed or 2 for unchanged. When nothing relevant changed and the composer may skip, the
		// whole body is skipped and the last emitted UI is kept.
		if ((((changed & 0xe) == 0 ? changed | (composer.changed(contentPadding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The padding comes first, so the vertical scroll and the margin of 24 apply inside
			// the scaffold's content area.
			Modifier columnModifier = androidx.compose.foundation.layout.g.f(Scrolling.verticalScroll(androidx.compose.foundation.layout.g.e(modifierCompanion,
					contentPadding), Scrolling.rememberScrollState(composer)), 24);
			Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
			composer.startReplaceableGroup(-483455358);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, columnAlignment, composer);
			composer.startReplaceableGroup(-1323940314);
			int columnKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
			Function3 columnContent = ModifierMaterializer.materializerOf(columnModifier);
			// Nodes may only be emitted into a UI applier; otherwise this fails before any node is
			// started.
			if (!(composer.getApplier() instanceof Applier)) {
				ComposeErrors.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			// On first composition a new layout node is built with the shared factory; on
			// recomposition the existing node in the slot table is reused.
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			// The three setters are fetched once and reused for the box, row and text-column nodes
			// below.
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdater.set(composer, columnLocals, setLocals);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is written only on insert or when it differs from the remembered one,
			// so a plain recomposition does not rewrite it.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}

			ContentCalls.invoke(0, columnContent, new SkippableUpdater<>(composer), composer, 2058660585);
			Modifier previewModifier = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.h.s(modifierCompanion,
					0.0F, 480, 1), 1.0F), 1.5F, false);
			CreateRoomState roomState = this.$roomState;
			Object backgroundColor = roomState.backgroundColor;
			long color;
			// The state's color is used when one is set; a null color falls back to
			// AppColors.cardBackground, so the preview always has a fill.
			if (backgroundColor != null) {
				color = ColorBoxes.value((androidx.compose.ui.graphics.Color) backgroundColor);
			} else {
				color = AppColors.cardBackground;
			}

			// The same radius shapes both the background and the clip, so an image drawn later is
			// cut to the same rounded corners as the color.
			float cornerRadius = 40;
			Modifier boxModifier = UiHelpers.clip(androidx.compose.foundation.c.b(previewModifier, color, Shapes.rounded(cornerRadius)), Shapes.rounded(cornerRadius));
			composer.startReplaceableGroup(733328855);
			MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.getTopStart(), false, composer);
			composer.startReplaceableGroup(-1323940314);
			int boxKeyHash = composer.getCompoundKeyHash();
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Function3 boxContent = ModifierMaterializer.materializerOf(boxModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposeErrors.invalidApplier();
				throw null;
			}

			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}

			NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
			NodeUpdater.set(composer, boxLocals, setLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
				CompositeKeyHashes.update(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}

			ContentCalls.invoke(0, boxContent, new SkippableUpdater<>(composer), composer, 2058660585);
			androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
			composer.startReplaceableGroup(1538839285);
			// The image is drawn only when a URL is present. matchParentSize sizes it to the box,
			// so it covers the colored background; with no URL only the color shows.
			if (roomState.backgroundUrl != null) {
				Modifier imageModifier = boxScope.matchParentSize(modifierCompanion);
				AsyncImages.asyncImage(roomState.backgroundUrl, null, imageModifier, null, null, null, null, null, null, null, null, null, composer, 48, 6, 3064);
			}

			// Closes, in reverse order, the image group, the box's groups and the box node, which
			// returns emission to the outer column.
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			Spacers.spacer(androidx.compose.foundation.layout.h.n(modifierCompanion, 32), composer);
			Modifier nameModifier = androidx.compose.foundation.layout.h.d(modifierCompanion, 1.0F);
			MutableState<TextFieldValue> roomName = this.$roomName;
			TextFieldValue nameValue = roomName.getValue();
			// While the state is busy, the name field, the lock row and the switch are all
			// disabled together.
			boolean enabled = !roomState.busy;
			composer.startReplaceableGroup(1538839740);
			// The name callback is rebuilt only when the roomName state object changes or nothing
			// is remembered yet, so recompositions reuse the same callback instance.
			boolean nameChanged = composer.changed(roomName);
			Object onNameChange = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (nameChanged || onNameChange == empty) {
				onNameChange = new OnNameChange(roomName);
				composer.updateRememberedValue(onNameChange);
			}

			Function1 onNameChangeCallback = (Function1) onNameChange;
			composer.endReplaceableGroup();
			TextFieldKt.coreTextField(nameValue, onNameChangeCallback, nameModifier, enabled, false, null, "Room Name", null, null, null, null, null, null, null, 0, 0, null,
					null, 0, composer, 1573248, 0, 524208);
			composer.startReplaceableGroup(-335354229);
			// The lock section, including its remembered slots, exists only when the state offers
			// the lock option; the surrounding group keeps the slot layout stable when it appears
			// or disappears.
			if (roomState.lockOptionVisible) {
				composer.startReplaceableGroup(1538839914);
				// The interaction source is created once and kept for later compositions. It is
				// shared by the row's toggleable modifier and the switch, so both report through
				// the same source.
				Object interaction = composer.rememberedValue();
				if (interaction == empty) {
					interaction = InteractionSourceKt.MutableInteractionSource();
					composer.updateRememberedValue(interaction);
				}

				MutableInteractionSource interactionSource = (MutableInteractionSource) interaction;
				composer.endReplaceableGroup();
				Modifier toggleBase = androidx.compose.foundation.layout.h.d(modifierCompanion, 1.0F);
				MutableState<Boolean> isLocked = this.$isLocked;
				boolean locked = isLocked.getValue().booleanValue();
				Object switchRole = ToggleableModifiers.switchRole;
				composer.startReplaceableGroup(1538840301);
				boolean lockChanged = composer.changed(isLocked);
				Object onRowToggle = composer.rememberedValue();
				if (lockChanged || onRowToggle == empty) {
					// Tapping the row and flipping the switch change the same isLocked state, each
					// through its own remembered OnLockChange.
					onRowToggle = new OnLockChange(isLocked);
					composer.updateRememberedValue(onRowToggle);
				}

				Function1 onRowToggleCallback = (Function1) onRowToggle;
				composer.endReplaceableGroup();
				// The whole row toggles with the current locked value. It carries the switch role
				// and is disabled on the same busy condition as the other inputs.
				Modifier rowModifier = ToggleableModifiers.toggleable(toggleBase, locked, interactionSource, null, enabled, switchRole, onRowToggleCallback);
				Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
				composer.startReplaceableGroup(693286680);
				MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer);
				composer.startReplaceableGroup(-1323940314);
				int rowKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
				Function3 rowContent = ModifierMaterializer.materializerOf(rowModifier);
				if (!(composer.getApplier() instanceof Applier)) {
					ComposeErrors.invalidApplier();
					throw null;
				}

				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
				NodeUpdater.set(composer, rowLocals, setLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
					CompositeKeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
				}

				ContentCalls.invoke(0, rowContent, new SkippableUpdater<>(composer), composer, 2058660585);
				if (!(1.0F > 0.0)) {
					throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
				}

				// A weight of 1 with fill lets the text column take the row width left after the
				// spacer and switch.
				LayoutWeightElement weightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
				composer.startReplaceableGroup(-483455358);
				MeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(top, Alignment.Companion.getStart(), composer);
				composer.startReplaceableGroup(-1323940314);
				int textColumnKeyHash = composer.getCompoundKeyHash();
				CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
				Function3 textColumnContent = ModifierMaterializer.materializerOf(weightElement);
				if (!(composer.getApplier() instanceof Applier)) {
					ComposeErrors.invalidApplier();
					throw null;
				}

				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}

				NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy);
				NodeUpdater.set(composer, textColumnLocals, setLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
					CompositeKeyHashes.update(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
				}

				ContentCalls.invoke(0, textColumnContent, new SkippableUpdater<>(composer), composer, 2058660585);
				// The title and subtitle strings are picked from the current isLocked value, and
				// reading the state here makes them recompose when it flips.
				String toggleTitle = isLocked.getValue().booleanValue()
						? StringResources.load(composer, -1626523485, fm.here.android.R.string.finalize_room_unlocked_title, composer)
						: StringResources.load(composer, -1626523388, fm.here.android.R.string.finalize_room_locked_title, composer);
				FontWeight titleWeight = TextWeight.TITLE;
				TextComposable.text(toggleTitle, Modifier.Companion, 0L, TextUnits.sp(16), null, titleWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 199680, 0,
						65494);
				String toggleSubtitle;
				if (isLocked.getValue().booleanValue()) {
					toggleSubtitle = StringResources.load(composer, -1626523142, fm.here.android.R.string.finalize_room_unlocked_subtitle, composer);
				} else {
					toggleSubtitle = StringResources.load(composer, -1626523042, fm.here.android.R.string.finalize_room_locked_subtitle, composer);
				}

				FontWeight subtitleWeight = TextWeight.BODY;
				TextComposable.text(toggleSubtitle, Modifier.Companion, 0L, TextUnits.sp(10), null, subtitleWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 199680, 0,
						65494);
				// Pairs with the text column opened above, so the spacer and switch are emitted as
				// siblings within the row.
				GroupEnds.endLayout(composer);
				Spacers.spacer(androidx.compose.foundation.layout.h.n(modifierCompanion, 16), composer);
				boolean checked = isLocked.getValue().booleanValue();
				composer.startReplaceableGroup(-1268719615);
				boolean switchChanged = composer.changed(isLocked);
				Object onSwitch = composer.rememberedValue();
				if (switchChanged || onSwitch == empty) {
					// This callback has its own remembered slot, separate from the row's callback,
					// although both are built from the same state.
					onSwitch = new OnLockChange(isLocked);
					composer.updateRememberedValue(onSwitch);
				}

				Function1 onSwitchCallback = (Function1) onSwitch;
				composer.endReplaceableGroup();
				// The switch shows the current lock value, shares the row's interaction source and
				// uses the same enabled flag as the name field.
				ToggleSwitch.render(checked, onSwitchCallback, null, enabled, 0L, 0L, 0L, interactionSource, composer, 12582912, 116);
				GroupEnds.endLayout(composer);
			}

			// Closes the lock-option group, then the outer column's groups and node, which
			// balances the starts made at the top of the body.
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
		}

		return Unit.INSTANCE;
	}
}
