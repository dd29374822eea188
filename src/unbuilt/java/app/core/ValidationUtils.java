package app.core;

import com.google.android.gms.internal.measurement.zzng;

import fm.here.ui.features.gifpicker.GifPickerSheet;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.KSerializer;

/**
 * Holds static argument checks and small builders; INSTANCE also acts as the ValueSupplier whose
 * empty result comes from getEmptyResult.
 */
public class ValidationUtils implements ValueSupplier {
   public static final ValidationUtils INSTANCE = new ValidationUtils(0);
   public static CachedEntry cachedInstance;

   public ValidationUtils() {
   }

   public ValidationUtils(int i) {
   }

   public static final StrokeSpec createStroke(float width, long color) {
      return new StrokeSpec(width, new SolidFill(color));
   }

   public static final GifPickerSheet createGifPickerSheet(GifPickerMode mode, GifPickerCallback callback) {
      Checks.checkParam(mode, "mode");
      Checks.checkParam(callback, "callback");
      return new GifPickerSheet(mode, callback.handler);
   }

   public static final SerializedKey createSerializedKey(String name, KSerializer serializer) {
      return new SerializedKey(name, new SerializerAdapter(serializer));
   }

   // Returns Integer.MIN_VALUE when the child has no position for the alignment line.
   public static final int alignmentLinePosition(PlacementNode node, AlignmentKey alignmentLine) {
      PlacementNode child = node.getChild();
      if (child == null) {
         String message = "Child of " + node + " cannot be null when calculating alignment line";
         throw new IllegalStateException(message.toString());
      }

      // A line the node's own measure result already reports wins over anything derived from the
      // child; a null mapped value leaves the MIN_VALUE result.
      boolean containsKey = node.getMeasureResult().getAlignmentLines().containsKey(alignmentLine);
      int position = Integer.MIN_VALUE;
      if (containsKey) {
         Integer value = (Integer)node.getMeasureResult().getAlignmentLines().get(alignmentLine);
         if (value != null) {
            position = value;
         }
      } else {
         int childPosition = child.alignmentPosition(alignmentLine);
         if (childPosition != Integer.MIN_VALUE) {
            // Both flags are raised only around placeChildren, so the child is placed just far
            // enough to read its position, then cleared.
            child.shallowPlacing = true;
            node.placingForAlignment = true;
            node.placeChildren();
            child.shallowPlacing = false;
            node.placingForAlignment = false;
            long offset;
            // The packed position holds x in the high and y in the low 32 bits.
            if (alignmentLine instanceof HorizontalAlignmentKey) {
               long packed = child.getPosition();
               int base = OffsetSupport.base;
               offset = packed & 0xffffffffL;
            } else {
               long packed = child.getPosition();
               int base = OffsetSupport.base;
               offset = packed >> 32;
            }

            // Example: a child line at 10 and a child offset of 25 along the line's axis give 35.
            position = childPosition + (int)offset;
         }
      }

      return position;
   }

   public static void checkArgument(String message, boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   public static void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Both bounds are inclusive; the message names the bounds but not the offending value.
    */
   public static void checkInRange(String name, int value, int lower, int upper) {
      if (value < lower) {
         throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name,
               Integer.valueOf(lower), Integer.valueOf(upper)));
      }

      if (value > upper) {
         throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name,
               Integer.valueOf(lower), Integer.valueOf(upper)));
      }
   }

   public static void checkNonNegative(int value) {
      if (value < 0) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * The key is checked first, so an entry with both sides null reports the key.
    */
   public static void checkEntryNotNull(Object key, Object value) {
      if (key == null) {
         throw new NullPointerException(PairConcat.concat("null key in entry: null=", value));
      }

      if (value == null) {
         throw new NullPointerException(MessageConcat.concat3("null value in entry: ", key, "=null"));
      }
   }

   public static void checkNonNegativeCount(int value, String name) {
      if (value < 0) {
         throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
      }
   }

   public static void checkNotNull(Object reference, String message) {
      if (reference == null) {
         throw new NullPointerException(String.valueOf(message));
      }
   }

   public static void checkState(boolean expression, String message) {
      if (!expression) {
         throw new IllegalStateException(message);
      }
   }

   /**
    * A toIndex equal to size is accepted, as an exclusive end.
    */
   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex > size) {
         throw new IndexOutOfBoundsException(MessageConcat.concat5("toIndex (", toIndex, ") is greater than size (", size, ")."));
      }
   }

   /**
    * Follows next() until it returns null; the chain must end, or this never returns.
    */
   public static final ChainSegment lastSegment(ChainSegment segment) {
      Checks.checkParam(segment, "<this>");
      while (true) {
         ChainSegment next = segment.next();
         if (next == null) {
            return segment;
         }

         segment = next;
      }
   }

   /**
    * Null gives defaultValue; NaN fails; 0.0 and 1.0 both pass.
    */
   public static boolean isValidFraction(Double value, boolean defaultValue) {
      if (value == null) {
         return defaultValue;
      }

      return !value.isNaN() && value >= 0.0 && value <= 1.0;
   }

   /**
    * Null or empty input gives the shared empty list; each piece is trimmed, so "a, b" gives ["a",
    * "b"].
    */
   public static final List parseCommaList(String value) {
      List list;
      if (value != null && value.length() != 0) {
         Iterable parts = (Iterable)StringExtensions.split(value, new String[]{","});
         ArrayList trimmed = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
         list = trimmed;
         for (String part : (Iterable<String>)parts) {
            trimmed.add(StringExtensions.trim(part).toString());
         }
      } else {
         list = EmptyListValue.INSTANCE;
      }

      return list;
   }

   // Returns -9223372036854775807L when the packet carries no timestamp.
   public static long readPcrFromPacket(int position, int packetId, ByteReader reader) {
      reader.setPosition(position);
      // Five bytes are needed: the four-byte header plus one length byte.
      if (reader.bytesLeft() < 5) {
         return -9223372036854775807L;
      }

      int header = reader.readInt();
      // A set 0x800000 flag or a 13-bit id (bits 8 to 20 of the header) other than packetId gives
      // the sentinel.
      if ((0x800000 & header) != 0) {
         return -9223372036854775807L;
      }

      if ((0x1fff00 & header) >> 8 != packetId) {
         return -9223372036854775807L;
      }

      // Needs the 0x20 header flag, a length of at least 7 with 7 bytes left, and the 0x10 flag in
      // the next byte; all are read in this order.
      if ((header & 0x20) != 0 && reader.readUnsignedByte() >= 7 && reader.bytesLeft() >= 7 && (reader.readUnsignedByte() & 0x10) == 16) {
         byte[] timestampBytes = new byte[6];
         reader.readBytes(timestampBytes, 0, 6);
         // Masking with 0xff stops bytes above 0x7f from sign-extending. The 33-bit value is bytes
         // 0 to 3 shifted left one, plus the top bit of byte 4; bytes 00 00 00 01 then 0x80 give
         // 3.
         long timestamp = (timestampBytes[0] & 0xffL) << 25 | (timestampBytes[1] & 0xffL) << 17 | (timestampBytes[2] & 0xffL) << 9
               | (timestampBytes[3] & 0xffL) << 1;
         return (0xffL & timestampBytes[4]) >> 7 | timestamp;
      }

      return -9223372036854775807L;
   }

   /**
    * Counts limit minus pos for the first segment and every following one.
    */
   public static final long totalSize(ChainSegment segment) {
      Checks.checkParam(segment, "<this>");
      long size = 0L;
      do {
         size += (long)(segment.limit - segment.pos);
         segment = segment.next();
      } while (segment != null);

      return size;
   }

   /**
    * The painter is created once per slot, then every property is reset on each call so it always
    * follows the latest arguments.
    */
   public static final AnimationPainter rememberAnimationPainter(AnimationComposition composition, float progress, ComposerHandle composer) {
      composer.startReplaceableGroup(-1760390310);
      RenderingMode renderMode = RenderingMode.AUTOMATIC;
      UpdateMode updateMode = UpdateMode.AUTOMATIC;
      composer.startReplaceableGroup(-492369756);
      Object remembered = composer.rememberedValue();
      if (remembered == ComposerHandle.Companion.EMPTY) {
         remembered = new AnimationPainter(null);
         composer.updateRememberedValue(remembered);
      }

      composer.endReplaceableGroup();
      AnimationPainter painter = (AnimationPainter)remembered;
      painter.composition.setValue(composition);
      painter.progress.setFloat(progress);
      painter.outlineMasks.setValue(false);
      painter.applyOpacity.setValue(false);
      painter.mergePaths.setValue(false);
      painter.renderMode.setValue(renderMode);
      painter.keepOriginalBounds.setValue(false);
      painter.dynamicProperties.setValue(null);
      painter.clipToBounds.setValue(true);
      painter.clipText.setValue(false);
      painter.fontMap.setValue(null);
      painter.updateMode.setValue(updateMode);
      composer.endReplaceableGroup();
      return painter;
   }

   public static final List toList(FloatPair pair) {
      Checks.checkParam(pair, "<this>");
      return ListBuilders.listOf(new Float[]{pair.first, pair.second});
   }

   public static final Class loadClassOrNull(ClassLoader loader, String fqName) {
      Checks.checkParam(loader, "<this>");
      Checks.checkParam(fqName, "fqName");
      Class loaded = null;
      try {
         // false leaves the class uninitialized, so no static initializer runs here.
         loaded = Class.forName(fqName, false, loader);
      } catch (ClassNotFoundException e) {
         // a missing class yields null
      }

      return loaded;
   }

   // Skips CancellationException wrappers and stops at a cause that refers to itself.
   public static final Throwable unwrapCancellation(Throwable error) {
      Throwable current;
      Throwable cancellation;
      for (current = error; current instanceof CancellationException; current = cancellation.getCause()) {
         cancellation = (CancellationException)current;
         // Returning the original error here avoids looping forever on a self-referencing cause.
         if (Checks.areEqual(current, cancellation.getCause())) {
            return error;
         }
      }

      // A wrapper chain ending in a null cause falls back to the original error.
      return current != null ? current : error;
   }

   /**
    * Null elements throw NullPointerException and duplicates throw IllegalArgumentException; the
    * result is an unmodifiable HashSet, so its iteration order is not insertion order.
    */
   public static Set immutableSetOf(Object[] elements) {
      HashSet set = new HashSet<>(elements.length);
      for (Object element : elements) {
         Objects.requireNonNull(element);
         if (!set.add(element)) {
            throw new IllegalArgumentException(PairConcat.concat("duplicate element: ", element));
         }
      }

      return Collections.unmodifiableSet(set);
   }

   @Override
   public Object getEmptyResult() {
      List list = DefaultLists.shared;
      return zzng.zzd();
   }
}
