package app.core;

/** Renders the add-a-phone-number screen. */
public final class AddPhoneState extends PhoneScreenRenderers {
    public static final AddPhoneState INSTANCE = new AddPhoneState();
}
