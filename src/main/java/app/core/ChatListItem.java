package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the lobby's conversation list, as ConversationItemsComputation builds them: a group
 * chat or a direct chat. Minimal: the members the lobby's list reads (the chat id, the shown name,
 * the group's id).
 */
public interface ChatListItem {
    String getId();

    final class Direct implements ChatListItem {
        public final String id;
        public final String name;

        public Direct(String id, String name) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Direct && this.id.equals(((Direct) other).id) && this.name.equals(((Direct) other).name);
        }

        @Override
        public final int hashCode() {
            return this.id.hashCode() * 31 + this.name.hashCode();
        }

        @Override
        public final String toString() {
            return "Direct(id=" + ChatId.describe(this.id) + ", name=" + this.name + ")";
        }
    }

    final class Group implements ChatListItem {
        public final String id;
        public final String title;
        public final String groupId;

        public Group(String id, String title, String groupId) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(groupId, "groupId");
            this.id = id;
            this.title = title;
            this.groupId = groupId;
        }

        @Override
        public final String getId() {
            return this.id;
        }

        @Override
        public final boolean equals(Object other) {
            return this == other || other instanceof Group && this.id.equals(((Group) other).id) && this.title.equals(((Group) other).title)
                    && this.groupId.equals(((Group) other).groupId);
        }

        @Override
        public final int hashCode() {
            return (this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.groupId.hashCode();
        }

        @Override
        public final String toString() {
            return "Group(id=" + ChatId.describe(this.id) + ", title=" + this.title + ", groupId=" + GroupId.describe(this.groupId) + ")";
        }
    }
}
