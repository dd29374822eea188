/*
 * Renders one chat message with Jetpack Compose. messageItem formats the send time, adds click,
 * long-click and padding to the modifier, and passes chatMessage a BubbleContent lambda.
 * chatMessage resolves its defaults, maps the contact list and hands everything to
 * ChatMessageKt.ChatMessage, whose content lambda calls messageContent with the bubble's
 * alignment. messageContent picks a body by MessageContent subtype; the invite body builds a
 * RoomTileState through the caller's factory and draws it with roomTile. Each function packs a
 * 3-bit change state per parameter into int masks and registers a restart lambda that calls it
 * again with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class ChatMessageViews {
    /**
     * Placeholder style with normal weight, an italic font style and a size built by dz3.h(14).
     * Within this class it is used only for the UnknownContent text in messageContent.
     */
    public static final TextStyle defaultTextStyle = TextStyles.create(0L, dz3.h(14), FontWeight.Companion.getNormal(), FontStyles.italic(), null, 0L, null, 0, 0L, null, 16777201);

    /**
     * timestamp and content must be non-null. changed holds one 3-bit slot per parameter after bit
     * 0, and defaults asks for the default modifier (0x10), leading content (0x20), overflow mode
     * (0x40) and contacts (0x80). For each slot the caller left at zero, the code writes 4 when
     * the composer reports a new value, 2 when it reports the same one, and 6 for a defaulted
     * parameter. A caller that already knows a slot's state can therefore set it in changed and
     * spare the comparison.
     */
    public static final void chatMessage(String timestamp, int index, boolean alignEnd, DisplayUser sender, Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> leadingContent, MessageContentState overflowMode,
            ImmutableList<? extends ListItem> contacts,
            Function3<? super MessageAlignment, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaults) {
        // dirty starts from what the caller already knows and gains a slot only where that slot of
        // changed is still zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(content, "content");
        // The restart group is keyed by this constant, so the composer can find this call's slots
        // again when it recomposes.
        Composer composerImplStartRestartGroup = composer.startRestartGroup(910184144);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImplStartRestartGroup.changed(timestamp) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImplStartRestartGroup.changed(index) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImplStartRestartGroup.changed(alignEnd) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImplStartRestartGroup.changed(sender) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        int leadingContentDefault = defaults & 0x20;
        if (leadingContentDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            // Lambdas are compared with changedInstance, which tests identity, so a new lambda
            // instance counts as changed even when its body is the same.
            dirty |= composerImplStartRestartGroup.changedInstance(leadingContent) ? 131072 : 65536;
        }
        int overflowModeDefault = defaults & 0x40;
        MessageContentState overflowMode2;
        if (overflowModeDefault != 0) {
            dirty |= 0x180000;
            // overflowMode2 holds the value that will be used; it becomes
            // MessageContentState.Default only in the fresh-defaults branch.
            overflowMode2 = overflowMode;
        } else {
            overflowMode2 = overflowMode;
            if ((changed & 0x380000) == 0) {
                dirty |= composerImplStartRestartGroup.changed(overflowMode) ? 1048576 : 524288;
            }
        }
        // contacts is never compared with the composer, so its slot is filled (0x400000) only when
        // the default is requested and stays zero for a list the caller supplies.
        int contactsDefault = defaults & 0x80;
        if (contactsDefault != 0) {
            dirty |= 0x400000;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(content) ? 67108864 : 33554432;
        }
        Modifier modifier2;
        Function2 leadingContent2;
        ImmutableList contacts2;
        // Skipping needs contacts to be defaulted, and every slot under mask 0xb6db6db must read
        // unchanged: 38347922 is 0x2492492, the value 2 in each of the nine slots. Any slot
        // holding 4 or left at zero makes the body run. The composer must also report that it is
        // skipping.
        if (contactsDefault == 128 && (0xb6db6db & dirty) == 38347922 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            leadingContent2 = leadingContent;
            contacts2 = contacts;
        } else {
            // startDefaults and endDefaults bracket the resolution of defaults, so the composer
            // can tell whether values it resolved earlier may be reused.
            composerImplStartRestartGroup.startDefaults();
            // Bit 0 of changed is set by the restart lambda (changed | 1). While the composer
            // still holds valid defaults, the values passed back in are kept as they are.
            if ((changed & 1) != 0 && !composerImplStartRestartGroup.getDefaultsInvalid()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                if (contactsDefault != 0) {
                    // Clears bits 22 to 24 of dirty (mask 0x1c00000), the contacts slot.
                    dirty &= 0xfe3fffff;
                }
                modifier2 = modifier;
                leadingContent2 = leadingContent;
                contacts2 = contacts;
            } else {
                // Fresh defaults: the companion modifier, no leading content,
                // MessageContentState.Default, and an empty contact list.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                leadingContent2 = leadingContentDefault != 0 ? null : leadingContent;
                overflowMode2 = overflowModeDefault != 0 ? MessageContentState.Default : overflowMode2;
                if (contactsDefault != 0) {
                    contacts2 = ExtensionsKt.persistentListOf();
                    // The contacts slot is cleared here as well, so both default branches leave it
                    // in the same state.
                    dirty &= 0xfe3fffff;
                } else {
                    contacts2 = contacts;
                }
            }
            composerImplStartRestartGroup.endDefaults();
            // alignEnd true gives MessageAlignment.End and false gives Start. The same value goes
            // to ChatMessage and, through MessageLayoutContent, to content.
            MessageAlignment bubbleAlignment = alignEnd ? MessageAlignment.End : MessageAlignment.Start;
            // A null sender gives a null name, which ChatMessage receives as it is.
            String senderName = sender != null ? sender.name : null;
            // The list is sized to the contact count (10 when the size is unknown), and each
            // ListItem is mapped with ContactEntryMapper.map in order. An empty contacts list
            // gives an empty list.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts2, 10));
            Iterator iterator = contacts2.iterator();
            while (iterator.hasNext()) {
                list.add(ContactEntryMapper.map((ListItem) iterator.next()));
            }
            // Content lambda handed to ChatMessage with a BoxScope receiver. It forwards to
            // content with bubbleAlignment and a changed mask of 0, so content compares the
            // alignment itself.
            final class MessageLayoutContent extends Lambda implements Function3 {
                public MessageLayoutContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    BoxScope scope = (BoxScope) o;
                    Composer innerComposer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ChatMessageLayout");
                    // Skips only when its own flags report no change and the composer is skipping.
                    if ((intValue & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // A zero mask marks every slot of content as unknown.
                        Integer integer = 0;
                        content.invoke(bubbleAlignment, innerComposer, integer);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Each term moves one slot of dirty to the matching parameter of ChatMessage. dirty >>
            // 15 & 0xe moves leadingContent (bits 16–18) to slot 0, dirty << 6 & 0x380 moves
            // timestamp (bits 1–3) to bits 7–9, dirty >> 3 & 0x1c00 moves modifier, dirty << 15 &
            // 0x380000 moves index from bits 4–6 to 19–21, and dirty << 3 & 0x1c00000 moves
            // overflowMode. 0x6000000 writes 6, the defaulted value, into the lambda's slot.
            ChatMessageKt.ChatMessage(leadingContent2, senderName, timestamp, modifier2, bubbleAlignment,
                    ExtensionsKt.toImmutableList(list), index, overflowMode2,
                    (Function3) ComposableLambdas.composableLambda(1903313537, composerImplStartRestartGroup, new MessageLayoutContent()),
                    composerImplStartRestartGroup,
                    dirty >> 15 & 0xe | 0x6000000 | dirty << 6 & 0x380 | dirty >> 3 & 0x1c00 | dirty << 15 & 0x380000
                    | dirty << 3 & 0x1c00000, 0);
        }
        // endRestartGroup returns null when this scope has nothing to restart; otherwise the scope
        // gets a lambda that runs chatMessage again.
        ScopeUpdateScope composeNodeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composeNodeEndRestartGroup != null) {
            // The resolved values are captured, so a restart passes on the defaults chosen here
            // instead of the raw arguments.
            Modifier modifier3 = modifier2;
            Function2 leadingContent3 = leadingContent2;
            MessageContentState overflowMode3 = overflowMode2;
            ImmutableList contacts3 = contacts2;
            final class RestartChatMessage extends Lambda implements Function2 {
                public RestartChatMessage() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets bit 0, which sends the rerun into the branch that keeps
                    // these values while the composer's defaults stay valid.
                    ChatMessageViews.chatMessage(timestamp, index, alignEnd, sender, modifier3, leadingContent3, overflowMode3,
                            contacts3, content, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            composeNodeEndRestartGroup.updateScope(new RestartChatMessage());
        }
    }

    /**
     * Draws a room tile as a Box aligned bottom-start. Its modifier carries the state's background
     * colour and a press indication, and inside it sit an optional cropped image and a row of at
     * most two avatars. In defaults, bit 2 asks for the default modifier and bit 4 for a
     * remembered InteractionSource.
     */
    public static final void roomTile(RoomTileState roomTileState, Modifier modifier, InteractionSource interactionSource, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-855251161);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImplStartRestartGroup.changed(roomTileState) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            // modifier2 keeps the argument even when the default is requested; it is swapped for
            // Modifier.Companion only once the body runs.
            modifier2 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier2 = modifier;
            dirty |= composerImplStartRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int interactionSourceDefault = defaults & 4;
        InteractionSource interactionSource2;
        if (interactionSourceDefault != 0) {
            dirty |= 0x180;
            interactionSource2 = interactionSource;
        } else if ((changed & 0x380) == 0) {
            interactionSource2 = interactionSource;
            dirty |= composerImplStartRestartGroup.changed(interactionSource) ? 256 : 128;
        } else {
            interactionSource2 = interactionSource;
        }
        // 146 is 2 + 16 + 128, the unchanged value in each of the three slots under mask 0x2db.
        // Any slot that reads changed or unknown makes the tile recompose.
        if ((dirty & 0x2db) == 146 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
        } else {
            Modifier companionModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companionModifier;
            }
            if (interactionSourceDefault != 0) {
                // The interaction source lives in its own group. On the first pass the slot holds
                // Composer.Companion.getEmpty(), and InteractionSources.create supplies the
                // source; later passes read back whatever the slot holds.
                composerImplStartRestartGroup.startReplaceableGroup(-596609473);
                Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
                interactionSource2 = (InteractionSource) (objRememberedValue == Composer.Companion.getEmpty()
                        ? InteractionSources.create(composerImplStartRestartGroup) : objRememberedValue);
                composerImplStartRestartGroup.endReplaceableGroup();
            }
            Modifier tileModifier = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.d(modifier2,
                    1.0F), 1.75F, false);
            // A null backgroundColor falls back to ColorDefaults.background.
            Long color2 = roomTileState.backgroundColor;
            // The background is painted with BackgroundShapes.DEFAULT. The indication from
            // LocalIndication is then tied to interactionSource2, so interactions reported to that
            // source are shown across the tile.
            Modifier clickableModifier = IndicationKt.indication(androidx.compose.foundation.c.b(tileModifier,
                    color2 != null ? color2 : ColorDefaults.background, BackgroundShapes.DEFAULT), interactionSource2,
                    (Indication) composerImplStartRestartGroup.consume(IndicationKt.getLocalIndication()));
            // static field read through a typed null reference
            Alignment bottomStart = Alignment.Companion.getBottomStart();
            // Opens the Box. Its measure policy aligns children bottom-start, and the calls that
            // follow create or reuse its layout node.
            composerImplStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(bottomStart, false, composerImplStartRestartGroup);
            composerImplStartRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = Materializers.materializerOf(clickableModifier);
            // A layout node can be emitted only through an Applier; otherwise
            // ComposeErrors.invalidApplier is called.
            if (!(composerImplStartRestartGroup.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            // getInserting is true when this node is composed for the first time, and a new node
            // is then built from nodeFactory. Later passes reuse the existing node.
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImplStartRestartGroup, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value.
            if (composerImplStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.update(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            // Applies the tile modifier through its materializer before the children are emitted.
            ContentCalls.invoke(0, materializer, new SkippableUpdater<>(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The image has its own replaceable group, so adding or removing imageUrl does not
            // shift the slots of the avatar row after it.
            composerImplStartRestartGroup.startReplaceableGroup(1486113954);
            String imageUrl = roomTileState.imageUrl;
            // A null imageUrl draws no image and leaves only the background.
            if (imageUrl != null) {
                Modifier imageModifier = boxScope.matchParentSize(companionModifier);
                // The URL is wrapped as a RoomAsset image source and drawn centred and cropped,
                // matching the size of the box.
                ImageRequestModel.ImageSourceAsset imageSourceAsset = UriFactory.fromString(imageUrl, ImageRequestModel.ImageSourceKind.RoomAsset);
                ContentScale crop = ContentScale.Companion.getCrop();
                ImageKt.Image(imageSourceAsset, null, imageModifier, null, null, null, null, null, null, Alignment.Companion.getCenter(), crop, null,
                        composerImplStartRestartGroup, 805306416, 6, 2552);
            }
            composerImplStartRestartGroup.endReplaceableGroup();
            Modifier avatarModifier = androidx.compose.foundation.layout.h.e(androidx.compose.foundation.layout.g.f(companionModifier,
                    12), 38);
            // listOfNotNull drops a missing participant or creator, so the row holds 0, 1 or 2
            // avatars with the participant first; the copy loop keeps that order.
            java.util.List list = CollectionsKt.listOfNotNull(new DisplayUser[] {roomTileState.participant, roomTileState.creator});
            ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (DisplayUser user : (java.util.List<DisplayUser>) list) {
                list1.add(user);
            }
            // The avatar row is emitted after the optional image, so within the Box it is drawn
            // above the image.
            AvatarStack.AvatarRow(ExtensionsKt.toImmutableList(list1), avatarModifier, 0.0F, 2, composerImplStartRestartGroup, 3120, 4);
            // Closes the node and the groups opened for the Box.
            GroupEnds.endNode(composerImplStartRestartGroup, false, true, false, false);
        }
        ScopeUpdateScope composeNodeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composeNodeEndRestartGroup != null) {
            Modifier modifier3 = modifier2;
            InteractionSource interactionSource3 = interactionSource2;
            final class RestartRoomTile extends Lambda implements Function2 {
                public RestartRoomTile() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer restartComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    // Reruns with the resolved modifier and the same defaults mask. With bit 4
                    // still set, the interaction source is again read from its remembered slot.
                    ChatMessageViews.roomTile(roomTileState, modifier3, interactionSource3, restartComposer,
                            RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            composeNodeEndRestartGroup.updateScope(new RestartRoomTile());
        }
    }

    /**
     * Lays out one message row. It checks that the reference arguments are non-null, formats
     * message.sentAt with the TimeFormatter taken from the composition, builds a modifier with
     * long-click, click and contentPadding, and passes chatMessage the reactions and a
     * BubbleContent lambda. Its fourteen parameters need two masks: changed covers the first ten
     * and changed1 the last four. In defaults, bits 0x800, 0x1000 and 0x2000 ask for the default
     * modifier, leading content and overflow mode.
     */
    public static final void messageItem(MessageRecord message, int index, boolean alignEnd, boolean calling, DisplayUser sender,
            ImageRequestModel callingBackground, Function1<? super RoomId, RoomTileState> roomTileStateFactory,
            Function1<? super RoomId, Unit> onJoinRoomClick, Function0<Unit> onClick, Function0<Unit> onLongClick,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> leadingContent, MessageContentState overflowMode, Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callingBackground, "callingBackground");
        Intrinsics.checkNotNullParameter(roomTileStateFactory, "roomTileStateFactory");
        Intrinsics.checkNotNullParameter(onJoinRoomClick, "onJoinRoomClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        Composer composerImplStartRestartGroup = composer.startRestartGroup(1218225904);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImplStartRestartGroup.changed(message) ? 4 : 2) | changed;
        }
        // Used later as the unchanged value of the modifier slot in dirty1, which also sits at
        // bits 4–6.
        int modifierUnchangedBits = 16;
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImplStartRestartGroup.changed(index) ? 32 : 16;
        }
        // Used later as the changed value of the leadingContent slot in dirty1 (bits 7–9).
        int leadingContentChangedBits = 256;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImplStartRestartGroup.changed(alignEnd) ? 256 : 128;
        }
        // Used later as the changed value of the overflowMode slot in dirty1 (bits 10–12).
        int overflowModeChangedBits = 2048;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImplStartRestartGroup.changed(calling) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImplStartRestartGroup.changed(sender) ? 16384 : 8192;
        }
        int backgroundBits;
        if ((defaults & 0x20) != 0) {
            backgroundBits = 196608;
            dirty |= backgroundBits;
        } else if ((changed & 0x70000) == 0) {
            backgroundBits = composerImplStartRestartGroup.changed(callingBackground) ? 131072 : 65536;
            dirty |= backgroundBits;
        }
        int factoryBits;
        if ((defaults & 0x40) != 0) {
            factoryBits = 1572864;
            dirty |= factoryBits;
        } else if ((changed & 0x380000) == 0) {
            factoryBits = composerImplStartRestartGroup.changedInstance(roomTileStateFactory) ? 1048576 : 524288;
            dirty |= factoryBits;
        }
        int joinBits;
        if ((defaults & 0x80) != 0) {
            joinBits = 12582912;
            dirty |= joinBits;
        } else if ((0x1c00000 & changed) == 0) {
            joinBits = composerImplStartRestartGroup.changedInstance(onJoinRoomClick) ? 8388608 : 4194304;
            dirty |= joinBits;
        }
        int clickBits;
        if ((defaults & 0x100) != 0) {
            clickBits = 100663296;
            dirty |= clickBits;
        } else if ((0xe000000 & changed) == 0) {
            clickBits = composerImplStartRestartGroup.changedInstance(onClick) ? 67108864 : 33554432;
            dirty |= clickBits;
        }
        int longClickBits;
        if ((defaults & 0x200) != 0) {
            longClickBits = 805306368;
            dirty |= longClickBits;
        } else if ((0x70000000 & changed) == 0) {
            longClickBits = composerImplStartRestartGroup.changedInstance(onLongClick) ? 536870912 : 268435456;
            dirty |= longClickBits;
        }
        // contentPadding opens the second mask at slot 0, so its values are again 4 and 2, and 6
        // when defaulted.
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImplStartRestartGroup.changed(contentPadding) ? 4 : 2);
        }
        int modifierDefault = defaults & 0x800;
        if (modifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImplStartRestartGroup.changed(modifier) ? 32 : modifierUnchangedBits;
        }
        int leadingContentDefault = defaults & 0x1000;
        if (leadingContentDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            // The condition is negated, so the unchanged value 128 comes first and the changed
            // value 256 second.
            dirty1 |= !composerImplStartRestartGroup.changedInstance(leadingContent) ? 128 : leadingContentChangedBits;
        }
        int overflowModeDefault = defaults & 0x2000;
        if (overflowModeDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composerImplStartRestartGroup.changed(overflowMode) ? 1024 : overflowModeChangedBits;
        }
        Modifier modifier2;
        Function2 leadingContent2;
        MessageContentState overflowMode2;
        // 306783378 is 0x12492492 and 1170 is 0x492, the unchanged value in all ten slots of dirty
        // and all four of dirty1. The body is left out only then, and only when the composer is
        // skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x16db) == 1170 && composerImplStartRestartGroup.getSkipping()) {
            composerImplStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            leadingContent2 = leadingContent;
            overflowMode2 = overflowMode;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (leadingContentDefault != 0) {
                leadingContent2 = null;
            } else {
                leadingContent2 = leadingContent;
            }
            if (overflowModeDefault != 0) {
                overflowMode2 = MessageContentState.Default;
            } else {
                overflowMode2 = overflowMode;
            }
            // Haptics and the time formatter are read from composition locals, so they follow the
            // nearest provider above this call.
            androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composerImplStartRestartGroup.consume(CompositionLocals.LocalHapticFeedback);
            TimeFormatter timeFormatter = (TimeFormatter) composerImplStartRestartGroup.consume(TimeFormatterLocals.LocalTimeFormatter);
            // Calling getClass on a null formatter throws NullPointerException before the
            // formatter is used.
            timeFormatter.getClass();
            kotlinx.datetime.Instant sentAt = message.sentAt;
            // sentAt must be non-null. It is converted to a local date-time in the formatter's
            // timeZone and then formatted with its formatter to give the timestamp text.
            Intrinsics.checkNotNullParameter(sentAt, "instant");
            LocalDateTimeValue localDateTime = TimeZones.toLocalDateTime(sentAt, timeFormatter.timeZone);
            String timestamp = timeFormatter.formatter.format(localDateTime.value);
            // A long press triggers haptic feedback first and then calls onLongClick.
            final class LongClickAction extends Lambda implements Function0 {
                public LongClickAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    HapticFeedbacks.perform(hapticFeedback, 0);
                    onLongClick.invoke();
                    return Unit.INSTANCE;
                }
            }
            // The caller's modifier comes first, then the long-click and click handlers are
            // applied to it, and contentPadding is applied to that result.
            Modifier itemModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.h.c(modifier2,
                    new LongClickAction(), onClick), contentPadding);
            // The content's reactions become chatMessage's contacts, which chatMessage maps
            // through ContactEntryMapper.
            ImmutableList contacts = ExtensionsKt.toImmutableList((Iterable) message.content.getReactions());
            // Receives the alignment that chatMessage resolved and draws the message body with
            // messageContent.
            final class BubbleContent extends Lambda implements Function3 {
                public BubbleContent() {
                    super(3);
                }

                @Override
                public final Object invoke(Object o, Object o1, Object o2) {
                    MessageAlignment alignment = (MessageAlignment) o;
                    Composer innerComposer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(alignment, "alignment");
                    // The alignment slot is compared only when the caller left it unknown.
                    if ((intValue & 0xe) == 0) {
                        intValue |= innerComposer.changed(alignment) ? 4 : 2;
                    }
                    // Mask 0x5b covers two slots, and 18 (2 + 16) means both read unchanged.
                    if ((intValue & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // defaults 128 (0x80) tells messageContent to use its default modifier.
                        // intValue << 15 & 0x70000 moves the alignment slot from bits 1–3 to bits
                        // 16–18, which is where alignment sits in messageContent.
                        ChatMessageViews.messageContent(callingBackground, message.content, roomTileStateFactory, calling, sender, alignment,
                                onJoinRoomClick, null, innerComposer, intValue << 15 & 0x70000 | 0x40, 128);
                    }
                    return Unit.INSTANCE;
                }
            }
            // composableLambda ties BubbleContent to a fixed key within this group, so the
            // composer can follow the lambda across recompositions.
            Function3 bubbleContent = ComposableLambdas.composableLambda(1938826690, composerImplStartRestartGroup, new BubbleContent());
            // For chatMessage, index and alignEnd keep bits 4–6 and 7–9, and sender moves from
            // bits 13–15 to 10–12. dirty1's leadingContent and overflowMode slots shift by 9 to
            // bits 16–18 and 19–21. The timestamp and itemModifier slots stay zero, so chatMessage
            // compares those values itself.
            int shiftedDirty1 = dirty1 << 9;
            chatMessage(timestamp, index, alignEnd, sender, itemModifier, leadingContent2, overflowMode2, contacts, bubbleContent,
                    composerImplStartRestartGroup,
                    0x7000000 | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00 | shiftedDirty1 & 0x70000 | shiftedDirty1 & 0x380000, 0);
        }
        ScopeUpdateScope composeNodeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (composeNodeEndRestartGroup != null) {
            // The resolved values are captured so that a restart reuses them.
            Modifier modifier3 = modifier2;
            Function2 leadingContent3 = leadingContent2;
            MessageContentState overflowMode3 = overflowMode2;
            final class RestartMessageItem extends Lambda implements Function2 {
                public RestartMessageItem() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Reruns with the same arguments and the resolved defaults, with bit 0 of
                    // changed set.
                    ChatMessageViews.messageItem(message, index, alignEnd, calling, sender, callingBackground, roomTileStateFactory,
                            onJoinRoomClick, onClick, onLongClick, contentPadding, modifier3, leadingContent3, overflowMode3,
                            restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1),
                            defaults);
                    return Unit.INSTANCE;
                }
            }
            composeNodeEndRestartGroup.updateScope(new RestartMessageItem());
        }
    }

    /**
     * Draws the message body inside a top-start Box, with one replaceable group per MessageContent
     * subtype: text with an optional embed and link preview, an invite card, image, GIF or sticker
     * media, video, system text, or a placeholder. roomSession supplies the name for invite and
     * system text, and calling picks the invite wording. There is no skip check, so the body runs
     * on every call. In defaults, bit 0x80 asks for the default modifier.
     */
    public static final void messageContent(ImageRequestModel callingBackground, MessageContent content, Function1<? super RoomId, RoomTileState> roomTileStateFactory, boolean calling, DisplayUser roomSession, MessageAlignment alignment, Function1<? super RoomId, Unit> onJoinRoomClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(callingBackground, "callingBackground");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(roomTileStateFactory, "roomTileStateFactory");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(onJoinRoomClick, "onJoinRoomClick");
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-854522341);
        Modifier companionModifier = Modifier.Companion;
        Modifier modifier2;
        if ((defaults & 0x80) != 0) {
            modifier2 = companionModifier;
        } else {
            modifier2 = modifier;
        }
        // Moves the modifier's slot (bits 22–24) down to bits 1–3; only materializerChanged uses
        // it.
        int boxChanged = changed >> 21 & 0xe | 0x180;
        composerImplStartRestartGroup.startReplaceableGroup(733328855);
        Alignment topStart = Alignment.Companion.getTopStart();
        // The outer box passes true to BoxLayouts.rememberBoxMeasurePolicy, while the inner invite
        // box passes false.
        MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, true, composerImplStartRestartGroup);
        composerImplStartRestartGroup.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = Materializers.materializerOf(modifier2);
        int materializerChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        Applier applier = composerImplStartRestartGroup.getApplier();
        boolean hasApplier = applier instanceof Applier;
        // faviconAsset and value start null and are shared by the branches. The text branch stores
        // the favicon in value, and the invite branch overwrites value with roomSession's name
        // when there is one. Only one branch runs per call, so the invite text sees null when
        // roomSession is null.
        ImageRequestModel.ImageSourceAsset faviconAsset = null;
        Object value = null;
        if (!hasApplier) {
            ComposeErrors.invalidApplier();
            throw null;
        }
        composerImplStartRestartGroup.startReusableNode();
        if (composerImplStartRestartGroup.getInserting()) {
            composerImplStartRestartGroup.createNode(nodeFactory);
        } else {
            composerImplStartRestartGroup.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set(composerImplStartRestartGroup, measurePolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(composerImplStartRestartGroup, localMap, setLocalMap);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImplStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), compoundKeyHash)) {
            CompositeKeys.update(compoundKeyHash, composerImplStartRestartGroup, compoundKeyHash, setCompositeKeyHash);
        }
        ContentCalls.invoke(materializerChanged >> 3 & 0x70, materializer, new SkippableUpdater<>(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        // Each subtype has its own group key, so a change of type replaces the body instead of
        // reusing another type's slots.
        if (content instanceof MessageContent.TextContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379288353);
            MessageContent.TextContent textContent = (MessageContent.TextContent) content;
            String text = textContent.message;
            MessageStyle style = textContent.style;
            // Both colours come from the optional style; without a style, both stay null.
            Integer textColor = style != null ? style.fontColor : null;
            Integer backgroundColor = style != null ? style.messageColor : null;
            LinkSummary summary = textContent.linkSummary;
            EmbedModel embedModel;
            // Only TikTok and YouTube embeds give an EmbedModel, which carries their url. An
            // UnknownEmbed, a missing embed or a missing summary gives null, and any other Embed
            // subtype throws NoWhenBranchMatchedException.
            if (summary != null) {
                LinkSummary.Embed embed = summary.embed;
                if (embed != null) {
                    if (embed instanceof LinkSummary.Embed.TikTokEmbed) {
                        String url = ((LinkSummary.Embed.TikTokEmbed) embed).url;
                        embedModel = new EmbedModel.TikTok(url);
                    } else if (embed instanceof LinkSummary.Embed.YouTubeEmbed) {
                        String url = ((LinkSummary.Embed.YouTubeEmbed) embed).url;
                        embedModel = new EmbedModel.YouTube(url);
                    } else {
                        if (!(embed instanceof LinkSummary.Embed.UnknownEmbed)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        embedModel = null;
                    }
                } else {
                    embedModel = null;
                }
            } else {
                embedModel = null;
            }
            String fontName = style != null ? style.fontName : null;
            Float fontSizeValue;
            Long fontSize;
            // fontSize is packed with dz3.l only when both the style and style.fontSize exist;
            // otherwise it is null.
            if (style != null && (fontSizeValue = style.fontSize) != null) {
                long packed = dz3.l(fontSizeValue, 4294967296L);
                fontSize = packed;
            } else {
                fontSize = null;
            }
            LinkPreviewModel linkPreviewModel;
            // A link summary becomes a LinkPreviewModel of title, description, image and favicon.
            // Each image URL is wrapped as a ChatAsset source and stays null when it is absent.
            if (summary != null) {
                String imageUrl = summary.imageUrl;
                ImageRequestModel.ImageSourceAsset imageAsset = imageUrl != null ? UriFactory.fromString(imageUrl, ImageRequestModel.ImageSourceKind.ChatAsset) : null;
                String faviconUrl = summary.favicon;
                if (faviconUrl != null) {
                    faviconAsset = UriFactory.fromString(faviconUrl, ImageRequestModel.ImageSourceKind.ChatAsset);
                    value = faviconAsset;
                }
                String description = summary.description;
                String title = summary.title;
                linkPreviewModel = new LinkPreviewModel(title, description, imageAsset, faviconAsset);
            } else {
                linkPreviewModel = null;
            }
            // All text fields, any of them possibly null, are passed to textContent as they are.
            TextContentKt.textContent(text, textColor, backgroundColor, embedModel, fontName, fontSize, linkPreviewModel, null, composerImplStartRestartGroup, 4096, 128);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.InviteContent) {
            // The invite card nests a Box holding the faded background image and a padded Column
            // of tile, text and join surface.
            composerImplStartRestartGroup.startReplaceableGroup(-379287916);
            composerImplStartRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false, composerImplStartRestartGroup);
            composerImplStartRestartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Function3 boxMaterializer = Materializers.materializerOf(companionModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImplStartRestartGroup, boxLocalMap, setLocalMap);
            if (composerImplStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), boxKeyHash)) {
                CompositeKeys.update(boxKeyHash, composerImplStartRestartGroup, boxKeyHash, setCompositeKeyHash);
            }
            ContentCalls.invoke(0, boxMaterializer, new SkippableUpdater<>(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
            // callingBackground fills the inner box, cropped, and FadeOverlay is passed along with
            // the image's modifier. changed & 0xe forwards callingBackground's slot as the image's
            // first slot.
            ImageKt.Image(callingBackground, null,
                    androidx.compose.ui.draw.a.c(BoxScopeInstance.INSTANCE.matchParentSize(companionModifier), FadeOverlay.instance), null, null,
                    null, null, null, null, null, ContentScale.Companion.getCrop(), null, composerImplStartRestartGroup, changed & 0xe | 0x30, 6, 3064);
            // 20 is both the column padding and, below, the corner size used to clip the room
            // tile.
            float padding = 20;
            Modifier columnModifier = androidx.compose.foundation.layout.g.f(companionModifier, padding);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The column uses Arrangements.spacedBy(12) and centre-horizontal alignment for its
            // children.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12);
            composerImplStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, centerHorizontally, composerImplStartRestartGroup);
            composerImplStartRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Function3 columnMaterializer = Materializers.materializerOf(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.set(composerImplStartRestartGroup, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImplStartRestartGroup, columnLocalMap, setLocalMap);
            if (composerImplStartRestartGroup.getInserting() || !Intrinsics.areEqual(composerImplStartRestartGroup.rememberedValue(), columnKeyHash)) {
                CompositeKeys.update(columnKeyHash, composerImplStartRestartGroup, columnKeyHash, setCompositeKeyHash);
            }
            ContentCalls.invoke(0, columnMaterializer, new SkippableUpdater<>(composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
            MessageContent.InviteContent inviteContent = (MessageContent.InviteContent) content;
            composerImplStartRestartGroup.startReplaceableGroup(-447260977);
            // Reads the factory's slot (bits 7–9). With 0x100 the factory is taken as changed
            // without asking. With 0x80, (0x80 ^ 0x180) is 256, which is not above 256, so it
            // counts as unchanged. With 0, (0 ^ 0x180) is 384, so changedInstance decides.
            boolean factoryChanged = (changed & 0x380 ^ 0x180) > 256 && composerImplStartRestartGroup.changedInstance(roomTileStateFactory) || (changed & 0x180) == 256;
            String roomId = inviteContent.roomId;
            boolean roomChanged = composerImplStartRestartGroup.changed(roomId) | factoryChanged;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The RoomTileState is rebuilt only when the roomId or the factory changed or nothing
            // is remembered yet, so the factory is not called on every recomposition.
            if (roomChanged || objRememberedValue == empty) {
                objRememberedValue = (RoomTileState) roomTileStateFactory.invoke(new RoomId(roomId));
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            RoomTileState roomTileState = (RoomTileState) objRememberedValue;
            composerImplStartRestartGroup.endReplaceableGroup();
            // roomTile gets a changed mask of 0, so it compares every argument, and defaults 4, so
            // it remembers its own InteractionSource.
            roomTile(roomTileState, ComposeUtils.clip(companionModifier, PaddingFactory.roundedCorners(padding)), null, composerImplStartRestartGroup, 0, 4);
            Object emptyName = "";
            String strStringResource;
            // calling picks the wording, and each choice has its own group key. The format's
            // single argument is the sender's name, or "" when there is none.
            if (calling) {
                composerImplStartRestartGroup.startReplaceableGroup(-447260657);
                Object[] objArr = new Object[1];
                if (roomSession != null) {
                    value = roomSession.name;
                }
                objArr[0] = value != null ? value : emptyName;
                strStringResource = StringResources.stringResource(fm.here.android.R.string.chat_invite_calling_fmt, objArr, composerImplStartRestartGroup);
                composerImplStartRestartGroup.endReplaceableGroup();
            } else {
                composerImplStartRestartGroup.startReplaceableGroup(-447260544);
                Object[] objArr2 = new Object[1];
                if (roomSession != null) {
                    value = roomSession.name;
                }
                objArr2[0] = value != null ? value : emptyName;
                strStringResource = StringResources.stringResource(fm.here.android.R.string.chat_invite_called_fmt, objArr2, composerImplStartRestartGroup);
                composerImplStartRestartGroup.endReplaceableGroup();
            }
            String title = roomTileState.title;
            composerImplStartRestartGroup.startReplaceableGroup(-447260414);
            // The annotated invite line is remembered, keyed on both the formatted prefix and the
            // room title.
            boolean prefixChanged = composerImplStartRestartGroup.changed(strStringResource);
            boolean zChanged = composerImplStartRestartGroup.changed(title) | prefixChanged;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                // Builds the prefix, a space, and then the title in bold. The finally block pops
                // the bold style even if append throws, which keeps the builder's style stack
                // balanced.
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                builder.append(strStringResource);
                builder.append(' ');
                FontWeight bold = FontWeight.Companion.getBold();
                int styleIndex = builder.pushStyle(SpanStyles.weight(bold));
                try {
                    builder.append(roomTileState.title);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                objRememberedValue2 = builder.toAnnotatedString();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            AnnotatedString inviteText = (AnnotatedString) objRememberedValue2;
            composerImplStartRestartGroup.endReplaceableGroup();
            FontWeight medium = FontWeight.Companion.getMedium();
            // The invite line is drawn at dz3.h(18) in medium weight, while the title span keeps
            // its bold weight.
            long titleSize = dz3.h(18);
            AnnotatedTexts.AnnotatedText(inviteText, null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 3, null,
                    TextStyles.create(0L, titleSize, medium, null, null, 0L, null, 0, 0L, null, 16777209), composerImplStartRestartGroup, 0, 3072, 24062);
            Modifier surfaceModifier = SurfaceKt.defaultModifier;
            long j = ColorPalette.Primary;
            // At click time the join action reads roomId from content and passes it to
            // onJoinRoomClick as a RoomId.
            final class JoinRoomAction extends Lambda implements Function0 {
                public JoinRoomAction() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    String joinRoomId = ((MessageContent.InviteContent) content).roomId;
                    RoomId roomIdValue = new RoomId(joinRoomId);
                    onJoinRoomClick.invoke(roomIdValue);
                    return Unit.INSTANCE;
                }
            }
            // The join surface uses SurfaceKt.defaultModifier, ColorPalette.Primary and
            // ShapeDefaults.DefaultShape.
            SurfaceKt.Surface(new JoinRoomAction(), surfaceModifier, false, false, null, 0L, j, false, 0.0F, null, ShapeDefaults.DefaultShape, composerImplStartRestartGroup, 0, 6, 956);
            // Closes the Column node and then the inner Box node, in reverse order of opening.
            GroupEnds.endNode(composerImplStartRestartGroup, false, true, false, false);
            GroupEnds.endNode(composerImplStartRestartGroup, false, true, false, false);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.ImageContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379285583);
            // changed >> 9 & 0x380 moves the alignment slot from bits 16–18 to bits 7–9, the third
            // parameter of mediaContent. Images, GIFs and stickers share this call and differ only
            // in their group key.
            MediaContentKt.mediaContent(MediaKeys.keyOf(((MessageContent.ImageContent) content).url), null, alignment, composerImplStartRestartGroup, changed >> 9 & 0x380 | 8, 2);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.VideoContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379285429);
            // Video uses the same url key and alignment mapping, but draws through
            // VideoPlayer2.VideoPlayer.
            VideoPlayer2.VideoPlayer(MediaKeys.keyOf(((MessageContent.VideoContent) content).url), null, alignment, composerImplStartRestartGroup, changed >> 9 & 0x380 | 8, 2);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.GifContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379285278);
            MediaContentKt.mediaContent(MediaKeys.keyOf(((MessageContent.GifContent) content).url), null, alignment, composerImplStartRestartGroup, changed >> 9 & 0x380 | 8, 2);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.StickerContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379285127);
            MediaContentKt.mediaContent(MediaKeys.keyOf(((MessageContent.StickerContent) content).url), null, alignment, composerImplStartRestartGroup, changed >> 9 & 0x380 | 8, 2);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.SystemContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379284977);
            // System text is shown with the session's name, or with null when there is no session.
            SystemContentKt.systemContent(((MessageContent.SystemContent) content).text, roomSession != null ? roomSession.name : null, null, composerImplStartRestartGroup, 0, 4);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else if (content instanceof MessageContent.UnknownContent) {
            composerImplStartRestartGroup.startReplaceableGroup(-379284817);
            // Unknown content shows a fixed placeholder in defaultTextStyle.
            TextComposable.Text("unknown message", androidx.compose.foundation.layout.h.d(companionModifier, 0.8F), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                    defaultTextStyle, composerImplStartRestartGroup, 54, 196608, 32764);
            composerImplStartRestartGroup.endReplaceableGroup();
        } else {
            // Any other subtype emits an empty group, which leaves the box empty.
            composerImplStartRestartGroup.startReplaceableGroup(-379284673);
            composerImplStartRestartGroup.endReplaceableGroup();
        }
        // Closes the outer Box that was opened before the branch.
        GroupEnds.endNode(composerImplStartRestartGroup, false, true, false, false);
        // The restart lambda passes back the resolved modifier with the same defaults mask.
        ScopeUpdateScope composeNodeFinishRestartGroupWith = composerImplStartRestartGroup.endRestartGroup();
        if (composeNodeFinishRestartGroupWith != null) {
            Modifier modifier3 = modifier2;
            final class RestartMessageContent extends Lambda implements Function2 {
                public RestartMessageContent() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o4, Object o5) {
                    Composer restartComposer = (Composer) o4;
                    ((Number) o5).intValue();
                    ChatMessageViews.messageContent(callingBackground, content, roomTileStateFactory, calling, roomSession, alignment, onJoinRoomClick, modifier3, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            composeNodeFinishRestartGroupWith.updateScope(new RestartMessageContent());
        }
    }
}
