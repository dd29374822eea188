package app.core

import org.webrtc.CapturerObserver
import org.webrtc.VideoFrame

/**
 * The camera's observer in front of the video source's (CallMediaSession.frameObserver): frames go through the frame
 * processor when one is set (the background removal), else straight on.
 */
class FrameSinkCapturerObserver(private val observer: CapturerObserver) : CapturerObserver {
    private var processor: VideoFrameProcessor? = null

    fun setProcessor(processor: VideoFrameProcessor?) {
        this.processor = processor
        processor?.setListener(CapturerObserverFrameReference(observer))
    }

    override fun onCapturerStarted(success: Boolean) = observer.onCapturerStarted(success)

    override fun onCapturerStopped() = observer.onCapturerStopped()

    override fun onFrameCaptured(frame: VideoFrame) {
        processor?.onFrame(frame) ?: observer.onFrameCaptured(frame)
    }
}
