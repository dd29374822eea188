package app.core;

import app.core.a83;
import app.core.bj8;
import app.core.db9;
import app.core.dt2;
import app.core.gb9;
import app.core.izc;
import app.core.j19;
import app.core.j45;
import app.core.k30;
import app.core.oy1;
import app.core.p22;
import app.core.pe5;
import app.core.pz9;
import app.core.qi6;
import app.core.u22;
import app.core.vqd;
import app.core.w47;
import app.core.x45;
import app.core.ya;

public final class FriendsListKt {
    /**
     * Draws friends or, when friends is empty, a no-friends header followed by suggestions, all in
     * one lazy grid. changed holds three flag bits per parameter in parameter order from bit 1.
     * defaults holds one bit per parameter, but only bit 256 (modifier) swaps in a fallback value.
     */
    public static final void FriendsList(
            LobbyConfig config,
            db9<RoomSession> friends,
            db9<Suggestion> suggestions,
            gb9<ElementKey, ? extends SentRequestStatus> sentRequestStatuses,
            j19 contentPadding,
            j45<? super ElementKey, vqd> onUserClick,
            j45<? super ElementKey, vqd> onAddClick,
            j45<? super ElementKey, vqd> onMessageClick,
            androidx.compose.ui.d modifier,
            p22 composer,
            int changed,
            int defaults) {
        int dirty = changed;
        androidx.compose.ui.d currentModifier;
        qi6.d(config, "config");
        qi6.d(friends, "friends");
        qi6.d(suggestions, "suggestions");
        qi6.d(sentRequestStatuses, "sentRequestStatuses");
        qi6.d(contentPadding, "contentPadding");
        qi6.d(onUserClick, "onUserClick");
        qi6.d(onAddClick, "onAddClick");
        qi6.d(onMessageClick, "onMessageClick");
        u22 startedComposer = composer.p(-280794509);
        // For each parameter the group gets 6 when defaulted, otherwise 4 if the composer reports
        // a change and 2 if not. A group already set in changed is kept as passed. Example: config
        // not defaulted, changed & 14 == 0, config changed, so dirty gets 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.J(config) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.J(friends) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startedComposer.J(suggestions) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.J(sentRequestStatuses) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.J(contentPadding) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startedComposer.l(onUserClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.l(onAddClick) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startedComposer.l(onMessageClick) ? 8388608 : 4194304;
        }
        int modifierDefault = defaults & 256;
        if (modifierDefault != 0) {
            dirty |= 100663296;
            currentModifier = modifier;
        } else if ((changed & 234881024) == 0) {
            currentModifier = modifier;
            dirty |= startedComposer.J(currentModifier) ? 67108864 : 33554432;
        } else {
            currentModifier = modifier;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((191739611 & dirty) == 38347922 && startedComposer.t()) {
            startedComposer.w();
        } else {
            // The default modifier value replaces the argument only when defaults bit 256 is set.
            // The restart lambda captures this resolved value.
            currentModifier = modifierDefault != 0 ? androidx.compose.ui.d.a.b : currentModifier;
            androidx.compose.ui.d paddedModifier = androidx.compose.foundation.layout.g.e(currentModifier, a83.u(contentPadding, 16));
            izc sidePadding = a83.u(contentPadding, UriUtils.e | 32);
            ya horizontalPadding = androidx.compose.foundation.layout.g.a(16, 0.0f, 2);
            final ya gridPadding = bj8.k(bj8.k(sidePadding, horizontalPadding), androidx.compose.foundation.layout.g.b(0.0f, 0.0f, 0.0f, 16, 7));
            final pe5.a cells = new pe5.a(160);
            // Opens a group that U(false) below closes; both must run on every path through this
            // branch.
            startedComposer.e(-1817277079);
            // Rebuild the remembered grid lambda when any parameter it captures reads 4.
            // contentPadding and modifier are left out because the lambda never reads them. A
            // newly captured parameter needs its own test here or the lambda keeps a stale value.
            boolean invalid = ((dirty & 112) == 32) | ((dirty & 458752) == 131072) | ((dirty & 14) == 4) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048) | ((dirty & 3670016) == 1048576) | ((dirty & 29360128) == 8388608);
            Object cached = startedComposer.g();
            // The empty marker from g() means nothing is remembered yet, as on first composition.
            if (invalid || cached == p22.a.a) {
                final class GridContent extends LambdaBase implements j45 {
                    GridContent() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        final w47 gridScope = (w47) obj;
                        qi6.d(gridScope, "$this$LazyVerticalGrid");
                        // Suggestions appear only while friends is empty. With friends present
                        // they are not added at all, and only onUserClick reaches the friend
                        // items.
                        if (!friends.isEmpty()) {
                            oy1 header = new oy1(-2064387222, new FriendsHeaderContent(friends), true);
                            dt2.c(gridScope, "header", FriendsHeaderSpan.INSTANCE, header, 4);
                            int size = friends.size();
                            FriendKeySelector keySelector = FriendKeySelector.INSTANCE;
                            FriendItemKey itemKey = keySelector != null ? new FriendItemKey(friends, keySelector) : null;
                            FriendItemContentType contentType = new FriendItemContentType(friends, FriendContentTypeSelector.INSTANCE);
                            FriendItemContent content = new FriendItemContent(friends, onUserClick);
                            gridScope.a(size, itemKey, null, contentType, new oy1(699646206, content, true));
                        } else {
                            oy1 header = new oy1(-531831167, new NoFriendsHeaderContent(config), true);
                            dt2.c(gridScope, "no friends header", NoFriendsHeaderSpan.INSTANCE, header, 4);
                            // The suggestion header needs at least one suggestion, but the
                            // suggestion items are still added, with a count of zero, when the
                            // list is empty.
                            if (!suggestions.isEmpty()) {
                                dt2.c(gridScope, "suggestion header", SuggestionHeaderSpan.INSTANCE, FriendsListComposables.suggestionHeader, 4);
                            }
                            int size = suggestions.size();
                            SuggestionKeySelector keySelector = SuggestionKeySelector.INSTANCE;
                            SuggestionItemKey itemKey = keySelector != null ? new SuggestionItemKey(suggestions, keySelector) : null;
                            SuggestionSpanSelector spanSelector = SuggestionSpanSelector.INSTANCE;
                            SuggestionItemSpan itemSpan = spanSelector != null ? new SuggestionItemSpan(spanSelector, suggestions) : null;
                            SuggestionItemContentType contentType = new SuggestionItemContentType(suggestions, SuggestionContentTypeSelector.INSTANCE);
                            SuggestionItemContent content = new SuggestionItemContent(suggestions, onUserClick, onAddClick, onMessageClick, sentRequestStatuses);
                            gridScope.a(size, itemKey, itemSpan, contentType, new oy1(699646206, content, true));
                        }
                        return vqd.a;
                    }
                }
                GridContent gridContent = new GridContent();
                // Storing with C() lets later compositions reuse this lambda through g() while
                // invalid is false.
                startedComposer.C(gridContent);
                cached = gridContent;
            }
            j45 content = (j45) cached;
            startedComposer.U(false);
            TrimLayouts.a(cells, paddedModifier, null, gridPadding, false, k30.g(8), k30.g(8), null, false, content, startedComposer, 1769472, 404);
        }
        pz9 restartScope = startedComposer.Y();
        // Re-entry repeats the call with the same arguments and the captured modifier. changed
        // gets bit 0 set before it passes through StateFlowFactory.L.
        if (restartScope != null) {
            final androidx.compose.ui.d restartModifier = currentModifier;
            final class Restart extends LambdaBase implements x45 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    p22 nextComposer = (p22) obj;
                    ((Number) obj2).intValue();
                    FriendsListKt.FriendsList(config, friends, suggestions, sentRequestStatuses, contentPadding, onUserClick, onAddClick, onMessageClick, restartModifier, nextComposer, StateFlowFactory.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            restartScope.d = new Restart();
        }
    }
}
