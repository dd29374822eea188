/*
 * Defines the account screen's events as one interface whose nested final classes are its cases.
 * Cases without data are singletons reached through INSTANCE, the debug-menu cases sit under the
 * DebugEvent subinterface, and only ResetPassword carries a value, an email string. A handler can
 * match an event with instanceof against the nested types or compare it with equals, since every
 * case defines equality, a matching hashCode and a readable toString. Because DebugEvent extends
 * AccountEvent, a handler that checks for DebugEvent first can route all debug cases together
 * before it looks at the rest.
 */
package app.core;

public interface AccountEvent {

    /**
     * Event with no payload; INSTANCE is the shared value to send, but the implicit constructor
     * can still create more instances, and the equals below treats all of them as the same event.
     */
    final class AddPhone implements AccountEvent {
        public static final AddPhone INSTANCE = new AddPhone();

        /**
         * Equality is by class alone: the identity check is a shortcut, any other AddPhone
         * instance also gives true, and null or any other type fails the instanceof test.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddPhone)) {
                return false;
            }
            return true;
        }

        /**
         * Returns a fixed constant, which keeps hashCode consistent with equals because all
         * AddPhone instances compare equal; each payload-free case in this file uses its own fixed
         * constant the same way.
         */
        public final int hashCode() {
            return -2014013649;
        }

        /**
         * Returns the bare case name instead of the default class-and-hash text, so logged events
         * read as their case.
         */
        public final String toString() {
            return "AddPhone";
        }
    }


    /**
     * Groups the debug-menu events so a handler can test for DebugEvent once and then pick the
     * concrete case; each nested class is still an AccountEvent, so it can be sent wherever an
     * AccountEvent is expected.
     */
    public interface DebugEvent extends AccountEvent {

        /**
         * Singleton debug event; equals, hashCode and toString follow the same class-only pattern
         * as AddPhone.
         */
        final class OnContactsClick implements DebugEvent {
            public static final OnContactsClick INSTANCE = new OnContactsClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnContactsClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 577455710;
            }

            public final String toString() {
                return "OnContactsClick";
            }
        }

        /**
         * Singleton debug case matched by class; any two instances are equal and share the fixed
         * hash below.
         */
        final class OnCrashDummyClick implements DebugEvent {
            public static final OnCrashDummyClick INSTANCE = new OnCrashDummyClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnCrashDummyClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 439251952;
            }

            public final String toString() {
                return "OnCrashDummyClick";
            }
        }

        /**
         * Singleton debug case; since equality ignores identity, comparing against INSTANCE with
         * equals works even for a separately constructed copy.
         */
        final class OnDynamicConfigClick implements DebugEvent {
            public static final OnDynamicConfigClick INSTANCE = new OnDynamicConfigClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnDynamicConfigClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -473470498;
            }

            public final String toString() {
                return "OnDynamicConfigClick";
            }
        }

        /**
         * Singleton debug case with the same class-based equality and fixed hash as its siblings.
         */
        final class OnEnvironmentClick implements DebugEvent {
            public static final OnEnvironmentClick INSTANCE = new OnEnvironmentClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnEnvironmentClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 724630828;
            }

            public final String toString() {
                return "OnEnvironmentClick";
            }
        }

        /**
         * Singleton debug case; carries no data, so a handler needs only its type to act on it.
         */
        final class OnFeatureFlagsClick implements DebugEvent {
            public static final OnFeatureFlagsClick INSTANCE = new OnFeatureFlagsClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnFeatureFlagsClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -909494336;
            }

            public final String toString() {
                return "OnFeatureFlagsClick";
            }
        }

        /**
         * Singleton debug case matched by class, like the other DebugEvent cases.
         */
        final class OnImageCacheClick implements DebugEvent {
            public static final OnImageCacheClick INSTANCE = new OnImageCacheClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnImageCacheClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -303155702;
            }

            public final String toString() {
                return "OnImageCacheClick";
            }
        }

        /**
         * Singleton debug case; its fixed hash keeps it usable as a key in hash-based collections
         * alongside the other cases.
         */
        final class OnLogcatClick implements DebugEvent {
            public static final OnLogcatClick INSTANCE = new OnLogcatClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnLogcatClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -1086208449;
            }

            public final String toString() {
                return "OnLogcatClick";
            }
        }

        /**
         * Singleton debug case with class-based equality.
         */
        final class OnNotificationClick implements DebugEvent {
            public static final OnNotificationClick INSTANCE = new OnNotificationClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnNotificationClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -262253466;
            }

            public final String toString() {
                return "OnNotificationCLick";
            }
        }

        /**
         * Singleton debug case, the last of the DebugEvent group.
         */
        final class OnStoredPrefsClick implements DebugEvent {
            public static final OnStoredPrefsClick INSTANCE = new OnStoredPrefsClick();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnStoredPrefsClick)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return -1546291534;
            }

            public final String toString() {
                return "OnStoredPrefsClick";
            }
        }
    }

    /**
     * Payload-free navigation event; send INSTANCE, and equality holds for any GoBack instance.
     */
    final class GoBack implements AccountEvent {
        public static final GoBack INSTANCE = new GoBack();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoBack)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1363056559;
        }

        public final String toString() {
            return "GoBack";
        }
    }

    /**
     * Payload-free navigation event, handled as a singleton like GoBack.
     */
    final class GoToPrivacyPolicy implements AccountEvent {
        public static final GoToPrivacyPolicy INSTANCE = new GoToPrivacyPolicy();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToPrivacyPolicy)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1677597067;
        }

        public final String toString() {
            return "GoToPrivacyPolicy";
        }
    }

    /**
     * Payload-free navigation event; equality and hashing depend only on the class.
     */
    final class GoToTermsOfService implements AccountEvent {
        public static final GoToTermsOfService INSTANCE = new GoToTermsOfService();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToTermsOfService)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -933823780;
        }

        public final String toString() {
            return "GoToTermsOfService";
        }
    }

    /**
     * Unlike the singletons, each instance holds the email the reset is for, so events for
     * different addresses are distinct values instead of one shared INSTANCE.
     */
    final class ResetPassword implements AccountEvent {
        public final String email;

        public ResetPassword(String email) {
            // The email argument and its parameter name are handed to qi6.d before the field is
            // assigned.
            qi6.d(email, "email");
            this.email = email;
        }

        /**
         * Equality compares the payload: after the identity shortcut and the instanceof test, two
         * ResetPassword events match only when qi6.a returns true for their email values.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetPassword)) {
                return false;
            }
            ResetPassword resetPassword = (ResetPassword) obj;
            if (!qi6.a(this.email, resetPassword.email)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // The hash comes from the email alone instead of a fixed constant, so two events built
            // from equal email strings hash alike while events for different addresses usually
            // spread out.
            return this.email.hashCode();
        }

        public final String toString() {
            // Gives StringFormat2.join a builder that starts with ResetPassword(email=, plus the
            // email and a closing parenthesis, so this text includes the payload where the
            // singleton cases print only their name.
            return StringFormat2.join(new StringBuilder("ResetPassword(email="), this.email, ")");
        }
    }

    /**
     * Payload-free event; a single shared INSTANCE, with equality by class.
     */
    final class SignOut implements AccountEvent {
        public static final SignOut INSTANCE = new SignOut();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SignOut)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1677174225;
        }

        public final String toString() {
            return "SignOut";
        }
    }

    /**
     * Payload-free event; matched by class, with a fixed hash like the other singletons.
     */
    final class UnlinkPhone implements AccountEvent {
        public static final UnlinkPhone INSTANCE = new UnlinkPhone();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnlinkPhone)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1896934905;
        }

        public final String toString() {
            return "UnlinkPhone";
        }
    }

    /**
     * Payload-free event and the last case here; the same singleton pattern as AddPhone.
     */
    final class VerifyEmail implements AccountEvent {
        public static final VerifyEmail INSTANCE = new VerifyEmail();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerifyEmail)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return 1494502785;
        }

        public final String toString() {
            return "VerifyEmail";
        }
    }
}
