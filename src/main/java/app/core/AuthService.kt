package app.core

import android.app.Activity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import dev.gitlive.firebase.auth.ActionCodeSettings
import dev.gitlive.firebase.auth.AuthCredential
import dev.gitlive.firebase.auth.FirebaseAuth
import dev.gitlive.firebase.auth.FirebaseUser
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The app's sign-in service over Firebase Auth (in this build the stand-in in stubs/firebase).
 * Each call gives a kotlin.Result; AuthManager maps failures to AuthError.
 */
class AuthService(
    private val repository: Repository,
    val auth: FirebaseAuth,
) : KoinComponent {
    /** The environment whose email-link URL sign-in links open (CoreModuleFactory hands in only the two above). */
    private val environment: EnvironmentConfig by inject()

    /** The id of the last phone verification whose code was sent, for linking with that code. */
    private var verificationId: String? = null

    private fun requireUser(): FirebaseUser = auth.currentUser ?: throw AuthError.Unsupported("Not signed in")

    /** Calls [onChange] with the user (null when signed out) on every auth state change. */
    suspend fun onAuthStateChanged(onChange: (FirebaseUser?) -> Unit) {
        auth.authStateChanged.collect { onChange(it) }
    }

    /** False while a signed-in user's ID token is being fetched, true once the token state is known. */
    fun watchIdTokenChanges(): Flow<Boolean> = auth.idTokenChanged.transform { user ->
        if (user != null) {
            emit(false)
            user.getIdToken(false)
        }
        emit(true)
    }

    fun isSignInWithEmailLink(link: String): Boolean = auth.isSignInWithEmailLink(link)

    suspend fun updatePassword(email: String, password: String): Result<Unit> = runCatching {
        val user = requireUser()
        check(user.email == null || user.email == email) { "Signed in as another email" }
        user.updatePassword(password)
    }

    /** Sends a sign-in link to [email]; the link opens the app at the environment's email-link URL. */
    suspend fun sendSignInLinkToEmail(email: String): Result<Unit> = runCatching {
        val url = environment.signInWithEmailLinkUrl
            ?: throw AuthError.Unsupported("${repository.buildType} app does not support Email Links in ${environment.displayName}")
        auth.sendSignInLinkToEmail(email, ActionCodeSettings(url = url, canHandleCodeInApp = true))
    }

    suspend fun updateEmail(email: String): Result<Unit> = runCatching { requireUser().updateEmail(email) }

    suspend fun sendPasswordResetEmail(email: String): Result<Unit> = runCatching { auth.sendPasswordResetEmail(email) }

    suspend fun fetchSignInMethods(email: String): Result<List<String>> = runCatching { auth.fetchSignInMethodsForEmail(email) }

    suspend fun setDisplayName(name: String): Result<Unit> = runCatching { requireUser().updateProfile(displayName = name) }

    /**
     * Sends an SMS code to [phone]. [onCodeSent] gets the verification id; when the number is
     * verified at once, the user is signed in with it and [onAutoVerify] is told.
     */
    suspend fun verifyPhoneNumber(
        phone: String,
        activity: Activity,
        timeout: Int,
        onCodeSent: PhoneSignInCallbacks.CodeSentCallback,
        onAutoVerify: PhoneSignInCallbacks.AutoVerifyWait,
    ): Result<Unit> = runCatching {
        val credential = suspendCancellableCoroutine<PhoneAuthCredential?> { cont ->
            PhoneAuthProvider.getInstance(auth.android).verifyPhoneNumber(
                phone, timeout.toLong(), TimeUnit.SECONDS, activity,
                object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                        if (cont.isActive) cont.resume(credential)
                    }

                    override fun onVerificationFailed(exception: FirebaseException) {
                        if (cont.isActive) cont.resumeWithException(exception)
                    }

                    override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                        this@AuthService.verificationId = verificationId
                        onCodeSent.onCodeSent(verificationId)
                        if (cont.isActive) cont.resume(null)
                    }
                },
                null,
            )
        }
        if (credential != null) {
            auth.signInWithCredential(AuthCredential(credential))
            onAutoVerify.onAutoVerified()
        }
    }

    /** A credential the phone verification ended with (verifyPhoneNumber), for [link] or a sign-in ([exchange]). */
    class CredentialHolder(val credential: AuthCredential) {
        companion object {
            /** Signs in with [holder]'s credential. */
            suspend fun exchange(authService: AuthService, holder: CredentialHolder): Result<FirebaseUser?> =
                runCatching { authService.auth.signInWithCredential(holder.credential).user }
        }
    }

    /**
     * Sends an SMS code to [phoneNumber]; [onCodeSent] gets the verification id and a resend, and once the auto-retrieval
     * times out ([timeoutSeconds]) the code is asked of [onVerificationCompleted]. Ends with the credential of that code,
     * or at once with the number verified.
     */
    suspend fun verifyPhoneNumber(
        phoneNumber: String,
        activity: Activity?,
        timeoutSeconds: Int,
        onCodeSent: (String, () -> Unit) -> Unit,
        onVerificationCompleted: suspend () -> String,
    ): Result<CredentialHolder> = runCatching {
        // The first commit's verification (PhoneVerifyCoroutine): the code is asked for once auto-retrieval times out.
        val options = PhoneAuthOptions(activity, timeoutSeconds.toLong(), TimeUnit.SECONDS, onCodeSent, onVerificationCompleted)
        val result = PhoneVerifyCoroutine(app.core.PhoneAuthProvider(PhoneAuthProvider.getInstance(auth.android)), phoneNumber, options)
        CredentialHolder(AuthCredential(result.credential))
    }

    /** Links [credential] to the signed-in user. */
    suspend fun link(credential: CredentialHolder): Result<FirebaseUser> = runCatching {
        requireUser().linkWithCredential(credential.credential).user ?: requireUser()
    }

    /** Links the phone number whose code was sent last, with that [verificationCode]. */
    suspend fun linkWithPhone(phoneNumber: String, verificationCode: String): Result<Unit> = runCatching {
        val id = verificationId ?: throw AuthError.Unsupported("No code was sent to $phoneNumber")
        requireUser().linkWithCredential(AuthCredential(PhoneAuthProvider.getCredential(id, verificationCode)))
    }

    suspend fun unlinkPhone(): Result<FirebaseUser> = runCatching {
        requireUser().unlink(PhoneAuthProvider.PROVIDER_ID) ?: requireUser()
    }

    suspend fun linkWithEmail(email: String, password: String): Result<Unit> = runCatching {
        requireUser().linkWithCredential(AuthCredential(com.google.firebase.auth.EmailAuthProvider.getCredential(email, password)))
    }

    suspend fun createUser(email: String, password: String, name: String): Result<Unit> = runCatching {
        val user = auth.createUserWithEmailAndPassword(email, password).user ?: throw AuthError.Unsupported("No user created")
        user.updateProfile(displayName = name)
    }
}
