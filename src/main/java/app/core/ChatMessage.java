/*
 * Models chat messages as a small set of immutable value classes behind one interface. Each nested
 * final class carries the shared id, roomId, creatorId, createdAt and reactions fields plus its
 * own payload: an image url; icon, text and deletedId; text and style; or nothing. Equality and
 * hashing cover every field, so two messages match only when they are the same kind with identical
 * contents. toString wraps ids in MessageId, RoomId and UserId and labels each kind Image, System,
 * Text or Unknown rather than by class name.
 */
package app.core;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.datetime.Instant;

/**
 * Exposes only the fields every kind shares; roomId and each payload are reachable only through
 * the public final fields of the concrete classes.
 */
public interface ChatMessage {

    /**
     * Never null on any implementation, because every constructor rejects a null reactions list
     * before storing it.
     */
    ImmutableList<Reaction> getReactions();

    /**
     * May be null; each implementation's hashCode counts a null creator as 0, and toString prints
     * it as "null" instead of passing it to UserId.describe.
     */
    String getCreatorId();

    /**
     * Must be non-null in practice, since every hashCode calls hashCode on it directly; toString
     * shows it through MessageId.
     */
    String getId();

    /**
     * May be null as well; hashCode and toString treat it the same way as the creator.
     */
    Instant getCreatedAt();

    /**
     * Image message whose payload is a nullable url, printed through PhotoUrl.describe.
     */
    public final class ImageMessage implements ChatMessage {
        public final String id;
        public final String roomId;
        public final String creatorId;
        public final Instant createdAt;
        public final ImmutableList<Reaction> reactions;
        public final String url;

        static {
            new ImageMessage("", "", null, null, ExtensionsKt.persistentListOf(), null);
        }

        /**
         * Only reactions is checked here; id and roomId are stored unchecked but must be non-null,
         * because hashCode dereferences both and would throw NullPointerException.
         */
        public ImageMessage(String id, String roomId, String creatorId, Instant createdAt, ImmutableList reactions, String url) {
            Checks.checkNotNullParameter(reactions, "reactions");
            this.id = id;
            this.roomId = roomId;
            this.creatorId = creatorId;
            this.createdAt = createdAt;
            this.reactions = reactions;
            this.url = url;
        }

        public ImageMessage() {
            // throw null raises NullPointerException, so instances come only from the six-argument
            // constructor.
            throw null;
        }

        /**
         * Identity short-circuits first; otherwise every field, including the reactions list
         * through its own equals, must match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so this instanceof test accepts only ImageMessage; an image and
            // a text message with identical shared fields are never equal.
            if (!(obj instanceof ImageMessage)) {
                return false;
            }
            ImageMessage imageMessage = (ImageMessage) obj;
            return Checks.areEqual(this.id, imageMessage.id) && Checks.areEqual(this.roomId, imageMessage.roomId) && Checks.areEqual(this.creatorId, imageMessage.creatorId) && Checks.areEqual(this.createdAt, imageMessage.createdAt) && Checks.areEqual(this.reactions, imageMessage.reactions) && Checks.areEqual(this.url, imageMessage.url);
        }

        /**
         * Folds the fields in declaration order with multiplier 31, adding 0 for each null
         * nullable field, so it agrees with equals. Example: id "a" (97) and roomId "b" (98) give
         * (97*31+98)*31 = 96255 before the creator is added. The int arithmetic wraps on overflow,
         * which still keeps it consistent with equals.
         */
        public int hashCode() {
            int hash = ((this.id.hashCode() * 31) + this.roomId.hashCode()) * 31;
            String creator = this.creatorId;
            Instant created = this.createdAt;
            int hashWithReactions = (((((hash + (creator != null ? creator.hashCode() : 0)) * 31) + (created == null ? 0 : created.hashCode())) * 31) + this.reactions.hashCode()) * 31;
            String link = this.url;
            return hashWithReactions + (link != null ? link.hashCode() : 0);
        }

        @Override
        public ImmutableList<Reaction> getReactions() {
            return this.reactions;
        }

        @Override
        public String getCreatorId() {
            return this.creatorId;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public Instant getCreatedAt() {
            return this.createdAt;
        }

        /**
         * A null creatorId or url prints as "null" without calling the describe helpers; createdAt
         * and reactions are rendered by string concatenation.
         */
        public String toString() {
            String idText = new MessageId(this.id).toString();
            String roomText = new RoomId(this.roomId).toString();
            String creator = this.creatorId;
            String link = this.url;
            return "Image(id=" + idText + ", roomId=" + roomText + ", creatorId=" + (creator == null ? "null" : UserId.describe(creator)) + ", createdAt=" + this.createdAt + ", reactions=" + this.reactions + ", url=" + (link != null ? PhotoUrl.describe(link) : "null") + ")";
        }
    }

    /**
     * System message; all payload fields are nullable, and construction follows the same rules as
     * ImageMessage, including the throwing no-argument constructor.
     */
    public final class SystemMessage implements ChatMessage {
        public final String id;
        public final String roomId;
        public final String creatorId;
        public final Instant createdAt;
        public final ImmutableList<Reaction> reactions;
        public final String icon;
        public final String text;
        public final String deletedId;

        static {
            new SystemMessage("", "", null, null, ExtensionsKt.persistentListOf(), null, null, null);
        }

        public SystemMessage(String id, String roomId, String creatorId, Instant createdAt, ImmutableList reactions, String icon, String text, String deletedId) {
            Checks.checkNotNullParameter(reactions, "reactions");
            this.id = id;
            this.roomId = roomId;
            this.creatorId = creatorId;
            this.createdAt = createdAt;
            this.reactions = reactions;
            this.icon = icon;
            this.text = text;
            this.deletedId = deletedId;
        }

        public SystemMessage() {
            throw null;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SystemMessage)) {
                return false;
            }
            SystemMessage systemMessage = (SystemMessage) obj;
            return Checks.areEqual(this.id, systemMessage.id) && Checks.areEqual(this.roomId, systemMessage.roomId) && Checks.areEqual(this.creatorId, systemMessage.creatorId) && Checks.areEqual(this.createdAt, systemMessage.createdAt) && Checks.areEqual(this.reactions, systemMessage.reactions) && Checks.areEqual(this.icon, systemMessage.icon) && Checks.areEqual(this.text, systemMessage.text) && Checks.areEqual(this.deletedId, systemMessage.deletedId);
        }

        /**
         * Same fold as ImageMessage, continuing through icon, text and deletedId; each adds 0 when
         * null and is followed by another multiply by 31, except the last.
         */
        public int hashCode() {
            int hash = ((this.id.hashCode() * 31) + this.roomId.hashCode()) * 31;
            String creator = this.creatorId;
            Instant created = this.createdAt;
            int hashWithReactions = (((((hash + (creator != null ? creator.hashCode() : 0)) * 31) + (created == null ? 0 : created.hashCode())) * 31) + this.reactions.hashCode()) * 31;
            String iconText = this.icon;
            int hashWithIcon = (hashWithReactions + (iconText == null ? 0 : iconText.hashCode())) * 31;
            String body = this.text;
            int hashWithText = (hashWithIcon + (body == null ? 0 : body.hashCode())) * 31;
            String deleted = this.deletedId;
            return hashWithText + (deleted != null ? deleted.hashCode() : 0);
        }

        @Override
        public ImmutableList<Reaction> getReactions() {
            return this.reactions;
        }

        @Override
        public String getCreatorId() {
            return this.creatorId;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public Instant getCreatedAt() {
            return this.createdAt;
        }

        public String toString() {
            String idText = new MessageId(this.id).toString();
            String roomText = new RoomId(this.roomId).toString();
            String creator = this.creatorId;
            String creatorText = creator == null ? "null" : UserId.describe(creator);
            String deleted = this.deletedId;
            // deletedId is wrapped in MessageId just like id, while icon and text are printed as
            // raw strings.
            return "System(id=" + idText + ", roomId=" + roomText + ", creatorId=" + creatorText + ", createdAt=" + this.createdAt + ", reactions=" + this.reactions + ", icon=" + this.icon + ", text=" + this.text + ", deletedId=" + (deleted != null ? new MessageId(deleted).toString() : "null") + ")";
        }
    }

    /**
     * Text message; text and style are nullable, and style contributes to equality and hashing
     * through its own equals and hashCode.
     */
    public final class TextMessage implements ChatMessage {
        public final String id;
        public final String roomId;
        public final String creatorId;
        public final Instant createdAt;
        public final ImmutableList<Reaction> reactions;
        public final String text;
        public final MessageStyle style;

        static {
            new TextMessage("", "", null, null, ExtensionsKt.persistentListOf(), null, null);
        }

        public TextMessage(String id, String roomId, String creatorId, Instant createdAt, ImmutableList reactions, String text, MessageStyle style) {
            Checks.checkNotNullParameter(reactions, "reactions");
            this.id = id;
            this.roomId = roomId;
            this.creatorId = creatorId;
            this.createdAt = createdAt;
            this.reactions = reactions;
            this.text = text;
            this.style = style;
        }

        public TextMessage() {
            throw null;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TextMessage)) {
                return false;
            }
            TextMessage textMessage = (TextMessage) obj;
            return Checks.areEqual(this.id, textMessage.id) && Checks.areEqual(this.roomId, textMessage.roomId) && Checks.areEqual(this.creatorId, textMessage.creatorId) && Checks.areEqual(this.createdAt, textMessage.createdAt) && Checks.areEqual(this.reactions, textMessage.reactions) && Checks.areEqual(this.text, textMessage.text) && Checks.areEqual(this.style, textMessage.style);
        }

        public int hashCode() {
            int hash = ((this.id.hashCode() * 31) + this.roomId.hashCode()) * 31;
            String creator = this.creatorId;
            Instant created = this.createdAt;
            int hashWithReactions = (((((hash + (creator != null ? creator.hashCode() : 0)) * 31) + (created == null ? 0 : created.hashCode())) * 31) + this.reactions.hashCode()) * 31;
            String body = this.text;
            int hashWithText = (hashWithReactions + (body == null ? 0 : body.hashCode())) * 31;
            MessageStyle messageStyle = this.style;
            return hashWithText + (messageStyle != null ? messageStyle.hashCode() : 0);
        }

        @Override
        public ImmutableList<Reaction> getReactions() {
            return this.reactions;
        }

        @Override
        public String getCreatorId() {
            return this.creatorId;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public Instant getCreatedAt() {
            return this.createdAt;
        }

        public String toString() {
            String idText = new MessageId(this.id).toString();
            String roomText = new RoomId(this.roomId).toString();
            String creator = this.creatorId;
            // The label is Text rather than TextMessage; style prints through its own toString, or
            // as "null".
            return "Text(id=" + idText + ", roomId=" + roomText + ", creatorId=" + (creator == null ? "null" : UserId.describe(creator)) + ", createdAt=" + this.createdAt + ", reactions=" + this.reactions + ", text=" + this.text + ", style=" + this.style + ")";
        }
    }

    /**
     * Carries only the five shared fields and no payload.
     */
    public final class UnknownMessage implements ChatMessage {
        public final String id;
        public final String roomId;
        public final String creatorId;
        public final Instant createdAt;
        public final ImmutableList<Reaction> reactions;

        static {
            new UnknownMessage("", "", null, null, ExtensionsKt.persistentListOf());
        }

        public UnknownMessage(String id, String roomId, String creatorId, Instant createdAt, ImmutableList reactions) {
            // As in the other kinds, only reactions is validated here.
            Checks.checkNotNullParameter(reactions, "reactions");
            this.id = id;
            this.roomId = roomId;
            this.creatorId = creatorId;
            this.createdAt = createdAt;
            this.reactions = reactions;
        }

        public UnknownMessage() {
            throw null;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownMessage)) {
                return false;
            }
            UnknownMessage unknownMessage = (UnknownMessage) obj;
            return Checks.areEqual(this.id, unknownMessage.id) && Checks.areEqual(this.roomId, unknownMessage.roomId) && Checks.areEqual(this.creatorId, unknownMessage.creatorId) && Checks.areEqual(this.createdAt, unknownMessage.createdAt) && Checks.areEqual(this.reactions, unknownMessage.reactions);
        }

        /**
         * Unlike the other kinds, no trailing multiply by 31 follows reactions because no payload
         * field comes after it. Example: id "a", roomId "b", null creator and null createdAt give
         * 96255*31*31 = 92501055 plus the reactions hash.
         */
        public int hashCode() {
            int hash = ((this.id.hashCode() * 31) + this.roomId.hashCode()) * 31;
            String creator = this.creatorId;
            Instant created = this.createdAt;
            return ((((hash + (creator != null ? creator.hashCode() : 0)) * 31) + (created != null ? created.hashCode() : 0)) * 31) + this.reactions.hashCode();
        }

        @Override
        public ImmutableList<Reaction> getReactions() {
            return this.reactions;
        }

        @Override
        public String getCreatorId() {
            return this.creatorId;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public Instant getCreatedAt() {
            return this.createdAt;
        }

        public String toString() {
            String idText = new MessageId(this.id).toString();
            String roomText = new RoomId(this.roomId).toString();
            String creator = this.creatorId;
            return "Unknown(id=" + idText + ", roomId=" + roomText + ", creatorId=" + (creator == null ? "null" : UserId.describe(creator)) + ", createdAt=" + this.createdAt + ", reactions=" + this.reactions + ")";
        }
    }
}
