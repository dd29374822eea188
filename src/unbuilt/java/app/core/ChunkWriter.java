/*
 * Collects bytes for a single tag into a growable buffer that starts with a fixed three-byte
 * prefix. matchTag opens the writer only when the given type equals its tag and rewinds size to
 * just after the prefix. append copies bytes only while open. truncate drops trailing bytes,
 * closes the writer and marks it done. Calls must follow the order matchTag, then append, then
 * truncate.
 */
package app.core;

import java.util.Arrays;

import app.core.fh8;

public final class ChunkWriter {
   public final int tag;
   public byte[] data;
   /**
    * Counts the prefix too, so the first appended byte lands at index 3.
    */
   public int size;
   public boolean open;
   public boolean done;

   public ChunkWriter(int tag) {
      this.tag = tag;
      // The first three bytes hold a fixed 0x00 0x00 0x01 prefix.
      this.data = new byte[131];
      this.data[2] = (byte)1;
   }

   public final void append(byte[] bytes, int offset, int limit) {
      if (this.open) {
         // limit is an exclusive end, so the range offset to limit holds limit - offset bytes.
         int length = limit - offset;
         if (this.data.length < this.size + length) {
            // Grows to twice the needed size. For example, size 131 plus 10 bytes gives a new
            // length of 282.
            this.data = Arrays.copyOf(this.data, (this.size + length) * 2);
         }

         System.arraycopy(bytes, offset, this.data, this.size, length);
         this.size += length;
      }

   }

   public final boolean truncate(int count) {
      // When not open, nothing changes and false is returned.
      if (!this.open) {
         return false;
      } else {
         this.size -= count;
         this.open = false;
         this.done = true;
         return true;
      }
   }

   public final void reset() {
      // Leaves size and buffer contents as they are; only the flags are cleared.
      this.open = false;
      this.done = false;
   }

   public final void matchTag(int type) {
      // The writer must not already be open when a new type is matched; !open is passed to fh8.h
      // first.
      fh8.h(!this.open);
      this.open = type == this.tag;
      if (this.open) {
         // Data is written right after the fixed prefix.
         this.size = 3;
         this.done = false;
      }

   }
}
