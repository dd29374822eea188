package app.core;

/**
 * Shared composable contents; the numeric keys identify each lambda and are kept as they are.
 */
public final class DialogButtonStyles {
    public static final ComposableLambda2 saveButtonStyle = new ComposableLambda2(-146022264, SaveButtonContent.INSTANCE, false);
    /**
     * Despite its name, this one renders the profile-save failure message.
     */
    public static final ComposableLambda2 profileSaveButtonStyle = new ComposableLambda2(-470882857, ProfileSaveFailureContent.INSTANCE, false);
}
