package app.core;

import androidx.compose.ui.node.e$a;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Compose UI for the picker: a row of four category tabs, a chip, the panel with its staggered
 * result grid, and a trending button.
 */
public final class EmojiPickerComponents {
    /**
     * Also used as the height of the category tab row.
     */
    public static final float itemSize = 48;
    /**
     * Used both directly and through k30.g as the grid's spacings, so one change moves both.
     */
    public static final float gridSpacing = 4;
            public static final s8d labelTextStyle = new s8d(nt1.v, dz3.h(16), ht4.f, null, null, 0L, null, 0, dz3.h(24), null, 16646136);

            /**
             * Full-width row, itemSize tall, with four tabs in fixed order. Each tab's click
             * wrapper captures onCategoryClick, and each tab's content reads selectedCategory.
             */
            public static final void CategoryTabRow(final j45 onCategoryClick, final GifPickerState selectedCategory, androidx.compose.ui.d modifier, p22 composer, final int changed, final int defaults) {
                u22 composerImpl = composer.p(-1461988491);
                // Each parameter has a 3-bit slot in dirty: 14, 112 and 896 mask slots 0 to 2.
                // Values 2, 16 and 128 mean unchanged; 4, 32 and 256 mean changed. A defaulted
                // argument gets 6, 48 or 384, which passes the unchanged test, so it never forces
                // a run.
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.l(onCategoryClick) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.J(selectedCategory) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.J(modifier) ? 256 : 128;
                }
                // Skip only when no argument changed and the composer allows skipping.
                if ((dirty & 731) != 146 || !composerImpl.t()) {
                    if ((defaults & 4) != 0) {
                        modifier = androidx.compose.ui.d.a.b;
                    }
                    androidx.compose.ui.d modifier2 = androidx.compose.foundation.layout.h.d(modifier, 1.0f);
                    androidx.compose.ui.d modifier3 = androidx.compose.foundation.layout.h.e(modifier2, itemSize);
                    _g arrangement = k30.f;
                    wb.a alignments = (wb.a) null;
                    dk0.b verticalAlignment = alignments.k;
                    composerImpl.e(693286680);
                    pv7 measurePolicy = g7b.a(arrangement, verticalAlignment, composerImpl);
                    composerImpl.e(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    m99 localMap = composerImpl.Q();
                    n22.j.getClass();
                    e$a factory = n22.a.b_4;
                    oy1 compose = d27.a(modifier3);
                    if (!(composerImpl.a_4 instanceof c30)) {
                        er8.o();
                        throw null;
                    }
                    composerImpl.s();
                    if (composerImpl.O) {
                        composerImpl.y(factory);
                    } else {
                        composerImpl.A();
                    }
                    rr2.e(composerImpl, measurePolicy, n22.a.f);
                    rr2.e(composerImpl, localMap, n22.a.e_3);
                    n22$a$a setup = n22.a.g;
                    if (composerImpl.O || !qi6.a(composerImpl.g(), Integer.valueOf(compositeKeyHash))) {
                        mo.c(compositeKeyHash, composerImpl, compositeKeyHash, setup);
                    }
                    no.a(0, compose, new p5c<>(composerImpl), composerImpl, 2058660585);
                    composerImpl.e(1473548727);
                    // The wrapper is rebuilt only when the onCategoryClick slot reads 4. Otherwise
                    // the remembered one is reused, so the tab keeps the same callback object
                    // across runs.
                    boolean J = (dirty & 14) == 4;
                    p22$a$a empty = p22.a.a;
                    Object g = composerImpl.g();
                    if (J || g == empty) {
                        g = new FirstCategoryTabClick(onCategoryClick);
                        composerImpl.C(g);
                    }
                    h45 function0 = (h45) g;
                    composerImpl.U(false);
                    c36.a(function0, null, false, null, py1.b(1987959157, composerImpl, new FirstCategoryTabContent(selectedCategory)), composerImpl, 24576, 14);
                    composerImpl.e(1473548926);
                    // Same rebuild rule as the first tab. All four wrappers depend only on
                    // onCategoryClick.
                    boolean J2 = (dirty & 14) == 4;
                    Object g2 = composerImpl.g();
                    if (J2 || g2 == empty) {
                        g2 = new SecondCategoryTabClick(onCategoryClick);
                        composerImpl.C(g2);
                    }
                    h45 function02 = (h45) g2;
                    composerImpl.U(false);
                    c36.a(function02, null, false, null, py1.b(-300637154, composerImpl, new SecondCategoryTabContent(selectedCategory)), composerImpl, 24576, 14);
                    composerImpl.e(1473549140);
                    boolean J3 = (dirty & 14) == 4;
                    Object g3 = composerImpl.g();
                    if (J3 || g3 == empty) {
                        g3 = new ThirdCategoryTabClick(onCategoryClick);
                        composerImpl.C(g3);
                    }
                    h45 function03 = (h45) g3;
                    composerImpl.U(false);
                    c36.a(function03, null, false, null, py1.b(-131493379, composerImpl, new TextPickerContent(selectedCategory)), composerImpl, 24576, 14);
                    composerImpl.e(1473549345);
                    boolean J4 = (dirty & 14) == 4;
                    Object g4 = composerImpl.g();
                    if (J4 || g4 == empty) {
                        g4 = new FourthCategoryTabClick(onCategoryClick);
                        composerImpl.C(g4);
                    }
                    h45 function04 = (h45) g4;
                    composerImpl.U(false);
                    c36.a(function04, null, false, null, py1.b(37650396, composerImpl, new FourthCategoryTabContent(selectedCategory)), composerImpl, 24576, 14);
                    oo.a(composerImpl, false, true, false, false);
                } else {
                    composerImpl.w();
                }
                pz9 scope = composerImpl.Y();
                if (scope != null) {
                    // The restart gets the original changed and defaults, not dirty, so defaulted
                    // arguments are resolved again on the next run.
                    scope.d = new CategoryTabRowRestart(onCategoryClick, selectedCategory, modifier, changed, defaults);
                }
            }

            /**
             * Chip built from text, both click handlers, selection, enabled state and description.
             * The eight arguments use slots 0 to 7 of dirty.
             */
            public static final void EmojiChip(final EmojiChipItem text, final j45 onClick, final boolean selected, final h45 onLongClick, androidx.compose.ui.d modifier, String contentDescription, boolean enabled, ff8 interactionSource, p22 composer, final int changed, final int defaults) {
                u22 composerImpl = composer.p(208940060);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.J(text) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.l(onClick) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.c(selected) ? 256 : 128;
                }
                if ((defaults & 8) != 0) {
                    dirty |= 3072;
                } else if ((changed & 7168) == 0) {
                    dirty |= composerImpl.l(onLongClick) ? 2048 : 1024;
                }
                if ((defaults & 16) != 0) {
                    dirty |= 24576;
                } else if ((changed & 57344) == 0) {
                    dirty |= composerImpl.J(modifier) ? 16384 : 8192;
                }
                if ((defaults & 32) != 0) {
                    dirty |= 196608;
                } else if ((changed & 458752) == 0) {
                    dirty |= composerImpl.J(contentDescription) ? 131072 : 65536;
                }
                if ((defaults & 64) != 0) {
                    dirty |= 1572864;
                } else if ((changed & 3670016) == 0) {
                    dirty |= composerImpl.c(enabled) ? 1048576 : 524288;
                }
                if ((defaults & 128) != 0) {
                    dirty |= 12582912;
                } else if ((changed & 29360128) == 0) {
                    dirty |= composerImpl.J(interactionSource) ? 8388608 : 4194304;
                }
                // 4793490 is the sum of the unchanged values of all eight slots: 2, 16, 128, 1024,
                // 8192, 65536, 524288 and 4194304.
                if ((dirty & 23967451) != 4793490 || !composerImpl.t()) {
                    if ((defaults & 16) != 0) {
                        modifier = androidx.compose.ui.d.a.b;
                    }
                    if ((defaults & 32) != 0) {
                        contentDescription = "";
                    }
                    if ((defaults & 64) != 0) {
                        // A defaulted enabled is false, so the chip is disabled unless the caller
                        // passes true.
                        enabled = false;
                    }
                    if ((defaults & 128) != 0) {
                        // A missing interactionSource is created on the first run and stored, so
                        // later runs reuse that same instance.
                        composerImpl.e(559393853);
                        Object g = composerImpl.g();
                        if (g == p22.a.a) {
                            g = oj0.a(composerImpl);
                        }
                        interactionSource = (ff8) g;
                        composerImpl.U(false);
                    }
                    lr0.a(null, null, false, py1.b(-1877254286, composerImpl, new EmojiChipContent(onLongClick, text, onClick, modifier, selected, interactionSource, enabled, contentDescription)), composerImpl, 3072, 7);
                } else {
                    composerImpl.w();
                }
                pz9 scope = composerImpl.Y();
                if (scope != null) {
                    scope.d = new EmojiChipRestart(text, onClick, selected, onLongClick, modifier, contentDescription, enabled, interactionSource, changed, defaults);
                }
            }

            /**
             * Column with an animated header, then the staggered grid of results, then an overlay
             * that shares the grid's scroll state.
             */
            public static final void EmojiPanel(final GifSearchState state, androidx.compose.ui.d modifier, p22 composer, final int changed, final int defaults) {
                u22 composerImpl = composer.p(2143867151);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.J(state) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.J(modifier) ? 32 : 16;
                }
                // 18 is 2+16: both slots are unchanged.
                if ((dirty & 91) != 18 || !composerImpl.t()) {
                    androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                    if ((defaults & 2) != 0) {
                        modifier = companion;
                    }
                    composerImpl.e(67327503);
                    androidx.compose.ui.d m1 = si7.b(androidx.compose.foundation.c.b(modifier, nt1.b, k0a.a), o19.E);
                    Origin origin = (Origin) composerImpl.f(OriginLocals.LOCAL_ORIGIN);
                    // The panel height depends on where the picker is shown.
                    if (!(origin instanceof Origin.Root)) {
                        if (origin instanceof Origin.Embedded) {
                            m1 = androidx.compose.foundation.layout.h.e(m1, 320);
                        } else {
                            if (!(origin instanceof Origin.Sheet)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            m1 = androidx.compose.foundation.layout.h.e(m1, 500);
                        }
                    }
                    composerImpl.U(false);
                    wb.a alignments = (wb.a) null;
                    dk0.a horizontalAlignment = alignments.n;
                    composerImpl.e(-483455358);
                    pv7 measurePolicy = rv1.a(k30.c, horizontalAlignment, composerImpl);
                    composerImpl.e(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    m99 localMap = composerImpl.Q();
                    n22.j.getClass();
                    e$a factory = n22.a.b_4;
                    oy1 compose = d27.a(m1);
                    if (!(composerImpl.a_4 instanceof c30)) {
                        er8.o();
                        throw null;
                    }
                    composerImpl.s();
                    if (composerImpl.O) {
                        composerImpl.y(factory);
                    } else {
                        composerImpl.A();
                    }
                    rr2.e(composerImpl, measurePolicy, n22.a.f);
                    rr2.e(composerImpl, localMap, n22.a.e_3);
                    n22$a$a setup = n22.a.g;
                    if (composerImpl.O || !qi6.a(composerImpl.g(), Integer.valueOf(compositeKeyHash))) {
                        mo.c(compositeKeyHash, composerImpl, compositeKeyHash, setup);
                    }
                    no.a(0, compose, new p5c<>(composerImpl), composerImpl, 2058660585);
                    uv1 columnScope = uv1.a;
                    wb7 gridState = vrc.c(composerImpl);
                    // The effect is keyed on the query value, so it restarts with the current grid
                    // state whenever the query changes.
                    vm3.d(state.searchQuery.a_4.a, new ResetGridScrollEffect(gridState, null), composerImpl);
                    GifPickerState gifPickerState = GifPickerState.EMOJI;
                    GifPickerState mode = state.mode;
                    // The header shows in every mode except EMOJI.
                    boolean visible = mode != gifPickerState;
                    androidx.compose.animation.a.b(columnScope, visible, null, null, null, null, py1.b(-1840584831, composerImpl, new PanelHeaderContent(state, visible)), composerImpl, 1572870, 30);
                    composerImpl.e(-449047952);
                    Map results = state.results;
                    // The item list is rebuilt only when the results map or showUnknownItems
                    // changes. Otherwise the cached db9 is reused.
                    boolean resultsChanged = composerImpl.J(results);
                    boolean showUnknownItems = state.showUnknownItems;
                    boolean invalid = resultsChanged | composerImpl.c(showUnknownItems);
                    p22$a$a empty = p22.a.a;
                    Object cachedItems = composerImpl.g();
                    if (invalid || cachedItems == empty) {
                        Collection values = results.values();
                        // With showUnknownItems off, MediaItem.Unknown values are dropped. The
                        // remaining values keep the order of results.values().
                        if (!showUnknownItems) {
                            Iterable iterable = (EmojiCollection) values;
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj : iterable) {
                                if (!((MediaItem) obj instanceof MediaItem.Unknown)) {
                                    arrayList.add(obj);
                                }
                            }
                            values = k34.f(arrayList);
                        }
                        cachedItems = bj8.m((Iterable) values);
                        composerImpl.C(cachedItems);
                    }
                    db9 db = (db9) cachedItems;
                    composerImpl.U(false);
                    composerImpl.e(-449047721);
                    boolean modeChanged = composerImpl.J(mode);
                    Object g = composerImpl.g();
                    if (modeChanged || g == empty) {
                        // Minimum cell size per picker mode.
                        int minSize;
                        // Sizes follow enum order: ordinals 0 and 2 give 160, 1 gives 120, 3 gives
                        // 64. Reordering GifPickerState constants changes them, and an unexpected
                        // ordinal throws.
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
                        g = new igc.a(minSize);
                        composerImpl.C(g);
                    }
                    igc.a sizeDistributor = (igc.a) g;
                    composerImpl.U(false);
                    androidx.compose.ui.d modifier4 = sv1.d(companion, 1.0F);
                    // The header is hidden in EMOJI mode, so the grid gets a top padding of 8
                    // instead.
                    if (mode == gifPickerState) {
                        modifier4 = androidx.compose.foundation.layout.g.j(modifier4, 0.0F, 8, 0.0F, 0.0F, 13);
                    }
                    composerImpl.e(-449047265);
                    // Both callbacks capture state and are rebuilt only when the state slot reads
                    // 4.
                    boolean clickChanged = (dirty & 14) == 4;
                    Object g2 = composerImpl.g();
                    if (clickChanged || g2 == empty) {
                        g2 = new PanelItemClick(state);
                        composerImpl.C(g2);
                    }
                    j45 onItemClick = (j45) g2;
                    composerImpl.U(false);
                    composerImpl.e(-449047200);
                    boolean loadChanged = (dirty & 14) == 4;
                    Object g3 = composerImpl.g();
                    if (loadChanged || g3 == empty) {
                        g3 = new PanelLoadMore(state);
                        composerImpl.C(g3);
                    }
                    h45 onLoadMore = (h45) g3;
                    composerImpl.U(false);
                    qbb saver = wb7.y;
                    EmojiGrid(sizeDistributor, gridState, db, modifier4, onItemClick, onLoadMore, composerImpl, 64, 0);
                    lr0.a(null, null, false, py1.b(-336390461, composerImpl, new PanelOverlayContent(state, gridState)), composerImpl, 3072, 7);
                    oo.a(composerImpl, false, true, false, false);
                } else {
                    composerImpl.w();
                }
                pz9 scope = composerImpl.Y();
                if (scope != null) {
                    scope.d = new EmojiPanelRestart(state, modifier, changed, defaults);
                }
            }

            /**
             * Staggered grid with one cell per entry of items. Each entry gets a key and a content
             * type, and each cell's content gets loadMore and itemClick. The six arguments use
             * slots 0 to 5 of dirty.
             */
            public static final void EmojiGrid(final igc cells, final wb7 state, final db9<? extends MediaItem> items, androidx.compose.ui.d modifier, j45<? super MediaItem, vqd> onItemClick, h45<vqd> onLoadMore, p22 composer, final int changed, final int defaults) {
                u22 composerImpl = composer.p(456414352);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.J(cells) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.J(state) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.J(items) ? 256 : 128;
                }
                if ((defaults & 8) != 0) {
                    dirty |= 3072;
                } else if ((changed & 7168) == 0) {
                    dirty |= composerImpl.J(modifier) ? 2048 : 1024;
                }
                if ((defaults & 16) != 0) {
                    dirty |= 24576;
                } else if ((changed & 57344) == 0) {
                    dirty |= composerImpl.l(onItemClick) ? 16384 : 8192;
                }
                if ((defaults & 32) != 0) {
                    dirty |= 196608;
                } else if ((changed & 458752) == 0) {
                    dirty |= composerImpl.l(onLoadMore) ? 131072 : 65536;
                }
                // 74898 is 2+16+128+1024+8192+65536: all six slots are unchanged.
                if ((dirty & 374491) != 74898 || !composerImpl.t()) {
                    if ((defaults & 8) != 0) {
                        modifier = androidx.compose.ui.d.a.b;
                    }
                    if ((defaults & 16) != 0) {
                        // Defaults are the shared no-op click and load-more objects.
                        onItemClick = NoOpEmojiClickHandler.INSTANCE;
                    }
                    if ((defaults & 32) != 0) {
                        onLoadMore = NoOpEmptyAction.INSTANCE;
                    }
                    float spacing = EmojiPickerComponents.gridSpacing;
                    k30.h gridCells = k30.g(spacing);
                    final h45 loadMore = onLoadMore;
                    final j45 itemClick = onItemClick;
                    final class GridContent extends g17 implements j45 {
                        public GridContent() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            // Registers gridItems.size() entries. Key and content type are looked
                            // up by index in the same list the content reads.
                            qb7 gridScope = (qb7) o;
                            qi6.d(gridScope, "$this$LazyVerticalStaggeredGrid");
                            db9<? extends MediaItem> gridItems = items;
                            int size = gridItems.size();
                            GridItemKeySelector keySelector = GridItemKeySelector.INSTANCE;
                            GridItemKeyAt key = keySelector != null ? new GridItemKeyAt(keySelector, gridItems) : null;
                            GridItemContentTypeAt contentType = new GridItemContentTypeAt(gridItems);
                            GridItemContent itemContent = new GridItemContent(gridItems, gridItems, loadMore, itemClick);
                            gridScope.c(size, key, contentType, new oy1(284833944, itemContent, true));
                            return vqd.a;
                        }
                    }
                    GridContent content = new GridContent();
                    qbb saver = wb7.y;
                    // The shifts move dirty slots into ma7.a's parameter order. Cells stays in
                    // slot 0. Modifier moves from bits 10 to 12 down to slot 1 (>> 6). State moves
                    // from bits 4 to 6 up to slot 2 (<< 3). Changing the argument order means
                    // changing these shifts too.
                    ma7.a(cells, modifier, state, null, false, spacing, gridCells, null, false, content, composerImpl, 1769472 | (dirty & 14) | (dirty >> 6 & 112) | 512 | (dirty << 3 & 896), 408);
                } else {
                    composerImpl.w();
                }
                pz9 scope = composerImpl.Y();
                if (scope != null) {
                    final androidx.compose.ui.d restartModifier = modifier;
                    final j45 restartItemClick = onItemClick;
                    final h45 restartLoadMore = onLoadMore;
                    final class GridUpdate extends g17 implements x45 {
                        public GridUpdate() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object o, Object o1) {
                            p22 restartComposer = (p22) o;
                            ((Number) o1).intValue();
                            // The rerun reuses the captured arguments with bit 0 of changed set
                            // and the original defaults.
                            EmojiGrid(cells, state, items, restartModifier, restartItemClick, restartLoadMore, restartComposer, qkf.L(changed | 1), defaults);
                            return vqd.a;
                        }
                    }
                    scope.d = new GridUpdate();
                }
            }

            /**
             * Clickable row of trending icon, an 8-wide spacer and the label. The 16 padding comes
             * after clickable in the chain, so it lies inside the click area.
             */
            public static final void TrendingTextButton(final String label, final h45 onClick, androidx.compose.ui.d modifier, p22 composer, final int changed, final int defaults) {
                u22 composerImpl = composer.p(1041572873);
                int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.J(label) ? 4 : 2) : changed;
                if ((defaults & 2) != 0) {
                    dirty |= 48;
                } else if ((changed & 112) == 0) {
                    dirty |= composerImpl.l(onClick) ? 32 : 16;
                }
                if ((defaults & 4) != 0) {
                    dirty |= 384;
                } else if ((changed & 896) == 0) {
                    dirty |= composerImpl.J(modifier) ? 256 : 128;
                }
                if ((dirty & 731) != 146 || !composerImpl.t()) {
                    androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                    if ((defaults & 4) != 0) {
                        modifier = companion;
                    }
                    nca clickInteraction = new nca(0);
                    androidx.compose.ui.d modifier2 = androidx.compose.foundation.layout.g.h(androidx.compose.foundation.h.b(modifier, false, clickInteraction, onClick, 3), 16, 0.0f, 2);
                    wb.a alignments = (wb.a) null;
                    dk0.b verticalAlignment = alignments.k;
                    composerImpl.e(693286680);
                    pv7 measurePolicy = g7b.a(k30.a, verticalAlignment, composerImpl);
                    composerImpl.e(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    m99 localMap = composerImpl.Q();
                    n22.j.getClass();
                    e$a factory = n22.a.b_4;
                    oy1 compose = d27.a(modifier2);
                    if (!(composerImpl.a_4 instanceof c30)) {
                        er8.o();
                        throw null;
                    }
                    composerImpl.s();
                    if (composerImpl.O) {
                        composerImpl.y(factory);
                    } else {
                        composerImpl.A();
                    }
                    rr2.e(composerImpl, measurePolicy, n22.a.f);
                    rr2.e(composerImpl, localMap, n22.a.e_3);
                    n22$a$a setup = n22.a.g;
                    if (composerImpl.O || !qi6.a(composerImpl.g(), Integer.valueOf(compositeKeyHash))) {
                        mo.c(compositeKeyHash, composerImpl, compositeKeyHash, setup);
                    }
                    no.a(0, compose, new p5c<>(composerImpl), composerImpl, 2058660585);
                    composerImpl.e(-1649735512);
                    // The icon vector is built once and cached.
                    y86 icon = bjd.a;
                    if (icon == null) {
                        // The path is drawn in a 24×24 viewport. bjd.a is static, so every later
                        // call shares this one vector.
                        y86.a iconBuilder = new y86.a("Filled.TrendingUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = u0e.a;
                        pcc fill = new pcc(bt1.b);
                        h79 path = new h79();
                        path.h(16.0F, 6.0F);
                        path.g(2.29F, 2.29F);
                        path.g(-4.88F, 4.88F);
                        path.g(-4.0F, -4.0F);
                        path.f(2.0F, 16.59F);
                        path.f(3.41F, 18.0F);
                        path.g(6.0F, -6.0F);
                        path.g(4.0F, 4.0F);
                        path.g(6.3F, -6.29F);
                        path.f(22.0F, 12.0F);
                        path.k(6.0F);
                        path.a();
                        ((y86.a) null).a(iconBuilder, path.a, fill);
                        icon = iconBuilder.b();
                        bjd.a = icon;
                    }
                    w0e trendIcon = x0e.b(icon, composerImpl);
                    composerImpl.U(false);
                    d36.a(trendIcon, null, null, nt1.d, composerImpl, 56, 4);
                    z6f.c(androidx.compose.foundation.layout.h.r(companion, 8), composerImpl);
                    // dirty & 14 hands the label's slot bits on unchanged.
                    q7d.b(label, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composerImpl, dirty & 14, 0, 65534);
                    oo.a(composerImpl, false, true, false, false);
                } else {
                    composerImpl.w();
                }
                pz9 scope = composerImpl.Y();
                if (scope != null) {
                    scope.d = new TrendingTextButtonRestart(label, onClick, modifier, changed, defaults);
                }
            }
        }
