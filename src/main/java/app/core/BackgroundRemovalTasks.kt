package app.core

import android.opengl.GLES20
import com.google.mediapipe.framework.image.ByteBufferImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.webrtc.CapturerObserver
import org.webrtc.EglBase
import org.webrtc.GlTextureFrameBuffer
import org.webrtc.GlUtil
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame

/** A camera frame processor (BackgroundRemover): frames in, processed frames out to the capturer's observer. */
interface VideoFrameProcessor {
    fun setListener(capturerObserverFrameReference: CapturerObserverFrameReference)

    fun onFrame(videoFrame: VideoFrame)

    fun release()
}

/** The capturer observer's onFrameCaptured, where a processor hands its frames. */
class CapturerObserverFrameReference(private val observer: CapturerObserver) : (VideoFrame) -> Unit {
    override fun invoke(frame: VideoFrame) = observer.onFrameCaptured(frame)
}

/** GlFrameWriter's listener: each written frame goes on to the capturer observer. */
class FrameListenerAdapter(private val reference: CapturerObserverFrameReference) : j45<VideoFrame, Unit> {
    override fun invoke(frame: VideoFrame) = reference(frame)
}

/** The released texture stays the writer's: nothing to give back. */
class FrameReleaseCallback : Runnable {
    override fun run() = Unit
}

/** On the render thread: an offscreen EGL surface, current, and the frame buffer at the frame's size. */
class RendererSetupTask(private val renderer: FrameRenderer, private val kind: Int) : Runnable {
    override fun run() {
        val egl = renderer.eglBase.value as EglBase
        egl.createDummyPbufferSurface()
        egl.makeCurrent()
        (renderer.frameBuffer.value as GlTextureFrameBuffer).setSize(renderer.width, renderer.height)
    }
}

/** On the writer thread: an offscreen surface of the stacked size, current, and the RGBA texture the buffer is drawn from. */
class WriterSetupTask(private val writer: GlFrameWriter, private val kind: Int) : Runnable {
    override fun run() {
        val egl = writer.eglBase.value as EglBase
        egl.createPbufferSurface(writer.width, writer.height)
        egl.makeCurrent()
        writer.frameIndex = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, writer.frameIndex)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, writer.width, writer.height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
    }
}

/**
 * One camera frame: drawn into the renderer's frame buffer and read back as RGBA into the top half of the remover's
 * buffer, then given to the segmenter (built on first use), whose mask comes back through onMaskReady.
 */
class FrameDispatchTask(private val kind: Int, private val remover: BackgroundRemover, private val frame: VideoFrame) : Runnable {
    override fun run() {
        if (remover.released) return
        val renderer = remover.topProcessor
        val pixels = remover.limitBuffer.value as ByteBuffer
        ThreadUtils.invokeAtFrontUninterruptibly(renderer.handler.value as android.os.Handler) {
            val frameBuffer = renderer.frameBuffer.value as GlTextureFrameBuffer
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.frameBufferId)
            renderer.frameDrawer.drawFrame(frame, renderer.rectDrawer, renderer.transformMatrix, 0, 0, renderer.width, renderer.height)
            pixels.rewind()
            GLES20.glReadPixels(0, 0, renderer.width, renderer.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
        val segmenter = remover.segmenter
        val engine = segmenter.options
            ?: ImageSegmenter.createFromOptions(segmenter.context, segmenter.segmenter).also { segmenter.options = it }
        pixels.rewind()
        engine.segmentAsync(ByteBufferImageBuilder(pixels, remover.width, remover.height, MPImage.IMAGE_FORMAT_RGBA).build(), frame.timestampNs / 1_000_000)
    }
}

/** A mask came back: its confidences go as the red channel into the bottom half, and the writer draws both halves. */
class ProcessedFrameTask(private val kind: Int, private val remover: BackgroundRemover, private val mask: ByteBuffer) : Runnable {
    override fun run() {
        if (remover.released) return
        val out = remover.sliceBuffer.value as ByteBuffer
        val confidences = mask.duplicate().order(ByteOrder.nativeOrder())
        out.rewind()
        repeat(remover.width * remover.height) {
            val value = (confidences.getFloat().coerceIn(0f, 1f) * 255).toInt().toByte()
            out.put(value).put(value).put(value).put(255.toByte())
        }
        remover.bottomProcessor.writeFrame(remover.buffer)
    }
}
