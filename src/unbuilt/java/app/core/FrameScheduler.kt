package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Constructor

object FrameScheduler {
  const val DEFAULT_DELAY = 0

  /**
   * Null when the async main Handler cannot be created.
   */
  private val mainDispatcher = runCatching {
    AsyncHandlerContext(createAsyncHandler(Looper.getMainLooper()))
  }.getOrNull()

  /**
   * Volatile, so a choreographer cached on the main thread is visible to awaitFrame on other
   * threads.
   */
  @Volatile
  private var choreographer: Choreographer? = null

  /**
   * Posts a frame callback for [cont] on the main thread's choreographer.
   */
  fun postFrame(cont: CancellableContinuation<Long>) {
    (choreographer ?: Choreographer.getInstance().also { choreographer = it })
      .postFrameCallback(FrameCallbackAdapter(cont))
  }

  /**
   * Creates an asynchronous [Handler] for [looper], falling back to a plain one when unavailable.
   */
  fun createAsyncHandler(looper: Looper): Handler {
    // Handler.createAsync exists from API 28 and is looked up by reflection.
    if (Build.VERSION.SDK_INT >= 28) {
      return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
    }
    // Below API 28, uses the (Looper, Callback, async) constructor. If it is missing, falls back
    // to an ordinary synchronous Handler.
    val constructor: Constructor<Handler> = try {
      Handler::class.java.getDeclaredConstructor(
        Looper::class.java, // looper
        Handler.Callback::class.java, // callback
        Boolean::class.javaPrimitiveType // async
      )
    } catch (e: NoSuchMethodException) {
      return Handler(looper)
    }
    // async = true lets its messages pass synchronization barriers.
    return constructor.newInstance(looper, null, true)
  }

  /**
   * Suspends until the next frame is drawn and returns its frame time.
   */
  suspend fun awaitFrame(): Long {
    // If choreographer is already available, the callback is posted right away. Otherwise it is
    // obtained on the main thread first.
    val ch = choreographer
    return when {
      ch != null -> suspendCancellableCoroutine { c -> ch.postFrameCallback(FrameCallbackAdapter(c)) }
      else -> suspendCancellableCoroutine { c ->
        if (Looper.myLooper() == Looper.getMainLooper()) {
          postFrame(c)
        } else {
          // Choreographer.getInstance is per thread, so it is fetched on Main to cache the main
          // thread's instance.
          Dispatchers.Main.dispatch(c.context, Runnable { postFrame(c) })
        }
      }
    }
  }
}
