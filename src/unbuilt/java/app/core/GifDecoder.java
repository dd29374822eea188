/*
 * Decodes GIF data into a drawable using android.graphics.Movie. The factory returns a decoder
 * only when one of two header checks at offset 0 of the source passes, and null otherwise. The
 * decoder's a method wraps the decoding in a DecodeMovie supplier and passes it with the
 * continuation to hx6.f. Decoding reads the movie, rejects bad results, picks a bitmap config and
 * wraps the movie and the pool in an fb8 returned inside gs2.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Movie;

public final class GifDecoder implements hs2 {
   public final StatefulResource source;
   public final rx8 options;
   public final boolean bufferSource;

   public GifDecoder(StatefulResource source, rx8 options, boolean bufferSource) {
      this.source = source;
      this.options = options;
      this.bufferSource = bufferSource;
   }

   @Override
   public final Object a(Continuation3<? super gs2> c) {
      final class DecodeMovie extends LambdaBase implements ResultSupplier {
         DecodeMovie() {
            super(0);
         }

         @Override
         public final Object compute() {
            boolean z;
            ht0 b;
            Movie movieDecodeStream;
            Bitmap.Config config;
            ocb bitmapPool;
            fb8 drawable;
            l59 parameters;
            z = GifDecoder.this.bufferSource;
            StatefulResource source = GifDecoder.this.source;
            // When bufferSource is set, the source engine is wrapped in kw4 and then ts8.b before
            // reading; the factory always passes true.
            if (z) {
               b = ts8.b(new kw4(source.getEngine()));
            } else {
               b = source.getEngine();
            }
            // If decoding throws, qp2.d receives the source and the throwable, and the throwable
            // then propagates; after success it receives null, so it runs once on either path.
            try {
               movieDecodeStream = Movie.decodeStream(b.j1());
            } catch (Throwable th) {
               try {
                  throw th;
               } finally {
                  qp2.d(b, th);
               }
            }
            qp2.d(b, null);
            // Movie.decodeStream returns null for unreadable data, and a movie with zero or
            // negative size is rejected the same way.
            if (movieDecodeStream == null || movieDecodeStream.width() <= 0 || movieDecodeStream.height() <= 0) {
               throw new IllegalStateException(("Failed to decode GIF.").toString());
            }
            // Opaque movies with options.g set use RGB_565; otherwise ARGB_8888 is used when w0.a
            // accepts options.b, and options.b itself is used when it does not.
            config = (movieDecodeStream.isOpaque() && GifDecoder.this.options.g) ? Bitmap.Config.RGB_565 : w0.a(GifDecoder.this.options.b) ? Bitmap.Config.ARGB_8888 : GifDecoder.this.options.b;
            bitmapPool = GifDecoder.this.options.e;
            drawable = new fb8(movieDecodeStream, config, bitmapPool);
            parameters = GifDecoder.this.options.l;
            parameters.c("");
            drawable.O = -1;
            parameters.c("");
            parameters.c("");
            parameters.c("");
            drawable.P = null;
            drawable.Q = rf9.UNCHANGED;
            drawable.R = false;
            drawable.invalidateSelf();
            return new gs2(drawable, false);
         }
      }

      return hx6.f(new DecodeMovie(), (ContinuationImpl) c);
   }

   public static final class GifDecoderFactory implements hs2.a {
      public final boolean enabled;

      public GifDecoderFactory() {
         this.enabled = true;
      }

      @Override
      public final hs2 a(kdc kdc0, rx8 options, r66 imageLoader) {
         try {
            ht0 engine = kdc0.a.getEngine();
            boolean z = engine.f0(0L, h85.b) || engine.f0(0L, h85.altHeader);
            if (z) {
               return new GifDecoder(kdc0.a, options, this.enabled);
            }
            return null;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      @Override
      public final boolean equals(Object obj) {
         // All instances compare equal and share the class's hash code, since every factory is
         // built with the same setting.
         return obj instanceof GifDecoderFactory;
      }

      @Override
      public final int hashCode() {
         return app.core.GifDecoder.GifDecoderFactory.class.hashCode();
      }

      // Rethrows checked exceptions without wrapping them.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         // The cast is unchecked and erased at run time, so any throwable passes through; the
         // method never returns, and the caller's throw exists only for the compiler.
         throw (T) thrown;
      }
   }
}
