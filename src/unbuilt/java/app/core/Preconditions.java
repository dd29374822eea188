/*
 * Static helpers: argument, state, index and null checks that throw the matching unchecked
 * exception with an optional message; XmlPullParser lookups for attributes and named tags; and two
 * Compose helpers that keep a remembered value across recompositions. Both remember helpers open
 * replaceable groups, keep a value in the composer slot, rebuild it only when the key or factory
 * counts as changed or nothing is stored yet, pass it to a state function, and close their groups
 * in reverse order.
 */
package app.core;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class Preconditions {
   public static final ProviderWrapper NO_OWNER = new ProviderWrapper("NO_OWNER", 2);
   public static final AndroidPointerIcon sharedCache = new AndroidPointerIcon(1000);

   public static DefaultTracker newDefaultTracker() {
      return new DefaultTracker(false);
   }

   public static void checkArgument(boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException();
      }
   }

   /**
    * The message becomes text only on failure, through String.valueOf, so a null message gives the
    * text "null".
    */
   public static void checkArgument(Object message, boolean condition) {
      if (!condition) {
         throw new IllegalArgumentException(String.valueOf(message));
      }
   }

   /**
    * Valid indexes run from 0 to size - 1; index 3 with size 3 throws, and with size 0 every index
    * throws.
    */
   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException();
      }
   }

   public static void requireClass(Object value) {
      // getClass throws NullPointerException for a null value and has no other effect.
      value.getClass();
   }

   public static void checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   public static void checkState(boolean condition) {
      if (!condition) {
         throw new IllegalStateException();
      }
   }

   public static void checkState(Object message, boolean condition) {
      if (!condition) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }

   public static void checkStateNotNull(Object value) {
      if (value == null) {
         throw new IllegalStateException();
      }
   }

   public static void checkStateNotNull(Object value, String message) {
      if (value == null) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }

   /**
    * Names are compared exactly and the first match wins; a missing attribute gives null.
    */
   public static String getAttributeValue(XmlPullParser parser, String name) {
      int attributeCount = parser.getAttributeCount();

      for(int i = 0; i < attributeCount; ++i) {
         if (parser.getAttributeName(i).equals(name)) {
            return parser.getAttributeValue(i);
         }
      }

      return null;
   }

   public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
      // Event type 3 is XmlPullParser.END_TAG and 2 is START_TAG; the name is read only when the
      // type matches.
      return parser.getEventType() == 3 && parser.getName().equals(name);
   }

   public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == 2 && parser.getName().equals(name);
   }

   public static final MutableValue rememberFactory(Object key, ResultSupplier factory, Composer composer, int defaultMask) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      composer.startReplaceableGroup(-1447985654);
      // When bit 0 of defaultMask is set, the key counts as defaulted and null is used in its
      // place.
      Object actualKey = (defaultMask & 1) != 0 ? null : key;
      composer.startReplaceableGroup(-1512127545);
      boolean keyChanged = composer.changed(actualKey);
      Object remembered = composer.rememberedValue();
      // Composer.Companion.Empty means nothing is stored yet, so the first composition always
      // calls the factory.
      if (keyChanged || remembered == Composer.Companion.Empty) {
         remembered = (ValueHolder2)factory.compute();
         composer.updateRememberedValue(remembered);
      }
      ValueHolder2 holder = (ValueHolder2)remembered;
      composer.endReplaceableGroup();
      MutableValue value = SharedUtils.rememberStateFor(holder, composer);
      composer.endReplaceableGroup();
      return value;
   }

   public static final MutableValue rememberComposableFactory(Object key, ResultSupplier factory, Composer composer, int changedFlags) {
      Intrinsics.checkNotNullParameter(factory, "factory");
      composer.startReplaceableGroup(1909373868);
      composer.startReplaceableGroup(665029484);
      // With changedFlags 0x20, (0x20 ^ 0x30) = 16 is not above 32, but 0x20 & 0x30 = 32, so
      // invalid is 1; with 0x10 both tests fail and invalid is 0; with 0, 0x30 = 48 is above 32,
      // so composer.changed decides.
      int invalid = (changedFlags & 0x70 ^ 0x30) > 32 && composer.changed(factory) || (changedFlags & 0x30) == 32 ? 1 : 0;
      Object remembered = composer.rememberedValue();
      if (invalid != 0 || remembered == Composer.Companion.Empty) {
         // The stored coroutine wraps the factory and serves as the producer given to
         // produceState.
         remembered = new RetainedFlowStateCoroutine(factory, null);
         composer.updateRememberedValue(remembered);
      }
      Function2 producer = (Function2)remembered;
      composer.endReplaceableGroup();
      MutableValue value = StateProducers.produceState(key, producer, composer);
      composer.endReplaceableGroup();
      return value;
   }
}
