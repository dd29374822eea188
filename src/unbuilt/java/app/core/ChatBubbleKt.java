package app.core;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.node.e$a;

import kotlin.NoWhenBranchMatchedException;

/**
 * Composable for a single chat list row, plus the text styles the row uses.
 */
public final class ChatBubbleKt {
    // One chat row: background, avatar, title with last message preview, and a time/badge column.
    public static final void ChatItem(ChatPreview chat, ResultSupplier<Unit> onClick, androidx.compose.ui.d modifier, boolean enabled,
                                      Composer composer, int changedFlags, int defaultFlags) {
        // dirty holds three bits per parameter: chat in bits 1-3, onClick in 4-6, modifier in 7-9,
        // enabled in 10-12. Bit 0 comes from the caller.
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(chat, "chat");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl impl = composer.startRestartGroup(-1305348742);
        // A defaulted chat puts 6 in its slot. Otherwise, only when the caller left the slot zero,
        // the composer is asked: 4 if changed, 2 if not.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            dirty = (impl.changed(chat) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x70) == 0) {
            // onClick is compared by instance rather than by equals.
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaultFlags & 4;
        androidx.compose.ui.d modifier2;
        // modifier2 keeps the caller's value here. The default is swapped in only after the skip
        // check, so a skipped call leaves it untouched.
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
        // Skip only when bit 0 is clear and every slot reads 2 or 6. 0x16db masks bit 0 plus the
        // lowest and highest bit of each slot, and 1170 = 2 + 0x10 + 0x80 + 0x400. A slot reading
        // 4 (changed) fails the check.
        if ((dirty & 0x16db) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Defaults apply only on the compose path: modifier falls back to the empty modifier
            // and enabled to true.
            androidx.compose.ui.d empty = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                modifier2 = empty;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The outer Box at TopStart stacks the background layer under the row. Each layout
            // below repeats the same node set-up sequence.
            impl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.Companion.TopStart, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int boxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            e$a constructor = ComposeUiNode.Companion.Constructor;
            // The outer box is materialized with the empty modifier. The caller's modifier goes on
            // the row instead.
            ComposableContent boxContent = LayoutMaterializers.materializerOf(empty);
            Applier applier = impl.applier;
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // An existing node is reused on recomposition. A new one is created only while
            // inserting.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updaters.set(impl, boxPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updaters.set(impl, boxLocals, setLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                KeyHashUpdates.update(boxKeyHash, impl, boxKeyHash, setKeyHash);
            }
            MaterializerCalls.invokeMaterializer(0, boxContent, new SkippableUpdater<>(impl), impl, 2058660585);
            androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
            // Only rooms can carry a background image, and direct chats never do.
            boolean isDirect = chat instanceof ChatPreview.Direct;
            ChatBackground background;
            if (isDirect) {
                background = null;
            } else {
                // Any ChatPreview subtype other than Direct or Room throws here and in the later
                // type checks.
                if (!(chat instanceof ChatPreview.Room)) {
                    throw new NoWhenBranchMatchedException();
                }
                background = ((ChatPreview.Room) chat).background;
            }
            BasicShapes.RectangleShape rectangle = BasicShapes.Rectangle;
            // Background priority: a room image with a tint, else a default fill when nothing is
            // unread, else nothing so the unread fill on the row shows through.
            if (background != null) {
                impl.startReplaceableGroup(-1258846099);
                androidx.compose.ui.d backgroundModifier = boxScope.a(empty);
                ImageSource.Request request = UriFactory.create(background, ImageSource.Kind.ChatAsset, false);
                ImageScaling.Companion.Scale scale = ImageScaling.Companion.Crop;
                long tint = ChatColors.backgroundTint;
                ColorFilter filter;
                // API 29 and later build the blend filter directly. Older versions use a
                // PorterDuff filter with the same tint and blend mode 3.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendFilters.INSTANCE.create(tint, 3);
                } else {
                    int argb = ColorConversions.toArgb(tint);
                    PorterDuff.Mode mode = BlendModes.toPorterDuffMode(3);
                    filter = new PorterDuffColorFilter(argb, mode);
                }
                AsyncImages.AsyncImage(request, null, backgroundModifier, null, null, null, null, null, null, null, scale,
                        new BlendColorFilter(tint, 3, filter), impl, 48, 6, 1016);
                impl.end(false);
            } else if (chat.getUnreadCount() == 0) {
                impl.startReplaceableGroup(-1258845758);
                Boxes.Box(androidx.compose.foundation.c.b(boxScope.a(empty), ChatColors.defaultBackground, rectangle), impl, 0);
                impl.end(false);
            } else {
                // The empty group keeps the group structure the same shape in every branch.
                impl.startReplaceableGroup(-1258845635);
                impl.end(false);
            }
            androidx.compose.ui.d bubbleBase;
            // Unread chats get a fill behind the whole row. Read chats use the caller's modifier
            // unchanged.
            if (chat.getUnreadCount() > 0) {
                bubbleBase = androidx.compose.foundation.c.b(modifier2, ChatColors.unreadBackground, rectangle);
            } else {
                bubbleBase = modifier2;
            }
            androidx.compose.ui.d bubbleModifier = androidx.compose.foundation.h.b(bubbleDraw(androidx.compose.foundation.layout.h.g(bubbleBase, 80,
                    0.0F, 2)), enabled, null, onClick, 6);
            // largeGap (16) also sets the spacers and the size of the last author's avatar.
            float largeGap = 16;
            androidx.compose.ui.d rowModifier = androidx.compose.foundation.layout.g.g(bubbleModifier, largeGap, 12);
            Alignment.Vertical rowAlignment = Alignments.Companion.Top;
            impl.startReplaceableGroup(693286680);
            Arrangements.Horizontal start = Arrangements.START;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, rowAlignment, impl);
            impl.startReplaceableGroup(-1323940314);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            ComposableContent rowContent = LayoutMaterializers.materializerOf(rowModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, rowPolicy, setMeasurePolicy);
            Updaters.set(impl, rowLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                KeyHashUpdates.update(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            MaterializerCalls.invokeMaterializer(0, rowContent, new SkippableUpdater<>(impl), impl, 2058660585);
            RowWeights rowScope = RowWeights.INSTANCE;
            androidx.compose.ui.d avatarBoxModifier = androidx.compose.foundation.layout.h.o(empty, 54, 64);
            Alignment center = Alignments.Companion.Center;
            impl.startReplaceableGroup(733328855);
            MeasurePolicy avatarBoxPolicy = Boxes.rememberBoxMeasurePolicy(center, false, impl);
            impl.startReplaceableGroup(-1323940314);
            int avatarBoxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap avatarBoxLocals = impl.getCurrentCompositionLocalMap();
            ComposableContent avatarBoxContent = LayoutMaterializers.materializerOf(avatarBoxModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, avatarBoxPolicy, setMeasurePolicy);
            Updaters.set(impl, avatarBoxLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), avatarBoxKeyHash)) {
                KeyHashUpdates.update(avatarBoxKeyHash, impl, avatarBoxKeyHash, setKeyHash);
            }
            MaterializerCalls.invokeMaterializer(0, avatarBoxContent, new SkippableUpdater<>(impl), impl, 2058660585);
            // The room avatar receives roomId.hashCode(), so the value it gets is the same for a
            // given room id.
            boolean isRoom = chat instanceof ChatPreview.Room;
            if (isRoom) {
                impl.startReplaceableGroup(-1135603633);
                androidx.compose.ui.d roomAvatarModifier = boxScope.a(empty);
                ChatPreview.Room room = (ChatPreview.Room) chat;
                RoomAvatars.RoomAvatar(room.avatars, roomAvatarModifier, room.roomId.hashCode(), ChatItemSlots.placeholder, impl, 3072, 0);
                impl.end(false);
            } else if (isDirect) {
                impl.startReplaceableGroup(-1135603130);
                Alignment.Horizontal centerHorizontally = Alignments.Companion.CenterHorizontally;
                // A spacing of -8 makes the status emoji and avatar overlap. The emoji's z-index
                // of 1 keeps it drawn above the avatar.
                Arrangements.Spaced overlap = Arrangements.spacedBy(-8);
                impl.startReplaceableGroup(-483455358);
                MeasurePolicy directColumnPolicy = ColumnPolicies.columnMeasurePolicy(overlap, centerHorizontally, impl);
                impl.startReplaceableGroup(-1323940314);
                int directColumnKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap directColumnLocals = impl.getCurrentCompositionLocalMap();
                ComposableContent directColumnContent = LayoutMaterializers.materializerOf(empty);
                if (!(applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Updaters.set(impl, directColumnPolicy, setMeasurePolicy);
                Updaters.set(impl, directColumnLocals, setLocals);
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), directColumnKeyHash)) {
                    KeyHashUpdates.update(directColumnKeyHash, impl, directColumnKeyHash, setKeyHash);
                }
                MaterializerCalls.invokeMaterializer(0, directColumnContent, new SkippableUpdater<>(impl), impl, 2058660585);
                ChatPreview.Direct direct = (ChatPreview.Direct) chat;
                UserProfile user = direct.user;
                StatusEmoji statusEmoji;
                // A direct chat may have no user. Then no status emoji is shown and Avatar
                // receives null.
                if (user != null) {
                    statusEmoji = user.statusEmoji;
                } else {
                    statusEmoji = null;
                }
                impl.startReplaceableGroup(-1200114006);
                if (statusEmoji != null) {
                    StatusEmojiViews.StatusEmojiLabel(statusEmoji, new ZIndexElement(1.0F), TextUnits.sp(12), 0, 0.0F, 2, 6, impl, 1769904, 24);
                    Unit emojiResult = Unit.INSTANCE;
                }
                impl.end(false);
                androidx.compose.ui.d userAvatarModifier = androidx.compose.foundation.layout.h.n(empty, 48);
                Avatars.Avatar(direct.user, userAvatarModifier, 2, 0L, null, null, impl, 25008, 40);
                // This closes the direct chat column's groups and node before its replaceable
                // group ends.
                GroupEnds.endGroups(impl, false, true, false, false);
                impl.end(false);
            } else {
                impl.startReplaceableGroup(-1135602420);
                impl.end(false);
            }
            // This closes the avatar box.
            GroupEnds.endGroups(impl, false, true, false, false);
            Spacers.Spacer(androidx.compose.foundation.layout.h.n(empty, largeGap), impl);
            // The text column takes the width left in the row through weight with fill true.
            androidx.compose.ui.d textColumnModifier = rowScope.weight(empty, true);
            float smallGap = 4;
            Arrangements.Spaced textArrangement = Arrangements.spacedBy(smallGap);
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(textArrangement, Alignments.Companion.Start, impl);
            impl.startReplaceableGroup(-1323940314);
            int textColumnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = impl.getCurrentCompositionLocalMap();
            ComposableContent textColumnContent = LayoutMaterializers.materializerOf(textColumnModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, textColumnPolicy, setMeasurePolicy);
            Updaters.set(impl, textColumnLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), textColumnKeyHash)) {
                KeyHashUpdates.update(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash);
            }
            MaterializerCalls.invokeMaterializer(0, textColumnContent, new SkippableUpdater<>(impl), impl, 2058660585);
            String title = chat.getTitle();
            ChatPreview.Room titleRoom;
            if (isRoom) {
                titleRoom = (ChatPreview.Room) chat;
            } else {
                titleRoom = null;
            }
            String fontName;
            FontFamily titleFont;
            // Only rooms can set a title font. With null, the family from TitleTextStyle applies.
            if (titleRoom != null && (fontName = titleRoom.titleFont) != null) {
                titleFont = FontFamilies.forName(fontName);
            } else {
                titleFont = null;
            }
            Texts.Text(title, null, 0L, 0L, null, null, titleFont, 0L, null, 0, 0L, 0, false, 1, null, ChatBubbleKt.TitleTextStyle, impl, 0, 199680, 24510);
            boolean foreignSender;
            // Direct chat: the sender is foreign when it differs from userId, and two nulls count
            // as equal. Example: sender "a" with userId "b" gives true, and no last message with
            // userId set also gives true.
            if (isDirect) {
                MessagePreview directLastMessage = chat.getLastMessage();
                String senderId;
                if (directLastMessage != null) {
                    senderId = directLastMessage.senderId;
                } else {
                    senderId = null;
                }
                String userId = ((ChatPreview.Direct) chat).userId;
                foreignSender = senderId == null ? userId != null : userId == null || !Intrinsics.areEqual(senderId, userId);
            } else {
                if (!isRoom) {
                    throw new NoWhenBranchMatchedException();
                }
                // Room chat: the sender is foreign only when a known senderId is missing from
                // userIds. No message or no sender counts as not foreign.
                MessagePreview roomLastMessage = chat.getLastMessage();
                if (roomLastMessage != null) {
                    String senderId = roomLastMessage.senderId;
                    if (senderId != null) {
                        ChatPreview.Room senderRoom = (ChatPreview.Room) chat;
                        UserId sender = new UserId(senderId);
                        foreignSender = !senderRoom.userIds.contains(sender);
                    } else {
                        foreignSender = false;
                    }
                } else {
                    foreignSender = false;
                }
            }
            MessagePreview lastMessage = chat.getLastMessage();
            MessageContent content;
            if (lastMessage != null) {
                content = lastMessage.content;
            } else {
                content = null;
            }
            String preview;
            // Media content shows a localized label, while text content shows its own text.
            if (content instanceof MessageContent.Gif) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601660, fm.here.android.R.string.chats_sent_gif, impl, false);
            } else if (content instanceof MessageContent.Image) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601583, fm.here.android.R.string.chats_sent_image, impl, false);
            } else if (content instanceof MessageContent.Video) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601504, fm.here.android.R.string.chats_sent_video, impl, false);
            } else if (content instanceof MessageContent.Sticker) {
                preview = ChatPreviewStrings.stringInGroup(impl, -1135601423, fm.here.android.R.string.chats_sent_sticker, impl, false);
            } else if (content instanceof MessageContent.StyledText) {
                impl.startReplaceableGroup(-1135601335);
                impl.end(false);
                preview = ((MessageContent.StyledText) content).text;
            } else if (content instanceof MessageContent.Text) {
                impl.startReplaceableGroup(-1135601281);
                impl.end(false);
                preview = ((MessageContent.Text) content).text;
            } else if (content instanceof MessageContent.CallInvite) {
                impl.startReplaceableGroup(-1135601238);
                if (foreignSender) {
                    impl.startReplaceableGroup(-843899420);
                    impl.end(false);
                    preview = null;
                } else {
                    preview = chat.getUnreadCount() > 0
                            ? ChatPreviewStrings.stringInGroup(impl, -1135601169, fm.here.android.R.string.chats_sent_invite_calling, impl, false)
                            : ChatPreviewStrings.stringInGroup(impl, -1135601087, fm.here.android.R.string.chats_sent_invite_called, impl, false);
                }
                impl.end(false);
            } else {
                // Unsupported or absent content shows no preview. Any other content subtype
                // throws.
                if (content instanceof MessageContent.Unsupported) {
                    impl.startReplaceableGroup(-843892166);
                    impl.end(false);
                } else {
                    if (content != null) {
                        impl.startReplaceableGroup(-1135607666);
                        impl.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    impl.startReplaceableGroup(-843891453);
                    impl.end(false);
                }
                preview = null;
            }
            // The preview row is built only when there is text to show.
            impl.startReplaceableGroup(696307124);
            if (preview != null) {
                Alignment.Vertical previewAlignment = Alignments.Companion.CenterVertically;
                float previewGap = 8;
                Arrangements.Spaced previewArrangement = Arrangements.spacedBy(previewGap);
                impl.startReplaceableGroup(693286680);
                MeasurePolicy previewPolicy = RowPolicies.rowMeasurePolicy(previewArrangement, previewAlignment, impl);
                impl.startReplaceableGroup(-1323940314);
                int previewKeyHash = impl.getCompoundKeyHash();
                CompositionLocalMap previewLocals = impl.getCurrentCompositionLocalMap();
                ComposableContent previewContent = LayoutMaterializers.materializerOf(empty);
                if (!(applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Updaters.set(impl, previewPolicy, setMeasurePolicy);
                Updaters.set(impl, previewLocals, setLocals);
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), previewKeyHash)) {
                    KeyHashUpdates.update(previewKeyHash, impl, previewKeyHash, setKeyHash);
                }
                MaterializerCalls.invokeMaterializer(0, previewContent, new SkippableUpdater<>(impl), impl, 2058660585);
                ChatPreview.Room previewRoom;
                if (isRoom) {
                    previewRoom = (ChatPreview.Room) chat;
                } else {
                    previewRoom = null;
                }
                UserProfile author;
                // Only rooms show the last author's avatar.
                if (previewRoom != null) {
                    author = previewRoom.lastAuthor;
                } else {
                    author = null;
                }
                impl.startReplaceableGroup(-1200111782);
                if (author != null) {
                    Avatars.Avatar(author, androidx.compose.foundation.layout.h.n(empty, largeGap), 1, ChatColors.authorAvatarColor, null, null, impl, 432, 48);
                    Unit authorResult = Unit.INSTANCE;
                }
                impl.end(false);
                // Styled text takes colors and font from its bubble style, using DEFAULT when the
                // style is null. Plain text uses BodyTextStyle as is.
                if (content instanceof MessageContent.StyledText) {
                    impl.startReplaceableGroup(-1200111479);
                    BubbleStyle style = ((MessageContent.StyledText) content).style;
                    ResolvedBubbleStyle resolved = BubbleStyles.resolve(style == null ? BubbleStyle.DEFAULT : style);
                    androidx.compose.ui.d styledModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.c.b(rowScope.weight(empty,
                            false), resolved.colors().background, BubbleShapes.Rounded), previewGap, smallGap);
                    long textColor = resolved.colors().content;
                    TextStyle bodyStyle = ChatBubbleKt.BodyTextStyle;
                    KeyedCache<String, FontFamily> fontCache = FontFamilies.cache;
                    Texts.Text(preview, styledModifier, textColor, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null,
                            TextStyle.a(16777183, 0L, 0L, 0L, 0L, null, bodyStyle, FontFamilies.forName(resolved.fontName), null, null), impl, 0, 3072, 24568);
                    impl.end(false);
                } else {
                    impl.startReplaceableGroup(-1200110882);
                    Texts.Text(preview, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null, ChatBubbleKt.BodyTextStyle, impl, 0, 199680,
                            24574);
                    impl.end(false);
                }
                GroupEnds.endGroups(impl, false, true, false, false);
            }
            // This closes the text column.
            GroupEnds.endGroups(impl, false, false, true, false);
            impl.end(false);
            Spacers.Spacer(androidx.compose.foundation.layout.h.n(empty, largeGap), impl);
            Alignment.Horizontal end = Alignments.Companion.End;
            float timeGap = 8;
            Arrangements.Spaced timeArrangement = Arrangements.spacedBy(timeGap);
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy timeColumnPolicy = ColumnPolicies.columnMeasurePolicy(timeArrangement, end, impl);
            impl.startReplaceableGroup(-1323940314);
            int timeColumnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap timeColumnLocals = impl.getCurrentCompositionLocalMap();
            ComposableContent timeColumnContent = LayoutMaterializers.materializerOf(empty);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, timeColumnPolicy, setMeasurePolicy);
            Updaters.set(impl, timeColumnLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), timeColumnKeyHash)) {
                KeyHashUpdates.update(timeColumnKeyHash, impl, timeColumnKeyHash, setKeyHash);
            }
            MaterializerCalls.invokeMaterializer(0, timeColumnContent, new SkippableUpdater<>(impl), impl, 2058660585);
            // The timestamp is formatted by the DateFormatter provided through the composition
            // local, so the format depends on what is provided above this row.
            Texts.Text(((DateFormatter) impl.consume(DateFormatterLocals.LocalDateFormatter)).format(chat.getTimestamp()), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 1, null,
                    TimeTextStyle, impl, 0, 199680, 24574);
            impl.startReplaceableGroup(693286680);
            MeasurePolicy badgeRowPolicy = RowPolicies.rowMeasurePolicy(start, rowAlignment, impl);
            impl.startReplaceableGroup(-1323940314);
            int badgeRowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap badgeRowLocals = impl.getCurrentCompositionLocalMap();
            ComposableContent badgeRowContent = LayoutMaterializers.materializerOf(empty);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, badgeRowPolicy, setMeasurePolicy);
            Updaters.set(impl, badgeRowLocals, setLocals);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), badgeRowKeyHash)) {
                KeyHashUpdates.update(badgeRowKeyHash, impl, badgeRowKeyHash, setKeyHash);
            }
            MaterializerCalls.invokeMaterializer(0, badgeRowContent, new SkippableUpdater<>(impl), impl, 2058660585);
            impl.startReplaceableGroup(-1200110299);
            // The status icon and its trailing spacer always appear together.
            if (chat.hasStatusIcon()) {
                IconViews.Icon(ChatIcons.statusIcon(impl), null, null, ChatColors.statusIconTint, impl, 56, 4);
                Spacers.Spacer(androidx.compose.foundation.layout.h.n(empty, timeGap), impl);
            }
            impl.end(false);
            // The badge is called for every row, including an unread count of 0.
            UnreadBadges.UnreadBadge(chat.getUnreadCount(), null, 0, 0L, false, impl, 0, 30);
            // These close the badge row, time column, outer row and outer box, innermost first.
            // The order must match how they were opened.
            GroupEnds.endGroups(impl, false, true, false, false);
            GroupEnds.endGroups(impl, false, true, false, false);
            GroupEnds.endGroups(impl, false, true, false, false);
            GroupEnds.endGroups(impl, false, true, false, false);
        }
        // When the composer returns a scope, a lambda is registered that reruns ChatItem with the
        // same arguments.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // defaultFlags is passed again on restart, so the defaults are reapplied and not taken
            // from the captured values.
            androidx.compose.ui.d restartModifier = modifier2;
            boolean restartEnabled = enabled;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object nextComposer, Object flags) {
                    Composer composer2 = (Composer) nextComposer;
                    ((Number) flags).intValue();
                    // changedFlags | 1 sets bit 0 before updateChangedFlags. Bit 0 is one of the
                    // bits the skip check requires to be clear.
                    ChatBubbleKt.ChatItem(chat, onClick, restartModifier, restartEnabled, composer2, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.content = new Restart();
        }
    }

    public static androidx.compose.ui.d bubbleDraw(androidx.compose.ui.d modifier) {
        return androidx.compose.ui.draw.a.b(modifier, new ChatBubbleDrawer(1));
    }

    public static final TextStyle TitleTextStyle;
    public static final TextStyle BodyTextStyle;
    public static final TextStyle TimeTextStyle;

    static {
        FontWeight titleWeight;
        // All three styles use a 24sp line height. The time style reuses the title weight at 12sp.
        TitleTextStyle = new TextStyle(0L, TextUnits.sp(16), titleWeight = FontWeight.F, null, null, 0L, null, 0, TextUnits.sp(24), null, 16646137);
        BodyTextStyle = new TextStyle(0L, TextUnits.sp(12), FontWeight.f, null, null, 0L, null, 0, TextUnits.sp(24), null, 16646137);
        TimeTextStyle = new TextStyle(0L, TextUnits.sp(12), titleWeight, null, null, 0L, null, 0, TextUnits.sp(24), null, 16646137);
    }
}
