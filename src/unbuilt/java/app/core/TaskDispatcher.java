package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.opengl.GLES20;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.media3.exoplayer.drm.DefaultDrmSession;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.nio.ByteBuffer;

import org.webrtc.RendererCommon;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.YuvConverter;

import app.core.h45;
import app.core.qi6;

/**
 * Runs one action on target chosen by kind, and target must be the type that case casts to. Any
 * kind other than 0, 1, 2, 4, 5 or 6 takes the default branch, so target must then be a
 * GlFrameWriter.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;Object obj = this.target; switch(i) {
            case 0:
        ((DeferrableSurface) obj).b();
                return;
            case 1:
        CallbackHost.Companion companion = CallbackHost.Companion;
        ((h45) obj).d();
                return;
            case 2:
        ((DefaultDrmSession) obj).c(null);
                return;
            case 4:
        InvisibleProgressActivity activity = (InvisibleProgressActivity) obj;
        int defaultFlags = InvisibleProgressActivity.defaultFlags;
        activity.finish();
                return;
            case 5:
        StateHolder holder = (StateHolder) obj;
        int stability = StateHolder.stability;
        holder.refresh();
                return;
            case 6:
        Context context = ((FirebaseMessaging) obj).d;
        Context applicationContext = context.getApplicationContext();
        // Only runs while proxy_notification_initialized is false in the messaging preferences.
        // The application context is used when there is one.
        if (!(applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
            boolean delegationEnabled;
            try {
                Context appContext = context.getApplicationContext();
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData would not be filled
                    // in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                            delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                        } else {
                            delegationEnabled = true;
                        }
                    } else {
                        delegationEnabled = true;
                    }
                } else {
                    delegationEnabled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package manager, app info, meta-data key or package all leave
                // delegation on (true).
                delegationEnabled = true;
            }
            // Setup only runs on API 29 and up. Below that, a completed task is made and dropped.
            // The task is never awaited in either branch.
            if (Build.VERSION.SDK_INT >= 29) {
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                new ProxyNotificationSetup(context, delegationEnabled, taskCompletionSource).run();
                taskCompletionSource.getTask();
            } else {
                Tasks.forResult(null);
            }
        }
                return;
            default:
        GlFrameWriter writer = (GlFrameWriter) obj;
        qi6.d(writer, "this$0");
        // Flips y about the centre. The steps apply in reverse order: shift by -0.5, negate y,
        // shift by +0.5. So y=0.25 goes to 0.75, and x is unchanged.
        writer.transform.reset();
        writer.transform.preTranslate(0.5f, 0.5f);
        writer.transform.preScale(1.0f, -1.0f);
        writer.transform.preTranslate(-0.5f, -0.5f);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        // GL_COLOR_BUFFER_BIT. 3553, 6408 and 5121 below are GL_TEXTURE_2D, GL_RGBA and
        // GL_UNSIGNED_BYTE, so buffer must hold width*height*4 bytes.
        GLES20.glClear(16384);
        GLES20.glBindTexture(3553, writer.frameIndex);
        GLES20.glTexSubImage2D(3553, 0, 0, 0, writer.width, writer.height, 6408, 5121, (ByteBuffer) writer.buffer.getValue());
        RendererCommon.GlDrawer glDrawer = writer.drawer;
        int textureId = writer.frameIndex;
        float[] mat = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(writer.transform);
        int width = writer.width;
        int height = writer.height;
        glDrawer.drawRgb(textureId, mat, width, height, 0, 0, width, height);
        // Blocks until drawing is done, so the texture is complete before it is wrapped and handed
        // to the listener.
        GLES20.glFinish();
        VideoFrame frame = new VideoFrame(new TextureBufferImpl(writer.width, writer.height, VideoFrame.TextureBuffer.Type.RGB, writer.frameIndex, writer.transform, (Handler) writer.handler.getValue(), (YuvConverter) writer.converter.getValue(), new FrameReleaseCallback()), 0, System.nanoTime());
        writer.frameListener.invoke(frame);
        // Released as soon as the listener returns. A listener that keeps the frame must retain it
        // itself.
        frame.release();
                return;
        }
    }
}
