package app.core

/** The R8-merged runnable OrientationChangeHandler posts (kind 5): the screen capturer resizes its virtual display. */
class StreamTimeoutTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) (target as ScreenCapturer2).updateVirtualDisplay()
    }
}
