package app.core;

public final class RoomFeedback {
    public final String feedbackMessage;
    public final String roomId;
    public final User user;
    public final FeatureFlags buildConfig;

    public RoomFeedback(String feedbackMessage, String roomId, User user, FeatureFlags buildConfig) {
        // user is the only field allowed to be null here.
        Intrinsics.d(feedbackMessage, "feedbackMessage");
        Intrinsics.d(roomId, "roomId");
        Intrinsics.d(buildConfig, "buildConfig");
        this.feedbackMessage = feedbackMessage;
        this.roomId = roomId;
        this.user = user;
        this.buildConfig = buildConfig;
    }

    /**
     * All four fields take part. Keep this method, hashCode and toString in step when fields
     * change.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomFeedback)) {
            return false;
        }
        RoomFeedback other = (RoomFeedback) o;
        String otherMessage = other.feedbackMessage;
        if (!Intrinsics.a(this.feedbackMessage, otherMessage)) {
            return false;
        }
        if (!Intrinsics.a(roomId, other.roomId)) {
            return false;
        }
        if (!Intrinsics.a(user, other.user)) {
            return false;
        }
        if (!Intrinsics.a(buildConfig, other.buildConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, matching the order equals
        // compares them.
        int result = feedbackMessage.hashCode() * 31;
        int withRoomId = HashHelper.combine(roomId, result, 31);
        int withUser = (this.user.hashCode() + withRoomId) * 31;
        return buildConfig.hashCode() + withUser;
    }

    @Override
    public final String toString() {
        // toString shows the roomId after formatRoomId, not the raw string.
        String formattedRoomId = RoomId.formatRoomId(roomId);
        StringBuilder builder = new StringBuilder("RoomFeedback(feedbackMessage=");
        StringBuilderHelper.appendAll(builder, feedbackMessage, ", roomId=", formattedRoomId, ", user=");
        return builder.append(user).append(", buildConfig=").append(buildConfig).append(")").toString();
    }
}
