package app.core

/** What the phone sign-in screen is told while AuthService verifies a number. */
object PhoneSignInCallbacks {
    /** The SMS code was sent; the screen now asks for it. */
    fun interface CodeSentCallback {
        fun onCodeSent(verificationId: String)
    }

    /** The number was verified without the code being typed (instant or auto-retrieved). */
    fun interface AutoVerifyWait {
        fun onAutoVerified()
    }
}

/** The same callbacks as the phone-linking screen passes them. */
object PhoneVerificationCallbacks {
    fun interface CodeSentCallback : PhoneSignInCallbacks.CodeSentCallback

    fun interface AutoVerifyWait : PhoneSignInCallbacks.AutoVerifyWait
}
