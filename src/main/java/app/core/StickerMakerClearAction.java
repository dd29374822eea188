/*
 * Coroutine step that discards the current image. It deletes the file behind the held Uri, then
 * resets both the Uri and Bitmap states to null. It never suspends, so invokeSuspend finishes in
 * one pass and returns Unit. The two MutableState holders are shared with whoever built the
 * lambda. Both holders are cleared even when the delete fails.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutCancellationException;

@DebugMetadata(c = "fm.here.ui.features.stickermaker.StickerMakerPresenter$present$1$1", f = "StickerMakerPresenter.kt", l = {}, m = "invokeSuspend")
public final class StickerMakerClearAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Bitmap> bitmapHolder;
    public final MutableState<Uri> uriHolder;

    public StickerMakerClearAction(MutableState<Uri> $uri, MutableState<Bitmap> $bitmap, Continuation<? super StickerMakerClearAction> continuation) {
        super(2, (Continuation) continuation);
        this.uriHolder = $uri;
        this.bitmapHolder = $bitmap;
    }

    // Deletes the picked image file, swallowing any failure except cancellation, then clears both holders
    @Override
    public final Object invokeSuspend(Object obj) {
        MutableState<Uri> mutableValue = this.uriHolder;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        try {
            Uri uri = (Uri) mutableValue.getValue();
            // A null Uri skips the delete, but both states are still cleared below.
            if (uri != null) {
                JvmClassMapping.toFile(uri).delete();
            }
        } catch (TimeoutCancellationException e) {
            ResultKt.createFailure(e);
        } catch (CancellationException e2) {
            // Other cancellations propagate and skip the clearing below, leaving both states as
            // they were.
            throw e2;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // The Uri is cleared before the Bitmap, and only after the delete attempt.
        mutableValue.setValue(null);
        this.bitmapHolder.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new StickerMakerClearAction(this.uriHolder, this.bitmapHolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineContextHolder, Object continuation) {
        // Each call builds a fresh copy bound to the same two states and runs it at once with Unit
        // as the resume value.
        return ((StickerMakerClearAction) (Object) create(coroutineContextHolder, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
