/*
 * Builds the sorted list of chat rows from four Compose states: chat summaries, the last message
 * per chat, display users and groups. d reads the current value of each state and turns each chat
 * into a group row or a direct row. It then sorts the rows with ChatListItemComparator into a
 * persistent list. It returns null while the chats map is null. The provider supplies the
 * signed-in user's id, which is used to tell the user's own messages from others' and to add the
 * user to group member lists.
 */
package app.core;

import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.datetime.Instant;

public final class ConversationItemsComputation extends g17 implements h45 {
    public final State<ImmutableMap<ChatId, ChatSummary>> chats;
    public final State<ImmutableMap<GroupId, GroupSummary2>> groups;
    public final State<ImmutableMap<ChatId, MessageRecord>> messages;
    /**
     * Read only for userId, the signed-in user's id.
     */
    public final ConversationStateProvider provider;
    public final State<ImmutableMap<UserId, DisplayUser>> users;

    public ConversationItemsComputation(State chats, ConversationStateProvider conversationStateProvider, State messages, State users, State groups) {
        super(0);
        this.chats = chats;
        this.provider = conversationStateProvider;
        this.messages = messages;
        this.users = users;
        this.groups = groups;
    }

    @Override
    public final Object d() {
        // A null chats map means there is nothing to build yet, so d skips everything and returns
        // null at the end instead of an empty list.
        Map map = (ImmutableMap) this.chats.getValue();
        if (map != null) {
            Iterable iterable = (Collection) map.values();
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(ts1.J(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ChatSummary chatSummary = (ChatSummary) it.next();
                    // Messages are looked up by ChatId for each chat. A null messages map leaves
                    // every row without a last message, and its time then falls back to createdAt.
                    Map map2 = (ImmutableMap) this.messages.getValue();
                    MessageRecord messageRecord;
                    if (map2 != null) {
                        messageRecord = (MessageRecord) map2.get(new ChatId(chatSummary.id));
                    } else {
                        messageRecord = null;
                    }
                    ImmutableMap userMap = this.users.getValue();
                    Map map3 = (ImmutableMap) this.groups.getValue();
                    String str2 = chatSummary.groupId;
                    GroupSummary2 groupSummary2 = (GroupSummary2) map3.get(str2 != null ? new GroupId(str2) : null);
                    String str3 = this.provider.userId;
                    // Both the users map and the signed-in user's id must be non-null at this
                    // point, or checkNotNullParameter throws.
                    Intrinsics.checkNotNullParameter(userMap, "users");
                    Intrinsics.checkNotNullParameter(str3, "selfUserId");
                    Instant time;
                    // The row time is the last message's sentAt. With no message, or a message
                    // without sentAt, it falls back to the chat's createdAt, so a new empty chat
                    // still sorts by its creation time.
                    if (messageRecord == null || (time = messageRecord.sentAt) == null) {
                        time = chatSummary.createdAt;
                    }
                    String str = "";
                    String str4 = chatSummary.title;
                    Set set = chatSummary.otherMemberIds;
                    String str5 = chatSummary.groupId;
                    Object item;
                    // A non-null groupId makes the chat a group row. Otherwise the chat becomes a
                    // direct row with one peer taken from otherMemberIds.
                    if (str5 != null) {
                        String str6 = chatSummary.id;
                        // Group title precedence is the chat's own title, then groupName, then the
                        // empty string.
                        if (str4 == null) {
                            str4 = chatSummary.groupName;
                            if (str4 == null) {
                                str4 = "";
                            }
                        }
                        ChatTheme colorKey;
                        String str7;
                        // The font comes from the theme's primaryFont only when both the group
                        // summary and its theme are known. Otherwise it stays null.
                        if (groupSummary2 != null && (colorKey = groupSummary2.theme) != null) {
                            str7 = colorKey.primaryFont;
                        } else {
                            str7 = null;
                        }
                        int i = chatSummary.unreadCount;
                        ChatBackground chatBackground = chatSummary.background;
                        // v holds only the other members' ids. The member list below also includes
                        // the signed-in user.
                        ImmutableSet v = ExtensionsKt.toPersistentSet((Iterable) set);
                        // Ids that don't resolve in the users map are dropped without notice. For
                        // example, 3 other members plus the user, with 1 profile missing, yields 3
                        // DisplayUsers.
                        Iterable plusElement = SetsKt.plus(set, new UserId(str3));
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = plusElement.iterator();
                        while (it2.hasNext()) {
                            DisplayUser roomSession = (DisplayUser) userMap.get(it2.next());
                            if (roomSession != null) {
                                arrayList2.add(roomSession);
                            }
                        }
                        ImmutableList f = ExtensionsKt.toPersistentList((Iterable) at1.E0(arrayList2, 10));
                        boolean z = false;
                        // Active only when the group summary is known (the user's groups list holds it),
                        // so an unknown group counts as inactive; the group model has no inactive flag.
                        boolean z1 = groupSummary2 != null;
                        DisplayUser roomSession2;
                        // A sender user is attached only when the last message came from someone
                        // else. If senderId equals the signed-in user's id, roomSession2 stays
                        // null. A message with a null senderId is not treated as the user's own.
                        if (messageRecord != null) {
                            String str8 = messageRecord.senderId;
                            if (str8 != null) {
                                z = Intrinsics.areEqual(str8, str3);
                            }
                            MessageRecord otherMessage;
                            if (!z) {
                                otherMessage = messageRecord;
                            } else {
                                otherMessage = null;
                            }
                            if (otherMessage != null) {
                                String str9 = otherMessage.senderId;
                                roomSession2 = (DisplayUser) userMap.get(str9 != null ? new UserId(str9) : null);
                            } else {
                                roomSession2 = null;
                            }
                        } else {
                            roomSession2 = null;
                        }
                        item = new ChatListItem.Group(str6, messageRecord, z1, str4, i, time, chatBackground, str5, v, f, roomSession2, str7);
                    } else {
                        // The peer id comes from otherMemberIds. When elementKey is null, the peer
                        // id and the peer user are both null, and the title falls back to the
                        // empty string.
                        UserId elementKey = (UserId) at1.d0((Iterable) set);
                        String str10 = elementKey != null ? elementKey.value : null;
                        DisplayUser roomSession3;
                        if (str10 != null) {
                            roomSession3 = (DisplayUser) userMap.get(new UserId(str10));
                        } else {
                            roomSession3 = null;
                        }
                        String str6 = chatSummary.id;
                        // Direct title precedence is the chat title, then the peer's displayName,
                        // then the username, then the empty string. For example, an untitled chat
                        // with a peer who has only the username "sam" shows "sam".
                        if (str4 == null) {
                            String name = roomSession3 != null ? roomSession3.displayName : null;
                            if (name == null) {
                                name = roomSession3 != null ? roomSession3.username : null;
                                if (name != null) {
                                    str = name;
                                }
                            } else {
                                str = name;
                            }
                        } else {
                            str = str4;
                        }
                        int i = chatSummary.unreadCount;
                        item = new ChatListItem.Direct(str6, str, messageRecord, time, i, str10, roomSession3);
                    }
                    arrayList.add(item);
                }
                // Rows are sorted with ChatListItemComparator before they become an immutable
                // list, so the map's iteration order never reaches the caller.
                return ExtensionsKt.toPersistentList((Iterable) at1.D0(arrayList, new ChatListItemComparator<>()));
            }
        }
        return null;
    }
}
