/*
 * Runs as a suspend function of a CoroutineScope. It sets isSubmitting, looks up the current user,
 * and builds a GroupFeedback or RoomFeedback from the trimmed message and the sheet's Source. It
 * sends that through sheetHost and writes the outcome into successState. Both state holders belong
 * to the caller, which reads them for progress and result.
 */
package fm.here.ui.features.feedback

import androidx.compose.runtime.MutableState as MutableValue
import app.core.FeedbackSheetHost
import app.core.GroupFeedback
import app.core.RoomFeedback
import app.core.UserFlowSupplier
import kotlinx.coroutines.CoroutineScope

// Sends the typed feedback for the sheet's source and publishes whether it went through.
class SubmitFeedbackContinuation(
    private val stateHolder: FeedbackSheetHost,
    private val action: FeedbackAction,
    private val isSubmitting: MutableValue<Boolean>,
    private val successState: MutableValue<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the user lookup so the caller shows progress for the whole send.
        isSubmitting.value = true
        val user = UserFlowSupplier.currentUser(stateHolder.authManager)
        // If there is no current user, nothing is sent and successState keeps its previous value.
        // Only isSubmitting is reset.
        if (user != null) {
            val source = stateHolder.screen.source
            val helper = stateHolder.featureFlags
            val host = stateHolder.sheetHost

            when (source) {
                is FeedbackSheet.Source.GroupSource -> {
                    val feedback = GroupFeedback(
                        body = (action as FeedbackAction.SendFeedbackClick).message.trim(),
                        groupId = source.groupId,
                        user = user,
                        helper = helper
                    )
                    val result = host.sendGroupFeedback(feedback)
                    // Only a failed Result counts as failure; any success value is treated as
                    // sent.
                    if (result.isFailure) {
                        successState.value = false
                    } else {
                        successState.value = true
                    }
                }
                is FeedbackSheet.Source.RoomSource -> {
                    val feedback = RoomFeedback(
                        (action as FeedbackAction.SendFeedbackClick).message.trim(),
                        source.roomId.token,
                        user,
                        helper
                    )
                    val result = host.sendRoomFeedback(feedback)
                    if (result.isFailure) {
                        successState.value = false
                    } else {
                        successState.value = true
                    }
                }
            }
        }
        isSubmitting.value = false
    }
}
