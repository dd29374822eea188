// The call stack's names that the room's files (CallAction, RoomPresenter) use and no file holds. Only the shapes
// the room names; the call stack itself (PeerConnectionClient, the Janus bridge, WebRtcService) is the calls part's.
package app.core

/** A member's media stream; an audio stream whose volume can be set (CallAction.SetAudioVolume). */
interface MediaStream {
    interface AudioStream : MediaStream {
        interface Adjustable : AudioStream {
            /** The member whose microphone this is. */
            val userId: String
        }
    }
}
