/*
 * Renders one chat-list row by driving the Compose Composer directly. An outer Box holds an
 * optional background layer and a Row, and the Row holds the avatar, a text column with title and
 * last-message preview, and an end-aligned column with the time and unread badge. ChatItem reads
 * all content from the ChatListItem and picks the avatar, background and preview rules by whether
 * it is Direct or Group. Each layout follows one sequence: open groups, create or reuse a node,
 * set measure policy, composition locals and key hash, emit children, then close in reverse order.
 * An unbalanced start or end puts the slot table out of step.
 */
package app.core;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ChatBubbleKt {
    // One chat row: background, avatar, title with last message preview, and a time/badge column.
    public static final void ChatItem(ChatListItem chat, ResultSupplier<Unit> onClick, Modifier modifier, boolean enabled,
                                      Composer composer, int changedFlags, int defaultFlags) {
        // dirty packs one 3-bit slot per parameter above bit 0: chat in bits 1-3 (mask 0xe),
        // onClick 4-6 (0x70), modifier 7-9 (0x380), enabled 10-12 (0x1c00). In a slot the low bit
        // means unchanged, the middle bit changed, and both together a default (static) value.
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer impl = composer.startRestartGroup(-1305348742);
        // A defaulted parameter gets both low bits set. A slot the caller already filled is kept
        // as is, and only an empty slot is compared against the remembered value.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (impl.changed(chat) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            // onClick is compared by instance identity rather than equals, so a new lambda object
            // counts as changed even if it behaves the same.
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        Modifier modifier2;
        // modifier2 keeps the caller's value here. The Modifier.Companion default replaces it only
        // inside the non-skipping branch, and the restart lambda captures whatever modifier2 holds
        // at the end.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changedFlags & 0x380) == 0) {
            modifier2 = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaultFlags & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= impl.changed(enabled) ? 2048 : 1024;
        }
        // The mask keeps bit 0 plus the low and top bit of each slot, so 1170 means bit 0 is clear
        // and each parameter is unchanged or defaulted. Example: chat 2, onClick 16, modifier
        // defaulted 0x180 and enabled 1024 give 1426, which masks to 1170, so a skipping composer
        // reuses the old row. With chat changed (4) the masked value is 1168 and the body runs.
        if ((dirty & 0x16db) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // empty serves both as the default for modifier and as the base for each inner
            // modifier built below.
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = empty;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The outer Box has an empty modifier and TopStart alignment, so it wraps the Row
            // drawn inside it. The background layer uses matchParentSize, so it takes the Row's
            // size instead of setting it.
            impl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignments.Companion.TopStart, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int boxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            
            // One node constructor, one applier and one set of setter functions serve every layout
            // node emitted below.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutMaterializer.materializerOf(empty);
            // Nodes can only be emitted through an Applier. Otherwise invalidApplier is called and
            // the throw stops the method before any node is started.
            Object applier = impl.getApplier();
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // First composition creates the Box node; later compositions step onto the existing
            // node, so its state and children are kept.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdaters.set(impl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdaters.set(impl, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only on insertion or when it differs
            // from the remembered one, so stable recompositions skip that update.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                CompositeKeys.update(boxKeyHash, impl, boxKeyHash, setKeyHash);
            }
            ContentCalls.invokeMaterialized(0, boxContent, new SkippableUpdater<>(impl), impl, 2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Only Group chats carry a background. Any subtype other than Direct or Group throws
            // NoWhenBranchMatchedException.
            boolean isDirect = chat instanceof ChatListItem.Direct;
            ChatBackground background;
            if (isDirect) {
                background = null;
            } else {
                if (!(chat instanceof ChatListItem.Group)) {
                    throw new NoWhenBranchMatchedException();
                }
                background = ((ChatListItem.Group) chat).background;
            }
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // There are three cases. A Group with a background gets an image layer whatever its
            // unread count. A chat with no background and 0 unread gets a defaultBackground box. A
            // chat with no background and unread messages gets no layer, because the Row itself is
            // built with unreadBackground just below.
            if (background != null) {
                impl.startReplaceableGroup(-1258846099);
                Modifier backgroundModifier = boxScope.matchParentSize(empty);
                ImageRequestModel.ImageSourceUri request = UriFactory.fromChatBackground(background, ImageRequestModel.ImageSourceKind.ChatAsset, false);
                ContentScale scale = ContentScale.Companion.getCrop();
                long tint = ChatColors.backgroundTint;
                ColorFilter filter;
                // API 29 and above builds the tint filter through BlendFilterFactory. Older
                // versions convert the tint to an ARGB int and map the same mode code 3 to a
                // PorterDuff mode.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendFilterFactory.INSTANCE.create(tint, 3);
                } else {
                    int argb = ColorConversions.toArgb(tint);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(3);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                // The image is scaled with Crop to fill the layer and drawn with the tint filter
                // chosen above.
                AsyncImages.asyncImage(ImageKt.toImageModel(request), null, backgroundModifier, null, null, null, null, null, null, null, scale,
                        new BlendTintFilter(tint, 3, filter).filter, impl, 48, 6, 1016);
                impl.endReplaceableGroup();
            } else if (chat.getUnreadCount() == 0) {
                impl.startReplaceableGroup(-1258845758);
                BoxKt.Box(androidx.compose.foundation.c.b(boxScope.matchParentSize(empty), ChatColors.defaultBackground, rectangle), impl, 0);
                impl.endReplaceableGroup();
            } else {
                // This branch emits nothing but still opens its own keyed group, so the slot table
                // can tell the three background cases apart across recompositions.
                impl.startReplaceableGroup(-1258845635);
                impl.endReplaceableGroup();
            }
            Modifier bubbleBase;
            // Unread rows build their modifier from the caller's modifier plus unreadBackground
            // and the rectangle shape; read rows use the caller's modifier unchanged. The Row is
            // the Box's later child, so it is drawn over any image layer.
            if (chat.getUnreadCount() > 0) {
                bubbleBase = androidx.compose.foundation.c.b(modifier2, ChatColors.unreadBackground, rectangle);
            } else {
                bubbleBase = modifier2;
            }
            // bubbleDraw is applied after bubbleBase in the chain, and enabled and onClick are
            // passed to the outermost call here.
            Modifier bubbleModifier = androidx.compose.foundation.h.b(bubbleDraw(androidx.compose.foundation.layout.h.g(bubbleBase, 80,
                    0.0F, 2)), enabled, null, onClick, 6);
            // largeGap (16) is reused for both spacers in the row and for the author avatar in the
            // preview.
            float largeGap = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.g.g(bubbleModifier, largeGap, 12);
            // rowAlignment and start are reused later for the badge row.
            Alignment.Vertical rowAlignment = Alignments.Companion.Top;
            impl.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangements.START;
            // Each nested layout repeats the Box sequence and reuses the applier checked at the
            // top.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, rowAlignment, impl);
            impl.startReplaceableGroup(-1323940314);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutMaterializer.materializerOf(rowModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, rowPolicy, setMeasurePolicy);
            NodeUpdaters.set(impl, rowLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                CompositeKeys.update(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            ContentCalls.invokeMaterialized(0, rowContent, new SkippableUpdater<>(impl), impl, 2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Room and direct avatars are both emitted into this centred Box, whose modifier is
            // built from 54 and 64.
            Modifier avatarBoxModifier = androidx.compose.foundation.layout.h.o(empty, 54, 64);
            Alignment center = Alignments.Companion.Center;
            impl.startReplaceableGroup(733328855);
            MeasurePolicy avatarBoxPolicy = BoxLayouts.rememberBoxMeasurePolicy(center, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int avatarBoxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap avatarBoxLocals = impl.getCurrentCompositionLocalMap();
            Function3 avatarBoxContent = LayoutMaterializer.materializerOf(avatarBoxModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, avatarBoxPolicy, setMeasurePolicy);
            NodeUpdaters.set(impl, avatarBoxLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), avatarBoxKeyHash)) {
                CompositeKeys.update(avatarBoxKeyHash, impl, avatarBoxKeyHash, setKeyHash);
            }
            ContentCalls.invokeMaterialized(0, avatarBoxContent, new SkippableUpdater<>(impl), impl, 2058660585);
            // isRoom is reused below for the title font, the sender check and the author avatar.
            boolean isRoom = chat instanceof ChatListItem.Group;
            if (isRoom) {
                impl.startReplaceableGroup(-1135603633);
                Modifier roomAvatarModifier = boxScope.matchParentSize(empty);
                ChatListItem.Group room = (ChatListItem.Group) chat;
                // RoomAvatar fills the avatar Box through matchParentSize. It receives the group's
                // members, an int taken from groupId's hash code and the placeholder slot.
                RoomAvatars.RoomAvatar(room.members, roomAvatarModifier, room.groupId.hashCode(), ChatItemSlots.placeholder, impl, 3072, 0);
                impl.endReplaceableGroup();
            } else if (isDirect) {
                impl.startReplaceableGroup(-1135603130);
                Alignment.Horizontal centerHorizontally = Alignments.Companion.CenterHorizontally;
                // spacedBy(-8) gives a negative gap, so the avatar overlaps the mood label by 8.
                // The label's ZIndexElement(1.0F) keeps the label drawn over the avatar.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical overlap = Arrangements.spacedBy(-8);
                impl.startReplaceableGroup(-483455358);
                MeasurePolicy directColumnPolicy = ColumnLayouts.columnMeasurePolicy(overlap, centerHorizontally, impl);
                impl.startReplaceableGroup(-1323940314);
                int directColumnKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap directColumnLocals = impl.getCurrentCompositionLocalMap();
                Function3 directColumnContent = LayoutMaterializer.materializerOf(empty);
                if (!(applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdaters.set(impl, directColumnPolicy, setMeasurePolicy);
                NodeUpdaters.set(impl, directColumnLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), directColumnKeyHash)) {
                    CompositeKeys.update(directColumnKeyHash, impl, directColumnKeyHash, setKeyHash);
                }
                ContentCalls.invokeMaterialized(0, directColumnContent, new SkippableUpdater<>(impl), impl, 2058660585);
                ChatListItem.Direct direct = (ChatListItem.Direct) chat;
                DisplayUser user = direct.peer;
                Mood statusEmoji;
                // A Direct chat without a peer, or a peer without a mood, shows no label. The
                // Avatar below is still emitted with the peer, even when it is null.
                if (user != null) {
                    statusEmoji = user.mood;
                } else {
                    statusEmoji = null;
                }
                // The label sits in its own group, so its appearing or disappearing does not shift
                // the Avatar's slots.
                impl.startReplaceableGroup(-1200114006);
                if (statusEmoji != null) {
                    StatusEmojiViews.StatusEmojiLabel(statusEmoji, new ZIndexElement(1.0F), TextUnits.sp(12), 0, 0.0F, 2, 6, impl, 1769904, 24);
                    Unit emojiResult = Unit.INSTANCE;
                }
                impl.endReplaceableGroup();
                Modifier userAvatarModifier = androidx.compose.foundation.layout.h.n(empty, 48);
                AvatarKt.Avatar(direct.peer, userAvatarModifier, 2, 0L, null, null, impl, 25008, 40);
                ComposerUtil.ends(impl, false, true, false, false);
                impl.endReplaceableGroup();
            } else {
                impl.startReplaceableGroup(-1135602420);
                impl.endReplaceableGroup();
            }
            ComposerUtil.ends(impl, false, true, false, false);
            // A spacer built from largeGap separates the avatar Box from the text column.
            Spacers.Spacer(androidx.compose.foundation.layout.h.n(empty, largeGap), impl);
            // weight(1f, true) gives the text column all width left after the avatar, spacers and
            // time column, because weighted children are measured last.
            Modifier textColumnModifier = rowScope.weight(empty, 1f, true);
            float smallGap = 4;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textArrangement = Arrangements.spacedBy(smallGap);
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnPolicy = ColumnLayouts.columnMeasurePolicy(textArrangement, Alignments.Companion.Start, impl);
            impl.startReplaceableGroup(-1323940314);
            int textColumnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = impl.getCurrentCompositionLocalMap();
            Function3 textColumnContent = LayoutMaterializer.materializerOf(textColumnModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, textColumnPolicy, setMeasurePolicy);
            NodeUpdaters.set(impl, textColumnLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), textColumnKeyHash)) {
                CompositeKeys.update(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash);
            }
            ContentCalls.invokeMaterialized(0, textColumnContent, new SkippableUpdater<>(impl), impl, 2058660585);
            String title = chat.getTitle();
            ChatListItem.Group titleRoom;
            if (isRoom) {
                titleRoom = (ChatListItem.Group) chat;
            } else {
                titleRoom = null;
            }
            String fontName;
            FontFamily titleFont;
            // Only a Group with a non-null theme sets a title font, looked up by name. Otherwise
            // null is passed alongside TitleTextStyle.
            if (titleRoom != null && (fontName = titleRoom.theme) != null) {
                titleFont = FontFamilies.forName(fontName);
            } else {
                titleFont = null;
            }
            TextComposable.Text(title, null, 0L, 0L, null, null, titleFont, 0L, null, 0, 0L, 0, false, 1, null, ChatBubbleKt.TitleTextStyle, impl, 0, 199680, 24510);
            // foreignSender is only consulted for invite previews, where true hides the preview.
            boolean foreignSender;
            if (isDirect) {
                MessageRecord directLastMessage = chat.getLastMessage();
                String senderId;
                if (directLastMessage != null) {
                    senderId = directLastMessage.senderId;
                } else {
                    senderId = null;
                }
                String userId = ((ChatListItem.Direct) chat).peerId;
                // For Direct chats it is true when the last sender id differs from peerId, with
                // two nulls counting as equal. Example: sender null and peerId "a" gives true,
                // sender "a" and peerId "a" gives false, and no last message with a null peerId
                // gives false.
                foreignSender = senderId == null ? userId != null : userId == null || !Intrinsics.areEqual(senderId, userId);
            } else {
                if (!isRoom) {
                    throw new NoWhenBranchMatchedException();
                }
                // For Group chats it is true only when the last message has a sender id that is
                // not among memberIds. No message, or no sender id, gives false.
                MessageRecord roomLastMessage = chat.getLastMessage();
                if (roomLastMessage != null) {
                    String senderId = roomLastMessage.senderId;
                    if (senderId != null) {
                        ChatListItem.Group senderRoom = (ChatListItem.Group) chat;
                        UserId sender = new UserId(senderId);
                        // contains relies on equals, so memberIds must hold UserId values that
                        // compare equal to a freshly built UserId with the same id.
                        foreignSender = !senderRoom.memberIds.contains(sender);
                    } else {
                        foreignSender = false;
                    }
                } else {
                    foreignSender = false;
                }
            }
            MessageRecord lastMessage = chat.getLastMessage();
            MessageContent content;
            if (lastMessage != null) {
                content = lastMessage.content;
            } else {
                content = null;
            }
            // Media messages map to fixed string resources, text messages show their own text, and
            // invites depend on sender and unread count. Unknown content or no message gives a
            // null preview.
            String preview;
            if (content instanceof MessageContent.GifContent) {
                // Each media type's string lookup runs inside a group with its own key.
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601660, fm.here.android.R.string.chats_sent_gif, impl, false);
            } else if (content instanceof MessageContent.ImageContent) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601583, fm.here.android.R.string.chats_sent_image, impl, false);
            } else if (content instanceof MessageContent.VideoContent) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601504, fm.here.android.R.string.chats_sent_video, impl, false);
            } else if (content instanceof MessageContent.StickerContent) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601423, fm.here.android.R.string.chats_sent_sticker, impl, false);
            } else if (content instanceof MessageContent.TextContent) {
                impl.startReplaceableGroup(-1135601335);
                impl.endReplaceableGroup();
                preview = ((MessageContent.TextContent) content).message;
            } else if (content instanceof MessageContent.TextContent) {
                impl.startReplaceableGroup(-1135601281);
                impl.endReplaceableGroup();
                preview = ((MessageContent.TextContent) content).message;
            } else if (content instanceof MessageContent.InviteContent) {
                impl.startReplaceableGroup(-1135601238);
                if (foreignSender) {
                    impl.startReplaceableGroup(-843899420);
                    impl.endReplaceableGroup();
                    preview = null;
                } else {
                    preview = chat.getUnreadCount() > 0
                            ? ChatPreviewStrings.stringInGroup(impl, -1135601169, fm.here.android.R.string.chats_sent_invite_calling, impl, false)
                            : ChatPreviewStrings.stringInGroup(impl, -1135601087, fm.here.android.R.string.chats_sent_invite_called, impl, false);
                }
                impl.endReplaceableGroup();
            } else {
                // UnknownContent and a missing message both end with a null preview. Any other
                // non-null content subtype throws NoWhenBranchMatchedException.
                if (content instanceof MessageContent.UnknownContent) {
                    impl.startReplaceableGroup(-843892166);
                    impl.endReplaceableGroup();
                } else {
                    if (content != null) {
                        impl.startReplaceableGroup(-1135607666);
                        impl.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    impl.startReplaceableGroup(-843891453);
                    impl.endReplaceableGroup();
                }
                preview = null;
            }
            impl.startReplaceableGroup(696307124);
            // With a null preview the text column holds only the title.
            if (preview != null) {
                Alignment.Vertical previewAlignment = Alignments.Companion.CenterVertically;
                float previewGap = 8;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical previewArrangement = Arrangements.spacedBy(previewGap);
                impl.startReplaceableGroup(693286680);
                MeasurePolicy previewPolicy = RowLayout.rowMeasurePolicy(previewArrangement, previewAlignment, impl);
                impl.startReplaceableGroup(-1323940314);
                int previewKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap previewLocals = impl.getCurrentCompositionLocalMap();
                Function3 previewContent = LayoutMaterializer.materializerOf(empty);
                if (!(applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdaters.set(impl, previewPolicy, setMeasurePolicy);
                NodeUpdaters.set(impl, previewLocals, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), previewKeyHash)) {
                    CompositeKeys.update(previewKeyHash, impl, previewKeyHash, setKeyHash);
                }
                ContentCalls.invokeMaterialized(0, previewContent, new SkippableUpdater<>(impl), impl, 2058660585);
                ChatListItem.Group previewRoom;
                if (isRoom) {
                    previewRoom = (ChatListItem.Group) chat;
                } else {
                    previewRoom = null;
                }
                DisplayUser author;
                // Only Group chats with a non-null sender show an author avatar before the preview
                // text, built from largeGap with authorAvatarColor.
                if (previewRoom != null) {
                    author = previewRoom.sender;
                } else {
                    author = null;
                }
                impl.startReplaceableGroup(-1200111782);
                if (author != null) {
                    AvatarKt.Avatar(author, androidx.compose.foundation.layout.h.n(empty, largeGap), 1, ChatColors.authorAvatarColor, null, null, impl, 432, 48);
                    Unit authorResult = Unit.INSTANCE;
                }
                impl.endReplaceableGroup();
                // Text previews are drawn in a styled bubble using the message's own style; other
                // previews use plain BodyTextStyle.
                if (content instanceof MessageContent.TextContent) {
                    impl.startReplaceableGroup(-1200111479);
                    MessageStyle style = ((MessageContent.TextContent) content).style;
                    // A message with no style falls back to MessageStyle.DEFAULT.
                    // BubbleStyles.resolve supplies the background and content colours and a font
                    // name for the bubble.
                    ResolvedBubbleStyle resolved = BubbleStyles.resolve(style == null ? MessageStyle.DEFAULT : style);
                    // weight(1f, false) lets the bubble stay as narrow as its text while never
                    // taking more than the width left after the author avatar. previewGap and
                    // smallGap go to the outer call of this chain.
                    Modifier styledModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.c.b(rowScope.weight(empty,
                            1f, false), resolved.colors().background, BubbleShapes.Rounded), previewGap, smallGap);
                    long textColor = resolved.colors().content;
                    TextStyle bodyStyle = ChatBubbleKt.BodyTextStyle;
                    TextComposable.Text(preview, styledModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null,
                            TextStyles.withFontFamily(bodyStyle, FontFamilies.forName(resolved.fontName)), impl, 0, 3072, 24568);
                    impl.endReplaceableGroup();
                } else {
                    impl.startReplaceableGroup(-1200110882);
                    TextComposable.Text(preview, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null, ChatBubbleKt.BodyTextStyle, impl, 0, 199680,
                            24574);
                    impl.endReplaceableGroup();
                }
                ComposerUtil.ends(impl, false, true, false, false);
            }
            ComposerUtil.ends(impl, false, false, true, false);
            impl.endReplaceableGroup();
            // A second largeGap spacer separates the text column from the time column.
            Spacers.Spacer(androidx.compose.foundation.layout.h.n(empty, largeGap), impl);
            // The time column is end-aligned with children 8 apart; it holds the formatted
            // timestamp above the badge row.
            Alignment.Horizontal end = Alignments.Companion.End;
            float timeGap = 8;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical timeArrangement = Arrangements.spacedBy(timeGap);
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy timeColumnPolicy = ColumnLayouts.columnMeasurePolicy(timeArrangement, end, impl);
            impl.startReplaceableGroup(-1323940314);
            int timeColumnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap timeColumnLocals = impl.getCurrentCompositionLocalMap();
            Function3 timeColumnContent = LayoutMaterializer.materializerOf(empty);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, timeColumnPolicy, setMeasurePolicy);
            NodeUpdaters.set(impl, timeColumnLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), timeColumnKeyHash)) {
                CompositeKeys.update(timeColumnKeyHash, impl, timeColumnKeyHash, setKeyHash);
            }
            ContentCalls.invokeMaterialized(0, timeColumnContent, new SkippableUpdater<>(impl), impl, 2058660585);
            // The timestamp is formatted by the DateFormatter read from the LocalDateFormatter
            // composition local, so the format follows whatever formatter the surrounding tree
            // provides.
            TextComposable.Text(((DateFormatter) impl.consume(DateFormatterLocals.LocalDateFormatter)).format(chat.getTimestamp()), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null,
                    TimeTextStyle, impl, 0, 199680, 24574);
            impl.startReplaceableGroup(693286680);
            MeasurePolicy badgeRowPolicy = RowLayout.rowMeasurePolicy(start, rowAlignment, impl);
            impl.startReplaceableGroup(-1323940314);
            int badgeRowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap badgeRowLocals = impl.getCurrentCompositionLocalMap();
            Function3 badgeRowContent = LayoutMaterializer.materializerOf(empty);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdaters.set(impl, badgeRowPolicy, setMeasurePolicy);
            NodeUpdaters.set(impl, badgeRowLocals, setLocals);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), badgeRowKeyHash)) {
                CompositeKeys.update(badgeRowKeyHash, impl, badgeRowKeyHash, setKeyHash);
            }
            ContentCalls.invokeMaterialized(0, badgeRowContent, new SkippableUpdater<>(impl), impl, 2058660585);
            impl.startReplaceableGroup(-1200110299);
            // When present, the status icon is tinted with statusIconTint and followed by a
            // timeGap spacer before the badge.
            if (chat.hasStatusIcon()) {
                d36.a(ChatIcons.statusIcon(impl), null, null, ChatColors.statusIconTint, impl, 56, 4);
                Spacers.Spacer(androidx.compose.foundation.layout.h.n(empty, timeGap), impl);
            }
            impl.endReplaceableGroup();
            // UnreadBadge is called for every row with the raw count, including 0.
            UnreadBadges.UnreadBadge(chat.getUnreadCount(), null, 0, 0L, false, impl, 0, 30);
            // These four closings pair, innermost first, with the badge row, time column, outer
            // Row and outer Box that are still open at this point.
            ComposerUtil.ends(impl, false, true, false, false);
            ComposerUtil.ends(impl, false, true, false, false);
            ComposerUtil.ends(impl, false, true, false, false);
            ComposerUtil.ends(impl, false, true, false, false);
        }
        // endRestartGroup returns a scope only when this call read state that can change.
        // Registering Restart then lets Compose rerun ChatItem alone with the same arguments.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The lambda captures modifier2 and enabled after defaults were applied, while passing
            // the original defaultFlags again.
            Modifier restartModifier = modifier2;
            boolean restartEnabled = enabled;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object flags) {
                    Composer composer2 = (Composer) nextComposer;
                    ((Number) flags).intValue();
                    // Reruns pass changedFlags with bit 0 added, the bit the skip test requires
                    // clear, through ComposeUtils.updateChangedFlags.
                    ChatBubbleKt.ChatItem(chat, onClick, restartModifier, restartEnabled, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Adds a drawBehind layer painted by ChatBubbleDrawer(1) under the content of whatever it
     * wraps. ChatItem applies it inside the row's modifier chain.
     */
    public static Modifier bubbleDraw(Modifier modifier) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, new ChatBubbleDrawer(1));
    }

    /**
     * These styles are shared row typography, built once at class load. TitleTextStyle and
     * TimeTextStyle share a weight, BodyTextStyle and TimeTextStyle share the first size of 12 sp,
     * and all three use 24 sp as their second size with the same trailing argument.
     */
    public static final TextStyle TitleTextStyle;
    public static final TextStyle BodyTextStyle;
    public static final TextStyle TimeTextStyle;

    static {
        FontWeight titleWeight;
        TitleTextStyle = TextStyles.create(0L, TextUnits.sp(16), titleWeight = ht4.F, null, null, 0L, null, 0, TextUnits.sp(24), null, 16646137);
        BodyTextStyle = TextStyles.create(0L, TextUnits.sp(12), ht4.f, null, null, 0L, null, 0, TextUnits.sp(24), null, 16646137);
        TimeTextStyle = TextStyles.create(0L, TextUnits.sp(12), titleWeight, null, null, 0L, null, 0, TextUnits.sp(24), null, 16646137);
    }
}
