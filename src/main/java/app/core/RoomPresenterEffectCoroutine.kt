package app.core

/**
 * Sends [data] through the presenter's moderation, then reports it to the view as a
 * received data message.
 */
internal suspend fun RoomPresenter.applySettingsChange(
    data: RoomDataEvent,
    updateView: androidx.compose.runtime.MutableState<(CanvasAction) -> Unit>
) = with(moderation) {
    // The view is only notified after send returns; if it throws, no action is sent.
    send(data)
    val settingChange = CanvasAction.DataMessageReceived(RoomDataMessage(this@applySettingsChange.userId, data))
    RoomPresenter.sendEvent(updateView as androidx.compose.runtime.MutableState<Any?>, settingChange)
}
