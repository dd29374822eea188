package app.core

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.TextFieldValue

// The email sign-in form's field callbacks (EmailFormContent remembers one of each): typing sends the
// field's Set action, the keyboard's done key sends the request the send button would make.

class EmailChangedAction(private val send: (AuthAction) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = send(AuthAction.SetEmail(value))
}

class NameChangedAction(private val send: (AuthAction) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = send(AuthAction.SetDisplayName(value))
}

class PasswordChangedAction(private val send: (AuthAction) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = send(AuthAction.SetPassword(value))
}

class SignInPasswordChangedAction(private val send: (AuthAction) -> Unit) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) = send(AuthAction.SetPassword(value))
}

class EmailDoneAction(private val state: SignInState, private val send: (AuthAction) -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        state.sendAction()?.let(send)
    }
}

class NameDoneAction(private val state: SignInState, private val send: (AuthAction) -> Unit) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        state.sendAction()?.let(send)
    }
}

class PasswordDoneAction(private val state: SignInState, private val send: (AuthAction) -> Unit) : () -> Unit {
    override fun invoke() {
        state.sendAction()?.let(send)
    }
}

class SignInPasswordDoneAction(private val state: SignInState, private val send: (AuthAction) -> Unit) : () -> Unit {
    override fun invoke() {
        state.sendAction()?.let(send)
    }
}

/** An account that signs in elsewhere (another provider, or its inbox) gets a sign-in link by email. */
class ExternalSignInAction(private val send: (AuthAction) -> Unit) : () -> Unit {
    override fun invoke() = send(AuthAction.SendSignInLink.INSTANCE)
}
