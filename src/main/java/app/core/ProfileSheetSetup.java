package app.core;

/**
 * What the profile sheet's UI factory (ProfileSheetFactory2) runs before it hands out the renderer: the check that Koin
 * is started, as EditProfileSheetFactory makes it.
 */
public final class ProfileSheetSetup {
    private ProfileSheetSetup() {
    }

    public static void run() {
        KoinScopeKt.requireKoin();
    }
}
