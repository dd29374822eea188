/*
 * Immutable state for a reaction picker: deletion flags, the emoji and the user-and-emoji pair
 * currently being processed, the quick-reaction strings, the reaction list items, the viewing
 * user's id and the callback that sends user actions. The constructor rejects null lists, user id
 * and callback, while the in-progress emoji and pair may be null. equals, hashCode and toString
 * all cover the same eight fields. Two states with equal content therefore compare equal and hash
 * alike, and this includes a send callback that is equal by its own equality.
 */
package app.core;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionPickerState implements SearchState {
    public final boolean canDelete;
    public final boolean deleteInProgress;
    public final String emojiInProgress;
    public final ImmutableList<String> quickReactions;
    /**
     * Optional; a null pair passes the constructor and counts as 0 in hashCode.
     */
    public final Pair<UserId, String> reactionInProgress;
    public final ImmutableList<ListItem> reactions;
    public final Function1<UserAction, Unit> send;
    public final String userId;

    // Instantiates the default state once when the class is loaded.
    static {
        ImmutableList emptyList = ExtensionsKt.persistentListOf();
        // The default shares one empty persistent list for both lists and uses an empty user id
        // and the no-op send handler.
        new ReactionPickerState(false, false, null, emptyList, null, emptyList, "", NoopSendHandler.INSTANCE);
    }

    public ReactionPickerState(boolean canDelete, boolean deleteInProgress, String emojiInProgress, ImmutableList quickReactions, Pair reactionInProgress, ImmutableList reactions, String userId, Function1 send) {
        Intrinsics.checkNotNullParameter(quickReactions, "quickReactions");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(send, "send");
        this.canDelete = canDelete;
        this.deleteInProgress = deleteInProgress;
        this.emojiInProgress = emojiInProgress;
        this.quickReactions = quickReactions;
        this.reactionInProgress = reactionInProgress;
        this.reactions = reactions;
        this.userId = userId;
        this.send = send;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReactionPickerState)) {
            return false;
        }
        ReactionPickerState o = (ReactionPickerState) other;
        boolean canDelete = o.canDelete;
        if (this.canDelete != canDelete || this.deleteInProgress != o.deleteInProgress) {
            return false;
        }
        String emojiInProgress = this.emojiInProgress;
        String str = o.emojiInProgress;
        // Null-safe comparison: two null emojis are equal, and a null emoji never equals a
        // non-null one.
        boolean eq = emojiInProgress == null ? str == null : str != null && Intrinsics.areEqual(emojiInProgress, str);
        if (!eq || !Intrinsics.areEqual(this.quickReactions, o.quickReactions) || !Intrinsics.areEqual(this.reactionInProgress, o.reactionInProgress) || !Intrinsics.areEqual(this.reactions, o.reactions) || !Intrinsics.areEqual(this.userId, o.userId) || !Intrinsics.areEqual(this.send, o.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chaining with multiplier 31: each field's hash is added to the running total, which
        // is then multiplied by 31 before the next field, and a null emoji adds 0.
        int result = ((Boolean.hashCode(this.canDelete) * 31) + Boolean.hashCode(this.deleteInProgress)) * 31;
        String str = this.emojiInProgress;
        int withEmoji = (result + (str == null ? 0 : str.hashCode())) * 31;
        int withQuickReactions = ComposerUtil.c(this.quickReactions, withEmoji, 31);
        int withPending = (withQuickReactions + (this.reactionInProgress != null ? this.reactionInProgress.hashCode() : 0)) * 31;
        int withReactions = ComposerUtil.c(this.reactions, withPending, 31);
        int withUserId = ComposerUtil.combineString(this.userId, withReactions, 31);
        // The last field, send, is added without a further multiplication, which closes the chain.
        return this.send.hashCode() + withUserId;
    }

    @Override
    public final String toString() {
        String str = this.emojiInProgress;
        String stringA = str == null ? "null" : str;
        String str2 = this.userId;
        // The label printed is State, and userId is shown through UserId.describe rather than as
        // the raw string.
        return "State(canDelete=" + this.canDelete + ", deleteInProgress=" + this.deleteInProgress + ", emojiInProgress=" + stringA + ", quickReactions=" + this.quickReactions + ", reactionInProgress=" + this.reactionInProgress + ", reactions=" + this.reactions + ", userId=" + UserId.describe(str2) + ", send=" + this.send + ")";
    }

}
