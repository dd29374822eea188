package app.core;

import fm.here.ui.features.profile.ProfileContent;
import fm.here.ui.features.profile.ProfileScreenState2;

public final class ProfileContentContent extends LambdaBase implements TripleFunction {
    public final RoomSession roomState;
    public final ProfileScreenState2 profileViewModel;
    public final Navigator navigator;

    public ProfileContentContent(RoomSession session, ProfileScreenState2 profileViewModel, Navigator navigator) {
        super(3);
        this.roomState = session;
        this.profileViewModel = profileViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues contentPadding = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        ProfileTheme theme;
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the caller left the contentPadding bits unset, ask the composer: 4 means changed, 2
        // means unchanged.
        if ((flags & 0xe) == 0) {
            flags |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Skip only when the composer allows skipping and the flags mark the inputs unchanged.
        if ((flags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // True only if every link from roomState to both theme colors is non-null, though only the
        // foreground is used; otherwise the fallback color applies.
        boolean matchesBg = this.roomState != null && (theme = this.roomState.theme) != null
                && (theme.colors != null) && theme.colors.primaryBackground != null
                && theme.colors.primaryForeground != null;
        long contentColor = matchesBg ? this.roomState.theme.colors.primaryForeground.value
                : ColorDefaults.fallback;
        Surface.show(ColorUtils.tint(contentColor, Theme.contentColorLocal),
                ComposeLambdas.composableLambda(-731532774, composer, new ProfileContent(contentPadding, profileViewModel, roomState, navigator)), composer, 48);
        return Unit.INSTANCE;
    }
}
