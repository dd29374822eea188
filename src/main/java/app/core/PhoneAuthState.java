/*
 * Models the stages of a phone-number verification flow as immutable state values. NotStarted is a
 * shared state with no data. The PhoneStep subtypes expose a number through getPhoneNumber:
 * Initiated holds only the number, while SigningIn and CodeSent also carry the verification id and
 * a triggerResend supplier. CodeSent adds a canResend flag, and withCanResend changes it by
 * building a new instance. The data-carrying states compare by field values, and every implementer
 * can reach the shared timeout holder through the timeouts constant.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.time.DurationUnit;

public interface PhoneAuthState {

    /**
     * Interface fields are implicitly static and final, so this one reference to the AuthTimeouts
     * instance is shared by all states.
     */
    public static final AuthTimeouts timeouts = AuthTimeouts.INSTANCE;

    /**
     * Any NotStarted object equals any other, and all return the same fixed hash. This holds even
     * if more objects than INSTANCE are created through the default constructor.
     */
    public static final class NotStarted implements PhoneAuthState {
        public static final NotStarted INSTANCE = new NotStarted();

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof NotStarted) && 1 != 0);
        }

        public int hashCode() {
            return 1660057056;
        }

        public String toString() {
            return "NotStarted";
        }
    }

    /**
     * States that carry a phone number; callers can read it without knowing the exact subtype.
     */
    public interface PhoneStep extends PhoneAuthState {
        String getPhoneNumber();

        /**
         * Holds just the phone number. The constructor rejects null, so hashCode can call
         * phoneNumber.hashCode() without a null guard.
         */
        public static final class Initiated implements PhoneStep {
            public final String phoneNumber;

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Initiated)) {
                    return false;
                }
                Initiated initiated = (Initiated) obj;
                if (!Intrinsics.areEqual(this.phoneNumber, initiated.phoneNumber)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getPhoneNumber() {
                return this.phoneNumber;
            }

            public int hashCode() {
                return this.phoneNumber.hashCode();
            }

            public String toString() {
                return StringFormat2.finish(new StringBuilder("Initiated(phoneNumber="), this.phoneNumber, ")");
            }

            public Initiated(String phoneNumber) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                this.phoneNumber = phoneNumber;
            }
        }

        /** The code was taken and the number linked (the add-phone screen goes back then). */
        public static final class CodeVerified implements PhoneStep {
            public static final CodeVerified INSTANCE = new CodeVerified();

            /**
             * The private constructor keeps INSTANCE the only object, so the inherited
             * identity-based equals and hashCode act as value equality here.
             */
            private CodeVerified() {
            }

            /**
             * This state stores no number, so a fixed literal is returned instead of a field.
             */
            @Override
            public String getPhoneNumber() {
                return "";
            }

            @Override
            public String toString() {
                return "CodeVerified";
            }
        }

        /**
         * The constructor checks all three fields for null. equals and hashCode use the same three
         * fields, so equal states also hash alike.
         */
        public static final class SigningIn implements PhoneStep {
            public final String phoneNumber;
            public final ResultSupplier<Unit> triggerResend;
            public final String verificationId;

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SigningIn)) {
                    return false;
                }
                SigningIn signingIn = (SigningIn) obj;
                if (!Intrinsics.areEqual(this.phoneNumber, signingIn.phoneNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.verificationId, signingIn.verificationId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.triggerResend, signingIn.triggerResend)) {
                    return false;
                }
                return true;
            }

            @Override
            public String getPhoneNumber() {
                return this.phoneNumber;
            }

            public int hashCode() {
                // Folds verificationId into phoneNumber's hash times 31 through
                // ComposerUtil.hashCombine, then adds triggerResend's hash. As a result, states
                // differ unless their suppliers also compare equal.
                return this.triggerResend.hashCode() + ComposerUtil.hashCombine(this.verificationId, this.phoneNumber.hashCode() * 31, 31);
            }

            public String toString() {
                return "SigningIn(phoneNumber=" + this.phoneNumber + ", verificationId=" + this.verificationId + ", triggerResend=" + this.triggerResend + ")";
            }

            public SigningIn(String phoneNumber, String verificationId, ResultSupplier<Unit> triggerResend) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intrinsics.checkNotNullParameter(verificationId, "verificationId");
                Intrinsics.checkNotNullParameter(triggerResend, "triggerResend");
                this.phoneNumber = phoneNumber;
                this.verificationId = verificationId;
                this.triggerResend = triggerResend;
            }
        }

        /**
         * Same data as SigningIn plus canResend. Because instances never change, a different flag
         * means a new object.
         */
        public static final class CodeSent implements PhoneStep {
            public final boolean canResend;
            public final String phoneNumber;
            public final ResultSupplier<Unit> triggerResend;
            public final String verificationId;

            /** Returns a copy of the given state with a new resend flag. */
            public static CodeSent withCanResend(CodeSent codeSent, boolean canResend) {
                // Each field is checked for null again before reuse, so a copy fails just as the
                // constructor would. The same references are carried over to the new instance.
                String phoneNumber = codeSent.phoneNumber;
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                String verificationId = codeSent.verificationId;
                Intrinsics.checkNotNullParameter(verificationId, "verificationId");
                ResultSupplier<Unit> triggerResend = codeSent.triggerResend;
                Intrinsics.checkNotNullParameter(triggerResend, "triggerResend");
                return new CodeSent(phoneNumber, verificationId, triggerResend, canResend);
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CodeSent)) {
                    return false;
                }
                CodeSent codeSent = (CodeSent) obj;
                if (!Intrinsics.areEqual(this.phoneNumber, codeSent.phoneNumber)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.verificationId, codeSent.verificationId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.triggerResend, codeSent.triggerResend)) {
                    return false;
                }
                if (this.canResend != codeSent.canResend) {
                    return false;
                }
                return true;
            }

            @Override
            public String getPhoneNumber() {
                return this.phoneNumber;
            }

            public int hashCode() {
                // canResend contributes 1231 for true and 1237 for false, the values
                // Boolean.hashCode uses. The rest is SigningIn's formula multiplied by 31, so
                // flipping only the flag moves the hash by 6.
                return (this.canResend ? 1231 : 1237) + ((this.triggerResend.hashCode() + ComposerUtil.hashCombine(this.verificationId, this.phoneNumber.hashCode() * 31, 31)) * 31);
            }

            public String toString() {
                // The text starts with VerificationCodeSent rather than the class name, so logs
                // show that label for this state.
                StringBuilder sb = new StringBuilder("VerificationCodeSent(phoneNumber=");
                sb.append(this.phoneNumber);
                sb.append(", verificationId=");
                sb.append(this.verificationId);
                sb.append(", triggerResend=");
                sb.append(this.triggerResend);
                sb.append(", canResend=");
                return StringBuilderHelper.finish(sb, this.canResend, ")");
            }

            public CodeSent(String phoneNumber, String verificationId, ResultSupplier<Unit> triggerResend, boolean canResend) {
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                Intrinsics.checkNotNullParameter(verificationId, "verificationId");
                Intrinsics.checkNotNullParameter(triggerResend, "triggerResend");
                this.phoneNumber = phoneNumber;
                this.verificationId = verificationId;
                this.triggerResend = triggerResend;
                this.canResend = canResend;
            }
        }
    }

    /**
     * Holds one timeout in a static field that is filled once, when the class is initialized.
     */
    public static final class AuthTimeouts {
        public static final AuthTimeouts INSTANCE = new AuthTimeouts();
        public static final long timeout;

        static {
            int durationInit = DurationCompanion.initMarker;
            // The value is built from the count 10 and DurationUnit.SECONDS. Being static final,
            // it stays fixed for the life of the class.
            timeout = DurationKt.l(10, DurationUnit.SECONDS);
        }
    }
}
