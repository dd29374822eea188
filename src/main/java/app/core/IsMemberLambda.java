/*
 * Predicate over ChatSummary that answers true only for a chat with no group id whose
 * otherMemberIds contains the profile's user, wrapped as a UserId.
 */
package app.core;

import fm.here.ui.features.profile.ProfileStateFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IsMemberLambda extends LambdaBase implements Function1 {
    public final ProfileStateFactory profile;

    public IsMemberLambda(ProfileStateFactory profileStateFactory) {
        super(1);
        this.profile = profileStateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatSummary it = (ChatSummary) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean z = false;
        // A chat with a group id is always false, whatever its members.
        if (it.groupId == null) {
            String profileUserId = this.profile.profileUserId;
            UserId elementKey = new UserId(profileUserId);
            if (it.otherMemberIds.contains(elementKey)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
