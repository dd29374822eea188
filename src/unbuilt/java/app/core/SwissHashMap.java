/*
 * Hash map held in open-addressed arrays with one control byte per slot, eight bytes packed into
 * each long of metadata. A full slot's byte holds seven hash bits, an empty one 128 and a removed
 * one 254. A 255 sentinel sits at index capacity, followed by copies of the first seven bytes, so
 * an eight-byte group read near the end wraps around. Inserts, lookups and resizes all probe group
 * by group.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SwissHashMap<K, V> extends SwissTable<K, V> {
   /**
    * Set to SwissTables.loadedCapacity minus size. An insert lowers it only when it fills a slot
    * that held 128, not one that held 254.
    */
   public int growthLeft;

   public SwissHashMap(int capacity) {
      if (capacity < 0) {
         throw new IllegalArgumentException("Capacity must be a positive value.".toString());
      }
      initCapacity(SwissTables.unloadedCapacity(capacity));
   }

   public SwissHashMap() {
      this(6);
   }

   public final void clearEntries() {
      size = 0;
      long[] metadata = this.metadata;
      // SwissTables.EMPTY_GROUP, which initCapacity uses for capacity 0, is left as is; any other
      // table is reset to empty and gets its sentinel back.
      if (metadata != SwissTables.EMPTY_GROUP) {
         ArrayFill.markEmpty(metadata);
         long[] meta = this.metadata;
         int capacity = this.capacity;
         int index = capacity >> 3;
         long word = meta[index];
         long sentinelMask = 255L << ((capacity & 7) << 3);
         meta[index] = word & ~sentinelMask | sentinelMask;
      }
      Object[] values = this.values;
      ArrayFill.clearRange(0, this.capacity, values);
      Object[] keys = this.keys;
      ArrayFill.clearRange(0, this.capacity, keys);
      growthLeft = SwissTables.loadedCapacity(this.capacity) - size;
   }

   // Probes groups of 8 control bytes until one holds an empty or deleted slot.
   public final int findFirstEmpty(int hash) {
      int mask = this.capacity;
      int index = hash & mask;
      int probeOffset = 0;
      while (true) {
         long[] metadata = this.metadata;
         int wordIndex = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[wordIndex] >>> shift;
         // Joins in the rest of the group from the next long. -(long) shift >> 63 is all ones for
         // shifts 8 to 56 and zero for shift 0, where a shift by 64 would act as a shift by 0 and
         // pull in the whole next word.
         long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         // A byte passes when its top bit is set and bit 0 is clear: true for 128 and 254, but not
         // for the 255 sentinel or a full slot below 128.
         long emptyBits = group & ~group << 7 & 0x8080808080808080L;
         if (emptyBits != 0L) {
            // Adds the byte position of the lowest passing byte to the group start. For example,
            // with mask 15, index 14 and a hit in byte 3 give 17 & 15 = 1.
            return index + (Long.numberOfTrailingZeros(emptyBits) >> 3) & mask;
         }
         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   // Returns the slot of an existing key, or the inverted slot reserved for a new key.
   public final int findOrInsertIndex(K key) {
      // Multiplies by a fixed constant and folds the low half upward. The top 25 bits (h1) pick
      // where probing starts, and the low 7 bits (h2) become the control byte.
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int spread = hash ^ hash << 16;
      int h1 = spread >>> 7;
      int h2 = spread & 0x7f;
      int mask = this.capacity;
      int index = h1 & mask;
      int probeOffset = 0;
      while (true) {
         long[] metadata = this.metadata;
         int wordIndex = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[wordIndex] >>> shift;
         long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long tag = h2;
         // Multiplying the tag by 72340172838076673 copies it into all eight bytes, so the XOR
         // leaves a zero byte wherever the control byte equals the tag. The next line flags those
         // bytes, and each candidate is confirmed by comparing keys.
         long matched = group ^ tag * 72340172838076673L;
         for (long matches = ~matched & matched - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
            int slot = index + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
            if (Intrinsics.areEqual(keys[slot], key)) {
               return slot;
            }
         }
         // Stops only at a group holding a 128 byte, tested by bit 1 being clear. A 254 slot
         // therefore does not end the search, and a key stored past one is still found.
         if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
            int target = findFirstEmpty(h1);
            // Reusing a 254 slot costs no growth, so a resize happens only when growthLeft is 0
            // and the chosen slot is not 254; the slot is then searched again in the new arrays.
            if (this.growthLeft == 0 && (this.metadata[target >> 3] >> ((target & 7) << 3) & 0xffL) != 254L) {
               int currentCapacity = this.capacity;
               if (currentCapacity > 8 && Long.compare(size * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                  resize(SwissTables.nextCapacity(this.capacity));
               } else {
                  resize(SwissTables.nextCapacity(this.capacity));
               }
               target = findFirstEmpty(h1);
            }
            size++;
            int growth = this.growthLeft;
            long[] meta = this.metadata;
            int targetWord = target >> 3;
            long word = meta[targetWord];
            int targetShift = (target & 7) << 3;
            this.growthLeft = growth - ((word >> targetShift & 0xffL) == 128L ? 1 : 0);
            meta[targetWord] = word & ~(255L << targetShift) | tag << targetShift;
            int cap = this.capacity;
            // Mirrors the byte into the copy area: with capacity 15, slot 2 is also written at 18,
            // while slot 7 and above map to themselves.
            int cloned = (target - 7 & cap) + (cap & 7);
            int clonedWord = cloned >> 3;
            int clonedShift = (cloned & 7) << 3;
            meta[clonedWord] = ~(255L << clonedShift) & meta[clonedWord] | tag << clonedShift;
            // Returned inverted so callers can tell a new slot from an existing one; for example,
            // slot 5 comes back as -6.
            return ~target;
         }
         probeOffset += 8;
         index = index + probeOffset & mask;
      }
   }

   public final void initCapacity(int capacity) {
      int max;
      if (capacity > 0) {
         max = Math.max(7, SwissTables.normalizeCapacity(capacity));
      } else {
         max = 0;
      }
      this.capacity = max;
      long[] metadata;
      if (max == 0) {
         metadata = SwissTables.EMPTY_GROUP;
      } else {
         // For capacity 7, (7 + 15) & ~7 is 16 bytes, two longs: seven slots, the sentinel at 7
         // and seven copy bytes. This keeps the read of wordIndex + 1 in range.
         metadata = new long[(max + 15 & ~7) >> 3];
         ArrayFill.markEmpty(metadata);
      }
      this.metadata = metadata;
      int index = max >> 3;
      long word = metadata[index];
      long sentinelMask = 255L << ((max & 7) << 3);
      metadata[index] = word & ~sentinelMask | sentinelMask;
      growthLeft = SwissTables.loadedCapacity(this.capacity) - size;
      keys = new Object[max];
      values = new Object[max];
   }

   // Removes the entry for the key and returns its value, or null when absent.
   public final V lookupValue(K key) {
      int probeOffset = 0;
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int spread = hash ^ hash << 16;
      int h2 = spread & 0x7f;
      int mask = this.capacity;
      int probe = spread >>> 7;
      while (true) {
         int index = probe & mask;
         long[] metadata = this.metadata;
         int wordIndex = index >> 3;
         int shift = (index & 7) << 3;
         long low = metadata[wordIndex] >>> shift;
         long group = metadata[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
         long matched = h2 * 72340172838076673L ^ group;
         long matches = ~matched & matched - 72340172838076673L & 0x8080808080808080L;
         while (true) {
            int slot;
            if (matches != 0L) {
               slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
               if (!Intrinsics.areEqual(keys[slot], key)) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  probe = index + probeOffset;
                  break;
               }
               slot = -1;
            }
            if (slot >= 0) {
               return removeAt(slot);
            }
            return null;
         }
      }
   }

   public final V removeAt(int index) {
      size--;
      long[] metadata = this.metadata;
      int wordIndex = index >> 3;
      int shift = (index & 7) << 3;
      // Marked 254 rather than 128 so later probes continue past this slot; growthLeft is not
      // given back.
      metadata[wordIndex] = metadata[wordIndex] & ~(255L << shift) | 254L << shift;
      int mask = this.capacity;
      int cloned = (index - 7 & mask) + (mask & 7);
      int clonedWord = cloned >> 3;
      int clonedShift = (cloned & 7) << 3;
      metadata[clonedWord] = metadata[clonedWord] & ~(255L << clonedShift) | 254L << clonedShift;
      keys[index] = null;
      Object[] values = this.values;
      Object value = values[index];
      values[index] = null;
      return (V) value;
   }

   public final void resize(int newCapacity) {
      long[] oldMetadata = this.metadata;
      Object[] oldKeys = this.keys;
      Object[] oldValues = this.values;
      int oldCapacity = this.capacity;
      initCapacity(newCapacity);
      Object[] newKeys = this.keys;
      Object[] newValues = this.values;
      // Size is unchanged. Each live key goes to the first free slot of the fresh arrays without
      // key comparison, since the old keys are already distinct.
      for (int slot = 0; slot < oldCapacity; slot++) {
         // Only full slots carry a control byte below 0x80.
         if ((oldMetadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L) {
            Object key = oldKeys[slot];
            int hash = (key != null ? key.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int target = findFirstEmpty(spread >>> 7);
            long tag = spread & 0x7f;
            long[] metadata = this.metadata;
            int wordIndex = target >> 3;
            int shift = (target & 7) << 3;
            metadata[wordIndex] = metadata[wordIndex] & ~(255L << shift) | tag << shift;
            int mask = this.capacity;
            int cloned = (target - 7 & mask) + (mask & 7);
            int clonedWord = cloned >> 3;
            int clonedShift = (cloned & 7) << 3;
            metadata[clonedWord] = metadata[clonedWord] & ~(255L << clonedShift) | tag << clonedShift;
            newKeys[target] = key;
            newValues[target] = oldValues[slot];
         }
      }
   }

   public final void putEntry(K key, V value) {
      // A negative result is a newly reserved slot, flipped back with ~, so the key and value are
      // written the same way in both cases.
      int index = this.findOrInsertIndex(key);
      if (index < 0) {
         index = ~index;
      }

      keys[index] = key;
      values[index] = value;
   }
}
