/*
 * Settings screen events as singleton cases: Dismiss, Retry, Unlink and Confirm. Each is a nested
 * final subclass, used through its shared INSTANCE instead of through new objects.
 */
package app.core;

public abstract class SettingsEvent extends TypeNamedKey {
    public static final class Dismiss extends SettingsEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Retry extends SettingsEvent {
        public static final Retry INSTANCE = new Retry();
    }

    public static final class Unlink extends SettingsEvent {
        public static final Unlink INSTANCE = new Unlink();
    }

    public static final class Confirm extends SettingsEvent {
        public static final Confirm INSTANCE = new Confirm();
    }
}
