/*
 * Picks the chat data flow for a profile screen. Viewing one's own profile yields a state flow
 * holding null, while another user's profile maps the data source's chats through
 * ProfileFlowTransform.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileLoader extends LambdaBase implements ResultSupplier {
    public final fm.here.ui.features.profile.ProfileStateFactory viewModel;

    public ProfileLoader(fm.here.ui.features.profile.ProfileStateFactory profileStateFactory) {
        super(0);
        this.viewModel = profileStateFactory;
    }

    @Override
    public final Object compute() {
        fm.here.ui.features.profile.ProfileStateFactory profileStateFactory = this.viewModel;
        // areEqual also treats two null ids as equal.
        return Intrinsics.areEqual(profileStateFactory.profileUserId, profileStateFactory.userId) ? ComposeUtils.mutableStateFlow(null) : ViewPreloader.mapFlow(new ProfileFlowTransform(profileStateFactory), profileStateFactory.dataSource.chats);
    }
}
