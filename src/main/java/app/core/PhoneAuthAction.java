/*
 * Models the actions of a phone verification flow as five nested PhoneAuthAction implementations
 * with value-style equality, so two actions that carry the same data compare equal. GoBack and
 * ResendVerificationCode carry nothing and expose a shared INSTANCE. BeginPhoneAuth carries an
 * Activity and a phone number, and SetPhoneNumber and SetVerificationCode each carry one string.
 */
package app.core;

import android.app.Activity;

public interface PhoneAuthAction {

    public static final class BeginPhoneAuth implements PhoneAuthAction {
        public final String phoneNumber;
        public final Activity activity;

        /**
         * The constructor takes the activity first, but the fields, equals and toString list the
         * phone number first, so callers must pass the arguments in constructor order.
         */
        public BeginPhoneAuth(Activity activity, String phoneNumber) {
            this.phoneNumber = phoneNumber;
            this.activity = activity;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BeginPhoneAuth)) {
                return false;
            }
            BeginPhoneAuth beginPhoneAuth = (BeginPhoneAuth) obj;
            // Both the number and the Activity take part in equality, and both must match for two
            // BeginPhoneAuth actions to be equal.
            if (!Checks.areEqual(this.phoneNumber, beginPhoneAuth.phoneNumber)) {
                return false;
            }
            if (!Checks.areEqual(this.activity, beginPhoneAuth.activity)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Both fields must be non-null here because hashCode is called on each. The number's
            // hash is multiplied by 31 and the Activity's hash is added, using the same two fields
            // that equals compares.
            return this.activity.hashCode() + (this.phoneNumber.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "BeginPhoneAuth(phoneNumber=" + this.phoneNumber + ", activity=" + this.activity + ")";
        }
    }

    /**
     * Any GoBack instance equals INSTANCE because equality checks only the type, and the constant
     * hash keeps the hashes of equal values equal. ResendVerificationCode follows the same pattern
     * with its own constant.
     */
    public static final class GoBack implements PhoneAuthAction {
        public static final GoBack INSTANCE = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof GoBack;
        }

        @Override
        public final int hashCode() {
            return 284903271;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    public static final class ResendVerificationCode implements PhoneAuthAction {
        public static final ResendVerificationCode INSTANCE = new ResendVerificationCode();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ResendVerificationCode;
        }

        @Override
        public final int hashCode() {
            return 1408889467;
        }

        @Override
        public final String toString() {
            return "ResendVerificationCode";
        }
    }

    public static final class SetPhoneNumber implements PhoneAuthAction {
        public final String value;

        /**
         * The value is passed to checkParameter under the name value before it is stored, and
         * SetVerificationCode does the same with its string.
         */
        public SetPhoneNumber(String str) {
            Checks.checkParameter(str, "value");
            this.value = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPhoneNumber)) {
                return false;
            }
            SetPhoneNumber setPhoneNumber = (SetPhoneNumber) obj;
            if (!Checks.areEqual(this.value, setPhoneNumber.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash uses the value alone, matching equals, so the value must be non-null when
            // hashed.
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return BuilderStrings.finish(new StringBuilder("SetPhoneNumber(value="), this.value, ")");
        }
    }

    public static final class SetVerificationCode implements PhoneAuthAction {
        public final String value;

        public SetVerificationCode(String str) {
            Checks.checkParameter(str, "value");
            this.value = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetVerificationCode)) {
                return false;
            }
            SetVerificationCode setVerificationCode = (SetVerificationCode) obj;
            if (!Checks.areEqual(this.value, setVerificationCode.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public final String toString() {
            return BuilderStrings.finish(new StringBuilder("SetVerificationCode(value="), this.value, ")");
        }
    }
}
