package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import fm.here.android.R
import fm.here.ui.features.feedback.FeedbackAction
import fm.here.ui.features.feedback.FeedbackSheet
import fm.here.ui.features.feedback.SendFeedbackHandler
import fm.here.ui.features.feedback.SubmitFeedbackContinuation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import retrofit2.HttpException

// The feedback sheet's parts no file holds, written from FeedbackSheetHost and SubmitFeedbackContinuation.

/** A webhook message (the execute-webhook body). */
@Serializable
data class WebhookContent(val content: String)

/** A group's feedback (RoomFeedback's counterpart for a group). */
data class GroupFeedback(val body: String, val groupId: GroupId, val user: User, val helper: FeatureFlags)

/**
 * Sends feedback to the team's feedback webhook (EnvironmentConfig's discordApiUrl): one message naming the source,
 * the user and the build, then the text.
 */
class FeedbackClient(private val api: WebhookApi) {
    suspend fun sendGroupFeedback(feedback: GroupFeedback): Result<Unit> =
        send("group ${feedback.groupId.token}", feedback.body, feedback.user, feedback.helper)

    suspend fun sendRoomFeedback(feedback: RoomFeedback): Result<Unit> =
        send("room ${feedback.roomId}", feedback.feedbackMessage, feedback.user, feedback.buildConfig)

    private suspend fun send(source: String, message: String, user: User?, build: FeatureFlags): Result<Unit> = runCatching {
        val text = "Feedback on $source from ${user?.displayName ?: user?.email} (${user?.id}), build ${build.buildType}:\n$message"
        val response = api.executeWebhook(WEBHOOK_ID, WEBHOOK_TOKEN, WebhookContent(text))
        if (!response.isSuccessful) throw HttpException(response)
    }

    companion object {
        /** The feedback webhook of the environment's webhook API. */
        const val WEBHOOK_ID = "feedback"
        const val WEBHOOK_TOKEN = "app"
    }
}

/** The sheet's Send: sends the feedback (SubmitFeedbackContinuation) in the sheet's scope. */
class SendClickAction(
    private val scope: CoroutineScope,
    private val host: FeedbackSheetHost,
    private val sendingState: MutableState<Boolean>,
    private val sentState: MutableState<Boolean>,
) : (FeedbackAction) -> Unit {
    override fun invoke(action: FeedbackAction) {
        scope.launch { SubmitFeedbackContinuation(host, action, sendingState, sentState).invoke(this) }
    }
}

/** Once the feedback went through: thanks the user, hands the sheet's result (true) back and closes the sheet. */
class SendFeedbackEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val host: FeedbackSheetHost,
    private val sentState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!sentState.value) return
        (lifecycleOwner as? Context)?.let { Toast.makeText(it, R.string.feedback_thanks, Toast.LENGTH_SHORT).show() }
        ResultRegistry.shared.onResult(host.screen, true)
        host.navigator.pop()
    }
}

/** The feedback sheet: the text and Send (a blank text can't be sent). */
class FeedbackSheetUi : StateRenderer3<SendState> {
    @Composable
    override fun Content(state: SendState, modifier: Modifier) {
        val message = remember { mutableStateOf("") }
        Column(modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.feedback_title))
            OutlinedTextField(message.value, { message.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.feedback_hint)) })
            Button({ SendFeedbackHandler(state, message).invoke() }, enabled = !state.isSending && message.value.isNotBlank()) {
                Text(stringResource(R.string.feedback_send))
            }
        }
    }

    override fun render(uiState: SendState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
