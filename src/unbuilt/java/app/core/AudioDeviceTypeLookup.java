package app.core;

import java.util.Map;

public final class AudioDeviceTypeLookup {
   public static final LazyValue lookup = LazyFactory.create(AudioDeviceTypeLookupMap.INSTANCE);

   /**
    * The map is built on first use; unknown values are logged and mapped to UNKNOWN instead of
    * failing.
    */
   public static final AudioDeviceType fromValue(int value) {
      Map map = (Map)lookup.getValue();
      Object object = map.get(value);
      if (object == null) {
         Logger2.Channel logger2 = Logger2.root;
         logger2.tag("AudioDeviceType");
         logger2.report("Unexpected AudioDeviceType: " + value);
         object = AudioDeviceType.UNKNOWN;
      }

      return (AudioDeviceType)object;
   }
}
