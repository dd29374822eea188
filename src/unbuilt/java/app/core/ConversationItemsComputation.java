package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Turns chats into sorted list items. Returns null while chats are unavailable.
 */
public final class ConversationItemsComputation extends g17 implements h45 {
    public final hhc<gb9<ChatId, ChatSummary>> chats;
    public final hhc<gb9<GroupId, GroupSummary2>> groups;
    public final hhc<gb9<ChatId, MessageRecord>> messages;
    public final ConversationStateProvider provider;
    public final hhc<gb9<ElementKey, RoomSession>> users;

    public ConversationItemsComputation(ng8 chats, ConversationStateProvider conversationStateProvider, ng8 messages, hhc users, ng8 groups) {
        super(0);
        this.chats = chats;
        this.provider = conversationStateProvider;
        this.messages = messages;
        this.users = users;
        this.groups = groups;
    }

    @Override
    public final Object d() {
        Map map = (gb9) this.chats.getValue();
        if (map != null) {
            Iterable iterable = (n96) map.values();
            if (iterable != null) {
                ArrayList arrayList = new ArrayList(ts1.J(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ChatSummary chatSummary = (ChatSummary) it.next();
                    Map map2 = (gb9) this.messages.getValue();
                    MessageRecord messageRecord;
                    if (map2 != null) {
                        // Without a message map, no chat has a last message.
                        messageRecord = (MessageRecord) map2.get(new ChatId(chatSummary.id));
                    } else {
                        messageRecord = null;
                    }
                    gb9 userMap = this.users.getValue();
                    Map map3 = (gb9) this.groups.getValue();
                    String str2 = chatSummary.groupId;
                    // A chat without a group id looks up a null key.
                    GroupSummary2 groupSummary2 = (GroupSummary2) map3.get(str2 != null ? new GroupId(str2) : null);
                    String str3 = this.provider.userId;
                    qi6.d(userMap, "users");
                    qi6.d(str3, "selfUserId");
                    te6 time;
                    // Sort time falls back to the chat's creation time when there is no message or
                    // it has no sentAt.
                    if (messageRecord == null || (time = messageRecord.sentAt) == null) {
                        time = chatSummary.createdAt;
                    }
                    String str = "";
                    String str4 = chatSummary.title;
                    Set set = chatSummary.otherMemberIds;
                    String str5 = chatSummary.groupId;
                    Object item;
                    // A group id makes this a group item; otherwise it is a direct chat.
                    if (str5 != null) {
                        String str6 = chatSummary.id;
                        // Title falls back to the group name, then to an empty string.
                        if (str4 == null) {
                            str4 = chatSummary.groupName;
                            if (str4 == null) {
                                str4 = "";
                            }
                        }
                        ColorKey colorKey;
                        String str7;
                        if (groupSummary2 != null && (colorKey = groupSummary2.theme) != null) {
                            str7 = colorKey.value;
                        } else {
                            str7 = null;
                        }
                        int i = chatSummary.unreadCount;
                        ChatBackground chatBackground = chatSummary.background;
                        dc9 v = a83.v((Iterable) set);
                        // Other members plus self; only ids present in the user map yield a
                        // session.
                        Iterable plusElement = hqb.u(set, new ElementKey(str3));
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = plusElement.iterator();
                        while (it2.hasNext()) {
                            RoomSession roomSession = (RoomSession) uw7.b(((ElementKey) it2.next()).value, userMap);
                            if (roomSession != null) {
                                arrayList2.add(roomSession);
                            }
                        }
                        db9 f = k34.f((Iterable) at1.E0(arrayList2, 10));
                        boolean z = false;
                        // Active only when the group summary is known and not inactive, so an
                        // unknown group counts as inactive.
                        boolean z1 = groupSummary2 != null ? !groupSummary2.inactive : false;
                        RoomSession roomSession2;
                        if (messageRecord != null) {
                            String str8 = messageRecord.senderId;
                            if (str8 != null) {
                                z = qi6.a(str8, str3);
                            }
                            MessageRecord otherMessage;
                            // Only messages from someone else carry a sender session. A null
                            // sender id is treated as someone else and looks up a null key.
                            if (!z) {
                                otherMessage = messageRecord;
                            } else {
                                otherMessage = null;
                            }
                            if (otherMessage != null) {
                                String str9 = otherMessage.senderId;
                                roomSession2 = (RoomSession) userMap.get(str9 != null ? new ElementKey(str9) : null);
                            } else {
                                roomSession2 = null;
                            }
                        } else {
                            roomSession2 = null;
                        }
                        item = new ChatListItem.Group(str6, messageRecord, z1, str4, i, time, chatBackground, str5, v, f, roomSession2, str7);
                    } else {
                        // A direct chat uses its first other member; an empty set leaves no peer
                        // and no peer id.
                        ElementKey elementKey = (ElementKey) at1.d0((Iterable) set);
                        String str10 = elementKey != null ? elementKey.value : null;
                        RoomSession roomSession3;
                        if (str10 != null) {
                            roomSession3 = (RoomSession) uw7.b(str10, userMap);
                        } else {
                            roomSession3 = null;
                        }
                        String str6 = chatSummary.id;
                        // Name order is title, then the peer's display name, then the username,
                        // else the empty string.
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
                // Items are sorted by ChatListItemComparator before being wrapped.
                return k34.f((Iterable) at1.D0(arrayList, new ChatListItemComparator<>()));
            }
        }
        return null;
    }
}
