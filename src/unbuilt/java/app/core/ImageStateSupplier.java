/*
 * Chooses the ImagePainter for the current bitmap each time compute runs. With no bitmap, or with
 * a crop-type scale but no crop alignment, it yields NonePainter. Content scales with ordinal 0 or
 * 2 cut a centered rectangle from the bitmap that matches the aspect ratio of the crop alignment.
 * Ordinal 1 scales the bitmap to maxSize wide and picks a centered or tiled scrolling painter by
 * alignment.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Supplies an ImagePainter for the current image based on the content scale, alignment and crop settings.
 */
public final class ImageStateSupplier extends LambdaBase implements ResultSupplier {
    public final RoomInfo.ContentScale contentScale;
    public final ViewportTransform cropSource;
    public final float maxSize;
    public final RoomInfo.Alignment alignment;
    public final ValueHolder<ImageSize> bitmapState;

    public ImageStateSupplier(RoomInfo.ContentScale contentScale, ViewportTransform cropSource, float maxSize, RoomInfo.Alignment alignment, MutableValue bitmapState) {
        super(0);
        this.contentScale = contentScale;
        this.cropSource = cropSource;
        this.maxSize = maxSize;
        this.alignment = alignment;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Object compute() {
        ImagePainter painter;
        ImageSize bitmap = this.bitmapState.getValue();

        if (bitmap == null) {
            painter = ImagePainter.NonePainter.INSTANCE;
        } else {
            // Branches go by enum ordinal, so reordering the ContentScale constants would change
            // which painter each scale gets; an ordinal outside 0 to 2 throws
            // NoWhenBranchMatchedException.
            switch (this.contentScale.ordinal()) {
                case 0:
                case 2:
                    PackedSize focusPoint = this.cropSource.getAlignment();

                    if (focusPoint != null) {
                        long imageSize = IntSize.pack(bitmap.getWidth(), bitmap.getHeight());
                        long fpSize = focusPoint.packed;
                        // Ratio of width to height, taken from the packed focus size.
                        float scale = (float) Packed32Int.unpackWidth(fpSize) / (float) Packed32Int.unpackHeight(fpSize);
                        int width = (int) (imageSize >> 32);
                        int height = (int) (imageSize & 4294967295L);
                        IntRect cropRect;

                        // If top and bottom will be cropped
                        if ((float) width / (float) height < scale) {
                            // Crop vertically
                            int scaledHeight = LibraryShim.roundToInt(width / scale);
                            // Integer halving puts any odd leftover row at the bottom: a height of
                            // 501 with scaledHeight 500 gives top 0.
                            int top = (height - scaledHeight) / 2;

                            cropRect = new IntRect(0, top, width, scaledHeight + top);
                        } else {
                            // Crop horizontally
                            int scaledWidth = LibraryShim.roundToInt(height * scale);
                            // Example: a 1000x500 bitmap with a 1:1 focus size has a width to
                            // height ratio of 2, not below 1, so it lands here with scaledWidth
                            // 500 and left 250, giving the rectangle 250,0 to 750,500.
                            int left = (width - scaledWidth) / 2;

                            cropRect = new IntRect(left, 0, scaledWidth + left, height);
                        }

                        painter = (ImagePainter) (new ImagePainter.FixedPainter(bitmap, cropRect, fpSize));
                    } else {
                        painter = (ImagePainter) ImagePainter.NonePainter.INSTANCE;
                    }
                    break;
                case 1:
                    // The scale fits the bitmap width to maxSize and applies to both sides,
                    // keeping the aspect ratio. For maxSize 300 and a 600x400 bitmap, scale 0.5
                    // gives a 300x200 size and an x offset of -150, half the scaled width.
                    float scale = this.maxSize / (float) bitmap.getWidth();
                    float scaledWidth = (float) bitmap.getWidth() * scale;
                    FloatSize size = new FloatSize(scaledWidth, (float) bitmap.getHeight() * scale);
                    BpOffset offset = new BpOffset(-(scaledWidth / 2), 0);

                    // Alignment ordinals 1 and 2 share the centered painter, and 0 gets the tiled
                    // one, which takes the scale instead of a computed size.
                    switch (this.alignment.ordinal()) {
                        case 1:
                        case 2:
                            painter = (ImagePainter) (new ImagePainter.ScrollingCenteredPainter(bitmap, offset, size));
                            break;
                        case 0:
                            painter = (ImagePainter) (new ImagePainter.ScrollingTiledPainter(bitmap, offset, scale));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return painter;
    }
}
