package app.core

import android.app.Activity
import androidx.compose.ui.semantics.Role
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred

/** The phone verification's provider as PhoneVerifyCoroutine takes it: Firebase's PhoneAuthProvider ([auth]). */
class PhoneAuthProvider(val auth: com.google.firebase.auth.PhoneAuthProvider)

/**
 * How PhoneVerifyCoroutine verifies a number: the [activity] and the auto-retrieval [timeout] given to Firebase,
 * [onCodeSent] (the verification id and a resend), and [awaitSmsCode], asked once the auto-retrieval timed out.
 */
class PhoneAuthOptions(
    val activity: Activity?,
    val timeout: Long,
    val timeUnit: TimeUnit,
    val onCodeSent: (String, () -> Unit) -> Unit,
    val awaitSmsCode: suspend () -> String,
)

/** The credential a phone verification ended with. */
open class CredentialResult(val credential: com.google.firebase.auth.PhoneAuthCredential)

/** The same, made from the typed SMS code. */
class PhoneCredentialResult(credential: com.google.firebase.auth.PhoneAuthCredential) : CredentialResult(credential)

/** An account step's outcome as the sign-in names it (a value or an error); `val (value, error) = outcome`. */
typealias AuthOutcome<T> = Outcome<T>

fun <T> AuthOutcome(pair: Pair<T?, AuthError?>): Outcome<T> = Outcome(OutcomeState(pair.first, pair.second))

operator fun <T> Outcome<T>.component1(): T? = second

operator fun <T> Outcome<T>.component2(): AuthError? = error

/** A failure as the app's AuthError. */
object AuthErrorMapper {
    fun mapError(throwable: Throwable): AuthError = throwable.toAuthError()
}

/** The code step (AddPhoneSubmitJob's name for it). */
typealias CodeSent = PhoneAuthState.PhoneStep.CodeSent

/** The code step again, as AddPhoneSubmitJob names it: [code] is the verification's, [verificationFailed] the 4th flag. */
fun CodeSent(phoneNumber: String, code: String, triggerResend: () -> Unit, verificationFailed: Boolean) =
    PhoneAuthState.PhoneStep.CodeSent(phoneNumber, code, triggerResend as? ResultSupplier<Unit> ?: ResultSupplier { triggerResend() }, verificationFailed)

/** The verification being signed in with (AddPhoneSubmitJob's name for it). */
val PhoneAuthState.PhoneStep.SigningIn.code: String get() = verificationId

/** A phone sign-in waiting for its SMS code: the typed [code] goes in, the sign-in's [outcome] comes out. */
class SignInPrompt {
    val code = CompletableDeferred<String>()
    val outcome = CompletableDeferred<Outcome<Unit>>()
}

/** The resend link's click: a new code for the step's number. */
class ResendCodeCallback(private val state: PhoneAuthState) : () -> Unit {
    override fun invoke() {
        (state as? PhoneAuthState.PhoneStep.CodeSent)?.triggerResend?.invoke()
    }
}

object Roles {
    /** Role.Button boxed, as the decompiled clickables pass it. */
    @JvmField val button: Any = Role.Button
}
