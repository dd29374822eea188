package app.core;

import android.graphics.Bitmap;

// Creates the transparent 1x1 bitmap used as the default video poster.
public final class PosterInitializer extends LambdaBase implements ResultSupplier {

    public static final PosterInitializer INSTANCE = new PosterInitializer(0);

    public PosterInitializer(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        // One pixel with value 0 in ALPHA_8 gives a fully transparent 1x1 bitmap.
        return Bitmap.createBitmap(new int[]{0}, 1, 1, Bitmap.Config.ALPHA_8);
    }
}
