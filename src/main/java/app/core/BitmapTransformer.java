package app.core;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.Transformation;

import kotlin.coroutines.Continuation;

/** An image request's bitmap transformation (RgbBitmapConverter, in ImageKt's thumbnail requests): coil's Transformation. */
public interface BitmapTransformer extends Transformation {
    Bitmap toRgb565(Bitmap bitmap);

    void release();

    @Override
    default String getCacheKey() {
        return getClass().getName();
    }

    @Override
    default Object transform(Bitmap input, Size size, Continuation<? super Bitmap> completion) {
        return toRgb565(input);
    }
}
