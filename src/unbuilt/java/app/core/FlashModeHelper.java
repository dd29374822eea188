/*
 * Flash-mode helpers for camera capture. copyWithFlashOff rebuilds a capture config with flash
 * forced off. Each instance records once, at construction, whether a FlashQuirk is registered, and
 * isTorchEnabled uses that flag.
 */
package app.core;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.q;

import java.util.ArrayList;
import java.util.Collections;

public final class FlashModeHelper {
    public final boolean flashSupported;

    public static androidx.camera.core.impl.g copyWithFlashOff (final androidx.camera.core.impl.g config) {
        final androidx.camera.core.impl.g.a builder = new androidx.camera.core.impl.g.a();
        builder.c = config.c;
        // Every deferrable surface of the source config is added to the new builder, so the copy
        // uses the same surfaces.
        for( final DeferrableSurface surface : Collections.unmodifiableList( config.a_4 ) ) {
            builder.a.add( surface );
        }
        builder.c( config.b );
        final q mutableOptions = androidx.camera.core.impl.q.J();
        final CaptureRequest.Key<Integer> key = CaptureRequest.FLASH_MODE;
        // 0 is CaptureRequest.FLASH_MODE_OFF.
        final Integer flashOff = 0;
        mutableOptions.M( Camera2Options.optionFor( key ), flashOff );
        builder.c( new Camera2Options( androidx.camera.core.impl.r.I( mutableOptions ) ) );
        return builder.d();
    }

    public FlashModeHelper () {
        final Object flashQuirk = QuirkRegistry.instance.get( FlashQuirk.class );
        // This is true only when the registry holds a FlashQuirk entry, and the lookup happens
        // once per instance.
        this.flashSupported = flashQuirk != null;
    }

    public final boolean isTorchEnabled ( final ArrayList<CaptureRequest> availableRequests, final boolean desiredMode ) {
        // Returns false at once when no quirk is present or the desired mode is false, without
        // looking at the requests.
        if( !this.flashSupported || !desiredMode ) {
            return false;
        }
        for( final CaptureRequest request : availableRequests) {
            final Integer flashMode = request.get( CaptureRequest.FLASH_MODE );
            // 2 is CaptureRequest.FLASH_MODE_TORCH. The first request with that mode makes the
            // result true, and an empty list gives false.
            if( flashMode != null && flashMode == 2) {
                return true;
            }
        }
        return false;
    }
}
