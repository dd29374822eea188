package app.core;

import androidx.compose.ui.node.e$a;

import fm.here.android.R;

import java.util.Map;
import java.util.Set;

public final class FriendRequestsKt {
    public static final void FriendRequestItem(FriendRequestEntry friendRequestEntry, ResultSupplier<Unit> result, ResultSupplier<Unit> result2, ResultSupplier<Unit> result3, androidx.compose.ui.d dVar, Composer composer, int i, int i2) {
        ComposerImpl p = composer.startRestartGroup(-1683740605);
        int dirty;
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.changed(friendRequestEntry) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.changedInstance(result) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= p.changedInstance(result2) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 7168) == 0) {
            dirty |= p.changedInstance(result3) ? 2048 : 1024;
        }
        int i4 = i2 & 16;
        androidx.compose.ui.d r;
        if (i4 != 0) {
            dirty |= 24576;
            r = dVar;
        } else if ((57344 & i) == 0) {
            r = dVar;
            dirty |= p.changed(dVar) ? 16384 : 8192;
        } else {
            r = dVar;
        }
        if ((dirty & 46811) == 9362 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                r = androidx.compose.ui.d.a.b;
            }
            p.startReplaceableGroup(-2127940286);
            Object g = p.rememberedValue();
            Composer.Companion.Empty obj = Composer.Companion.EMPTY;
            if (g == obj) {
                g = SharedUtils.createStateHolder(Rect2.EMPTY, StatePolicy.INSTANCE);
                p.updateRememberedValue(g);
            }
            MutableValue mutableValue = (MutableValue) g;
            Object g2 = GroupHelper.nextRemembered(p, false, -2127940220);
            if (g2 == obj) {
                g2 = Animatables.create(0.0f);
                p.updateRememberedValue(g2);
            }
            Animatable animatable = (Animatable) g2;
            Object g3 = GroupHelper.nextRemembered(p, false, -2127940168);
            if (g3 == obj) {
                g3 = Animatables.create(1.0f);
                p.updateRememberedValue(g3);
            }
            Animatable animatable2 = (Animatable) g3;
            p.end(false);
            FriendRequestStatus friendRequestStatus = (FriendRequestStatus) friendRequestEntry.status.getValue();
            Effects.launched(friendRequestStatus, new FriendRequestsKt$FriendRequestItem$1(animatable, animatable2, friendRequestStatus, result3, null), p);
            FriendRequestRow.show((RoomSession) friendRequestEntry.member.getValue(),
                    androidx.compose.ui.draw.a.a(androidx.compose.ui.graphics.a.a(ComposeUtils.decorate(r), new FriendRequestsKt$FriendRequestItem$2(animatable2)),
                    new FriendRequestsKt$FriendRequestItem$3(animatable, mutableValue)), null, null,
                    ComposableLambdaKt.composableLambda(1040032584, p, new FriendRequestsKt$FriendRequestItem$4(friendRequestStatus, result, result2, mutableValue)), p, 24576, 12);
        }
        ScopeUpdate Y = p.endRestartGroup();
        if (Y != null) {
            Y.block = new FriendRequestsKt$FriendRequestItem$5(friendRequestEntry, result, result2, result3, r, i, i2);
        }
    }

    public static final void FriendRequestList(LobbyConfig lobbyConfig, ImmutableMap immutableMap, ImmutableList immutableList, ImmutableMap immutableMap2, Function1 onAction, Function1 onDecline, Function1 onDismiss, androidx.compose.ui.d dVar, Composer composer, int i, int i2) {
        ComposerImpl p = composer.startRestartGroup(1965635568);
        int dirty;
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.changed(lobbyConfig) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i2 & 2) != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.changed(immutableMap) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            dirty |= 384;
        } else if ((i & 896) == 0) {
            dirty |= p.changed(immutableList) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            dirty |= 3072;
        } else if ((i & 7168) == 0) {
            dirty |= p.changed(immutableMap2) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & i) == 0) {
            dirty |= p.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & i) == 0) {
            dirty |= p.changedInstance(onDecline) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & i) == 0) {
            dirty |= p.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        int i4 = i2 & 128;
        androidx.compose.ui.d r;
        if (i4 != 0) {
            dirty |= 12582912;
            r = dVar;
        } else {
            r = dVar;
            if ((29360128 & i) == 0) {
                dirty |= p.changed(dVar) ? 8388608 : 4194304;
            }
        }
        if ((dirty & 23967451) == 4793490 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            if (i4 != 0) {
                r = companion;
            }
            SnapshotStateMap snapshotStateMap = (SnapshotStateMap) RememberRetainedKt.rememberRetained(new Object[0], null, MapInit.INSTANCE, p, 2);
            // Create an entry for every new request that is still shown, then refresh member and status.
            for (Map.Entry entry : (Set<Map.Entry>) immutableMap.entrySet()) {
                String key = ((ElementKey) entry.getKey()).value;
                FriendRequestStatus value = (FriendRequestStatus) entry.getValue();
                FriendRequestEntry friendRequestEntry = (FriendRequestEntry) snapshotStateMap.get(new ElementKey(key));
                if (friendRequestEntry == null) {
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    int ordinal = value.ordinal();
                    if (ordinal != 3 && ordinal != 4) {
                        friendRequestEntry = new FriendRequestEntry(key);
                        snapshotStateMap.put(new ElementKey(key), friendRequestEntry);
                    } else {
                        friendRequestEntry = null;
                    }
                }
                if (friendRequestEntry != null) {
                    RoomSession member = (RoomSession) MapUtils.getValue(key, immutableMap2);
                    friendRequestEntry.member.setValue(member);
                    Intrinsics.checkNotNullParameter(value, "<set-?>");
                    friendRequestEntry.status.setValue(value);
                    Unit unit = Unit.INSTANCE;
                }
            }
            p.startReplaceableGroup(-1816732249);
            boolean J = p.changed(snapshotStateMap);
            Object g2 = p.rememberedValue();
            Composer.Companion.Empty obj = Composer.Companion.EMPTY;
            if (J || g2 == obj) {
                g2 = SharedUtils.createEmptyHolder(new FriendRequestsKt$FriendRequestList$viewEntries$2$1(snapshotStateMap));
                p.updateRememberedValue(g2);
            }
            ValueHolder valueHolder = (ValueHolder) g2;
            p.end(false);
            boolean empty = ((ImmutableList) valueHolder.getValue()).isEmpty();
            RectangleShapes.Shape shape = RectangleShapes.RECTANGLE;
            if (empty && immutableList.isEmpty()) {
                p.startReplaceableGroup(-1816732111);
                androidx.compose.ui.d b = androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.layout.b.a(r,
                        1.0F, false), 1.0F), Colors.BACKGROUND, shape);
                Alignment alignment = ((Alignments.Companion) null).defaultAlignment;
                p.startReplaceableGroup(733328855);
                MeasurePolicy c = BoxKt.rememberBoxMeasurePolicy(alignment, false, p);
                p.startReplaceableGroup(-1323940314);
                int i5 = p.compoundKeyHash;
                CompositionLocalMap Q = p.getCurrentCompositionLocalMap();
                ComposeNodes.COMPANION.getClass();
                e$a epa = ComposeNodes.Companion.constructor;
                ComposableLambdaImpl b2 = LayoutNodeFactory.materializerOf(b);
                if (!(p.applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                p.startReusableNode();
                if (p.inserting) {
                    p.createNode(epa);
                } else {
                    p.useNode();
                }
                NodeUpdater.set(p, c, ComposeNodes.Companion.setMeasurePolicy);
                NodeUpdater.set(p, Q, ComposeNodes.Companion.setCompositionLocals);
                ComposeNodes.Companion.KeySetter keySetter = ComposeNodes.Companion.setCompositeKeyHash;
                if (p.inserting || !Intrinsics.areEqual(p.rememberedValue(), i5)) {
                    CompositeKeyHelper.apply(i5, p, i5, keySetter);
                }
                MaterializerHelper.invoke(0, b2, new SkippableUpdater<>(p), p, 2058660585);
                androidx.compose.ui.d a = androidx.compose.foundation.layout.c.a_4.a(companion);
                ImageKt.Image(lobbyConfig.assets.gifElephant, null, a, null, null, null, null, null, null, null, ContentScales.Companion.FIT, null, p, 48, 6, 3064);
                androidx.compose.ui.d textModifier = androidx.compose.foundation.layout.g.g(companion, 32, 64);
                String s = ComposeUtils.stringResource(R.string.friends_no_requests, p);
                long v = Colors.CONTENT;
                FontWeight fontWeight = FontWeight.BOLD;
                TextComposable.text(s, textModifier, v, TextUnits.sp(30), null, fontWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, p, 199728, 0,
                        64976);
                GroupEnd.endGroups(p, false, true, false, false);
                p.end(false);
            } else {
                p.startReplaceableGroup(-1816731419);
                androidx.compose.ui.d b3 = SurfaceModifiers.apply(androidx.compose.foundation.c.b(r, Colors.CONTENT, shape), UriUtils.DEFAULT);
                p.startReplaceableGroup(-1816731301);
                boolean z = (dirty & 7168) == 2048 | (p.changed(valueHolder) | (dirty & 3670016) == 1048576 | (57344 & dirty) == 16384
                        | (dirty & 458752) == 131072 | p.changed(snapshotStateMap) | (dirty & 896) == 256);
                Object g3 = p.rememberedValue();
                if (z || g3 == obj) {
                    RequestAction requestAction = new RequestAction(immutableList, valueHolder, onDismiss, onAction, onDecline, snapshotStateMap, immutableMap2);
                    p.updateRememberedValue(requestAction);
                    g3 = requestAction;
                }
                Function1 function1 = (Function1) g3;
                p.end(false);
                LazyLists.column(b3, null, null, false, null, null, null, false, function1, p, 0, 254);
                p.end(false);
            }
        }
        ScopeUpdate Y = p.endRestartGroup();
        if (Y != null) {
            Y.block = new FriendRequestsKt$FriendRequestList$5(lobbyConfig, immutableMap, immutableList, immutableMap2, onAction, onDecline, onDismiss, r, i, i2);
        }
    }

    public static final void FriendRequestScreen(FriendsState state, androidx.compose.ui.d dVar, Composer composer, int i, int i2) {
        ComposerImpl p = composer.startRestartGroup(-1726149940);
        int dirty;
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 14) == 0) {
            dirty = (p.changed(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            dirty |= 48;
        } else if ((i & 112) == 0) {
            dirty |= p.changed(dVar) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                dVar = androidx.compose.ui.d.a.b;
            }
            QwRowLambda.screenRoot(ComposableLambdaKt.composableLambda(-917734420, p, new FriendRequestsKt$FriendRequestScreen$2(state, dVar)), p, 6);
        }
        ScopeUpdate Y = p.endRestartGroup();
        if (Y != null) {
            Y.block = new FriendRequestsKt$FriendRequestScreen$3(state, dVar, i, i2);
        }
    }
}
