package app.core;

/**
 * A collection of items, each of which holds a screen reference and a key.
 *
 */
public interface ItemCollection<R extends ItemCollection.ItemNode> extends Iterable<R>, KotlinEnumMarker {
	/**
	 * Item node, holding a screen reference and a key.
	 */
	public interface ItemNode {
		/**
		 * Every item pairs a ScreenRef with a String key; contains and setKey address items by
		 * that ScreenRef.
		 */
		public ScreenRef getNode();
		public String getKey();
	}

    int size();

	boolean contains(ScreenRef screen);

    SlicedList<R> filter(Function1<? super R, Boolean> predicate);

	R getSelected();

	R pop(ParcelableItem item);

	void setKey(ScreenRef screen, String key);

	void clear();
}
