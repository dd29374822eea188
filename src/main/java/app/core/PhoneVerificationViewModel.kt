package app.core

/**
 * What the phone screens show: the number, the typed code, the step of the verification, whether
 * the last code was refused, and where their actions go. [isAddingPhone] tells adding a number to
 * the account from signing in with it.
 */
class PhoneVerificationViewModel(
    val isAddingPhone: Boolean,
    val phoneNumber: String,
    val code: String,
    val step: PhoneAuthState,
    val verificationFailed: Boolean,
    val eventSink: (PhoneAuthAction) -> Unit,
) : SearchState

/** The phone screens' back action (their title). */
class ViewModelAction(private val viewModel: PhoneVerificationViewModel) : ResultSupplier<Unit> {
    override fun compute() = viewModel.eventSink(PhoneAuthAction.GoBack.INSTANCE)
}
