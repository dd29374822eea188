/*
 * Handles a font lookup's outcome on behalf of the adapter's host. Unless this callback is
 * cancelled, either outcome first marks the callback held in host.v as cancelled. It then stores a
 * typeface in host.s and calls host.h() only when that typeface differs. A failure stores the
 * typeface given at construction; a success stores the retrieved one.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceCallback extends ArityBase {
    public final Typeface typeface;
    public boolean cancelled;
    public final Host owner;

    public interface Host {
    }

    public TypefaceCallback(MaterialCallbackAdapter materialCallbackAdapter, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        // The constructor accepts only a MaterialCallbackAdapter, so the casts to it in both
        // handlers always hold.
        this.owner = materialCallbackAdapter;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (this.cancelled) {
            return;
        }

        com.google.android.material.internal.a host =
                ((MaterialCallbackAdapter)this.owner).host;

        TypefaceCallback v = host.v;

        if (v != null) {
            v.cancelled = true;
        }

        Typeface s = host.s;
        Typeface typeface = this.typeface;

        // The != compares references, so an equal but distinct Typeface still triggers host.h().
        if (s != typeface) {
            host.s = typeface;
            host.h();
        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        if (cancelled)
        {
            return;
        }

        com.google.android.material.internal.a host =
                ((MaterialCallbackAdapter)this.owner).host;

        TypefaceCallback v = host.v;
        if (v != null) {
            v.cancelled = true;
        }

        if (host.s != typeface)
        {
            host.s = typeface;
            host.h();

        }

    }
}
