package app.core

/** What a step ends with: its value, or the error it failed with. */
class OutcomeState<T>(val value: T?, val error: AuthError?)

/** An account step's outcome (AuthManager.verifyPhoneNumber): [second] is the value, null when the step failed. */
class Outcome<T>(val state: OutcomeState<T>) {
  val second: T? get() = state.value
  val error: AuthError? get() = state.error
}
