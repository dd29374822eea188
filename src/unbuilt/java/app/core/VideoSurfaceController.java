/*
 * Connects a TextureView's surface lifecycle to a coroutine job. When the texture becomes
 * available, it is wrapped in a Surface and, if a callback is set, a SurfaceCreatedLambda job is
 * started. On destruction, null is passed to that job's o, then the job and the surface are
 * dropped. A forced buffer size, when set, overrides the view's own size each time.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import app.core.ej2;
import app.core.qp6;
import app.core.rb4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class VideoSurfaceController extends SurfaceControllerBase implements TextureView.SurfaceTextureListener {
    public Surface surface;
    /**
     * The requested buffer size, packed into one long with width in the high 32 bits and height in
     * the low 32; 0 means none is forced. For 1920×1080 it is (1920L << 32) | 1080.
     */
    public long surfaceSize = 0;
    public final Matrix transformMatrix = new Matrix();

    public VideoSurfaceController(ej2 scope) {
        super(scope);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // With a forced size, that size replaces the view's width and height both for the buffer
        // and for the values passed to the job.
        boolean sizeUnset = PackedSizes.areEqual(this.surfaceSize, 0L);
        if (!sizeUnset) {
            long size = this.surfaceSize;
            width = (int) (size >> 32);
            height = (int) (size & 4294967295L);
            surfaceTexture.setDefaultBufferSize(width, height);
        }
        Surface surface = new Surface(surfaceTexture);
        this.surface = surface;
        if (callback != null) {
            // The job starts with CoroutineStart.UNDISPATCHED and is stored so that destruction
            // can reach it. Without a callback, no job is kept.
            job = rb4.Q(scope, null, CoroutineStart.UNDISPATCHED, new SurfaceCreatedLambda(this, surface, width, height, null), 1);
        }
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // A destroy with no surface recorded throws here.
        Intrinsics.checkNotNull(this.surface);
        qp6 job = this.job;
        if (job != null) {
            job.o(null);
        }
        this.job = null;
        this.surface = null;
        // Returning true tells TextureView it may release the SurfaceTexture now, so nothing
        // should draw to it afterwards.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (!PackedSizes.areEqual(this.surfaceSize, 0L)) {
            long size = this.surfaceSize;
            // A size change re-applies the forced buffer size. With none forced, the texture is
            // left as it is.
            surfaceTexture.setDefaultBufferSize((int) (size >> 32), (int) (size & 4294967295L));
        }
        Intrinsics.checkNotNull(this.surface);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
