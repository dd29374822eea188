/*
 * Either tears down the local screenshare or asks for one to start, depending on the flag it was
 * built with. Stopping clears the analytics flag, stops the timer, marks the share inactive and
 * notifies its listener. It then disables both screenshare tracks and unpublishes from the
 * request's publish room. Starting only sends a Screenshare.Start command for roomId.
 */
package app.core

class PresentStopScreenshare(
	private val stopScreenshare: Boolean,
	private val presenter: RoomWebRtcPresenter,
	private val screenshareRequest: ScreenShareBoardItem,
	private val roomId: String
) {
	suspend operator fun invoke() {
		if (stopScreenshare) {
			val callSession = presenter.callSession
			val tracking = callSession.tracking
			val analytics = tracking.analytics
			analytics.isScreensharing = false
			// Report the finished screenshare once and reset its start marker
			if (analytics.screenshareStartedAt != 0L) {
				analytics.track(AnalyticsEvent.ScreenshareStopped(analytics.sessionId, analytics.screenshareStartedAt))
				analytics.screenshareStartedAt = 0L
			}
			tracking.screenshareTimer.stop()
			val screenshareState = callSession.screenshareState
			screenshareState.isActive = false
			screenshareState.listener?.onChanged(false, screenshareState.streamId, screenshareState.trackId)
			val mediaTracks = callSession.mediaTracks
			mediaTracks.setEnabled(TrackType.SCREENSHARE, false)
			mediaTracks.setEnabled(TrackType.SCREENSHARE_AUDIO, false)
			presenter.webRtcManager.unpublishScreenShare(presenter.localUser.id, screenshareRequest.publishToRoomId)
		} else {
			val callSession = presenter.callSession
			val command = CallActions.toCommand(CallAction.Screenshare.Start(roomId))
			callSession.commands.send(command)
		}
	}
}
