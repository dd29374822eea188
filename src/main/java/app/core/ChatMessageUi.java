/*
 * Composable that turns one ChatMessage and its optional DisplayUser sender into the arguments for
 * ChatMessageKt.ChatMessage: a sender name, a formatted time, an alignment, a remembered reaction
 * list, an avatar slot and a body slot chosen by message subtype. The $changed and $default masks
 * carry three bits per parameter, and together with the composer they decide whether the whole
 * call is skipped. When the restart group ends, an update lambda is registered that calls this
 * method again with the same arguments, so a later recomposition of this scope follows the same
 * path.
 */
package app.core;

import android.net.Uri;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;

import java.util.ArrayList;

public final class ChatMessageUi {

    /**
     * Shared text style read from RoomFeedSheetParts.unknownMessageStyle when the class
     * initialises; the unknown-message placeholder below draws with it.
     */
    public static final TextStyle MessageTextStyle = RoomFeedSheetParts.unknownMessageStyle;

    public static final void ChatMessage(
            final ChatMessage item,
            final DisplayUser member,
            final boolean alignEnd,
            final Function0<Unit> onAvatarClick,
            final Modifier modifier,
            Composer $composer,
            final int $changed,
            final int $default) {

        // For each parameter i whose caller bits (0xe shifted left by 3i) are unset, $dirty gains
        // 4<<3i when the composer reports a change and 2<<3i when it does not, while a defaulted
        // parameter gets 6<<3i; for member that is 32, 16 or 0x30.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onAvatarClick, "onAvatarClick");
        Composer composer = $composer.startRestartGroup(134501366);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(item) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(member) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(alignEnd) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.changedInstance(onAvatarClick) ? 2048 : 1024;
        }
        // modifierDefault is kept because swapping in Modifier.Companion has to wait until after
        // the skip check; until then resolvedModifier holds the caller's value in all three
        // branches.
        int modifierDefault = $default & 0x10;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((0xe000 & $changed) == 0) {
            resolvedModifier = modifier;
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // Skipping needs bit 0 clear and, in every slot, the 2 bit set and the 8 bit clear, which
        // slot values 2 and 6 meet and 4 does not; with all five slots at 2 the sum is
        // 2+16+128+1024+8192 = 9362.
        if ((0xb6db & $dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            String formattedTime = null;
            String senderName = member != null ? member.name : null;
            String displayTime = "";
            if (senderName == null) {
                senderName = "";
            }
            // the sender's name is shown inside the message body instead
            if (item instanceof ChatMessage.SystemMessage) {
                senderName = null;
            }
            Instant timestamp = item.getCreatedAt();
            if (timestamp != null) {
                // The formatter comes from the LocalTimeFormatter composition local, and the
                // instant is converted in that formatter's own time zone before formatting; with
                // no creation time displayTime stays empty.
                TimeFormatter formats = (TimeFormatter) composer.consume(TimeFormatterLocals.LocalTimeFormatter);
                LocalDateTimeValue localDateTime = TimeZones.toLocalDateTime(timestamp, formats.timeZone);
                formattedTime = formats.formatter.format(localDateTime.value);
            }
            if (formattedTime != null) {
                displayTime = formattedTime;
            }
            ImmutableList<Reaction> rxs = item.getReactions();

            // The mapped list is rebuilt only when the reactions list compares changed or nothing
            // is remembered yet; each Reaction goes through ReactionMapper.toReaction and the
            // result is made immutable.
            composer.startReplaceableGroup(1854102767);
            boolean changedRxs = composer.changed(rxs);
            Object rememberedValue = composer.rememberedValue();
            if (changedRxs || rememberedValue == Composer.Companion.getEmpty()) {
                Iterable iterable = item.getReactions();
                ArrayList arrayList = new ArrayList<>(ts1.J(iterable, 10));
                for (Reaction reaction : (Iterable<Reaction>) iterable) {
                    arrayList.add(ReactionMapper.toReaction(reaction));
                }
                rememberedValue = ExtensionsKt.toImmutableList(arrayList);
                composer.updateRememberedValue(rememberedValue);
            }
            ImmutableList reactions = (ImmutableList) rememberedValue;
            composer.endReplaceableGroup();
            MessageAlignment alignment = alignEnd ? MessageAlignment.End : MessageAlignment.Start;

            // Avatar slot: renders Avatar for member, which may be null, with a modifier built by
            // androidx.compose.foundation.h.b from onAvatarClick.
            final class AvatarLambda extends Lambda implements Function2 {
                public AvatarLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    int changed = ((Number) o2).intValue();
                    // Work is skipped only when changed reads 2 under mask 11 and the composer is
                    // skipping; otherwise the avatar is emitted.
                    if ((changed & 11) != 2 || !innerComposer.getSkipping()) {
                        Modifier clickModifier = androidx.compose.foundation.h.b(Modifier.Companion, false,
                                null, onAvatarClick, 7);
                        AvatarKt.Avatar(member, clickModifier, 0.0f, 0L, null, null, innerComposer, 0, 60);
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }

            // Body slot: picks content by message subtype, each branch in its own replaceable
            // group with a distinct key so a change of subtype swaps groups; a subtype matching no
            // branch emits an empty group.
            final class BodyLambda extends Lambda implements Function3 {
                public BodyLambda() {
                    super(3);
                }

                @Override
                public final Object invoke(Object p1, Object p2, Object p3) {
                    BoxScope scope = (BoxScope) p1;
                    Composer innerComposer = (Composer) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ChatMessageLayout");
                    if ((changed & 81) != 16 || !innerComposer.getSkipping()) {
                        ChatMessage message = item;
                        boolean isSystem = message instanceof ChatMessage.SystemMessage;
                        if (isSystem) {
                            innerComposer.startReplaceableGroup(959805936);
                            String text = ((ChatMessage.SystemMessage) message).text;
                            DisplayUser session = member;
                            SystemContentKt.systemContent(text, session != null ? session.name : null, null, innerComposer, 0, 4);
                            innerComposer.endReplaceableGroup();
                        } else if (message instanceof ChatMessage.ImageMessage) {
                            innerComposer.startReplaceableGroup(959806084);
                            String url = ((ChatMessage.ImageMessage) message).url;
                            // A null url passes a null Uri instead of being parsed.
                            MessageImageKt.MessageImage(url != null ? Uri.parse(url) : null, null, null, innerComposer, 8, 6);
                            innerComposer.endReplaceableGroup();
                        } else if (message instanceof ChatMessage.TextMessage) {
                            innerComposer.startReplaceableGroup(959806190);
                            ChatMessage.TextMessage textMsg = (ChatMessage.TextMessage) message;
                            String text = textMsg.text;
                            // Null text becomes an empty string, and a null style leaves colour,
                            // background, font and size all null.
                            if (text == null) {
                                text = "";
                            }
                            MessageStyle style = textMsg.style;
                            Integer color = style != null ? style.fontColor : null;
                            Integer backgroundColor = style != null ? style.messageColor : null;
                            String font = style != null ? style.fontName : null;
                            Float size;
                            Long textSize;
                            if (style != null && (size = style.fontSize) != null) {
                                // The size is packed into a long with 1 in the upper 32 bits and
                                // the float's raw bits in the lower 32; for 14f that gives
                                // 0x141600000.
                                long packedSize = 0x100000000L | (Float.floatToRawIntBits(size) & 0xFFFFFFFFL);
                                textSize = packedSize;
                            } else {
                                textSize = null;
                            }
                            TextContentKt.textContent(text, color, backgroundColor, null, font, textSize, null, null, innerComposer, 0, 128);
                            innerComposer.endReplaceableGroup();
                        } else if (message instanceof ChatMessage.UnknownMessage) {
                            innerComposer.startReplaceableGroup(959806587);
                            // Unknown messages show a fixed placeholder string at 0.8 alpha in
                            // MessageTextStyle.
                            Modifier textModifier = AlphaKt.alpha(Modifier.Companion, 0.8F);
                            q7d.b("unknown message", textModifier, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                                    MessageTextStyle, innerComposer, 54, 196608, 32764);
                            innerComposer.endReplaceableGroup();
                        } else {
                            innerComposer.startReplaceableGroup(959806731);
                            innerComposer.endReplaceableGroup();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }

            // The mask shifts $dirty right by 3 and keeps 0x1c00, moving the modifier's slot (bits
            // 13 to 15) into the fourth slot (bits 10 to 12), which matches the modifier's fourth
            // position in this call.
            ChatMessageKt.ChatMessage((Function2) py1.b(387803976, composer, new AvatarLambda()), senderName, displayTime,
                    resolvedModifier, alignment, reactions, 0, null, (Function3) py1.b(1554206247, composer, new BodyLambda()), composer,
                    $dirty >> 3 & 0x1c00 | 0x6000006, 192);
        }
        // endRestartGroup gives null when no restart is needed; otherwise the lambda reruns this
        // method with the original $changed with bit 0 set, passed through qkf.L, and the
        // unchanged $default.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Copied into a final local because the lambda below can only capture an effectively
            // final value.
            final Modifier finalModifier = resolvedModifier;

            final class UpdateLambda extends Lambda implements Function2 {
                public UpdateLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    Composer innerComposer = (Composer) o1;
                    ((Number) o2).intValue();
                    ChatMessageUi.ChatMessage(item, member, alignEnd, onAvatarClick, finalModifier, innerComposer, qkf.L($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new UpdateLambda());
        }
    }
}
