/*
 * Draws a media picker's Compose UI: a row of four category tabs, a chip whose content is built by
 * EmojiChipContent, a panel that sizes itself from its Origin and shows filtered MediaItem
 * results, the staggered grid behind that panel, and a text button with a trending icon.
 * EmojiPanel reads a GifSearchState. It turns the results map into an ImmutableList, picks a
 * minimum cell size from the mode, and hands both to EmojiGrid together with click and load-more
 * handlers built over the same state. Every composable here follows one protocol. It opens a
 * restart group, packs each argument's change status into a 3-bit slot of a dirty mask, skips its
 * body when nothing changed, and registers a restart object that calls it again with the same
 * arguments.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TrendingUpKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static composables and constants; there is no instance state.
 */
public final class EmojiPickerComponents {
    /**
     * CategoryTabRow passes this to h.e on top of the full-width modifier of its row.
     */
    public static final float itemSize = 48;
    /**
     * EmojiGrid uses this twice: as the direct spacing argument to StaggeredGrids.verticalGrid and
     * through k30.g.
     */
    public static final float gridSpacing = 4;
            public static final TextStyle labelTextStyle = TextStyles.create(AppColors.onSurface, dz3.h(16), ht4.f, null, null, 0L, null, 0, dz3.h(24), null, 16646136);

            /**
             * Lays out four tabs in one row. Each tab pairs a remembered Function0 that wraps
             * onCategoryClick (FirstCategoryTabClick, SecondCategoryTabClick,
             * ThirdCategoryTabClick, EmojiSelectionAction) with a content lambda built from
             * selectedCategory, and both go to c36.a. Bit value 4 in defaults marks modifier as
             * omitted, which then becomes Modifier.Companion.
             */
            public static final void CategoryTabRow(final Function1 onCategoryClick, final GifPickerState selectedCategory, Modifier modifier, Composer composer, final int changed, final int defaults) {
                Composer composerImpl = composer.startRestartGroup(-1461988491);
                // Each argument owns a 3-bit slot in dirty: onCategoryClick uses mask 14,
                // selectedCategory 112 and modifier 896. The code writes 4 (shifted into the slot)
                // when the composer reports a change, 2 when it does not, and 6 when the argument
                // is defaulted. If the caller already filled a slot in changed, that value is kept
                // and no check is made.
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changedInstance(onCategoryClick) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.changed(selectedCategory) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.changed(modifier) ? 256 : 128;
                }
                // Skip only when no argument changed and the composer allows skipping.
                if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
                    // Because modifier is reassigned here, CategoryTabRowRestart later captures
                    // the resolved Modifier.Companion rather than the omitted value.
                    if ((defaults & 4) != 0) {
                        modifier = Modifier.Companion;
                    }
                    Modifier modifier2 = androidx.compose.foundation.layout.h.d(modifier, 1.0f);
                    Modifier modifier3 = androidx.compose.foundation.layout.h.e(modifier2, itemSize);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = k30.f;
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = g7b.a(arrangement, verticalAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    Function3 compose = d27.a(modifier3);
                    // A node is only emitted under an Applier. Otherwise
                    // ComposeErrors.invalidApplier runs and the method throws.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // The first composition creates the layout node from factory, and later
                    // recompositions reuse the existing node.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setup = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is only written when the node is new or the remembered hash
                    // differs from getCompoundKeyHash, so ordinary recompositions leave it alone.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CompositeKeyHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setup);
                    }
                    Materializers.apply(0, compose, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
                    // Each remember call sits in its own replaceable group with a fixed key, so
                    // the four cached wrappers keep separate slots.
                    composerImpl.startReplaceableGroup(1473548727);
                    // A value of 4 means onCategoryClick was reported as a different instance, and
                    // the wrapper is rebuilt. Otherwise the remembered wrapper is reused, unless
                    // its slot is still empty on first composition. A slot supplied by the caller
                    // through changed is compared the same way.
                    boolean J = (dirty & 14) == 4;
                    Object empty = Composer.Companion.getEmpty();
                    Object g = composerImpl.rememberedValue();
                    if (J || g == empty) {
                        g = new FirstCategoryTabClick(onCategoryClick);
                        composerImpl.updateRememberedValue(g);
                    }
                    Function0 function0 = (Function0) g;
                    composerImpl.endReplaceableGroup();
                    // Each tab's content depends only on selectedCategory, while its click wrapper
                    // depends only on onCategoryClick.
                    c36.a(function0, null, false, null, (Function2) py1.b(1987959157, composerImpl, new FirstCategoryTabContent(selectedCategory)), composerImpl, 24576, 14);
                    composerImpl.startReplaceableGroup(1473548926);
                    // The second, third and fourth wrappers follow the same rule. All four key on
                    // the onCategoryClick slot and none on selectedCategory.
                    boolean J2 = (dirty & 14) == 4;
                    Object g2 = composerImpl.rememberedValue();
                    if (J2 || g2 == empty) {
                        g2 = new SecondCategoryTabClick(onCategoryClick);
                        composerImpl.updateRememberedValue(g2);
                    }
                    Function0 function02 = (Function0) g2;
                    composerImpl.endReplaceableGroup();
                    c36.a(function02, null, false, null, (Function2) py1.b(-300637154, composerImpl, new StickerIconContent(selectedCategory)), composerImpl, 24576, 14);
                    composerImpl.startReplaceableGroup(1473549140);
                    boolean J3 = (dirty & 14) == 4;
                    Object g3 = composerImpl.rememberedValue();
                    if (J3 || g3 == empty) {
                        g3 = new ThirdCategoryTabClick(onCategoryClick);
                        composerImpl.updateRememberedValue(g3);
                    }
                    Function0 function03 = (Function0) g3;
                    composerImpl.endReplaceableGroup();
                    c36.a(function03, null, false, null, (Function2) py1.b(-131493379, composerImpl, new TextPickerContent(selectedCategory)), composerImpl, 24576, 14);
                    composerImpl.startReplaceableGroup(1473549345);
                    boolean J4 = (dirty & 14) == 4;
                    Object g4 = composerImpl.rememberedValue();
                    if (J4 || g4 == empty) {
                        g4 = new EmojiSelectionAction(onCategoryClick);
                        composerImpl.updateRememberedValue(g4);
                    }
                    Function0 function04 = (Function0) g4;
                    composerImpl.endReplaceableGroup();
                    c36.a(function04, null, false, null, (Function2) py1.b(37650396, composerImpl, new FourthCategoryTabContent(selectedCategory)), composerImpl, 24576, 14);
                    GroupEnds.end(composerImpl, false, true, false, false);
                } else {
                    // Nothing changed and skipping is allowed, so the composer jumps over this
                    // group and keeps the previous output.
                    composerImpl.skipToGroupEnd();
                }
                // When a scope is returned, CategoryTabRowRestart is registered so this composable
                // can run again on its own, with the same arguments and the original changed and
                // defaults values.
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CategoryTabRowRestart(onCategoryClick, selectedCategory, modifier, changed, defaults));
                }
            }

            /**
             * Takes eight arguments; the last four (modifier, contentDescription, enabled,
             * interactionSource) can be omitted through defaults bits 16, 32, 64 and 128. Every
             * argument, after defaults are resolved, is captured by EmojiChipContent, which
             * BoxContainer.box receives as its content.
             */
            public static final void EmojiChip(final EmojiChipItem text, final Function1 onClick, final boolean selected, final Function0 onLongClick, Modifier modifier, String contentDescription, boolean enabled, MutableInteractionSource interactionSource, Composer composer, final int changed, final int defaults) {
                Composer composerImpl = composer.startRestartGroup(208940060);
                // The slots follow the same 3-bit layout as in CategoryTabRow, one per argument in
                // order, ending with interactionSource under mask 29360128.
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(text) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.changed(selected) ? 256 : 128;
                }
                if ((defaults & 8) != 0) {
                    dirty |= 3072;
                } else if ((changed & 7168) == 0) {
                    dirty |= composerImpl.changedInstance(onLongClick) ? 2048 : 1024;
                }
                if ((defaults & 16) != 0) {
                    dirty |= 24576;
                } else if ((changed & 57344) == 0) {
                    dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
                }
                if ((defaults & 32) != 0) {
                    dirty |= 196608;
                } else if ((changed & 458752) == 0) {
                    dirty |= composerImpl.changed(contentDescription) ? 131072 : 65536;
                }
                if ((defaults & 64) != 0) {
                    dirty |= 1572864;
                } else if ((changed & 3670016) == 0) {
                    dirty |= composerImpl.changed(enabled) ? 1048576 : 524288;
                }
                if ((defaults & 128) != 0) {
                    dirty |= 12582912;
                } else if ((changed & 29360128) == 0) {
                    dirty |= composerImpl.changed(interactionSource) ? 8388608 : 4194304;
                }
                // The target 4793490 is the sum of the eight unchanged codes 2 + 16 + 128 + 1024 +
                // 8192 + 65536 + 524288 + 4194304. Any changed argument, or a set bit 0, breaks
                // the match and the chip is recomposed.
                if ((dirty & 23967451) != 4793490 || !composerImpl.getSkipping()) {
                    if ((defaults & 16) != 0) {
                        modifier = Modifier.Companion;
                    }
                    if ((defaults & 32) != 0) {
                        contentDescription = "";
                    }
                    if ((defaults & 64) != 0) {
                        // A defaulted enabled is true, so the chip is enabled unless the caller
                        // passes false.
                        enabled = true;
                    }
                    // An omitted interactionSource is taken from the remembered slot, or from
                    // InteractionSources.rememberNew when that slot is empty.
                    if ((defaults & 128) != 0) {
                        composerImpl.startReplaceableGroup(559393853);
                        Object g = composerImpl.rememberedValue();
                        if (g == Composer.Companion.getEmpty()) {
                            g = InteractionSources.rememberNew(composerImpl);
                        }
                        interactionSource = (MutableInteractionSource) g;
                        composerImpl.endReplaceableGroup();
                    }
                    // This method emits only the box; the chip's visible content comes entirely
                    // from EmojiChipContent.
                    BoxContainer.box(null, null, false, (Function3) py1.b(-1877254286, composerImpl, new EmojiChipContent(onLongClick, text, onClick, modifier, selected, interactionSource, enabled, contentDescription)), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // The restart object gets the resolved values but also the original defaults
                    // mask, so on restart omitted arguments are resolved again:
                    // Modifier.Companion, true for enabled, and the remembered interactionSource.
                    scope.updateScope(new EmojiChipRestart(text, onClick, selected, onLongClick, modifier, contentDescription, enabled, interactionSource, changed, defaults));
                }
            }

            /**
             * Builds the panel column in this order: the caller's modifier with background and
             * navigation bar padding, a height chosen from LocalOrigin, an animated header that is
             * hidden in EMOJI mode, the result grid, and a box built over state and gridState. The
             * state supplies searchQuery, mode, results and showUnknownItems.
             */
            public static final void EmojiPanel(final GifSearchState state, Modifier modifier, Composer composer, final int changed, final int defaults) {
                Composer composerImpl = composer.startRestartGroup(2143867151);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(state) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.changed(modifier) ? 32 : 16;
                }
                // There are two slots, so the unchanged target is 2 + 16 = 18.
                if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
                    Modifier companion = Modifier.Companion;
                    if ((defaults & 2) != 0) {
                        modifier = companion;
                    }
                    composerImpl.startReplaceableGroup(67327503);
                    // The background is applied before the padding, so it also covers the padded
                    // area.
                    Modifier m1 = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.c.b(modifier, AppColors.surface, RectangleShapeKt.getRectangleShape()));
                    // Reads the Origin provided by an ancestor through LocalOrigin.
                    Origin origin = (Origin) composerImpl.consume(TextStylePickerTypesKt.getLocalOrigin());
                    // The panel height depends on where the picker is shown.
                    if (!(origin instanceof Origin.Root)) {
                        // Root leaves the modifier unchanged, Embedded passes 320 to h.e and Sheet
                        // passes 500. Any other Origin subtype throws
                        // NoWhenBranchMatchedException.
                        if (origin instanceof Origin.Embedded) {
                            m1 = androidx.compose.foundation.layout.h.e(m1, 320);
                        } else {
                            if (!(origin instanceof Origin.Sheet)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            m1 = androidx.compose.foundation.layout.h.e(m1, 500);
                        }
                    }
                    composerImpl.endReplaceableGroup();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy = rv1.a(k30.c, horizontalAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    Function3 compose = d27.a(m1);
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setup = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CompositeKeyHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setup);
                    }
                    Materializers.apply(0, compose, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
                    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                    // Starts at the first item with no offset and keeps its scroll position across
                    // recompositions. The same gridState drives EmojiGrid and the box below it.
                    LazyStaggeredGridState gridState = LazyStaggeredGridStateKt.rememberLazyStaggeredGridState(0, 0, composerImpl, 0, 3);
                    vm3.d(state.searchQuery.getText(), new ResetGridScrollEffect(gridState, null), composerImpl);
                    GifPickerState gifPickerState = GifPickerState.EMOJI;
                    GifPickerState mode = state.mode;
                    // The header is shown for every mode except EMOJI, and PanelHeaderContent
                    // receives the same flag.
                    boolean visible = mode != gifPickerState;
                    androidx.compose.animation.a.b(columnScope, visible, null, null, null, null, (Function3) py1.b(-1840584831, composerImpl, new PanelHeaderContent(state, visible)), composerImpl, 1572870, 30);
                    composerImpl.startReplaceableGroup(-449047952);
                    Map results = state.results;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // composer checks results and showUnknownItems in the same order each time.
                    boolean resultsChanged = composerImpl.changed(results);
                    boolean showUnknownItems = state.showUnknownItems;
                    boolean invalid = resultsChanged | composerImpl.changed(showUnknownItems);
                    Object empty = Composer.Companion.getEmpty();
                    Object cachedItems = composerImpl.rememberedValue();
                    // The list is rebuilt only on first composition or when results or
                    // showUnknownItems changed. With showUnknownItems false, MediaItem.Unknown
                    // values are dropped, so three values with one Unknown become a two-item list.
                    // With it true, all three are kept. Order follows results.values().
                    if (invalid || cachedItems == empty) {
                        Collection values = results.values();
                        if (!showUnknownItems) {
                            Iterable iterable = (Iterable) values;
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj : iterable) {
                                if (!((MediaItem) obj instanceof MediaItem.Unknown)) {
                                    arrayList.add(obj);
                                }
                            }
                            values = arrayList;
                        }
                        cachedItems = ExtensionsKt.toImmutableList((Iterable) values);
                        composerImpl.updateRememberedValue(cachedItems);
                    }
                    ImmutableList db = (ImmutableList) cachedItems;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-449047721);
                    boolean modeChanged = composerImpl.changed(mode);
                    Object g = composerImpl.rememberedValue();
                    // The cell rule depends only on mode, so it is cached and recomputed only when
                    // mode changes.
                    if (modeChanged || g == empty) {
                        // Minimum cell size per picker mode.
                        int minSize;
                        // Ordinals 0 and 2 share 160, 1 gets 120 and 3 gets 64. Any higher ordinal
                        // throws. The chosen value goes to StaggeredGrids.adaptive.
                        switch (mode.ordinal()) {
                            case 0:
                                minSize = 160;
                                break;
                            case 1:
                                minSize = 120;
                                break;
                            case 2:
                                minSize = 160;
                                break;
                            case 3:
                                minSize = 64;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        g = StaggeredGrids.adaptive(minSize);
                        composerImpl.updateRememberedValue(g);
                    }
                    StaggeredGridCells sizeDistributor = (StaggeredGridCells) g;
                    composerImpl.endReplaceableGroup();
                    // The grid starts from a fresh Modifier.Companion, so the caller's modifier
                    // only shapes the outer column. In EMOJI mode the grid modifier is also
                    // wrapped by g.j with 8 as its second argument.
                    Modifier modifier4 = sv1.d(companion, 1.0F);
                    if (mode == gifPickerState) {
                        modifier4 = androidx.compose.foundation.layout.g.j(modifier4, 0.0F, 8, 0.0F, 0.0F, 13);
                    }
                    composerImpl.startReplaceableGroup(-449047265);
                    // The handlers are rebuilt only on first composition or when the state slot
                    // reads 4. Otherwise the grid gets the same instances, and its changedInstance
                    // checks report no change.
                    boolean clickChanged = (dirty & 14) == 4;
                    Object g2 = composerImpl.rememberedValue();
                    if (clickChanged || g2 == empty) {
                        g2 = new PanelItemClick(state);
                        composerImpl.updateRememberedValue(g2);
                    }
                    Function1 onItemClick = (Function1) g2;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-449047200);
                    boolean loadChanged = (dirty & 14) == 4;
                    Object g3 = composerImpl.rememberedValue();
                    if (loadChanged || g3 == empty) {
                        g3 = new PanelLoadMore(state);
                        composerImpl.updateRememberedValue(g3);
                    }
                    Function0 onLoadMore = (Function0) g3;
                    composerImpl.endReplaceableGroup();
                    // The value 64 fills the gridState slot without its 16 bit, so EmojiGrid skips
                    // its own changed(state) call. Its skip target 74898 needs that 16, so on this
                    // path the grid body runs whenever EmojiPanel's body runs.
                    EmojiGrid(sizeDistributor, gridState, db, modifier4, onItemClick, onLoadMore, composerImpl, 64, 0);
                    // A second box follows the grid in the column and receives both state and
                    // gridState through PanelOverlayContent.
                    BoxContainer.box(null, null, false, (Function3) py1.b(-336390461, composerImpl, new PanelOverlayContent(state, gridState)), composerImpl, 3072, 7);
                    GroupEnds.end(composerImpl, false, true, false, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new EmojiPanelRestart(state, modifier, changed, defaults));
                }
            }

            /**
             * Shows items in a vertical staggered grid driven by cells and state, with gridSpacing
             * between cells. Each entry's key, content type and content come from GridItemKeyAt,
             * GridItemContentTypeAt and GridItemContent. When omitted, onItemClick falls back to
             * NoOpEmojiClickHandler and onLoadMore to NoOpEmptyAction.
             */
            public static final void EmojiGrid(final StaggeredGridCells cells, final LazyStaggeredGridState state, final ImmutableList<? extends MediaItem> items, Modifier modifier, Function1<? super MediaItem, Unit> onItemClick, Function0<Unit> onLoadMore, Composer composer, final int changed, final int defaults) {
                Composer composerImpl = composer.startRestartGroup(456414352);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(cells) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.changed(state) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.changed(items) ? 256 : 128;
                }
                if ((defaults & 8) != 0) {
                    dirty |= 3072;
                } else if ((changed & 7168) == 0) {
                    dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
                }
                if ((defaults & 16) != 0) {
                    dirty |= 24576;
                } else if ((changed & 57344) == 0) {
                    dirty |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
                }
                if ((defaults & 32) != 0) {
                    dirty |= 196608;
                } else if ((changed & 458752) == 0) {
                    dirty |= composerImpl.changedInstance(onLoadMore) ? 131072 : 65536;
                }
                // There are six slots, so the unchanged target is 2 + 16 + 128 + 1024 + 8192 +
                // 65536 = 74898.
                if ((dirty & 374491) != 74898 || !composerImpl.getSkipping()) {
                    if ((defaults & 8) != 0) {
                        modifier = Modifier.Companion;
                    }
                    if ((defaults & 16) != 0) {
                        onItemClick = NoOpEmojiClickHandler.INSTANCE;
                    }
                    if ((defaults & 32) != 0) {
                        onLoadMore = NoOpEmptyAction.INSTANCE;
                    }
                    float spacing = EmojiPickerComponents.gridSpacing;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical gridCells = k30.g(spacing);
                    // onLoadMore and onItemClick are reassigned above, which makes them unusable
                    // inside a local class in Java. These final copies are what GridContent
                    // captures.
                    final Function0 loadMore = onLoadMore;
                    final Function1 itemClick = onItemClick;
                    final class GridContent extends Lambda implements Function1 {
                        public GridContent() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            LazyStaggeredGridScope gridScope = (LazyStaggeredGridScope) o;
                            Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalStaggeredGrid");
                            ImmutableList<? extends MediaItem> gridItems = items;
                            // Each invocation registers the whole list again as size entries. For
                            // an empty list, size is 0 and no entries are added.
                            int size = gridItems.size();
                            GridItemKeySelector keySelector = GridItemKeySelector.INSTANCE;
                            GridItemKeyAt key = keySelector != null ? new GridItemKeyAt(keySelector, gridItems) : null;
                            GridItemContentTypeAt contentType = new GridItemContentTypeAt(gridItems);
                            GridItemContent itemContent = new GridItemContent(gridItems, gridItems, loadMore, itemClick);
                            // The per-item content is wrapped in a ComposableLambdaImpl with a
                            // fixed key so the grid can compose it for each index.
                            gridScope.items(size, key, contentType, null, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(284833944, true, itemContent));
                            return Unit.INSTANCE;
                        }
                    }
                    GridContent content = new GridContent();
                    StaggeredGrids.verticalGrid(cells, modifier, state, spacing, gridCells, content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // After the body ran, modifier and the two handlers hold resolved defaults,
                    // and these final copies let GridUpdate capture them.
                    final Modifier restartModifier = modifier;
                    final Function1 restartItemClick = onItemClick;
                    final Function0 restartLoadMore = onLoadMore;
                    final class GridUpdate extends Lambda implements Function2 {
                        public GridUpdate() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object o, Object o1) {
                            Composer restartComposer = (Composer) o;
                            ((Number) o1).intValue();
                            // changed | 1 sets bit 0 before the value passes through
                            // StateFlowFactory.updateChangedFlags. The original defaults are
                            // passed along, so omitted arguments are resolved again on restart.
                            EmojiGrid(cells, state, items, restartModifier, restartItemClick, restartLoadMore, restartComposer, StateFlowFactory.updateChangedFlags(changed | 1), defaults);
                            return Unit.INSTANCE;
                        }
                    }
                    scope.updateScope(new GridUpdate());
                }
            }

            /**
             * Lays out a row holding a TrendingUp icon tinted AppColors.onSurface, an 8 gap built
             * with h.r, and then label as text. onClick is handed to h.b on the caller's modifier,
             * and the row is built from that modifier.
             */
            public static final void TrendingTextButton(final String label, final Function0 onClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
                Composer composerImpl = composer.startRestartGroup(1041572873);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changed(label) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.changed(modifier) ? 256 : 128;
                }
                // There are three slots, so the target is 146, the same as in CategoryTabRow.
                if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
                    Modifier companion = Modifier.Companion;
                    if ((defaults & 4) != 0) {
                        modifier = companion;
                    }
                                        Modifier modifier2 = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.h.b(modifier, false, null, onClick, 5), 16, 0.0f, 2);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = g7b.a(k30.a, verticalAlignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    Function3 compose = d27.a(modifier2);
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setup = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        CompositeKeyHashes.apply(compositeKeyHash, composerImpl, compositeKeyHash, setup);
                    }
                    Materializers.apply(0, compose, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
                    composerImpl.startReplaceableGroup(-1649735512);
                    // The icon vector is built once and cached.
                    ImageVector icon = TrendingUpKt.getTrendingUp(Icons.Filled.INSTANCE);
                    Painter trendIcon = x0e.b(icon, composerImpl);
                    composerImpl.endReplaceableGroup();
                    d36.a(trendIcon, null, null, AppColors.onSurface, composerImpl, 56, 4);
                    z6f.c(androidx.compose.foundation.layout.h.r(companion, 8), composerImpl);
                    // dirty & 14 forwards only label's slot as the changed value given to q7d.b.
                    q7d.b(label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composerImpl, dirty & 14, 0, 65534);
                    GroupEnds.end(composerImpl, false, true, false, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TrendingTextButtonRestart(label, onClick, modifier, changed, defaults));
                }
            }
        }
