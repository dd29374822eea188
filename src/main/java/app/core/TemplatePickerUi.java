/*
 * Builds the template picker screen with Compose. TemplatePickerScreen remembers the search text,
 * whether search is active and the list scroll position, launches a query effect and a scroll
 * effect, and hands a top bar and a content lambda to AppScaffold. TemplateOptions puts three
 * TemplateHeading tiles in a row, and each tile shows an image in a rounded box above its title.
 * TemplateListItem shows a horizontal list of categories, and TemplateLoadingCard shows one
 * template with an animated placeholder while its image loads. Each function opens a restart
 * group, builds a dirty mask of per-parameter change bits, skips its body when nothing changed,
 * and registers a lambda that calls it again with the same arguments.
 */
package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.airbnb.lottie.compose.LottieCompositionResult;
import fm.here.ui.features.templatepicker.TemplatePickerPieces;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds only static composable functions. Every piece of UI state lives in the composer's slot
 * table and not on this class.
 */
public final class TemplatePickerUi {
    /**
     * In changed, each parameter has three bits, starting at bit 1: 2 means the same as last pass,
     * 4 means different and 6 means static. Bit 0 forces the body to run. In defaults, each set
     * bit means the caller left out the parameter in that position.
     */
    public static final void TemplateHeading(ImageRequestModel illustration, String title, long pillColor, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Every path must reach endRestartGroup below, or the group structure of the parent
        // composition is corrupted.
        Composer restart = composer.startRestartGroup(2003557260);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The composer is asked only when the caller left the slot uncertain (0). changed()
            // compares the value with the one stored last pass and stores the new one, so these
            // checks must keep this fixed order.
            dirty = (restart.changed(illustration) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restart.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restart.changed(pillColor) ? 256 : 128;
        }
        // Kept separately because the default Modifier is put in only inside the branch that runs
        // the body. A skipped pass keeps whatever was passed.
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= restart.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // If all four inputs are unchanged, the mask is 2|16|128|1024 = 1170. The mask 0x16db
        // tests bit 0 and the low and high bit of each triple, so a static 6 also passes, while a
        // different value (4) or the force bit makes the body run.
        if ((dirty & 0x16db) == 1170 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            restart.startReplaceableGroup(-483455358);
            // The measure rule stacks children from the top with start alignment. The group keys
            // here must match on every pass so that the slots line up.
            MeasurePolicy columnRule = ColumnLayout.measureRule(Arrangement.INSTANCE.getTop(), horizontal, restart);
            restart.startReplaceableGroup(-1323940314);
            int columnKeyHash = restart.getCompoundKeyHash();
            CompositionLocalMap columnLocals = restart.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = ModifierMaterializer.materializerOf(currentModifier);
            // This gives 6 for any dirty value. The modifier bits move to bits 13-15, but 0x1c00
            // covers bits 10-12, so the argument at the invoke below is 6>>3&0x70 = 0.
            int columnFlags = ((dirty >> 9 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            Applier applier = restart.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            // A new layout node is built only when this spot is being inserted. Otherwise the
            // existing node is reused, and the setters below only update it.
            if (restart.getInserting()) {
                restart.createNode(constructor);
            } else {
                restart.useNode();
            }
            Function2 setMeasureRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure rule and the resolved locals go to the node through the companion
            // setters each pass. The key hash below is written only when it is new or differs from
            // the one remembered.
            NodeUpdater.set(restart, columnRule, setMeasureRule);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(restart, columnLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restart.getInserting() || !Checks.areEqual(restart.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.update(columnKeyHash, restart, columnKeyHash, setKeyHash);
            }
            // Runs the modifier materializer for the column before any child is emitted. The
            // children that follow stay open until the second GroupEnds.end closes the column.
            ContentCalls.invoke(columnFlags >> 3 & 0x70, columnContent, new SkippableUpdater<>(restart), restart, 2058660585);
            Modifier sized = androidx.compose.foundation.layout.h.o(empty, 102, 78);
            float cornerRadius = 14;
            // The same 14-unit rounded shape goes to the call that takes pillColor and to clip, so
            // both use the same corners.
            Modifier pill = androidx.compose.foundation.layout.g.f(UiHelpers.clip(androidx.compose.foundation.c.b(sized,
                    pillColor, Shapes.rounded(cornerRadius)), Shapes.rounded(cornerRadius)), 8);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            restart.startReplaceableGroup(733328855);
            MeasurePolicy boxRule = BoxLayout.measureRule(boxAlignment, false, restart);
            restart.startReplaceableGroup(-1323940314);
            int boxKeyHash = restart.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restart.getCurrentCompositionLocalMap();
            Function3 boxContent = ModifierMaterializer.materializerOf(pill);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(constructor);
            } else {
                restart.useNode();
            }
            NodeUpdater.set(restart, boxRule, setMeasureRule);
            NodeUpdater.set(restart, boxLocals, setLocalMap);
            if (restart.getInserting() || !Checks.areEqual(restart.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.update(boxKeyHash, restart, boxKeyHash, setKeyHash);
            }
            ContentCalls.invoke(0, boxContent, new SkippableUpdater<>(restart), restart, 2058660585);
            // The image fills the box through matchParentSize. The flags pass illustration's
            // change bits as slot 0 and mark slot 1, the null description, as static (0x30).
            AsyncImages.asyncImage(illustration, null, BoxScopeInstance.INSTANCE.matchParentSize(empty), null, null, null, null, null, null, null,
                    null, null, restart, dirty & 0xe | 0x30, 0, 4088);
            // Closes the box. The end calls must mirror the opening order, first the box and then
            // the column.
            GroupEnds.end(restart, false, true, false, false);
            long labelSize = TextUnits.sp(12);
            FontWeight labelWeight = TextWeight.label;
            // dirty>>3&0xe moves the title bits from 4-6 to slot 0. dirty&0x380 keeps the
            // pillColor bits in slot 2, the colour position. 0x30c30 = 0x30+0xc00+0x30000 marks
            // slots 1, 3 and 5 (modifier, size, weight) as static.
            TextComposable.text(title, androidx.compose.foundation.layout.g.j(empty, 0.0F, 4, 0.0F, 0.0F, 13), pillColor, labelSize, null, labelWeight, null, 0L,
                    null, 3, 0L, 0, false, 0, null, null, restart, dirty >> 3 & 0xe | 0x30c30 | dirty & 0x380, 0, 64976);
            GroupEnds.end(restart, false, true, false, false);
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        // The scope is null when nothing in this pass can ask for a recompose. In that case no
        // restart lambda is registered.
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            final class HeadingRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public HeadingRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Calls the function again with the captured arguments and the original
                    // defaults, so a left-out modifier is put in again. The second argument is
                    // read and then ignored.
                    TemplatePickerUi.TemplateHeading(illustration, title, pillColor, finalModifier, nextComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeadingRestart());
        }
    }

    /**
     * Six parameters use slots 0-5 of changed. onCategorySelected is compared with
     * changedInstance, which checks identity, so a new lambda object counts as a change.
     */
    public static final void TemplateListItem(ImmutableList<RoomTemplateCategory2> categories, RoomTemplateCategory2 category, LazyListState listState, Function1 onCategorySelected, PaddingValues paddingValues, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restart = composer.startRestartGroup(158779472);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restart.changed(categories) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restart.changed(category) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restart.changed(listState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restart.changedInstance(onCategorySelected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restart.changed(paddingValues) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x70000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restart.changed(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // If all six inputs are unchanged, the mask is 2+16+128+1024+8192+65536 = 74898, tested
        // under 0x5b6db with the same rule as TemplateHeading.
        if ((0x5b6db & dirty) == 74898 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Moves the paddingValues bits from 13-15 to 7-9, so they become slot 2 of
            // horizontalList.
            int shifted = dirty >> 6;
            restart.startReplaceableGroup(1148456277);
            restart.startReplaceableGroup(1157296644);
            boolean stateChanged = restart.changed(listState);
            Object rememberedProvider = restart.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The snap provider is built again only when listState changes or on the first pass.
            // The fling behaviour is then taken from whichever provider is stored.
            if (stateChanged || rememberedProvider == emptyValue) {
                Object provider = TemplatePickerParts.snapProvider(listState);
                restart.updateRememberedValue(provider);
                rememberedProvider = provider;
            }
            restart.endReplaceableGroup();
            FlingBehavior fling = TemplatePickerParts.snapFling(rememberedProvider, restart, 0);
            restart.endReplaceableGroup();
            restart.startReplaceableGroup(744136898);
            // Set only when categories, category or onCategorySelected is flagged exactly
            // different (4, 32 or 2048). Same, static or uncertain values keep the stored row
            // content.
            int contentChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object rememberedContent = restart.rememberedValue();
            if (contentChanged != 0 || rememberedContent == emptyValue) {
                rememberedContent = new TemplatePickerPieces.CategoryRowContent(categories, category, onCategorySelected);
                restart.updateRememberedValue(rememberedContent);
            }
            Function1 content = (Function1) rememberedContent;
            restart.endReplaceableGroup();
            // dirty>>15&0xe moves the modifier to slot 0, dirty>>3&0x70 moves listState to slot 1,
            // and shifted&0x380 puts paddingValues in slot 2. This follows the argument order
            // modifier, listState, paddingValues.
            TemplatePickerParts.horizontalList(currentModifier, listState, paddingValues, false, null, null, fling, false, content, restart, dirty >> 3 & 0x70 | dirty >> 15 & 0xe | shifted & 0x380, 184);
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            scope.updateScope((c, f) -> { TemplateListItem(categories, category, listState, onCategorySelected, paddingValues, restartModifier, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Has no defaults mask, so all four parameters are required. The three tiles are emitted in a
     * fixed order, and each uses its own remembered group.
     */
    public static final void TemplateOptions(LobbyConfig assetProvider, Function0 onBuildYourOwn, Function0 onHereForMe, Function0 onSurpriseMe, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(1077733783);
        int partial;
        if ((changed & 0xe) == 0) {
            partial = (restart.changed(assetProvider) ? 4 : 2) | changed;
        } else {
            partial = changed;
        }
        if ((changed & 0x70) == 0) {
            partial |= restart.changedInstance(onBuildYourOwn) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            partial |= restart.changedInstance(onHereForMe) ? 256 : 128;
        }
        // The fourth parameter is folded in with the same encoding, 1024 for same and 2048 for
        // different.
        int dirty = (changed & 0x1c00) == 0 ? partial | (restart.changedInstance(onSurpriseMe) ? 2048 : 1024) : partial;
        // If all four inputs are unchanged, the mask is 2|16|128|1024 = 1170, the same test as in
        // TemplateHeading.
        if ((dirty & 0x16db) == 1170 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            Modifier.Companion empty = Modifier.Companion;
            Modifier fullWidth = androidx.compose.foundation.layout.h.d(empty, 1.0F);
            restart.startReplaceableGroup(693286680);
            MeasurePolicy rowRule = RowLayout.measureRule(arrangement, Alignment.Companion.getTop(), restart);
            restart.startReplaceableGroup(-1323940314);
            int rowKeyHash = restart.getCompoundKeyHash();
            CompositionLocalMap rowLocals = restart.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = ModifierMaterializer.materializerOf(fullWidth);
            if (!(restart.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(constructor);
            } else {
                restart.useNode();
            }
            NodeUpdater.set(restart, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restart, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restart.getInserting() || !Checks.areEqual(restart.rememberedValue(), rowKeyHash)) {
                CompositeKeyHashes.update(rowKeyHash, restart, rowKeyHash, setKeyHash);
            }
            ContentCalls.invoke(0, rowContent, new SkippableUpdater<>(restart), restart, 2058660585);
            ImageRequestModel.ImageSourceAsset buildAsset = assetProvider.assets.templateBuildImage;
            String buildTitle = UiHelpers.stringResource(fm.here.android.R.string.template_picker_build_your_own, restart);
            long buildColor = AppColors.buildYourOwnPill;
            restart.startReplaceableGroup(-101021456);
            // The stored click handler is the caller's callback itself, and it is replaced only
            // when onBuildYourOwn is flagged different (32). While it is reported unchanged, the
            // tile gets the same reference.
            int buildChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedBuild = restart.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (buildChanged != 0 || rememberedBuild == emptyValue) {
                rememberedBuild = onBuildYourOwn;
                restart.updateRememberedValue(rememberedBuild);
            }
            Function0 buildClick = (Function0) rememberedBuild;
            restart.endReplaceableGroup();
            // changed 0 and defaults 0 leave every slot uncertain, so TemplateHeading checks each
            // argument itself.
            TemplateHeading(buildAsset, buildTitle, buildColor, androidx.compose.foundation.h.b(empty, false, null, buildClick, 7), restart, 0, 0);
            LobbyConfig.Assets assets = assetProvider.assets;
            ImageRequestModel.ImageSourceAsset beginnersAsset = assets.templateNewbieImage;
            String beginnersTitle = UiHelpers.stringResource(fm.here.android.R.string.template_picker_here_for_beginners, restart);
            long beginnersColor = AppColors.beginnersPill;
            restart.startReplaceableGroup(-101021196);
            // The same pattern applies to the second tile, keyed on the onHereForMe bits (256
            // means different).
            int beginnersChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedBeginners = restart.rememberedValue();
            if (beginnersChanged != 0 || rememberedBeginners == emptyValue) {
                rememberedBeginners = onHereForMe;
                restart.updateRememberedValue(rememberedBeginners);
            }
            Function0 beginnersClick = (Function0) rememberedBeginners;
            restart.endReplaceableGroup();
            TemplateHeading(beginnersAsset, beginnersTitle, beginnersColor, androidx.compose.foundation.h.b(empty, false, null, beginnersClick, 7), restart, 0, 0);
            ImageRequestModel.ImageSourceAsset surpriseAsset = assets.templateSurpriseImage;
            String surpriseTitle = UiHelpers.stringResource(fm.here.android.R.string.template_picker_surprise_me, restart);
            long surpriseColor = AppColors.surprisePill;
            restart.startReplaceableGroup(-101020943);
            // The same pattern applies to the third tile, keyed on the onSurpriseMe bits (2048
            // means different).
            int surpriseChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedSurprise = restart.rememberedValue();
            if (surpriseChanged != 0 || rememberedSurprise == emptyValue) {
                rememberedSurprise = onSurpriseMe;
                restart.updateRememberedValue(rememberedSurprise);
            }
            Function0 surpriseClick = (Function0) rememberedSurprise;
            restart.endReplaceableGroup();
            TemplateHeading(surpriseAsset, surpriseTitle, surpriseColor, androidx.compose.foundation.h.b(empty, false, null, surpriseClick, 7), restart, 0, 0);
            // Closes the row opened with group 693286680.
            GroupEnds.end(restart, false, true, false, false);
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { TemplateOptions(assetProvider, onBuildYourOwn, onHereForMe, onSurpriseMe, c, RecomposeFlags.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    public static final void TemplateLoadingCard(RoomTemplate category, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restart = composer.startRestartGroup(-1693561358);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restart.changed(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restart.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // If both inputs are unchanged, the mask is 2+16 = 18.
        if ((dirty & 0x5b) == 18 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            Alignment.Horizontal horizontal = Alignment.Companion.getStart();
            restart.startReplaceableGroup(-483455358);
            MeasurePolicy columnRule = ColumnLayout.measureRule(Arrangement.INSTANCE.getTop(), horizontal, restart);
            restart.startReplaceableGroup(-1323940314);
            int columnKeyHash = restart.getCompoundKeyHash();
            CompositionLocalMap columnLocals = restart.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = ModifierMaterializer.materializerOf(currentModifier);
            // This is also always 6, for the same reason as in TemplateHeading. The modifier bits
            // end up at bits 13-15, outside 0x1c00.
            int columnFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = restart.getApplier() instanceof Applier;
            // Stays null when the template has no imagePath, and then asyncImage gets a null
            // model.
            Object image = null;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(constructor);
            } else {
                restart.useNode();
            }
            NodeUpdater.set(restart, columnRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restart, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restart.getInserting() || !Checks.areEqual(restart.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.update(columnKeyHash, restart, columnKeyHash, setKeyHash);
            }
            ContentCalls.invoke(columnFlags >> 3 & 0x70, columnContent, new SkippableUpdater<>(restart), restart, 2058660585);
            String imagePath = category.imagePath;
            if (imagePath != null) {
                image = imagePath;
            }
            String description = category.title;
            ContentScale scale = ContentScale.Companion.getCrop();
            Modifier imageModifier = UiHelpers.clip(androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.d(empty,
                    1.0F), 0.8F, false), Shapes.rounded(20));
            restart.startReplaceableGroup(917829988);
            LottieCompositionResult animation = LottieCompositions.rememberComposition(LottieSource.rawRes(fm.here.android.R.raw.chick_loading), restart, 0);
            State progress = q3a.animate(animation.getValue(), Integer.MAX_VALUE, restart, 0);
            // The progress value is read here in the body, so each new progress value reaches the
            // painter built below.
            Painter animationPainter = TemplatePickerParts.lottiePainter(animation.getValue(), ((Number) progress.getValue()).floatValue(), restart, 0);
            float iconSize = 60;
            long dpSize = TemplatePickerParts.dpSize(iconSize, iconSize);
            restart.startReplaceableGroup(1850220236);
            // A 60 by 60 size never equals UNSPECIFIED, so this passes. A size that produced the
            // unspecified value would throw IllegalStateException.
            if (dpSize == TemplatePickerParts.UNSPECIFIED) {
                throw new IllegalStateException("Check failed.".toString());
            }
            long pixelSize = TemplatePickerParts.toPixelSize(restart, dpSize);
            restart.startReplaceableGroup(761182109);
            // The fixed-size wrapper is built again when the animation painter or the pixel size
            // changes, and is kept otherwise.
            boolean painterChanged = restart.changed(animationPainter) | restart.changed(pixelSize);
            Object rememberedPainter = restart.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (painterChanged || rememberedPainter == emptyValue) {
                rememberedPainter = new FixedSizePainter(pixelSize, animationPainter);
                restart.updateRememberedValue(rememberedPainter);
            }
            FixedSizePainter sizedPainter = (FixedSizePainter) rememberedPainter;
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            Painter transition = sizedPainter;
            Object[] colors = new Object[2];
            long base = AppColors.base;
            // The gradient runs from the base colour at alpha 0 to the same colour at alpha 0.25.
            long transparent = TemplatePickerParts.copyWithAlpha(base, 0.0F);
            colors[0] = ColorBoxes.box(transparent);
            long shade = TemplatePickerParts.copyWithAlpha(base, 0.25F);
            colors[1] = ColorBoxes.box(shade);
            androidx.compose.ui.graphics.Brush gradient = TemplatePickerParts.gradient(colors);
            Checks.checkNotNullParameter(transition, "<this>");
            restart.startReplaceableGroup(-1685100987);
            restart.startReplaceableGroup(1048008811);
            boolean overlayChanged = restart.changed(transition) | restart.changed(gradient);
            Object rememberedOverlay = restart.rememberedValue();
            // The overlay combines the gradient with the sized painter. It is built again when
            // either one changes.
            if (overlayChanged || rememberedOverlay == emptyValue) {
                rememberedOverlay = new OverlayPainter(gradient, transition);
                restart.updateRememberedValue(rememberedOverlay);
            }
            OverlayPainter placeholder = (OverlayPainter) rememberedOverlay;
            restart.endReplaceableGroup();
            restart.endReplaceableGroup();
            // These three ends close groups 1048008811, -1685100987 and 917829988, in reverse of
            // the order they were opened.
            restart.endReplaceableGroup();
            // The combined overlay is the placeholder for the async image. The template title is
            // the content description, and the image is scaled with crop.
            AsyncImages.asyncImage(image, description, imageModifier, placeholder, null, null, null, null, null, null, scale, null, restart, 4096, 6, 3056);
            String title = category.title;
            long titleColor = AppColors.titleText;
            FontWeight titleWeight = TextWeight.title;
            long titleSize = TextUnits.sp(14);
            // 199728 is 0x30C30, the same static slots 1, 3 and 5 as the heading label. The title
            // in slot 0 is left uncertain.
            TextComposable.text(title, androidx.compose.foundation.layout.g.j(empty, 0.0F, 12, 0.0F, 0.0F, 13), titleColor, titleSize, null, titleWeight, null, 0L,
                    null, 3, 0L, 0, false, 0, null, null, restart, 199728, 0, 64976);
            String subtitle = category.subtitle;
            long subtitleColor = AppColors.subtitleText;
            FontWeight subtitleWeight = TextWeight.body;
            long subtitleSize = TextUnits.sp(12);
            TextComposable.text(subtitle, androidx.compose.foundation.layout.g.j(empty, 0.0F, 4, 0.0F, 0.0F, 13), subtitleColor, subtitleSize, null, subtitleWeight, null, 0L,
                    null, 3, 0L, 0, false, 0, null, null, restart, 199728, 0, 64976);
            // Closes the column that holds the image, title and subtitle.
            GroupEnds.end(restart, false, true, false, false);
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            scope.updateScope((c, f) -> { TemplateLoadingCard(category, restartModifier, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * The state is compared as one value. Its chosenCategory drives scrolling and its searchQuery
     * seeds the remembered text only on first composition.
     */
    public static final void TemplatePickerScreen(fm.here.ui.features.templatepicker.TemplatePickerState state, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer restart = composer.startRestartGroup(-1556262423);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restart.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restart.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 0x5b) == 18 && restart.getSkipping()) {
            restart.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            restart.startReplaceableGroup(536882354);
            Object rememberedActive = restart.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // This is remembered without keys, so it is set once: "" gives false and "ab" gives
            // true. Later changes to state.searchQuery do not reset it.
            if (rememberedActive == emptyValue) {
                rememberedActive = SnapshotStates.mutableStateOf(state.searchQuery.length() > 0, policy);
                restart.updateRememberedValue(rememberedActive);
            }
            MutableState queryActive = (MutableState) rememberedActive;
            restart.endReplaceableGroup(); restart.startReplaceableGroup(536882429); Object rememberedQuery = restart.rememberedValue();
            if (rememberedQuery == emptyValue) {
                // Also remembered without keys, so the field starts from the query at first
                // composition and then keeps its own edits.
                rememberedQuery = SnapshotStates.mutableStateOf(TextFieldValues.create(state.searchQuery, 0L, 6), policy);
                restart.updateRememberedValue(rememberedQuery);
            }
            MutableState queryValue = (MutableState) rememberedQuery;
            restart.endReplaceableGroup();
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, restart, 0, 3);
            Unit unit = Unit.INSTANCE;
            restart.startReplaceableGroup(536882571);
            int stateFlags = dirty & 0xe;
            // True only when state is flagged different (4). In that case the query effect block
            // is built again from the new state.
            int stateChanged = stateFlags == 4 ? 1 : 0;
            Object rememberedQueryEffect = restart.rememberedValue();
            if (stateChanged != 0 || rememberedQueryEffect == emptyValue) {
                rememberedQueryEffect = TemplatePickerPieces.debouncedQuery(queryValue, state);
                restart.updateRememberedValue(rememberedQueryEffect);
            }
            Function2 queryEffect = (Function2) rememberedQueryEffect;
            restart.endReplaceableGroup();
            // Launched with Unit as its key, separately from whether its block was rebuilt.
            Effects.launch(unit, queryEffect, restart);
            RoomTemplateCategory2 selectedCategory = state.chosenCategory;
            restart.startReplaceableGroup(536882756);
            // The scroll block depends on both state and listState, so a change in either one
            // replaces it.
            boolean scrollChanged = stateFlags == 4 | restart.changed(listState);
            Object rememberedScrollEffect = restart.rememberedValue();
            if (scrollChanged || rememberedScrollEffect == emptyValue) {
                rememberedScrollEffect = TemplatePickerPieces.scrollToCategory(state, listState);
                restart.updateRememberedValue(rememberedScrollEffect);
            }
            Function2 scrollEffect = (Function2) rememberedScrollEffect;
            restart.endReplaceableGroup();
            // Keyed by the chosen category, so choosing another category passes a new key to the
            // scroll effect.
            Effects.launch(selectedCategory, scrollEffect, restart);
            androidx.compose.ui.graphics.Brush background = TextFields.solidBrush(AppColors.base);
            // dirty&0x70 passes the modifier bits on as slot 1, AppScaffold's modifier position.
            // 0x6 and 0x6000000 mark the first and ninth arguments, the two remembered lambdas, as
            // static.
            AppScaffoldKt.AppScaffold((Function2) ComposableLambdas.remember(877971055, restart, TemplatePickerPieces.TemplatePickerTopBar(state, queryActive, queryValue)), currentModifier, null, null, background, 0.0F,
                    0L, null, (Function3) ComposableLambdas.remember(-1948415369, restart, new TemplatePickerContent(state, queryValue, listState)), restart, dirty & 0x70 | 0x6008006, 236);
        }
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            scope.updateScope((c, f) -> { TemplatePickerScreen(state, restartModifier, c, RecomposeFlags.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }
}
