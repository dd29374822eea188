/*
 * Signs a user up with email, password and name through authManager.authService.signUp, which
 * yields a Result. On success it publishes the user to userState, logs the sign-up and builds a
 * success Outcome. On failure it builds a failed Outcome, logging and mapping errors that are not
 * AuthError. Either Outcome is returned inside an OutcomeHolder.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class SignUpCoroutine(
    @JvmField val authManager: AuthManager,
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val name: String,
    completion: Continuation<in SignUpCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SignUpCoroutine(
            authManager,
            email,
            password,
            name,
            completion as Continuation<in SignUpCoroutine>
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SignUpCoroutine).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val manager = authManager
        val value: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val service = manager.authService
                label = 1
                value = service.signUp(email, password, name, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                // On resume the Result arrives boxed and is unwrapped here, so both branches leave
                // value in the same raw form.
                value = (result as Result).value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // exceptionOrNull gives the failure's Throwable, or null when value holds a successful
        // AuthUser.
        val failure = Result.exceptionOrNull(value)
        val outcome: Outcome
        if (failure == null) {
            // throwOnFailure cannot throw here, because failure was null.
            ResultKt.throwOnFailure(value)
            val user = value as AuthUser
            manager.userState.setValue(UserStates.of(user))
            AuthManager.Companion.getLogger().info("Signed up with email/password.")
            val unit = Unit.INSTANCE
            outcome = Outcomes.success(unit, "result", unit, null)
        } else {
            var error: Any = failure
            // Errors that are not auth errors yet are logged and mapped to one.
            if (failure !is AuthError) {
                AuthManager.Companion.getLogger().error(
                    Strings.concat("Failed to sign up with email/password: ", failure.message)
                )
                error = ErrorMapper.mapError(failure)
            }
            // An AuthError is passed through unchanged; any other error has already been replaced
            // by the mapped one.
            outcome = Outcome(null, error)
        }
        // Sign-up failures are returned inside the holder rather than thrown. Only a failed resume
        // in branch 1 or an unknown label throws.
        return OutcomeHolder(outcome)
    }
}
