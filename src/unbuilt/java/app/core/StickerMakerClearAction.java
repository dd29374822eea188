package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.TimeoutCancellationException;

@CoroutineDebugInfo(c = "fm.here.ui.features.stickermaker.StickerMakerPresenter$present$1$1", f = "StickerMakerPresenter.kt", l = {}, m = "invokeSuspend")
public final class StickerMakerClearAction extends SuspendBlock implements TwoArgFunction {
    public final MutableValue<Bitmap> bitmapHolder;
    public final MutableValue<Uri> uriHolder;

    public StickerMakerClearAction(MutableValue<Uri> $uri, MutableValue<Bitmap> $bitmap, Continuation3<? super StickerMakerClearAction> continuation) {
        super(2, (Continuation3) continuation);
        this.uriHolder = $uri;
        this.bitmapHolder = $bitmap;
    }

    // Deletes the picked image file, swallowing any failure except cancellation, then clears both holders
    @Override
    public final Object invokeSuspend(Object obj) {
        MutableValue<Uri> mutableValue = this.uriHolder;
        Object coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        try {
            Uri uri = (Uri) mutableValue.getValue();
            if (uri != null) {
                // A false result from delete is not treated as an error.
                JvmClassMapping.toFile(uri).delete();
            }
        } catch (TimeoutCancellationException e) {
            Results.createFailure(e);
        } catch (CancellationException e2) {
            // Other cancellations propagate, and in that case neither holder is cleared.
            throw e2;
        } catch (Throwable th) {
            Results.createFailure(th);
        }
        // Reached after a null uri, a successful delete, or any swallowed failure.
        mutableValue.setValue(null);
        this.bitmapHolder.setValue(null);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation3<UnitValue> create(Object obj, Continuation3<?> continuation) {
        // Each run gets a fresh instance holding the same two holders.
        return (Continuation3<UnitValue>) (Continuation3) new StickerMakerClearAction(this.uriHolder, this.bitmapHolder, (Continuation3) continuation);
    }

    @Override
    public final Object invoke(Object coroutineContextHolder, Object continuation) {
        return ((StickerMakerClearAction) (Object) create((CoroutineContextHolder) coroutineContextHolder, (Continuation3) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}
