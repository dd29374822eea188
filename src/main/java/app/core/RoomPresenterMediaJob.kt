package app.core

/**
 * Async task: creates the media player at its origin and size through the repository and, when that
 * succeeds, reports the room state for the media player.
 */
class RoomPresenterMediaJob(
  val presenter: RoomPresenter,
  val state: CanvasAction,
  val positionSource: androidx.compose.runtime.State<Int>,
  val trackState: androidx.compose.runtime.State<RoomInfo?>,
  val dialogState: androidx.compose.runtime.State<*>,
  val playbackState: androidx.compose.runtime.State<*>,
  @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
    // This cast throws for any other CanvasAction, so only AddMediaPlayer may be passed.
    val mediaState = state as CanvasAction.AddMediaPlayer
    val created =
      CreateMediaPlayerContinuation(
        presenter.repository,
        presenter.roomScreen.roomId.token,
        mediaState.origin,
        mediaState.size,
        RoomPresenter.intValue(positionSource),
      )()
    // A failed create reports no room state.
    if (created.error == null) {
      RoomPresenter.reportRoomState(
        presenter.viewModel,
        presenter,
        trackState,
        dialogState,
        playbackState,
        Analytics.MessageKind.MediaPlayer,
      )
    }
  }
}
