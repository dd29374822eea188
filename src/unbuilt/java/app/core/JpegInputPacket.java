/*
 * Immutable value pairing an image packet with its JPEG quality. It equals any BitmapCache.Entry
 * whose packet is equal and whose size matches that quality.
 */
package app.core;

import android.graphics.Bitmap;

public final class JpegInputPacket extends BitmapCache.Entry {
    public final ImagePacket<Bitmap> packet;
    public final int jpegQuality;

    @Override
    public final int getSize() {
        return this.jpegQuality;
    }

    @Override
    public final ImagePacket<Bitmap> getBitmap() {
        return this.packet;
    }

    @Override
    public final String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BitmapCache.Entry)) {
            return false;
        }
        BitmapCache.Entry me = (BitmapCache.Entry) obj;
        return this.packet.equals(me.getBitmap())
                && this.jpegQuality == me.getSize();
    }

    @Override
    public final int hashCode() {
        // Mixes the packet hash with 1000003, letting int overflow wrap, then XORs in the quality,
        // so entries that are equal under equals always hash alike.
        int m = (this.packet.hashCode() ^ 1000003) * 1000003;
        return this.jpegQuality ^ m;
    }

    public JpegInputPacket(ImagePacket<Bitmap> packet, int jpegQuality) {
        // A null packet is rejected here so that equals, hashCode and toString can use it without
        // checks.
        if (packet == null) {
            throw new NullPointerException("Null packet");
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }
}
