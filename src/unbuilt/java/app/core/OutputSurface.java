/*
 * Value holder that pairs an EGL surface with a width and a height and exposes them through the
 * zw8.a accessors: a returns the surface, b the height and c the width. equals compares against
 * any zw8.a through those accessors, so another implementation with the same surface and size
 * counts as equal. hashCode uses the same three values.
 */
package app.core;

import android.opengl.EGLSurface;

public final class OutputSurface extends zw8.a {
    public final EGLSurface eglSurface;
    public final int height;
    public final int width;

    public OutputSurface(EGLSurface eGLSurface, int i, int i2) {
        // A null surface is rejected at construction, so equals and hashCode can dereference
        // eglSurface without a check.
        if (eGLSurface != null) {
            this.eglSurface = eGLSurface;
            this.width = i;
            this.height = i2;
        } else {
            throw new NullPointerException("Null eglSurface");
        }
    }

    @Override // zw8.a
    public final EGLSurface a() {
        return this.eglSurface;
    }

    @Override // zw8.a
    public final int b() {
        return this.height;
    }

    @Override // zw8.a
    public final int c() {
        return this.width;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof zw8.a) {
            zw8.a aVar = (zw8.a) obj;
            if (this.eglSurface.equals(aVar.a()) && this.width == aVar.c() && this.height == aVar.b()) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each value is XORed in and multiplied by 1000003 in the order surface, width, height.
        // Values that are equal under equals therefore hash alike.
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.eglSurface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return ae0.a(sb, this.height, "}");
    }
}
