/*
 * Tracks the signed-in user and runs account operations through authService, turning each raw
 * outcome into a Result or Boolean. userState starts from the current user and is then kept
 * current by the listener registered in init. user and signedIn are both derived from userState.
 * Most operations switch to the manager's scope context, log a failure with its raw message, and
 * then map the error with toAuthError.
 */
package app.core

import android.app.Activity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ##Summary
 *
 * Manages the authentication state and sign-in operations.
 */
public class AuthManager(
    val authService: AuthService,
    private val store: StoredPreferences,
    val tokenStore: TokenStore,
    private val scope: CoroutineScope,
    private val analytics: Analytics,
    immediateDispatcher: CoroutineDispatcher
) {
    /**
     * Null when nobody is signed in at construction. Otherwise the current user is converted with
     * ProviderType.UNKNOWN, because no sign-in provider is known at this point.
     */
    internal val userState = MutableStateFlow(
        authService.auth.currentUser?.toUserInfo(ProviderType.UNKNOWN)?.toUserState()
    )

    /**
     * The state of current user.
     */
    public val user = mapState({ it?.toState() }, userState)

    /**
     * Set by the token watcher in init as the negation of each emitted value, so an emission of
     * false makes it true.
     */
    public val isLoading = MutableStateFlow(false)

    /** Whether a user is signed in (ShareActivity). */
    public val signedIn = SignedInState(mapState({ it != null }, userState))

    init {
        logger
            .info(if (authService.auth.currentUser != null) "Is signed in." else "Is signed out.")

        // Registered with the injected immediateDispatcher rather than the scope's own. Each
        // callback replaces userState, and a null user clears it, which also turns signedIn false.
        scope.launch(context = immediateDispatcher) {
            authService.onAuthStateChanged {
                val userInfo = it?.convert()
                userState.value = userInfo?.toUserState()
            }
        }

        scope.launch {
            // Each emission overwrites isLoading. No other code in this class writes it.
            authService.watchIdTokenChanges().collect {
                isLoading.value = !it
            }
        }
    }

    public suspend fun changePassword(
        email: String,
        password: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        // onFailure runs before mapError, so the log shows the underlying error's message and not
        // the converted AuthError.
        authService.updatePassword(email, password).onFailure {
            logger.error("Failed to changePassword: ${it.message}")
        }.mapError { it.toAuthError()}
    }

    public suspend fun sendVerificationEmail(
        email: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        authService.sendSignInLinkToEmail(email = email).onFailure {
            logger.error("Failed to sendVerificationEmail: ${it.message}")
        }.mapError { it.toAuthError() }
    }

    public suspend fun updateEmail(
        email: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        authService.updateEmail(email = email).onFailure {
            logger.error("Failed to updateEmail: ${it.message}")
        }.mapError { it.toAuthError() }
    }

    public suspend fun sendPasswordResetEmail(
        email: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        authService.sendPasswordResetEmail(email = email).onFailure {
            logger.error("Failed to sendPasswordResetEmail: ${it.message}")
        }.mapError { it.toAuthError() }
    }

    /**
     * Fetches the sign-in methods for the given email.
     *
     * @param email The user's email address.
     * @return Set of [SignInMethod] used for the given email.
     */
    public suspend fun getSignInMethods(
        email: String
    ): kotlin.Result<Set<SignInMethod>> = withContext(scope.coroutineContext) {
        // Unlike the other operations, failures here keep their original exception with no
        // toAuthError. toSet collapses duplicates, so two raw methods that convert to the same
        // SignInMethod give a one-element set.
        authService.fetchSignInMethods(email = email).onFailure {
            logger.error("Failed to getSignInMethods: ${it.message}")
        }.map { signInMethods ->
            signInMethods.map { it.toSignInMethod() }.toSet()
        }
    }

    /**
     * ##Summary
     *
     * Sets the user's display name.
     *
     * @param name The new display name.
     * @return Whether the operation succeeded.
     */
    public suspend fun setDisplayName(name: String): Boolean {
        // The error is reduced to a log line, and callers only get the success flag.
        val result = withContext(scope.coroutineContext) { authService.setDisplayName(name) }
        if (result.isFailure) {
            logger.error("Failed to setDisplayName: ${result.exceptionOrNull()?.message}")
        }
        return result.isSuccess
    }

    public suspend fun signInWithGoogle(
        phone: String,
        activity: Activity,
        timeout: Int,
        onCodeSent: PhoneSignInCallbacks.CodeSentCallback,
        onAutoVerify: PhoneSignInCallbacks.AutoVerifyWait
    ): Result<Unit> = withContext(scope.coroutineContext) {
        // Starts phone-number verification with the given timeout. Progress is reported through
        // onCodeSent and onAutoVerify, while the returned Result covers only this call.
        authService.verifyPhoneNumber(phone, activity, timeout, onCodeSent, onAutoVerify)
            .onFailure {
                logger.error("Failed to signInWithGoogle: ${it.message}")
            }.mapError { it.toAuthError() }
    }

    public suspend fun signInWithFacebook(
        phone: String,
        activity: Activity,
        timeout: Int,
        onCodeSent: PhoneVerificationCallbacks.CodeSentCallback,
        onAutoVerify: PhoneVerificationCallbacks.AutoVerifyWait
    ): Result<Unit> = withContext(scope.coroutineContext) {
        // Same verification call as the method above, but it takes the PhoneVerificationCallbacks
        // types.
        authService.verifyPhoneNumber(phone, activity, timeout, onCodeSent, onAutoVerify)
            .onFailure {
                logger.error("Failed to signInWithFacebook: ${it.message}")
            }.mapError { it.toAuthError() }
    }

    public suspend fun linkPhone(
        phoneNumber: String,
        verificationCode: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        authService.linkWithPhone(
            phoneNumber,
            verificationCode
        ).onFailure {
            logger.error("Failed to linkPhone: ${it.message}")
        }.mapError { it.toAuthError() }
    }

    /**
     * ##Summary
     *
     * Unlinks the phone from the current user.
     *
     * @return result Result of the operation.
     */
    public suspend fun unlinkPhone(): Result<Unit> {
        // Runs in the caller's coroutine context, without withContext. It is also the only
        // operation in this class that writes userState directly.
        val result = authService.unlinkPhone()
        return when (val error = result.exceptionOrNull()) {
            null -> {
                // Reached only when exceptionOrNull is null, so the returned user replaces
                // userState straight away.
                userState.value = result.getOrThrow().toUserState()
                logger.info("Unlinked phone.")
                Result.success(Unit)
            }
            else -> Result.failure(
                if (error is AuthError) {
                    // An existing AuthError is passed through without logging. Only other errors
                    // are logged and converted.
                    error
                } else {
                    logger.error("Failed to unlinkPhone: ${error.message}")
                    error.toAuthError()
                }
            )
        }
    }

    public suspend fun linkEmail(
        email: String,
        password: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        authService.linkWithEmail(
            email = email,
            password = password
        ).onFailure {
            logger.error("Failed to linkEmail: ${it.message}")
        }.mapError { it.toAuthError() }
    }

    public suspend fun registerWithEmail(
        email: String,
        password: String,
        name: String
    ): Result<Unit> = withContext(scope.coroutineContext) {
        authService.createUser(
            email = email,
            password = password,
            name = name
        ).onFailure {
            logger.error("Failed to registerWithEmail: ${it.message}")
        }.mapError { it.toAuthError() }
    }

    public companion object {
        /** Timber with the tag AuthManager, for callers outside (DeeplinkManager). */
        val log: timber.log.Timber.Tree get() = timber.log.Timber.tag("AuthManager")

        /**
         * Fetches Logger.instance and sets its tag on every read. Each use of logger therefore
         * re-applies the "AuthManager" tag before logging.
         */
        val logger: Logger
            get() = Logger.instance.also {
                it.tag = "AuthManager"
            }

        /** The same logger, as the phone-linking step calls it. */
        fun logger(): Logger = logger
    }
}
