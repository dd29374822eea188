/*
 * Runnable that picks one of six unrelated actions by opcode and casts target to the type that
 * action needs. A mismatched target fails with ClassCastException when run. The actions create a
 * table, persist a preference queue, prepare an EGL pbuffer and framebuffer, pass target to
 * EglRenderer.b, release a frame buffer, or count down a latch.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.VideoFrame;

public final class TaskRunnable4 implements Runnable {
    public final int opcode;
    public final Object target;

    public TaskRunnable4(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                ((SqliteSchema) target).db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY, contents BLOB)");
                return;
            case 1:
                TopicOperationQueue topicOperationQueue = (TopicOperationQueue) target;
                // Holding the queue's lock keeps its contents fixed while they are serialized.
                synchronized (topicOperationQueue.queue) {
                    SharedPreferences.Editor editor = topicOperationQueue.preferences.edit();
                    String queueKey = topicOperationQueue.queueKey;
                    // Every item is followed by the separator
                    StringBuilder builder = new StringBuilder();
                    for (String item : topicOperationQueue.queue) {
                        builder.append(item);
                        builder.append(topicOperationQueue.itemSeparator);
                    }
                    // The whole queue replaces the stored string, written synchronously by commit.
                    // Items x and y with separator ',' store "x,y,".
                    editor.putString(queueKey, builder.toString()).commit();
                }
                return;
            case 2:
                FrameRenderer this$0 = (FrameRenderer) target;
                Intrinsics.checkNotNull(this$0, "this$0");
                EglBase eglBase = (EglBase) this$0.eglBase.getValue();
                int width = this$0.width;
                int height = this$0.height;
                // The pbuffer surface is created before makeCurrent so the context has a surface
                // to bind to.
                eglBase.createPbufferSurface(width, height);
                ((EglBase) this$0.eglBase.getValue()).makeCurrent();
                ((GlTextureFrameBuffer) this$0.frameBuffer.getValue()).setSize(width, height);
                return;
            case 3:
                EglRenderer.b((EglRenderer) target);
                return;
            case 4:
                ((VideoFrame.I420Buffer) target).release();
                return;
            default:
                ((CountDownLatch) target).countDown();
        }
    }
}
