/*
 * Renders the friends screen as a Compose LazyVerticalGrid. When the friends list has entries, it
 * shows a header and one cell per friend. Otherwise it shows a no-friends header, a suggestions
 * header if there are suggestions, and one cell per suggested friend. FriendsList follows the
 * Compose runtime convention in which the changed and defaults ints carry per-argument bit flags
 * that decide whether the body can be skipped. The grid-content lambda is remembered and rebuilt
 * only when one of the arguments it captures is flagged as changed. After the body, a Restart
 * lambda is registered so the runtime can call FriendsList again with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;


public final class FriendsListKt {
    /**
     * Each parameter from config through modifier owns a three-bit slot in changed and dirty,
     * starting at bit 1: config uses mask 14, friends 112, suggestions 896, and so on up to
     * modifier at 234881024. The matching defaults bits run from 1 for config to 256 for modifier.
     * When a defaults bit is set, the slot is filled without comparing the argument.
     */
    public static final void FriendsList(
            LobbyConfig config,
            ImmutableList<DisplayUser> friends,
            ImmutableList<SuggestedFriend> suggestions,
            ImmutableMap<UserId, ? extends SentRequestStatus> sentRequestStatuses,
            PaddingValues contentPadding,
            Function1<? super UserId, Unit> onUserClick,
            Function1<? super UserId, Unit> onAddClick,
            Function1<? super UserId, Unit> onMessageClick,
            Modifier modifier,
            Composer composer,
            int changed,
            int defaults) {
        // dirty starts from the caller's changed bits. Each slot the caller left at zero is filled
        // by asking the composer, and the higher value of each pair means changed. Example: if
        // friends differs from the last composition, startedComposer.changed(friends) is true and
        // 32 is ORed in; if it matches, 16 is ORed in instead.
        int dirty = changed;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(friends, "friends");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        Intrinsics.checkNotNullParameter(sentRequestStatuses, "sentRequestStatuses");
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Intrinsics.checkNotNullParameter(onUserClick, "onUserClick");
        Intrinsics.checkNotNullParameter(onAddClick, "onAddClick");
        Intrinsics.checkNotNullParameter(onMessageClick, "onMessageClick");
        // The restart group opened here is closed by endRestartGroup after either the skip or the
        // body, and only then is the restart scope read.
        Composer startedComposer = composer.startRestartGroup(-280794509);
        if ((defaults & 1) != 0) {
            // This first check assigns to dirty rather than ORing into it, which works only while
            // config stays the first slot handled; every later slot uses |=.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(config) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(friends) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.changed(suggestions) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(sentRequestStatuses) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(contentPadding) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            // The callbacks are compared with changedInstance, so passing a new lambda object
            // marks the slot as changed even if it behaves the same as the old one.
            dirty |= startedComposer.changedInstance(onUserClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onAddClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startedComposer.changedInstance(onMessageClick) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 256;
        if (modifierDefault != 0) {
            dirty |= 100663296;
            currentModifier = modifier;
        } else if ((changed & 234881024) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.changed(currentModifier) ? 67108864 : 33554432;
        } else {
            currentModifier = modifier;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((191739611 & dirty) == 38347922 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The defaulted modifier is replaced by Modifier.Companion only on this path, so a
            // skipped composition never reads it.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            // contentPadding is split two ways. One PaddingSides.only selection is folded into the
            // grid's modifier. A second selection is summed with two more PaddingValues into
            // gridPadding, which LazyVerticalGrid receives in its content-padding position.
            Modifier paddedModifier = androidx.compose.foundation.layout.g.e(currentModifier, PaddingSides.only(contentPadding, 16));
            PaddingValues sidePadding = PaddingSides.only(contentPadding, PaddingSides.Horizontal | 32);
            PaddingValues horizontalPadding = androidx.compose.foundation.layout.g.a(16, 0.0f, 2);
            final PaddingValues gridPadding = PaddingSides.plus(PaddingSides.plus(sidePadding, horizontalPadding), androidx.compose.foundation.layout.g.b(0.0f, 0.0f, 0.0f, 16, 7));
            final GridCells cells = FriendsListParts.adaptiveCells(160);
            // This replaceable group brackets the remembered grid content so its slot stays at a
            // fixed position. endReplaceableGroup must run before the grid is emitted.
            startedComposer.startReplaceableGroup(-1817277079);
            // The content lambda is rebuilt when any argument it captures carries its changed
            // value in dirty: config 4, friends 32, suggestions 256, sentRequestStatuses 2048,
            // onUserClick 131072, onAddClick 1048576 and onMessageClick 8388608. contentPadding
            // and modifier are left out because the lambda does not capture them, so a padding
            // change reuses the cached content.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 458752) == 131072) | ((dirty & 14) == 4) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 3670016) == 1048576) | ((dirty & 29360128) == 8388608);
            Object cached = startedComposer.rememberedValue();
            // On the first composition rememberedValue returns the Empty sentinel, so the lambda
            // is built even when no changed flag is set.
            if (invalid || cached == Composer.Companion.getEmpty()) {
                final class GridContent extends Lambda implements Function1 {
                    GridContent() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        final LazyGridScope gridScope = (LazyGridScope) obj;
                        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                        // The two layouts exclude each other. A non-empty friends list shows only
                        // friends, and suggestions appear only when friends is empty.
                        if (!friends.isEmpty()) {
                            ComposableLambdaImpl header = new ComposableLambdaImpl(-2064387222, true, new FriendsHeaderContent(friends));
                            // The fixed keys "header", "no friends header" and "suggestion header"
                            // identify single items. LazyGrid keys must be unique, so these must
                            // not collide with keys produced by FriendItemKey or
                            // SuggestionItemKey.
                            gridScope.item("header", FriendsHeaderSpan.INSTANCE, null, (kotlin.jvm.functions.Function3) header);
                            int size = friends.size();
                            FriendKeySelector keySelector = FriendKeySelector.INSTANCE;
                            FriendItemKey itemKey = keySelector != null ? new FriendItemKey(friends, keySelector) : null;
                            FriendItemContentType contentType = new FriendItemContentType(friends, FriendContentTypeSelector.INSTANCE);
                            FriendItemContent content = new FriendItemContent(friends, onUserClick);
                            // Friend cells pass null as the span function, so each takes the
                            // grid's default span. Suggestion cells below receive
                            // SuggestionItemSpan instead.
                            gridScope.items(size, itemKey, null, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(699646206, true, content));
                        } else {
                            ComposableLambdaImpl header = new ComposableLambdaImpl(-531831167, true, new NoFriendsHeaderContent(config));
                            gridScope.item("no friends header", NoFriendsHeaderSpan.INSTANCE, null, (kotlin.jvm.functions.Function3) header);
                            // The suggestion header is added only when suggestions exist. With an
                            // empty list, items is called with size 0 and adds no cells, which
                            // leaves just the no-friends header.
                            if (!suggestions.isEmpty()) {
                                gridScope.item("suggestion header", SuggestionHeaderSpan.INSTANCE, null, FriendsListComposables.suggestionHeader);
                            }
                            int size = suggestions.size();
                            SuggestionKeySelector keySelector = SuggestionKeySelector.INSTANCE;
                            SuggestionItemKey itemKey = keySelector != null ? new SuggestionItemKey(suggestions, keySelector) : null;
                            SuggestionSpanSelector spanSelector = SuggestionSpanSelector.INSTANCE;
                            SuggestionItemSpan itemSpan = spanSelector != null ? new SuggestionItemSpan(spanSelector, suggestions) : null;
                            SuggestionItemContentType contentType = new SuggestionItemContentType(suggestions, SuggestionContentTypeSelector.INSTANCE);
                            // Only suggestion cells receive sentRequestStatuses and the add and
                            // message callbacks; friend cells get onUserClick alone.
                            SuggestionItemContent content = new SuggestionItemContent(suggestions, onUserClick, onAddClick, onMessageClick, sentRequestStatuses);
                            gridScope.items(size, itemKey, itemSpan, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(699646206, true, content));
                        }
                        return Unit.INSTANCE;
                    }
                }
                GridContent gridContent = new GridContent();
                startedComposer.updateRememberedValue(gridContent);
                cached = gridContent;
            }
            Function1 content = (Function1) cached;
            startedComposer.endReplaceableGroup();
            // Going by the LazyVerticalGrid parameter order, cells, paddedModifier and gridPadding
            // fill the columns, modifier and content-padding positions. The two k30.g(8) values
            // fill the vertical and horizontal arrangement positions.
            LazyGridDslKt.LazyVerticalGrid(cells, paddedModifier, null, gridPadding, false, k30.g(8), k30.g(8), null, false, content, startedComposer, 1769472, 404);
        }
        // A non-null scope means the runtime may need to re-run this function on its own, so
        // Restart is registered to call FriendsList again with the captured arguments.
        ScopeUpdateScope restartScope = startedComposer.endRestartGroup();
        if (restartScope != null) {
            final Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restart passes restartModifier, which is the modifier as it stood after the
                    // body, together with the original defaults. It also passes changed with its
                    // lowest bit set, run through RecomposeFlags.updateChangedFlags.
                    FriendsListKt.FriendsList(config, friends, suggestions, sentRequestStatuses, contentPadding, onUserClick, onAddClick, onMessageClick, restartModifier, nextComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}
