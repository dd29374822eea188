package app.core;

/**
 * Subclasses supply the array and the index storage. advance adds one with no bounds check.
 */
public abstract class IndexCursor<Array> {
   // Moves the cursor one position forward.
   public static void advance(IndexCursor cursor) {
      cursor.setIndex(cursor.getIndex() + 1);
   }

   public abstract Array getArray();

   public abstract void setIndex(int index);

   public abstract int getIndex();
}
