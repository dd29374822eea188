package app.core;

/** Renders the sign-in-with-phone screen. */
public final class SignInWithPhoneModel extends PhoneScreenRenderers {
    public static final SignInWithPhoneModel INSTANCE = new SignInWithPhoneModel();
}
