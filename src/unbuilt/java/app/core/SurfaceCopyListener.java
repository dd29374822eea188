/*
 * PixelCopy completion callback that logs success or the failing result code, then releases the
 * semaphore so that a thread waiting on it can go on.
 */
package app.core;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

import app.core.vn7;

public final class SurfaceCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore semaphore;

    public SurfaceCopyListener(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        if (result == PixelCopy.SUCCESS) {
            vn7.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() " +
                    "succeeded");
        } else {
            vn7.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation" +
                    ".getBitmap() failed with error " + result);
        }
        // The release happens on both paths, so a waiter is freed even when the copy failed.
        this.semaphore.release();
    }
}
