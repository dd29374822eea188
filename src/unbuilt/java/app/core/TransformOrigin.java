/*
 * Value wrapper for a transform origin packed into one long; Center packs the fractions 0.5 and
 * 0.5. Equality compares the packed longs, and the hash folds the high and low 32 bits together.
 */
package app.core;

@ValueClass
public final class TransformOrigin {
   public static final int UNSPECIFIED_INDEX;
   public static final long Center;
   public final long packedValue;

   static {
      UNSPECIFIED_INDEX = 0;
      Center = PlayCoreUtils.packFloats(0.5F, 0.5F);
   }

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String toStringImpl(long packedValue) {
      return "TransformOrigin(packedValue=" + packedValue + ")";
   }

   @Override
   public final boolean equals(Object other) {
      boolean isOrigin = other instanceof TransformOrigin;
      boolean result = false;
      if (isOrigin) {
         long otherValue = ((TransformOrigin)other).packedValue;
         if (this.packedValue == otherValue) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long value = this.packedValue;
      // packedValue 0x0000000100000002 gives 1 ^ 2 = 3 in the low word, and the int cast keeps
      // that 3.
      return (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      return toStringImpl(this.packedValue);
   }
}
