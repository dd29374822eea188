/*
 * Open-addressing hash table of int keys and int values that keeps one control byte per slot,
 * packed eight to a long. findInsertIndex scans eight control bytes at a time from a hash-derived
 * start, initializeTable sizes and clears the arrays and marks a sentinel, and rehash rebuilds at
 * a new size by reinserting every full slot. A control byte with the high bit clear marks a full
 * slot and holds the low seven bits of its key's hash; bytes of the first slots are also written
 * after the sentinel so a group read near the end wraps around.
 */
package app.core;

public final class SwissHashTable extends HashTableBase {
   /**
    * Slots that can still be filled before the table must grow; set from growthLimit minus the
    * current size.
    */
   public int growthLeft;

   // Probes group by group for the first empty or deleted slot
   public final int findInsertIndex(int hash) {
      int capacity = this.capacity;
      // capacity serves as the wrap mask: with capacity 7, a hash of 12 starts at slot 4.
      int index = hash & capacity;
      int probeOffset = 0;

      while (true) {
         long[] control = this.control;
         // Eight control bytes starting at index are assembled into one long: for index 10, word 1
         // is shifted right by 16 and the low two bytes of word 2 fill the top.
         int word = index >> 3;
         int shift = (index & 7) << 3;
         long low = control[word] >>> shift;
         // When shift is 0, -(long) shift >> 63 is 0 and drops the next word, since a Java shift
         // by 64 would leave it unshifted; otherwise the mask is all ones.
         long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
         // Keeps bytes whose high bit is set and lowest bit clear; the 255 sentinel has both set
         // and full slots have the high bit clear, so neither matches.
         long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
         if (emptyOrDeleted != 0L) {
            // The lowest matching byte wins: trailing zeros divided by 8 give its offset in the
            // group, and the sum is masked back into range.
            return index + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacity;
         }

         // The step grows by 8 each round (8, 16, 24), and the loop has no other exit than finding
         // an empty or deleted slot.
         probeOffset += 8;
         index = index + probeOffset & capacity;
      }
   }

   public final void initializeTable(int requested) {
      int capacity;
      if (requested > 0) {
         // Any positive request gets at least 7 slots; zero or a negative request gives capacity 0
         // with the EMPTY_CONTROL words.
         capacity = Math.max(7, SwissTableUtils.tableCapacity(requested));
      } else {
         capacity = 0;
      }

      this.capacity = capacity;
      long[] control;
      if (capacity == 0) {
         control = SwissTableUtils.EMPTY_CONTROL;
      } else {
         // Room for capacity plus 15 bytes, rounded down to whole words: capacity 7 gives 16
         // bytes, holding 7 slots, the sentinel and the mirrored bytes.
         control = new long[(capacity + 15 & ~7) >> 3];
         ControlBytes.fillEmpty(control);
      }

      this.control = control;
      // Mark the sentinel byte right after the last slot
      int word = capacity >> 3;
      long current = control[word];
      // With capacity 7 this is word 0 at shift 56, so byte 7 becomes 255.
      long sentinel = 255L << ((capacity & 7) << 3);
      control[word] = current & ~sentinel | sentinel;
      // size is kept across rebuilds, so growthLeft already accounts for the entries rehash
      // reinserts.
      this.growthLeft = SwissTableUtils.growthLimit(this.capacity) - this.size;
      this.keys = new int[capacity];
      this.values = new int[capacity];
   }

   public final void rehash(int requested) {
      long[] oldControl = this.control;
      int[] oldKeys = this.keys;
      int[] oldValues = this.values;
      int oldCapacity = this.capacity;
      this.initializeTable(requested);
      int[] newKeys = this.keys;
      int[] newValues = this.values;

      for (int slot = 0; slot < oldCapacity; slot++) {
         // A control byte below 128 marks a full slot; empty, deleted and sentinel bytes are
         // skipped.
         if ((oldControl[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 128L) {
            int key = oldKeys[slot];
            int scrambled = -862048943 * key;
            // Bits above the lowest 7 choose the probe start and the low 7 bits become the control
            // byte, which therefore stays below 128.
            int hash = scrambled ^ scrambled << 16;
            int index = this.findInsertIndex(hash >>> 7);
            long hashByte = hash & 0x7f;
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            control[word] = control[word] & ~(255L << shift) | hashByte << shift;
            // Mirror the control byte into the cloned tail group
            int capacity = this.capacity;
            // With capacity 15, index 3 is mirrored at byte 19 while index 10 maps back to 10, so
            // only the first seven slots get a second copy.
            int cloned = (index - 7 & capacity) + (capacity & 7);
            int clonedWord = cloned >> 3;
            int clonedShift = (cloned & 7) << 3;
            control[clonedWord] = ~(255L << clonedShift) & control[clonedWord] | hashByte << clonedShift;
            // Key and value go into the new arrays at the slot whose control byte was just
            // written.
            newKeys[index] = key;
            newValues[index] = oldValues[slot];
         }
      }
   }
}
