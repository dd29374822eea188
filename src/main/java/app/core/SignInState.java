/*
 * Holds an immutable snapshot of a sign-in form: the three text fields, the sign-in methods found
 * for the email, an error, a busy flag and the send callback. Eight lazily computed flags derive
 * what the user may do next from that snapshot and read each other through getValue. signInMethods
 * acts as the phase switch. When it is null, only fetching methods is possible. When it holds
 * methods, only password sign-in is possible. When it is empty, an account is created in two
 * steps: first the display name is accepted, then the password sign-up.
 */
package app.core;

import android.util.Patterns;

import java.util.Set;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Lazy;
import kotlinx.collections.immutable.ImmutableSet;

public final class SignInState implements SearchState {
    public final String environmentName;
    public final TextFieldValue email;
    public final TextFieldValue password;
    public final TextFieldValue displayName;
    public final boolean isDisplayNameAccepted;
    public final ImmutableSet<SignInMethod> signInMethods;
    public final SignInError error;
    public final boolean inProgress;
    /**
     * send is part of equals and hashCode, so two states with identical form values but different
     * callbacks compare unequal.
     */
    public final kotlin.jvm.functions.Function1<AuthAction, kotlin.Unit> send;
    /**
     * Each delegate is assigned in the constructor and reads the others only through getValue, yet
     * some read delegates that are assigned after them (isSendEnabled reads
     * canFetchSignInMethods). So no flag may be evaluated before the constructor has finished.
     */
    public final Lazy canFetchSignInMethods$delegate;
    public final Lazy isDisplayNameValid$delegate;
    public final Lazy isEmailValid$delegate;
    public final Lazy isNewAccountCreatable$delegate;
    public final Lazy isPasswordSignInEnabled$delegate;
    public final Lazy isPasswordSignUpEnabled$delegate;
    public final Lazy isPasswordValid$delegate;
    public final Lazy isSendEnabled$delegate;

    public SignInState(String environmentName, TextFieldValue email, TextFieldValue password, TextFieldValue displayName, boolean isDisplayNameAccepted, ImmutableSet<? extends SignInMethod> signInMethods, SignInError error, boolean inProgress, kotlin.jvm.functions.Function1<? super AuthAction, kotlin.Unit> send) {
        qi6.d(email, "email");
        qi6.d(password, "password");
        qi6.d(displayName, "displayName");
        qi6.d(send, "send");
        this.environmentName = environmentName;
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        this.isDisplayNameAccepted = isDisplayNameAccepted;
        this.signInMethods = (ImmutableSet<SignInMethod>) signInMethods;
        this.error = error;
        this.inProgress = inProgress;
        this.send = (kotlin.jvm.functions.Function1<AuthAction, kotlin.Unit>) send;
        final class SendEnabled extends LambdaBase implements h45 {
            public SendEnabled() {
                super(0);
            }

            @Override
            public final Object d() {
                SignInState state = SignInState.this;
                // Always false while a request is in progress; otherwise true if any of the four
                // action flags holds. For example, with signInMethods null, a valid email and
                // inProgress false, canFetchSignInMethods makes this true.
                return !state.inProgress && ((Boolean) state.canFetchSignInMethods$delegate.getValue()
                        || (Boolean) state.isPasswordSignInEnabled$delegate.getValue()
                        || (Boolean) state.isNewAccountCreatable$delegate.getValue()
                        || (Boolean) state.isPasswordSignUpEnabled$delegate.getValue());
            }
        }
        this.isSendEnabled$delegate = LazyFactory.lazy(new SendEnabled());
        final class CanFetchSignInMethods extends LambdaBase implements h45 {
            public CanFetchSignInMethods() {
                super(0);
            }

            @Override
            public final Object d() {
                SignInState state = SignInState.this;
                // A null set means the methods for this email are not known yet, so fetching is
                // offered only then, and only once the email matches the pattern.
                return state.signInMethods == null && (Boolean) state.isEmailValid$delegate.getValue();
            }
        }
        this.canFetchSignInMethods$delegate = LazyFactory.lazy(new CanFetchSignInMethods());
        final class PasswordSignInEnabled extends LambdaBase implements h45 {
            public PasswordSignInEnabled() {
                super(0);
            }

            @Override
            public final Object d() {
                SignInState state = SignInState.this;
                Set methods = state.signInMethods;
                boolean enabled;
                // Requires a known set that contains EMAIL_PASSWORD and a valid password, which
                // for such a set means any non-empty text; a null set yields false.
                if (methods != null) {
                    boolean contains = methods.contains(SignInMethod.EMAIL_PASSWORD);
                    enabled = true;
                    if (!contains || !(Boolean) state.isPasswordValid$delegate.getValue()) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                return enabled;
            }
        }
        this.isPasswordSignInEnabled$delegate = LazyFactory.lazy(new PasswordSignInEnabled());
        final class NewAccountCreatable extends LambdaBase implements h45 {
            public NewAccountCreatable() {
                super(0);
            }

            @Override
            public final Object d() {
                SignInState state = SignInState.this;
                Set methods = state.signInMethods;
                boolean creatable;
                if (methods != null) {
                    boolean empty = methods.isEmpty();
                    creatable = true;
                    // An empty set marks an email with no account. Creation is offered only while
                    // the display name has not been accepted yet and is longer than two
                    // characters; once it is accepted, this flag turns false and
                    // PasswordSignUpEnabled can take over.
                    if (!empty || !(Boolean) state.isDisplayNameValid$delegate.getValue() || state.isDisplayNameAccepted) {
                        creatable = false;
                    }
                } else {
                    creatable = false;
                }
                return creatable;
            }
        }
        this.isNewAccountCreatable$delegate = LazyFactory.lazy(new NewAccountCreatable());
        final class PasswordSignUpEnabled extends LambdaBase implements h45 {
            public PasswordSignUpEnabled() {
                super(0);
            }

            @Override
            public final Object d() {
                SignInState state = SignInState.this;
                Set methods = state.signInMethods;
                boolean enabled;
                if (methods != null) {
                    boolean empty = methods.isEmpty();
                    enabled = true;
                    // Only after the display name is accepted. Because the set is empty, it lacks
                    // EMAIL_PASSWORD, so the password must have at least 6 characters: "abcdef"
                    // enables sign-up, "abcde" does not.
                    if (!empty || !(Boolean) state.isDisplayNameValid$delegate.getValue() || !state.isDisplayNameAccepted
                            || !(Boolean) state.isPasswordValid$delegate.getValue()) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                return enabled;
            }
        }
        this.isPasswordSignUpEnabled$delegate = LazyFactory.lazy(new PasswordSignUpEnabled());
        final class EmailValid extends LambdaBase implements h45 {
            public EmailValid() {
                super(0);
            }

            @Override
            public final Object d() {
                // Matches the whole email text against Android's EMAIL_ADDRESS pattern, so leading
                // or trailing spaces make the email invalid.
                return Patterns.EMAIL_ADDRESS.matcher(SignInState.this.email.getText()).matches();
            }
        }
        this.isEmailValid$delegate = LazyFactory.lazy(new EmailValid());
        final class PasswordValid extends LambdaBase implements h45 {
            public PasswordValid() {
                super(0);
            }

            @Override
            public final Object d() {
                SignInState state = SignInState.this;
                Set methods = state.signInMethods;
                // With methods {EMAIL_PASSWORD}, "abc" (length 3) is valid. With a null set, or
                // one without that method, "abc" fails and "abcdef" (length 6) passes.
                TextFieldValue value = state.password;
                // Any non-empty password when email/password sign-in exists, else at least 6 characters
                return methods != null && methods.contains(SignInMethod.EMAIL_PASSWORD) ? value.getText().length() > 0 : value.getText().length() >= 6;
            }
        }
        this.isPasswordValid$delegate = LazyFactory.lazy(new PasswordValid());
        final class DisplayNameValid extends LambdaBase implements h45 {
            public DisplayNameValid() {
                super(0);
            }

            @Override
            public final Object d() {
                // Length must exceed 2: "Al" fails, "Ann" passes.
                return SignInState.this.displayName.getText().length() > 2;
            }
        }
        this.isDisplayNameValid$delegate = LazyFactory.lazy(new DisplayNameValid());
    }

    static {
        new SignInState(null, TextFieldValues.create(null, 0L, 7), TextFieldValues.create(null, 0L, 7), TextFieldValues.create(null, 0L, 7), false, null, null, false, NoOpSendHandler.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the nine constructor inputs; the lazy flags are left out because they are
        // derived from those inputs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInState)) {
            return false;
        }
        SignInState other = (SignInState) obj;
        if (!qi6.a(this.environmentName, other.environmentName)) {
            return false;
        }
        if (!qi6.a(this.email, other.email)) {
            return false;
        }
        if (!qi6.a(this.password, other.password)) {
            return false;
        }
        if (!qi6.a(this.displayName, other.displayName)) {
            return false;
        }
        if (this.isDisplayNameAccepted != other.isDisplayNameAccepted) {
            return false;
        }
        if (!qi6.a(this.signInMethods, other.signInMethods)) {
            return false;
        }
        if (!qi6.a(this.error, other.error)) {
            return false;
        }
        if (this.inProgress != other.inProgress) {
            return false;
        }
        if (!qi6.a(this.send, other.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String environmentName = this.environmentName;
        // Combines the fields in declaration order with the factor 31. Null environmentName,
        // signInMethods and error contribute 0, and booleans contribute 1231 for true and 1237 for
        // false, as Boolean.hashCode does.
        int hashCode = (environmentName != null ? environmentName.hashCode() : 0) * 31;
        int hashCode2 = (((hashCode + this.email.hashCode()) * 31) + this.password.hashCode()) * 31;
        int hashCode3 = (((hashCode2 + this.displayName.hashCode()) * 31) + (this.isDisplayNameAccepted ? 1231 : 1237)) * 31;
        ImmutableSet<SignInMethod> builderList = this.signInMethods;
        SignInError signInError = this.error;
        int hashCode4 = (((hashCode3 + (builderList != null ? builderList.hashCode() : 0)) * 31) + (signInError != null ? signInError.hashCode() : 0)) * 31;
        return this.send.hashCode() + ((hashCode4 + (this.inProgress ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "State(environmentName=" + this.environmentName + ", email=" + this.email + ", password=" + this.password + ", displayName=" + this.displayName + ", isDisplayNameAccepted=" + this.isDisplayNameAccepted + ", signInMethods=" + this.signInMethods + ", error=" + this.error + ", inProgress=" + this.inProgress + ", send=" + this.send + ")";
    }

    public interface SignInError {

        /**
         * The first three variants are stateless singletons: equals matches any instance of the
         * same class, and each returns a fixed hash, so copies compare equal to INSTANCE.
         */
        public static final class FailedToGetSignInMethods implements SignInError {
            public static final FailedToGetSignInMethods INSTANCE = new FailedToGetSignInMethods();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FailedToGetSignInMethods)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 2133896105;
            }

            @Override
            public final String toString() {
                return "FailedToGetSignInMethods";
            }
        }

        public static final class FailedToSignIn implements SignInError {
            public static final FailedToSignIn INSTANCE = new FailedToSignIn();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FailedToSignIn)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1961596847;
            }

            @Override
            public final String toString() {
                return "FailedToSignIn";
            }
        }

        public static final class FailedToSignUp implements SignInError {
            public static final FailedToSignUp INSTANCE = new FailedToSignUp();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FailedToSignUp)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1961596473;
            }

            @Override
            public final String toString() {
                return "FailedToSignUp";
            }
        }

        /**
         * Does not override equals or hashCode, so two wrappers of the same cause are distinct,
         * and states holding them compare unequal.
         */
        public static final class FailedWithException implements SignInError {
            public final AuthError cause;

            public FailedWithException(AuthError cause) {
                this.cause = cause;
            }
        }
    }
}
