/*
 * Defines the states a screen can be in: a loading singleton, an error singleton, and a Loaded
 * snapshot of room data that also carries the send handler for GroupSettingsEvents. Loaded holds a
 * LeaveInfo with three status flags and a Notifications value whose Muted or Unmuted variant
 * carries an updating flag. Every type compares by value, so two states with the same fields are
 * equal; for Loaded that includes the send handler as judged by its own equals.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;

public interface RoomScreenState extends SearchState {
    /**
     * Singleton error state; any two ErrorState objects are equal, and toString gives a fixed
     * label.
     */
    public final class ErrorState implements RoomScreenState {
        public static final ErrorState instance = new ErrorState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState _this = (ErrorState) other;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value keeps hashCode consistent with equals, which treats every ErrorState
            // as equal.
            return 2054243680;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }

    /**
     * Three status flags; DEFAULT has all of them false. The constructor takes isOwner,
     * canBeDeleted, inProgress, which differs from the field declaration order, so arguments must
     * follow the constructor.
     */
    public final class LeaveInfo {
        public static final LeaveInfo DEFAULT = new LeaveInfo(false, false, false);
        public final boolean canBeDeleted;
        public final boolean inProgress;
        public final boolean isOwner;

        public LeaveInfo(boolean isOwner, boolean canBeDeleted, boolean inProgress) {
            this.isOwner = isOwner;
            this.canBeDeleted = canBeDeleted;
            this.inProgress = inProgress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaveInfo)) {
                return false;
            }
            LeaveInfo _this = (LeaveInfo) other;
            boolean other2 = _this.isOwner;
            if (isOwner != other2) {
                return false;
            }
            if (canBeDeleted != _this.canBeDeleted) {
                return false;
            }
            return inProgress == _this.inProgress;
        }

        @Override
        public final int hashCode() {
            // Uses the 1231 and 1237 codes of Boolean.hashCode folded with 31; with all flags
            // false the result is ((1237*31+1237)*31)+1237 = 1228341.
            return ((((isOwner ? 1231 : 1237) * 31) + (canBeDeleted ? 1231 : 1237)) * 31) + (inProgress ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("LeaveInfo(isOwner=");
            sb.append(isOwner);
            sb.append(", canBeDeleted=");
            sb.append(canBeDeleted);
            sb.append(", inProgress=");
            sb.append(inProgress);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Immutable snapshot of a loaded room; equals, hashCode and toString all cover the same
     * thirteen fields, send included.
     */
    public final class Loaded implements RoomScreenState {
        public final LobbyConfig config;
        public final String name;
        public final String primaryFont;
        public final ImageRequestModel background;
        public final boolean canSave;
        public final boolean hasFriends;
        public final boolean isSaving;
        public final boolean showFeedbackSentMessage;
        public final ImmutableList<DisplayUser> members;
        public final int roomCount;

        public final Notifications notifications;

        public final Function1<GroupSettingsEvent, Unit> send;
        public final LeaveInfo leaveInfo;

        static {
            LobbyConfig defaultConfig = LobbyConfig.DEFAULT;
            new Loaded(LobbyConfig.DEFAULT, "", null, null,
                    kotlinx.collections.immutable.ExtensionsKt.persistentListOf(), 0, new Notifications.Unmuted(false), LeaveInfo.DEFAULT,
                    false, false, false, false, (Function1) NoOpSendHandler.INSTANCE);
        }

        /**
         * Argument order differs from the field declarations: members and roomCount follow
         * background, and the four flags follow leaveInfo. A null config, name, members or send
         * throws before any field is set; primaryFont and background may be null.
         */
        public Loaded(
                LobbyConfig config,
                String name,
                String primaryFont,
                ImageRequestModel background,
                ImmutableList<DisplayUser> members,
                int roomCount,
                Notifications notifications,
                LeaveInfo leaveInfo,
                boolean hasFriends,
                boolean canSave,
                boolean isSaving,
                boolean showFeedbackSentMessage,
                Function1<? super GroupSettingsEvent, Unit> send
        ) {
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(members, "members");
            Intrinsics.checkNotNullParameter(send, "send");

            this.config = config;
            this.name = name;
            this.primaryFont = primaryFont;
            this.background = background;
            this.members = members;
            this.roomCount = roomCount;
            this.notifications = notifications;
            this.leaveInfo = leaveInfo;
            this.hasFriends = hasFriends;
            this.canSave = canSave;
            this.isSaving = isSaving;
            this.showFeedbackSentMessage = showFeedbackSentMessage;
            // The narrowing cast is unchecked but holds in use: a handler that accepts any
            // supertype of GroupSettingsEvent also accepts the event itself.
            this.send = (Function1<GroupSettingsEvent, Unit>) send;
        }

        /**
         * Compares each field in turn and returns false at the first mismatch; reference fields go
         * through areEqual, so two nulls count as equal. Two snapshots with identical data but
         * different send handlers are unequal unless the handlers' equals says otherwise.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Loaded)) {
                return false;
            }
            Loaded other1 = (Loaded) other;
            if (!Intrinsics.areEqual(this.config, other1.config)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, other1.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(primaryFont, other1.primaryFont)) {
                return false;
            }
            if (!Intrinsics.areEqual(background, other1.background)) {
                return false;
            }
            if (!Intrinsics.areEqual(members, other1.members)) {
                return false;
            }
            if (roomCount != other1.roomCount) {
                return false;
            }
            if (!Intrinsics.areEqual(notifications, other1.notifications)) {
                return false;
            }
            if (!Intrinsics.areEqual(leaveInfo, other1.leaveInfo)) {
                return false;
            }
            if (hasFriends != other1.hasFriends) {
                return false;
            }
            if (canSave != other1.canSave) {
                return false;
            }
            if (isSaving != other1.isSaving) {
                return false;
            }
            if (showFeedbackSentMessage != other1.showFeedbackSentMessage) {
                return false;
            }
            if (!Intrinsics.areEqual(send, other1.send)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the same fields as equals with multiplier 31, so equal snapshots hash equally; a
         * null primaryFont or background adds 0, and each boolean adds 1231 for true or 1237 for
         * false.
         */
        public int hashCode() {
            int result = config.hashCode() * 31;
            result = ComposerUtil.combineHash(name, result, 31);

            result = (result + (primaryFont == null ? 0 : primaryFont.hashCode())) * 31;
            result = (result + (background != null ? background.hashCode() : 0)) * 31;
            result = (ComposerUtil.combineHash(members, result, 31) + roomCount) * 31;
            result = (notifications.hashCode() + result) * 31;
            result = (((((leaveInfo.hashCode() + result) * 31 + (hasFriends ? 1231 : 1237)) * 31
                    + (canSave ? 1231 : 1237)) * 31 + (isSaving ? 1231 : 1237)) * 31
                    + (showFeedbackSentMessage ? 1231 : 1237)) * 31;
            return send.hashCode() + result;
        }

        /**
         * Lists every field in constructor order, ending with send.
         */
        public String toString() {
            StringBuilder result = new StringBuilder("Loaded(config=");
            result.append(config);
            result.append(", name=");
            result.append(name);
            result.append(", primaryFont=");
            result.append(primaryFont);
            result.append(", background=");
            result.append(background);
            result.append(", members=");
            result.append(members);
            result.append(", roomCount=");
            result.append(roomCount);
            result.append(", notifications=");
            result.append(notifications);
            result.append(", leaveInfo=");
            result.append(leaveInfo);
            result.append(", hasFriends=");
            result.append(hasFriends);
            result.append(", canSave=");
            result.append(canSave);
            result.append(", isSaving=");
            result.append(isSaving);
            result.append(", showFeedbackSentMessage=");
            result.append(showFeedbackSentMessage);
            result.append(", send=");

            return BuilderStrings.finish(result, send, ")");
        }
    }

    /**
     * Singleton loading state; equality is by type, and the fixed hashCode matches that.
     */
    public final class LoadingState implements RoomScreenState {
        public static final LoadingState instance = new LoadingState();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState)) {
                return false;
            }
            LoadingState _this = (LoadingState) other;
            return true;
        }

        @Override
        public final int hashCode() {
            return 258858644;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    /**
     * Notification setting of the room; isUpdating reads the flag on either variant, so callers
     * can show progress without checking which variant they hold.
     */
    public interface Notifications {
        boolean isUpdating();

        public final class Muted implements Notifications {
            public final boolean updating;

            public Muted(boolean updating) {
                this.updating = updating;
            }

            @Override
            public final boolean isUpdating() {
                return updating;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                // Muted(true) and Unmuted(true) are unequal because equals checks the exact class,
                // even though both hash to 1231.
                if (!(other instanceof Muted)) {
                    return false;
                }
                Muted _this = (Muted) other;
                return updating == _this.updating;
            }

            @Override
            public final int hashCode() {
                return updating ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("Muted(updating=");
                sb.append(updating);
                sb.append(")");
                return sb.toString();
            }
        }

        public final class Unmuted implements Notifications {
            public final boolean updating;

            public Unmuted(boolean updating) {
                this.updating = updating;
            }

            @Override
            public final boolean isUpdating() {
                return updating;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Unmuted)) {
                    return false;
                }
                Unmuted _this = (Unmuted) other;
                return updating == _this.updating;
            }

            @Override
            public final int hashCode() {
                return updating ? 1231 : 1237;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder("Unmuted(updating=");
                sb.append(updating);
                sb.append(")");
                return sb.toString();
            }
        }
    }
}
