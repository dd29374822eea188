package app.core

/**
 * Async task: sends the media player's origin and size to the repository and, when that
 * succeeds, reports the room state for the media player.
 */
class RoomPresenterMediaJob(
  val presenter: RoomPresenter,
  val state: CanvasAction,
  val positionSource: StateHolder<Int>,
  val trackState: StateHolder<RoomInfo>,
  val dialogState: StateHolder<BuilderList<DialogEntry>>,
  val playbackState: StateHolder<ImmutableMap<ElementKey, ConnectionState>>,
) {
  suspend fun run() {
    // This cast throws for any other CanvasAction, so only AddMediaPlayer may be passed.
    val mediaState = state as CanvasAction.AddMediaPlayer
    val seconds =
      presenter.repository.updateBounds(
        mediaState.origin,
        mediaState.size,
        RoomPresenter.unwrapInt(positionSource),
        presenter.settings.roomId,
      )
    // A null first value means the bounds update failed, and then no room state is reported.
    if (seconds.first != null) {
      RoomPresenter.reportRoomState(
        presenter.viewModel,
        presenter,
        trackState,
        dialogState,
        playbackState,
        Analytics.Source.MediaPlayer,
      )
    }
  }
}
