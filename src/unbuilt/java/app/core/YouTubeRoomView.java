/*
 * Draws the YouTube room surface in Jetpack Compose by emitting layout nodes straight through the
 * composer. YouTubeRoomContent picks a branch from the room's runtime type. A ConfigRoom gets
 * TapToSearchPrompt. A PlayerRoom gets the web view, player content with enter and exit
 * transitions, a SuggestionsContent overlay once playback has ended, and controls. Any other room
 * gets only the background box. SuggestionsContent shows up to three SuggestionItem tiles plus
 * close and replay chips, and PlaybackProgress and VolumeControls draw widgets driven by
 * MediaPlayerState. Every composable folds per-argument change bits into dirty, skips when all
 * slots read as unchanged, and otherwise opens groups and nodes in a fixed order, then hands its
 * restart scope an object built from the same arguments.
 */
package app.core;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;

import java.util.ArrayList;
import java.util.List;

/** Composable UI helpers for YouTube room players. */
public final class YouTubeRoomView {

    /**
     * Shared Lazy built by LazyFactory around WebMessageCheck.INSTANCE, whose compute combines the
     * two web-message feature lookups.
     */
    public static final Lazy webMessageSupport = LazyFactory.lazy(WebMessageCheck.INSTANCE);

    /**
     * Two-stop brush shared by every SuggestionItem title; the static block below reads
     * ColorPalette.gradientStart once, when the class initialises.
     */
    public static final Brush gradientBrush;

    static {
        // The array holds exactly two stops in this order: the opaque start colour, then the same
        // colour copied with alpha 0, so the gradient runs from gradientStart to fully
        // transparent.
        Color2[] colors = new Color2[2];
        long start = ColorPalette.gradientStart;
        colors[0] = new Color2(start);
        long transparent = Color2.copyWithAlpha(start, 0.0F);
        colors[1] = new Color2(transparent);
        gradientBrush = BrushFactory.Companion.linearGradient(ListUtils.listOf(colors));
    }

    /**
     * Draws a box whose first child is the room logo from config.assets.logo, and a column on top
     * of it holding the YouTube icon, a spacer and the tap-to-search title. onTap goes only into
     * the column's modifier chain, not the logo's. In changed, bits 1-3 describe config and bits
     * 4-6 describe onTap.
     */
    public static final void TapToSearchPrompt(LobbyConfig config, ResultSupplier<Unit> onTap, Composer composer, int changed) {
        // Bit flags telling which arguments changed since the last composition.
        int dirty = changed;
        // startRestartGroup is matched by the single endRestartGroup after the if/else, which both
        // the skip path and the draw path reach.
        ComposerImpl composerTemp = composer.startRestartGroup(321995482);
        // config is compared only when the caller left its slot at zero: 4 means changed(config)
        // returned true, 2 means false. A caller that already filled bits 1-3 has its value kept
        // as is.
        if ((changed & 0xe) == 0) {
            dirty = (composerTemp.changed(config) ? 4 : 2) | changed;
        }
        // 0x5b keeps bit 0 plus bits 1 and 3 of config's slot and bits 4 and 6 of onTap's. The
        // result equals 18 = 2 + 16 only when both compare equal and bit 0 is clear. Example:
        // config 2 and onTap 32 gives 34, which masks to 2, so the body runs. onTap's flags are
        // merged only inside this test, because dirty is not read again.
        if ((((changed & 0x70) == 0 ? dirty | (composerTemp.changedInstance(onTap) ? 32 : 16) : dirty) & 0x5b) == 18 && composerTemp.skipping()) {
            // skipToGroupEnd moves the composer past the box and column emitted last time, leaving
            // them as they were.
            composerTemp.skipToGroupEnd();
        } else {
            // Every layout in this class opens in the same order: a replaceable group, a second
            // group keyed -1323940314, startReusableNode, then NodeContent.start.
            // SuggestionRowsContent shows the matching closes in reverse: endReplaceableGroup,
            // endNode, endReplaceableGroup, endReplaceableGroup.
            composerTemp.startReplaceableGroup(733328855);
            androidx.compose.ui.d.a companionModifier = androidx.compose.ui.d.a.b;
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(((ThemeHolder.ThemeValues) null).boxAlignment, false, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int keyHash = composerTemp.compositeKeyHash;
            LocalsMap locals = composerTemp.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            e$a createNode = LayoutNode.Constructor.CreateNode;
            ModifierContent content = ComposedModifierKt.materialize(companionModifier);
            // applier is already typed LayoutNodeBase, so the instanceof test fails only when it
            // is null. In that case SafeParcelWriter.throwMissingNode is called, and throw null
            // raises a NullPointerException if that call returns.
            LayoutNodeBase applier = composerTemp.applier;
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            // createNode runs only while inserting; on recomposition useNode takes the node
            // already at this slot. The Updater.set calls below run in both cases, so a new
            // measure policy or locals map reaches an existing node too.
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            LayoutNode$Constructor$MeasurePolicyUpdater setMeasurePolicy = LayoutNode.Constructor.SetMeasurePolicy;
            Updater.set(composerTemp, boxPolicy, setMeasurePolicy);
            LayoutNode$Constructor$LocalsUpdater setDensity = LayoutNode.Constructor.SetDensity;
            Updater.set(composerTemp, locals, setDensity);
            LayoutNode$Constructor$KeyHashUpdater setKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
            // The key hash is applied on insertion or when the remembered value differs from
            // keyHash; an unchanged hash on recomposition skips the call.
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerTemp, keyHash, setKeyHash);
            }
            NodeContent.start(0, content, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            androidx.compose.ui.d fillModifier = androidx.compose.foundation.layout.h.c(companionModifier, 1.0F);
            // The logo is the first child of the box, so the column emitted after it is drawn over
            // it. It uses the Crop content scale.
            ImageKt.Image(config.assets.logo, null, fillModifier, null, null, null, null, null, null, null, ContentScale.QualityOptions.Crop, null, composerTemp, 432, 6, 3064);
            // onTap enters here, on a chain started from companionModifier, and the result is
            // passed to boxScope.d with the theme inset.
            androidx.compose.ui.d clickModifier = boxScope.d(androidx.compose.foundation.h.b(companionModifier, false, null, onTap, 7), ((ThemeHolder.ThemeValues) null).inset);
            // The same 16 goes to g.f for the column and to h.e for the spacer between icon and
            // title, so changing it affects both.
            float padding = 16;
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.f(clickModifier, padding);
            Alignment.Horizontal horizontalAlignment = ((ThemeHolder.ThemeValues) null).horizontalAlignment;
            Arrangement$Horizontal arrangementHorizontal = Arrangement.Top;
            composerTemp.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(arrangementHorizontal, horizontalAlignment, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerTemp.compositeKeyHash;
            LocalsMap columnLocals = composerTemp.currentCompositionLocalMap();
            ModifierContent columnContent = ComposedModifierKt.materialize(paddedModifier);
            // The applier read before the box is reused; the column is emitted through the same
            // composer as a child of the box.
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, columnPolicy, setMeasurePolicy);
            Updater.set(composerTemp, columnLocals, setDensity);
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), columnKeyHash)) {
                FlacExtractorLoader.applyConfig(columnKeyHash, composerTemp, columnKeyHash, setKeyHash);
            }
            NodeContent.start(0, columnContent, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            IconKt.Icon(LayoutUtils.createLayout(composerTemp, -765351794, fm.here.android.R.drawable.ic_room_youtube, composerTemp, false), null,
                    androidx.compose.foundation.layout.h.d(companionModifier, 0.4F), null, ContentScale.QualityOptions.Fit, 0.0F, null, composerTemp, 25016, 104);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.e(companionModifier, padding), composerTemp);
            String str = ComposeHelpers.stringResource(fm.here.android.R.string.room_youtube_tap_to_search, composerTemp);
            long titleColor = ColorPalette.titleColor;
            FontWeight fontWeight = FontWeight.SemiBold;
            TextComposable.Text(str, null, titleColor, Dp.dp(48), null, fontWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, composerTemp, 199680, 0, 64978);
            // There is one recordFlags call for each layout opened in this branch, column then
            // box; keep the count in step with the layouts if one is added or removed.
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
        }
        // When endRestartGroup returns a scope, PromptRestarter becomes its content; with null
        // nothing is registered.
        ComposeNode updateScope = composerTemp.endRestartGroup();
        if (updateScope != null) {
            // PromptRestarter captures config, onTap and the original changed value, not dirty, so
            // each restart folds the change bits again from the start.
            final class PromptRestarter extends LambdaBase implements Function2 {
                public PromptRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    // Bit 0 is set on the original changed value before it passes through
                    // ComposeUtils.updateChangedFlags. Bit 0 is inside the 0x5b mask.
                    int flags = ComposeUtils.updateChangedFlags(changed | 1);
                    YouTubeRoomView.TapToSearchPrompt(config, onTap, restartComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            updateScope.content = new PromptRestarter();
        }
    }

    /**
     * Draws the end-of-playback panel. A placeholder image fills the back of a box, with a column
     * over it holding a title, a tile grid when suggestions is non-empty, and a row of close and
     * replay chips. changed uses 3-bit slots from bit 1 for config, suggestions,
     * onSuggestionSelected, onReplay, onClose and modifier in that order. defaults uses the bit
     * values 1, 2, 4, 8, 0x10 and 0x20 in the same order.
     */
    public static final void SuggestionsContent(LobbyConfig config, ReadOnlyList<YouTubeVideoItem> suggestions,
            Function1<? super YouTubeVideoItem, Unit> onSuggestionSelected, ResultSupplier<Unit> onReplay, ResultSupplier<Unit> onClose,
            androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composerTemp = composer.startRestartGroup(1691241958);
        // A set defaults bit writes 6 shifted into that argument's slot (6, 0x30, 0x180, 0xc00,
        // 0x6000, 0x30000, each 6 << 3k) without any comparison. Under the skip mask 6 leaves 2,
        // the same as an argument that compared equal. For example, 0x30 masked by 0x50 is 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerTemp.changed(config) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerTemp.changed(suggestions) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerTemp.changedInstance(onSuggestionSelected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerTemp.changedInstance(onReplay) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerTemp.changedInstance(onClose) ? 16384 : 8192;
        }
        // resolvedModifier holds the caller's value in all three branches. companionModifier is
        // substituted only inside the draw branch, once the body is known to run.
        int modifierDefault = defaults & 0x20;
        androidx.compose.ui.d resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            resolvedModifier = modifier;
        } else if ((0x70000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composerTemp.changed(modifier) ? 131072 : 65536;
        } else {
            resolvedModifier = modifier;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, the sum of every slot's 'compared equal'
        // value. 0x5b6db keeps bit 0 plus the low and high bit of each of the six slots, so one
        // changed or pre-flagged argument, or bit 0, makes the body run.
        if ((0x5b6db & dirty) == 74898 && composerTemp.skipping()) {
            composerTemp.skipToGroupEnd();
        } else {
            androidx.compose.ui.d companionModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                resolvedModifier = companionModifier;
            }
            int modifierFlags = dirty >> 15 & 0xe;
            composerTemp.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(((ThemeHolder.ThemeValues) null).boxAlignment, false, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int keyHash = composerTemp.compositeKeyHash;
            LocalsMap locals = composerTemp.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            e$a createNode = LayoutNode.Constructor.CreateNode;
            ModifierContent content = ComposedModifierKt.materialize(resolvedModifier);
            int contentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // This is the same null guard as in TapToSearchPrompt. This local applier is checked
            // again for the column and the button row below.
            LayoutNodeBase applier = composerTemp.applier;
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            LayoutNode$Constructor$MeasurePolicyUpdater setMeasurePolicy = LayoutNode.Constructor.SetMeasurePolicy;
            Updater.set(composerTemp, boxPolicy, setMeasurePolicy);
            LayoutNode$Constructor$LocalsUpdater setDensity = LayoutNode.Constructor.SetDensity;
            Updater.set(composerTemp, locals, setDensity);
            LayoutNode$Constructor$KeyHashUpdater setKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerTemp, keyHash, setKeyHash);
            }
            NodeContent.start(contentFlags >> 3 & 0x70, content, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            // The placeholder goes in first, so the column emitted next is drawn on top of it
            // inside the box.
            androidx.compose.foundation.layout.c columnScope = androidx.compose.foundation.layout.c.a_4;
            androidx.compose.ui.d backgroundModifier = columnScope.a(companionModifier);
            ImageKt.Image(config.assets.placeholder, null, backgroundModifier, null, null, null, null, null, null, null, ContentScale.QualityOptions.Crop, null, composerTemp, 48, 6, 3064);
            // spacing goes to g.f for the content box, sets the column's gap between children, and
            // sets the spacer between the two chips.
            float spacing = 16;
            androidx.compose.ui.d contentBox = columnScope.d(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.layout.h.s(androidx.compose.foundation.layout.g.f(companionModifier,
                    spacing), 0.0F, 650, 1), 0.0F, 700, 1), ((ThemeHolder.ThemeValues) null).inset);
            Arrangement$Vertical arrangementVertical = Arrangement.Start;
            Alignment.Vertical alignmentVertical = ((ThemeHolder.ThemeValues) null).verticalAlignment;
            // The column separates its title, the optional grid and the button row by spacing. A
            // new ArrangementSizeFunction is built on every drawn pass.
            Arrangement.SpacedArrangement spacedArrangement = new Arrangement.SpacedArrangement(spacing, false, new ArrangementSizeFunction());
            Alignment.Horizontal alignmentHorizontal = ((ThemeHolder.ThemeValues) null).horizontalAlignment;
            composerTemp.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(spacedArrangement, alignmentHorizontal, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerTemp.compositeKeyHash;
            LocalsMap columnLocals = composerTemp.currentCompositionLocalMap();
            ModifierContent columnContent = ComposedModifierKt.materialize(contentBox);
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, columnPolicy, setMeasurePolicy);
            Updater.set(composerTemp, columnLocals, setDensity);
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), columnKeyHash)) {
                FlacExtractorLoader.applyConfig(columnKeyHash, composerTemp, columnKeyHash, setKeyHash);
            }
            NodeContent.start(0, columnContent, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            // The title resource depends on whether suggestions is empty, and each case uses its
            // own group key (749281893 or 749281982).
            String phrase = suggestions.isEmpty()
                    ? InlineMarker.composeRString(composerTemp, 749281893, fm.here.android.R.string.room_youtube_empty_suggestions_title, composerTemp, false)
                    : InlineMarker.composeRString(composerTemp, 749281982, fm.here.android.R.string.room_youtube_suggestions_title, composerTemp, false);
            FontWeight fontWeight = FontWeight.Light;
            TextComposable.Text(phrase, androidx.compose.foundation.layout.h.d(companionModifier, 1.0F), 0L, Dp.dp(18), null, fontWeight, null, 0L, null, 3, 0L,
                    0, false, 0, null, null, composerTemp, 199728, 0, 64980);
            // This group opens whether or not suggestions is empty and closes after the if, so the
            // group structure is the same in both cases.
            composerTemp.startReplaceableGroup(749282209);
            if (!suggestions.isEmpty()) {
                androidx.compose.ui.d gridModifier = androidx.compose.foundation.layout.h.d(companionModifier, 1.0F);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                // Content lambda given to DatePickerKt.DatePicker. Its first argument is a
                // BoxWithConstraintsScope, whose maxWidth decides how many tiles go in each row.
                // It runs its own skip test on that scope with the same 0x5b / 18 pattern.
                final class SuggestionRowsContent extends LambdaBase implements TripleFunction {
                    public SuggestionRowsContent() {
                        super(3);
                    }

                    @Override
                    public final Object invoke(Object first, Object second, Object third) {
                        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
                        Composer rowsComposer = (Composer) second;
                        int rowsChanged = ((Number) third).intValue();
                        if ((((rowsChanged & 0xe) == 0 ? rowsChanged | (rowsComposer.changed(scope) ? 4 : 2) : rowsChanged) & 0x5b) == 18 && rowsComposer.skipping()) {
                            rowsComposer.skipToGroupEnd();
                        } else {
                            // Only the first three suggestions are shown, or all of them if there
                            // are fewer. With itemHeight 140: maxWidth 300 gives (int) 2.14 = 2
                            // per row, so three items form rows of 2 and 1. maxWidth 500 gives one
                            // row of 3. maxWidth 100 gives 0, raised to 1, so three rows of one.
                            ArrayList shown = CollectionsExt.take(suggestions, 3);
                            float maxWidth = scope.maxWidth();
                            // 140 is the divisor for tiles per row and also the second size value
                            // passed with 80 when each tile's modifier is built, so both uses
                            // change together.
                            float itemHeight = 140;
                            // As many items per row as fit at the minimum item width, at least one.
                            List rows = CollectionsExt.chunked(shown, Math.max(1, (int) (maxWidth / itemHeight)));
                            Arrangement$Vertical rowsStart = Arrangement.Start;
                            float rowSpacing = 16;
                            Alignment.Vertical itemAlignment = ((ThemeHolder.ThemeValues) null).verticalAlignment;
                            Arrangement.SpacedArrangement rowsArrangement = new Arrangement.SpacedArrangement(rowSpacing, false, new ArrangementSizeFunction());
                            // Opens the column that stacks the rows, with the same group-and-node
                            // sequence as the outer layouts but through rowsComposer,
                            // KeyHashHelper and NodeContentCompat.
                            rowsComposer.startReplaceableGroup(-483455358);
                            androidx.compose.ui.d.a rowsModifier = androidx.compose.ui.d.a.b;
                            LayoutPolicy rowsPolicy = ColumnLayouts.columnPolicy(rowsArrangement, ((ThemeHolder.ThemeValues) null).columnAlignment, rowsComposer);
                            rowsComposer.startReplaceableGroup(-1323940314);
                            int rowsKeyHash = rowsComposer.getCompositeKeyHash();
                            LocalsMap rowsLocals = rowsComposer.getCurrentCompositionLocalMap();
                            LayoutNode.Companion.getClass();
                            e$a rowsCreateNode = LayoutNode.Constructor.CreateNode;
                            ModifierContent rowsContent = ComposedModifierKt.materialize(rowsModifier);
                            if (!(rowsComposer.getApplier() instanceof LayoutNodeBase)) {
                                SafeParcelWriter.throwMissingNode();
                                throw null;
                            }
                            rowsComposer.startReusableNode();
                            if (rowsComposer.getInserting()) {
                                rowsComposer.createNode(rowsCreateNode);
                            } else {
                                rowsComposer.useNode();
                            }
                            Updater.set(rowsComposer, rowsPolicy, LayoutNode.Constructor.SetMeasurePolicy);
                            Updater.set(rowsComposer, rowsLocals, LayoutNode.Constructor.SetDensity);
                            LayoutNode$Constructor$KeyHashUpdater rowsSetKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
                            if (rowsComposer.getInserting() || !Intrinsics.areEqual(rowsComposer.rememberedValue(), rowsKeyHash)) {
                                KeyHashHelper.apply(rowsKeyHash, rowsComposer, rowsKeyHash, rowsSetKeyHash);
                            }
                            NodeContentCompat.start(0, rowsContent, new ComposerHolder<>(rowsComposer), rowsComposer, 2058660585);
                            // This group wraps the row loop and is closed by the first
                            // endReplaceableGroup after the loop.
                            rowsComposer.startReplaceableGroup(-598446237);
                            int rowIndex = 0;
                            // rowIndex turns negative only if it wraps past Integer.MAX_VALUE;
                            // ListUtils.throwIndexOverflow is then called before that row's group
                            // opens.
                            for (Object row : rows) {
                                int nextIndex = rowIndex + 1;
                                if (rowIndex < 0) {
                                    ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                List rowItems = (List) row;
                                // Each row gets a movable group keyed by its index, so rows are
                                // matched by position between compositions.
                                rowsComposer.startMovableGroup(560711511, rowIndex);
                                double weight = 1.0F;
                                if (!(weight > 0.0)) {
                                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                            .toString());
                                }
                                // Each row carries a weight of 1 with fill false, so all rows
                                // claim equal shares of the column's height.
                                LayoutWeightElement rowWeight = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE),
                                        false);
                                Arrangement$Vertical rowStart = Arrangement.Start;
                                // Tiles within a row are spaced by the same 16 as the rows
                                // themselves.
                                Arrangement.SpacedArrangement rowArrangement = Arrangement.spacedBy(rowSpacing, ((ThemeHolder.ThemeValues) null).horizontalAlignment);
                                rowsComposer.startReplaceableGroup(693286680);
                                LayoutPolicy rowPolicy = RowLayouts.rowPolicy(rowArrangement, itemAlignment, rowsComposer);
                                rowsComposer.startReplaceableGroup(-1323940314);
                                int rowKeyHash = rowsComposer.getCompositeKeyHash();
                                LocalsMap rowLocals = rowsComposer.getCurrentCompositionLocalMap();
                                LayoutNode.Companion.getClass();
                                e$a rowCreateNode = LayoutNode.Constructor.CreateNode;
                                ModifierContent rowContent = ComposedModifierKt.materialize(rowWeight);
                                if (!(rowsComposer.getApplier() instanceof LayoutNodeBase)) {
                                    SafeParcelWriter.throwMissingNode();
                                    throw null;
                                }
                                rowsComposer.startReusableNode();
                                if (rowsComposer.getInserting()) {
                                    rowsComposer.createNode(rowCreateNode);
                                } else {
                                    rowsComposer.useNode();
                                }
                                Updater.set(rowsComposer, rowPolicy, LayoutNode.Constructor.SetMeasurePolicy);
                                Updater.set(rowsComposer, rowLocals, LayoutNode.Constructor.SetDensity);
                                LayoutNode$Constructor$KeyHashUpdater rowSetKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
                                if (rowsComposer.getInserting() || !Intrinsics.areEqual(rowsComposer.rememberedValue(), rowKeyHash)) {
                                    KeyHashHelper.apply(rowKeyHash, rowsComposer, rowKeyHash, rowSetKeyHash);
                                }
                                NodeContentCompat.start(0, rowContent, new ComposerHolder<>(rowsComposer), rowsComposer, 2058660585);
                                for (YouTubeVideoItem video : (List<YouTubeVideoItem>) rowItems) {
                                    // Tiles are keyed by videoId, so a tile's state follows its
                                    // video when the videos in a row change order.
                                    rowsComposer.startMovableGroup(1459778861, video.videoId);
                                    if (!(weight > 0.0)) {
                                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                                .toString());
                                    }
                                    // Each tile has its own weight of 1, so tiles in one row share
                                    // its width equally. 80, itemHeight and 1.5F are passed to h.f
                                    // and b.a.
                                    androidx.compose.ui.d itemModifier = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.f(new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F,
                                            Float.MAX_VALUE), false), 80, itemHeight), 1.5F, false);
                                    // A new SuggestionClickHandler holding onSuggestionSelected
                                    // and this video is built for every tile on every pass.
                                    // changed 8 sets bit 3 of the video slot, so SuggestionItem
                                    // neither compares the video nor passes its 146 skip test from
                                    // this call.
                                    YouTubeRoomView.SuggestionItem(video, new SuggestionClickHandler(onSuggestionSelected, video), itemModifier, rowsComposer, 8, 0);
                                    rowsComposer.endMovableGroup();
                                }
                                // Closes the row in reverse order of opening: content group, node,
                                // the two layout groups, then the row's movable group. A missing
                                // or extra call would unbalance every group after it.
                                rowsComposer.endReplaceableGroup();
                                rowsComposer.endNode();
                                rowsComposer.endReplaceableGroup();
                                rowsComposer.endReplaceableGroup();
                                rowsComposer.endMovableGroup();
                                rowIndex = nextIndex;
                            }
                            // Closes the row-loop group, then the rows column's content group,
                            // node and two layout groups, mirroring the opening sequence.
                            rowsComposer.endReplaceableGroup();
                            rowsComposer.endReplaceableGroup();
                            rowsComposer.endNode();
                            rowsComposer.endReplaceableGroup();
                            rowsComposer.endReplaceableGroup();
                        }
                        return Unit.INSTANCE;
                    }
                }
                // The grid is composed only when suggestions is non-empty. Its modifier adds
                // another weight-1 element through gridModifier.c, and SuggestionRowsContent is
                // wrapped by ComposableLambdaUtils.composableLambda under a fixed key.
                DatePickerKt.DatePicker(gridModifier.c(new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), false)), null, false,
                        ComposableLambdaUtils.composableLambda(-1265509671, composerTemp, new SuggestionRowsContent()), composerTemp, 3072, 6);
            }
            // Closes the group opened before the isEmpty check, on both paths.
            composerTemp.endReplaceableGroup(false);
            // The row holds the close chip, a spacer and the replay chip, in that order, arranged
            // with SpaceEvenly.
            ArrangementSpec arrangementSpec = Arrangement.SpaceEvenly;
            composerTemp.startReplaceableGroup(693286680);
            LayoutPolicy buttonsPolicy = RowLayouts.rowPolicy(arrangementSpec, alignmentVertical, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int buttonsKeyHash = composerTemp.compositeKeyHash;
            LocalsMap buttonsLocals = composerTemp.currentCompositionLocalMap();
            ModifierContent buttonsContent = ComposedModifierKt.materialize(companionModifier);
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, buttonsPolicy, setMeasurePolicy);
            Updater.set(composerTemp, buttonsLocals, setDensity);
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), buttonsKeyHash)) {
                FlacExtractorLoader.applyConfig(buttonsKeyHash, composerTemp, buttonsKeyHash, setKeyHash);
            }
            NodeContent.start(0, buttonsContent, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            // The chip's first slot takes onClose's bits. onClose sits in bits 13-15, so dirty >>
            // 12 & 0xe moves them to bits 1-3; for example, a changed onClose (16384) becomes 4.
            ChipDefaults.chip(onClose, null, false, null, null, null, 0L, null, ButtonContents.close, composerTemp, dirty >> 12 & 0xe | 0x6000000, 254);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.r(companionModifier, spacing), composerTemp);
            // onReplay is moved the same way from bits 10-12 with dirty >> 9 & 0xe; for example,
            // 2048 becomes 4.
            ChipDefaults.chip(onReplay, null, false, null, null, null, 0L, null, ButtonContents.replay, composerTemp, dirty >> 9 & 0xe | 0x6000000, 254);
            // There are three recordFlags calls, one for each layout opened in the draw branch:
            // button row, column, box.
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
        }
        ComposeNode updateScope = composerTemp.endRestartGroup();
        if (updateScope != null) {
            // finalModifier copies resolvedModifier because the local class can capture only
            // effectively final variables, and resolvedModifier is reassigned above.
            androidx.compose.ui.d finalModifier = resolvedModifier;
            final class SuggestionsRestarter extends LambdaBase implements Function2 {
                public SuggestionsRestarter() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    // The restart passes the original changed value with bit 0 set and the same
                    // defaults, so a defaulted modifier is again replaced by companionModifier
                    // inside the draw branch.
                    YouTubeRoomView.SuggestionsContent(config, suggestions, onSuggestionSelected, onReplay, onClose, finalModifier, restartComposer,
                            ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            updateScope.content = new SuggestionsRestarter();
        }
    }

    /**
     * Draws the surface for one RoomItem in a box with the panelBackground colour on a rectangle
     * shape. The modifier first passes through MirrorModifier.mirror when the media item's
     * isMirrored is set. In changed, bits 1-3 describe room and bits 4-6 describe modifier;
     * defaults bit values 1 and 2 mark them as defaulted.
     */
    public static final void YouTubeRoomContent(RoomItem room, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerTemp = composer.startRestartGroup(-1160102858);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerTemp.changed(room) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerTemp.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // This is the same test as in TapToSearchPrompt: 18 means room and modifier both compared
        // equal and bit 0 is clear.
        if ((dirty & 0x5b) == 18 && composerTemp.skipping()) {
            composerTemp.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companionModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                resolvedModifier = companionModifier;
            }
            // getMediaItem is called on every drawn pass. Its result decides mirroring and serves
            // as a key for most of the remembered values below.
            RoomPlayer.MediaPlayerItem mediaPlayerItem = room.getMediaItem();
            androidx.compose.ui.d mirroredModifier = mediaPlayerItem.isMirrored ? MirrorModifier.mirror(resolvedModifier) : resolvedModifier;
            long panelBackground = ColorPalette.panelBackground;
            ShapeHolder$RectangleShape rectangle = ShapeHolder.Rectangle;
            androidx.compose.ui.d backgroundModifier = androidx.compose.foundation.c.b(mirroredModifier, panelBackground, rectangle);
            composerTemp.startReplaceableGroup(733328855);
            Alignment boxAlignment = ((ThemeHolder.ThemeValues) null).boxAlignment;
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(boxAlignment, false, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int keyHash = composerTemp.compositeKeyHash;
            LocalsMap locals = composerTemp.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            e$a createNode = LayoutNode.Constructor.CreateNode;
            ModifierContent content = ComposedModifierKt.materialize(backgroundModifier);
            if (!(composerTemp.applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, boxPolicy, LayoutNode.Constructor.SetMeasurePolicy);
            Updater.set(composerTemp, locals, LayoutNode.Constructor.SetDensity);
            LayoutNode$Constructor$KeyHashUpdater setKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerTemp, keyHash, setKeyHash);
            }
            NodeContent.start(0, content, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            // The room's runtime type picks one of three branches, and each opens a replaceable
            // group with its own key, so a change of room type replaces the previous branch's
            // content rather than reusing it.
            boolean isConfigRoom = room instanceof RoomItem.ConfigRoom;
            Composer$Companion$EmptyMarker empty = Composer.Companion.Empty;
            if (isConfigRoom) {
                composerTemp.startReplaceableGroup(-1708322142);
                LobbyConfig lobbyConfig = room.getConfig();
                composerTemp.startReplaceableGroup(-1708322074);
                // The ConfigRefresher is rebuilt when room's slot is exactly 4 or mediaPlayerItem
                // changed. The non-short-circuit | makes changed(mediaPlayerItem) run every time,
                // so the composer's remembered slots are read in the same order on each pass.
                boolean invalid = (dirty & 0xe) == 4 | composerTemp.changed(mediaPlayerItem);
                Object remembered = composerTemp.rememberedValue();
                // Empty marks a slot that has never been written, so the first composition always
                // creates the value.
                if (invalid || remembered == empty) {
                    remembered = new ConfigRefresher(room, mediaPlayerItem);
                    composerTemp.updateRememberedValue(remembered);
                }
                ResultSupplier resultSupplier = (ResultSupplier) remembered;
                composerTemp.endReplaceableGroup(false);
                // changed 0 leaves both slots empty, so TapToSearchPrompt compares lobbyConfig and
                // the remembered supplier itself.
                TapToSearchPrompt(lobbyConfig, resultSupplier, composerTemp, 0);
                composerTemp.endReplaceableGroup(false);
            } else if (room instanceof RoomItem.PlayerRoom) {
                composerTemp.startReplaceableGroup(-1708321958);
                RoomItem.PlayerRoom playerRoom = (RoomItem.PlayerRoom) room;
                composerTemp.startReplaceableGroup(-1708321904);
                // The visibility holder is created only when its slot is Empty, from a
                // StateInitializer over room and mediaPlayerItem. It has no keys, so a later room
                // or media item does not replace it.
                Object remembered = composerTemp.rememberedValue();
                if (remembered == empty) {
                    remembered = SharedUtils.createEmptyHolder(new StateInitializer(room, mediaPlayerItem));
                    composerTemp.updateRememberedValue(remembered);
                }
                StateHolder visibilityHolder = (StateHolder) remembered;
                composerTemp.endReplaceableGroup(false);
                composerTemp.startReplaceableGroup(-1708321821);
                MediaPlayerState state = playerRoom.playerState;
                // The web view is composed only while isInBounds is true; when it turns false, the
                // view drops out of this group.
                if ((Boolean) state.isInBounds.getValue()) {
                    androidx.compose.ui.d fullSize = androidx.compose.foundation.layout.h.c(companionModifier, 1.0F);
                    Unit key = Unit.INSTANCE;
                    composerTemp.startReplaceableGroup(-1708321636);
                    // The tap handler is rebuilt when room's slot is 4 or when mediaPlayerItem or
                    // state differ. With |, all three tests run every pass. pointerInput is keyed
                    // on Unit.INSTANCE.
                    boolean invalidTap = (dirty & 0xe) == 4 | composerTemp.changed(mediaPlayerItem) | composerTemp.changed(state);
                    Object rememberedTap = composerTemp.rememberedValue();
                    if (invalidTap || rememberedTap == empty) {
                        rememberedTap = new MediaPlayerTapCoroutine(room, mediaPlayerItem, state, null);
                        composerTemp.updateRememberedValue(rememberedTap);
                    }
                    Function2 tapHandler = (Function2) rememberedTap;
                    composerTemp.endReplaceableGroup(false);
                    WebViewKt.WebView(state, PointerInputKt.pointerInput(fullSize, key, tapHandler), composerTemp, 0, 0);
                }
                composerTemp.endReplaceableGroup(false);
                composerTemp.startReplaceableGroup(-1708320776);
                int ordinal;
                // The divider is drawn whenever isHidden is false. While hidden, it is drawn only
                // when the status ordinal is 3 or 5. Because of the short-circuit ||, the ordinal
                // is read only when isHidden is true.
                if (!(Boolean) state.isHidden.getValue() || (ordinal = ((RoomPlayer.PlayerState) state.status.getValue()).ordinal()) == 3 || ordinal == 5) {
                    DividerKt.Divider(boxScope.d(companionModifier, ((ThemeHolder.ThemeValues) null).inset), 0L, 0L, 0.0F, composerTemp, 0, 14);
                }
                composerTemp.endReplaceableGroup(false);
                // The same holder is read again below to gate the controls.
                boolean isVisible = (Boolean) visibilityHolder.getValue();
                // Enter combines a fade-in with a slide using EnterSlideSpec.spec, and exit pairs
                // a fade-out with ExitSlideSpec.spec; both are rebuilt on every drawn pass.
                EnterTransition enterTransition = AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.slideIn(null, EnterSlideSpec.spec, 1));
                ExitTransition exitTransition = AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.slideOut(null, ExitSlideSpec.spec, 1));
                // offset 16 feeds both OffsetMeasure for the player content and SizeMeasure for
                // the controls.
                float offset = 16;
                RoomPlayer.MediaPlayerItem playerItem;
                MediaPlayerState playerState;
                // playerState and playerItem are assigned inside this argument list, from state
                // and mediaPlayerItem. The overlay and controls below read them, so Java's
                // definite-assignment rule requires this call to stay ahead of those reads.
                androidx.compose.animation.a.f(isVisible, boxScope.d(androidx.compose.ui.layout.b.a(companionModifier, new OffsetMeasure(offset)), boxAlignment),
                        enterTransition, exitTransition, null, ComposableLambdaUtils.composableLambda(-1052385163, composerTemp, new PlayerContent(playerState = state, playerItem = mediaPlayerItem, room)), composerTemp, 200064, 16);
                composerTemp.startReplaceableGroup(-1708320130);
                // The overlay exists only while isEnded is true. It is emitted after the player
                // content, so it lies above it in the box.
                if ((Boolean) playerState.isEnded.getValue()) {
                    androidx.compose.ui.d overlayModifier = boxScope.a(androidx.compose.foundation.c.b(companionModifier, ColorPalette.overlayBackground, rectangle));
                    LobbyConfig lobbyConfig = room.getConfig();
                    ReadOnlyList suggestions = (ReadOnlyList) playerState.suggestions.getValue();
                    composerTemp.startReplaceableGroup(-1708319822);
                    // The references to onSuggestionSelected and replay are remembered per
                    // playerState and rebuilt only when changed(playerState) is true, so
                    // SuggestionsContent receives the same instances between such changes.
                    boolean invalidSelect = composerTemp.changed(playerState);
                    Object rememberedSelect = composerTemp.rememberedValue();
                    if (invalidSelect || rememberedSelect == empty) {
                        rememberedSelect = new RoomElementHandler(1, playerState, MediaPlayerState.class, "onSuggestionSelected",
                                "onSuggestionSelected(Lfm/here/core/features/youtube/data/YouTubeVideoItem;)V", 0);
                        composerTemp.updateRememberedValue(rememberedSelect);
                    }
                    FunctionReference selectReference = (FunctionReference) rememberedSelect;
                    composerTemp.endReplaceableGroup(false);
                    composerTemp.startReplaceableGroup(-1708319760);
                    boolean invalidReplay = composerTemp.changed(playerState);
                    Object rememberedReplay = composerTemp.rememberedValue();
                    if (invalidReplay || rememberedReplay == empty) {
                        rememberedReplay = new ReplayReference(0, playerState, MediaPlayerState.class, "replay", "replay()V", 0);
                        composerTemp.updateRememberedValue(rememberedReplay);
                    }
                    FunctionReference replayReference = (FunctionReference) rememberedReplay;
                    composerTemp.endReplaceableGroup(false);
                    Function1 onSuggestionSelectedFr = (Function1) selectReference;
                    ResultSupplier replayFr = (ResultSupplier) replayReference;
                    composerTemp.startReplaceableGroup(-1708319712);
                    // The close callback depends only on room and playerItem, and is rebuilt when
                    // room's slot is 4 or playerItem changed.
                    boolean invalidClose = (dirty & 0xe) == 4 | composerTemp.changed(playerItem);
                    Object rememberedClose = composerTemp.rememberedValue();
                    if (invalidClose || rememberedClose == empty) {
                        rememberedClose = new PlaybackTapListener(room, playerItem);
                        composerTemp.updateRememberedValue(rememberedClose);
                    }
                    ResultSupplier callback = (ResultSupplier) rememberedClose;
                    composerTemp.endReplaceableGroup(false);
                    // changed 64 sets bit 6 in the suggestions slot. SuggestionsContent therefore
                    // skips changed(suggestions), and its masked dirty cannot equal 74898 from
                    // this call.
                    SuggestionsContent(lobbyConfig, suggestions, onSuggestionSelectedFr, replayFr, callback, overlayModifier, composerTemp, 64, 0);
                }
                composerTemp.endReplaceableGroup(false);
                // The controls need isFullscreen and the visibility holder both true. isFullscreen
                // is tested first, so the holder is not read here when fullscreen is false.
                boolean isControlsVisible = (Boolean) playerState.isFullscreen.getValue() && (Boolean) visibilityHolder.getValue();
                EnterTransition enterTransitionB = AnimationSpecs.fadeIn(null, 3).plus(AnimationSpecs.slideIn(null, EnterFadeSpec.spec, 1));
                ExitTransition exitTransitionB = AnimationSpecs.fadeOut(null, 3).plus(AnimationSpecs.slideOut(null, ExitFadeSpec.spec, 1));
                // Unlike the player content, this uses SizeMeasure(offset) and the dialogInset
                // alignment, with the EnterFadeSpec and ExitFadeSpec slides. ControlsContent
                // receives only playerState.
                androidx.compose.animation.a.f(isControlsVisible,
                        boxScope.d(androidx.compose.ui.layout.b.a(companionModifier, new SizeMeasure(offset)), ((ThemeHolder.ThemeValues) null).dialogInset), enterTransitionB, exitTransitionB, null,
                        ComposableLambdaUtils.composableLambda(638794476, composerTemp, new ControlsContent(playerState)), composerTemp, 200064, 16);
                composerTemp.endReplaceableGroup(false);
            } else {
                // Any other room type opens and closes an empty group, so only the background box
                // is drawn.
                composerTemp.startReplaceableGroup(-1708319232);
                composerTemp.endReplaceableGroup(false);
            }
            // One recordFlags call matches the single box opened in this branch.
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
        }
        ComposeNode updateScope = composerTemp.endRestartGroup();
        if (updateScope != null) {
            // resolvedModifier is companionModifier after a drawn pass with the default bit, or
            // the caller's value after a skip. The original changed and defaults go along, so the
            // restart folds the flags again.
            updateScope.content = new YouTubeRoomContentRecomposer(room, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Draws a panel holding a text row and, for non-live media, a seek slider below it. Live media
     * show LiveIndicator, a spacer and the live label. Other media show the position followed by
     * "/ " and the duration. In changed, bits 1-3 describe state and bits 4-6 describe modifier.
     */
    public static final void PlaybackProgress(MediaPlayerState state, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerTemp = composer.startRestartGroup(-1850071535);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerTemp.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            dirty |= composerTemp.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerTemp.skipping()) {
            composerTemp.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companionModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                resolvedModifier = companionModifier;
            }
            androidx.compose.ui.d heightModifier = androidx.compose.foundation.layout.h.i(resolvedModifier, 64);
            long background = ColorPalette.controlsBackground;
            // The same radius-16 rounded shape is built for the background and again for the clip.
            float cornerRadius = 16;
            androidx.compose.ui.d clippedModifier = ComposeHelpers.clipToShape(androidx.compose.foundation.c.b(heightModifier, background, PaddingFactory.rounded(cornerRadius)), PaddingFactory.rounded(cornerRadius));
            // 8 is passed to g.f for the column, g.h for the row, and h.n and h.r around the live
            // badge.
            float padding = 8;
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.f(clippedModifier, padding);
            composerTemp.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangement.Default, ((ThemeHolder.ThemeValues) null).columnAlignment, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int keyHash = composerTemp.compositeKeyHash;
            LocalsMap locals = composerTemp.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            e$a createNode = LayoutNode.Constructor.CreateNode;
            ModifierContent content = ComposedModifierKt.materialize(paddedModifier);
            LayoutNodeBase applier = composerTemp.applier;
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            LayoutNode$Constructor$MeasurePolicyUpdater setMeasurePolicy = LayoutNode.Constructor.SetMeasurePolicy;
            Updater.set(composerTemp, columnPolicy, setMeasurePolicy);
            LayoutNode$Constructor$LocalsUpdater setDensity = LayoutNode.Constructor.SetDensity;
            Updater.set(composerTemp, locals, setDensity);
            LayoutNode$Constructor$KeyHashUpdater setKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerTemp, keyHash, setKeyHash);
            }
            NodeContent.start(0, content, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.g.h(companionModifier, padding, 0.0F, 2);
            Alignment.Vertical alignmentVertical = ((ThemeHolder.ThemeValues) null).verticalAlignment;
            Arrangement$Vertical arrangementVertical = Arrangement.Start;
            composerTemp.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(arrangementVertical, alignmentVertical, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerTemp.compositeKeyHash;
            LocalsMap rowLocals = composerTemp.currentCompositionLocalMap();
            ModifierContent rowContent = ComposedModifierKt.materialize(rowModifier);
            if (!(applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, rowPolicy, setMeasurePolicy);
            Updater.set(composerTemp, rowLocals, setDensity);
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), rowKeyHash)) {
                FlacExtractorLoader.applyConfig(rowKeyHash, composerTemp, rowKeyHash, setKeyHash);
            }
            NodeContent.start(0, rowContent, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            // isLive picks the text layout. duration and position are read only in the non-live
            // paths, so a live stream never reads them in this method.
            boolean isLive = (Boolean) state.isLive.getValue();
            StateValue duration = state.duration;
            StateValue position = state.position;
            if (isLive) {
                composerTemp.startReplaceableGroup(845623776);
                LiveIndicator.draw(androidx.compose.foundation.layout.h.n(companionModifier, padding), LiveBadgeContent.INSTANCE, composerTemp, 54);
                FlowHelpers.spacer(androidx.compose.foundation.layout.h.r(companionModifier, padding), composerTemp);
                TextComposable.Text(ComposeHelpers.stringResource(fm.here.android.R.string.room_media_player_live, composerTemp), null, 0L, 0L, null, FontWeight.Medium, null, 0L,
                        null, 0, 0L, 0, false, 0, null, null, composerTemp, 196608, 0, 65502);
                composerTemp.endReplaceableGroup(false);
            } else {
                composerTemp.startReplaceableGroup(845624185);
                // DateUtils.formatElapsedTime takes seconds and pads minutes to two digits: 75
                // gives "01:15", and 3725 gives "1:02:05". The second text adds "/ ", so the row
                // reads "01:15" then "/ 1:02:05".
                long positionRaw = ((TimeSpan) position.getValue()).rawValue;
                TimeSpanUnit seconds = TimeSpanUnit.SECONDS;
                TextComposable.Text(DateUtils.formatElapsedTime(TimeSpan.toLong(positionRaw, seconds)), null, 0L, 0L, null, FontWeight.Medium, null, 0L, null, 0, 0L, 0,
                        false, 0, null, null, composerTemp, 196608, 0, 65502);
                TextComposable.Text(StringUtils.concat("/ ", DateUtils.formatElapsedTime(TimeSpan.toLong(((TimeSpan) duration.getValue()).rawValue, seconds))), null, 0L, 0L, null,
                        null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composerTemp, 0, 0, 65534);
                composerTemp.endReplaceableGroup(false);
            }
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
            composerTemp.startReplaceableGroup(1764288426);
            // The slider group opens in both cases and closes after this if; only non-live media
            // get a slider.
            if (!(Boolean) state.isLive.getValue()) {
                androidx.compose.ui.d sliderModifier = androidx.compose.foundation.layout.h.d(companionModifier, 1.0F);
                long positionRaw = ((TimeSpan) position.getValue()).rawValue;
                TimeSpanUnit seconds = TimeSpanUnit.SECONDS;
                // The slider value and range are floats in seconds, with the range from 0 to the
                // duration; a zero duration gives 0..0.
                float currentSeconds = TimeSpan.toLong(positionRaw, seconds);
                float totalSeconds = TimeSpan.toLong(((TimeSpan) duration.getValue()).rawValue, seconds);
                FloatRange range = new FloatRange(0.0F, totalSeconds);
                long activeColor = ColorPalette.progressColor;
                long trackColor = ColorPalette.progressTrackColor;
                composerTemp.startReplaceableGroup(-1509530758);
                // Both callbacks are rebuilt only when state's slot is exactly 4. No changed()
                // call is made here, so a slot of 2 or 6 keeps the previously remembered
                // SeekCallback and PlayPauseCallback.
                int stateFlags = dirty & 0xe;
                int invalidSeek = stateFlags == 4 ? 1 : 0;
                Object rememberedSeek = composerTemp.rememberedValue();
                Composer$Companion$EmptyMarker empty = Composer.Companion.Empty;
                if (invalidSeek != 0 || rememberedSeek == empty) {
                    rememberedSeek = new SeekCallback(state);
                    composerTemp.updateRememberedValue(rememberedSeek);
                }
                Function1 onSeek = (Function1) rememberedSeek;
                composerTemp.endReplaceableGroup(false);
                composerTemp.startReplaceableGroup(-1509530689);
                int invalidFinish = stateFlags == 4 ? 1 : 0;
                Object rememberedFinish = composerTemp.rememberedValue();
                if (invalidFinish != 0 || rememberedFinish == empty) {
                    rememberedFinish = new PlayPauseCallback(state);
                    composerTemp.updateRememberedValue(rememberedFinish);
                }
                ResultSupplier onSeekFinished = (ResultSupplier) rememberedFinish;
                composerTemp.endReplaceableGroup(false);
                SeekSlider.draw(currentSeconds, onSeek, activeColor, sliderModifier, false, range, 0, trackColor, onSeekFinished, null, composerTemp, 3072, 592);
            }
            ComposeUtilsKt.recordFlags(composerTemp, false, false, true, false);
            composerTemp.endReplaceableGroup(false);
        }
        ComposeNode updateScope = composerTemp.endRestartGroup();
        if (updateScope != null) {
            // PlaybackProgressRecomposer receives the original changed and defaults, so a restart
            // repeats the same flag folding.
            updateScope.content = new PlaybackProgressRecomposer(state, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Draws a row with a toggle icon button on an iconTint circle, a spacer and a volume slider
     * fed from state.volumeState. In changed, bits 1-3, 4-6, 7-9 and 10-12 describe state, player,
     * onToggle and modifier; defaults uses bit values 1, 2, 4 and 8 in that order.
     */
    public static final void VolumeControls(MediaPlayerState state, RoomPlayer player, Function1 onToggle, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerTemp = composer.startRestartGroup(647777518);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerTemp.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerTemp.changed(player) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerTemp.changedInstance(onToggle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        androidx.compose.ui.d resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerTemp.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 1170 = 2 + 16 + 128 + 1024, the 'compared equal' values of all four slots. 0x16db keeps
        // bit 0 plus the low and high bit of each slot.
        if ((dirty & 0x16db) == 1170 && composerTemp.skipping()) {
            composerTemp.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companionModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                resolvedModifier = companionModifier;
            }
            androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.h.d(resolvedModifier, 1.0F);
            composerTemp.startReplaceableGroup(693286680);
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangement.Start, ((ThemeHolder.ThemeValues) null).rowAlignment, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int keyHash = composerTemp.compositeKeyHash;
            LocalsMap locals = composerTemp.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            e$a createNode = LayoutNode.Constructor.CreateNode;
            ModifierContent content = ComposedModifierKt.materialize(rowModifier);
            if (!(composerTemp.applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, rowPolicy, LayoutNode.Constructor.SetMeasurePolicy);
            Updater.set(composerTemp, locals, LayoutNode.Constructor.SetDensity);
            LayoutNode$Constructor$KeyHashUpdater setKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerTemp, keyHash, setKeyHash);
            }
            NodeContent.start(0, content, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            composerTemp.startReplaceableGroup(-1146207591);
            // The toggle callback is rebuilt when player's slot is 32 or onToggle's slot is 256,
            // the values written when a comparison reports a difference; changes to state alone do
            // not rebuild it. Example: player 16 and onToggle 256 gives 0 | 1, so a new
            // PlayerToggle is stored.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object remembered = composerTemp.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.Empty) {
                remembered = new PlayerToggle(onToggle, player);
                composerTemp.updateRememberedValue(remembered);
            }
            ResultSupplier onClick = (ResultSupplier) remembered;
            composerTemp.endReplaceableGroup(false);
            long iconTint = ColorPalette.iconTint;
            IconButtons.iconButton(onClick, androidx.compose.foundation.c.b(companionModifier, iconTint, Shapes.circle), false, null, ButtonContents.toggle, composerTemp, 24576, 12);
            FlowHelpers.spacer(androidx.compose.foundation.layout.h.r(companionModifier, 8), composerTemp);
            androidx.compose.ui.d sliderModifier = androidx.compose.foundation.layout.h.q(companionModifier, 0.0F, 0.0F, 180, 48, 3);
            // The volume setter is a new property-setter reference to MediaPlayerState.volume on
            // every drawn pass, not remembered. The slider's value comes from
            // volumeState.floatValue().
            VolumeSetter setVolume = new VolumeSetter(1, new VolumeProperty(state, MediaPlayerState.class, "volume", "getVolume()F", 0), MutableProperty.class, "set",
                    "set(Ljava/lang/Object;)V", 0);
            VolumeSlider.draw(state.volumeState.floatValue(), setVolume, sliderModifier, ColorPalette.sliderColor, iconTint, false, 0L, 0L, composerTemp, 0, 224);
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
        }
        ComposeNode updateScope = composerTemp.endRestartGroup();
        if (updateScope != null) {
            // VolumeControlsRecomposer receives all four arguments plus the original changed and
            // defaults.
            updateScope.content = new VolumeControlsRecomposer(state, player, onToggle, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Draws one suggestion tile: a box made clickable with onClick, bordered and clipped, holding
     * the video's thumbnail and the title on gradientBrush above it. In changed, bits 1-3, 4-6 and
     * 7-9 describe video, onClick and modifier; defaults uses bit values 1, 2 and 4.
     */
    public static final void SuggestionItem(YouTubeVideoItem video, ResultSupplier onClick, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerTemp = composer.startRestartGroup(-27498397);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerTemp.changed(video) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerTemp.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= composerTemp.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // 146 = 2 + 16 + 128, the 'compared equal' values of the three slots, and 0x2db keeps bit
        // 0 plus the low and high bit of each.
        if ((dirty & 0x2db) == 146 && composerTemp.skipping()) {
            composerTemp.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companionModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                resolvedModifier = companionModifier;
            }
            androidx.compose.ui.d clickModifier = androidx.compose.foundation.h.b(resolvedModifier, false, null, onClick, 7);
            long iconTint = ColorPalette.iconTint;
            float cornerRadius = 8;
            // Over the caller's modifier, the click handling, a 2-wide iconTint border and a clip
            // are applied in that order. The radius-8 rounded shape is built twice, once for the
            // border and once for the clip.
            androidx.compose.ui.d resolvedModifierClip = ComposeHelpers.clipToShape(BorderKt.border(2, iconTint, clickModifier, PaddingFactory.rounded(cornerRadius)), PaddingFactory.rounded(cornerRadius));
            composerTemp.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(((ThemeHolder.ThemeValues) null).boxAlignment, false, composerTemp);
            composerTemp.startReplaceableGroup(-1323940314);
            int keyHash = composerTemp.compositeKeyHash;
            LocalsMap locals = composerTemp.currentCompositionLocalMap();
            LayoutNode.Companion.getClass();
            e$a createNode = LayoutNode.Constructor.CreateNode;
            ModifierContent content = ComposedModifierKt.materialize(resolvedModifierClip);
            if (!(composerTemp.applier instanceof LayoutNodeBase)) {
                SafeParcelWriter.throwMissingNode();
                throw null;
            }
            composerTemp.startReusableNode();
            if (composerTemp.inserting) {
                composerTemp.createNode(createNode);
            } else {
                composerTemp.useNode();
            }
            Updater.set(composerTemp, boxPolicy, LayoutNode.Constructor.SetMeasurePolicy);
            Updater.set(composerTemp, locals, LayoutNode.Constructor.SetDensity);
            LayoutNode$Constructor$KeyHashUpdater setKeyHash = LayoutNode.Constructor.SetCompositeKeyHash;
            if (composerTemp.inserting || !Intrinsics.areEqual(composerTemp.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerTemp, keyHash, setKeyHash);
            }
            NodeContent.start(0, content, new ComposerHolder<>(composerTemp), composerTemp, 2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            androidx.compose.ui.d imageModifier = boxScope.a(companionModifier);
            // The thumbnail request lists thumbnailHigh first and thumbnailMedium second, both
            // converted with UrlUtils.toUri, and marks the source as RoomAsset.
            ImageKt.Image(new ImageRequestModel.ImageSourceUri(UrlUtils.toUri(video.thumbnailHigh), UrlUtils.toUri(video.thumbnailMedium), ImageRequestModel.ImageSourceKind.RoomAsset, false), null, imageModifier, null, null, null, null,
                    null, null, null, ContentScale.QualityOptions.Crop, null, composerTemp, 48, 6, 3064);
            // The title is emitted after the image, so it lies over the thumbnail. Its chain takes
            // gradientBrush and passes cornerRadius 8 to g.f.
            androidx.compose.ui.d titleModifier = androidx.compose.foundation.layout.g.f(boxScope.a(androidx.compose.foundation.c.a(companionModifier,
                    YouTubeRoomView.gradientBrush, null, 6)), cornerRadius);
            String title = video.videoTitle;
            FontWeight fontWeight = FontWeight.Medium;
            TextComposable.Text(title, titleModifier, 0L, Dp.dp(12), null, fontWeight, null, 0L, null, 0, 0L, 0, false, 3, null, null, composerTemp, 199680, 3072,
                    57300);
            ComposeUtilsKt.recordFlags(composerTemp, false, true, false, false);
        }
        ComposeNode updateScope = composerTemp.endRestartGroup();
        if (updateScope != null) {
            // SuggestionItemRecomposer receives the same video, onClick, resolvedModifier, changed
            // and defaults.
            updateScope.content = new SuggestionItemRecomposer(video, onClick, resolvedModifier, changed, defaults);
        }
    }
}
