/*
 * A function of an index that reads that element of the list and returns null; an index outside
 * the list makes List.get throw.
 */
package app.core;

import java.util.List;

public final class IndexedListAccessor extends Lambda implements Function1 {
	public final List list;

	public IndexedListAccessor(ItemList itemList) {
		super(1);
		this.list = itemList;
	}

	@Override
	public final Object invoke(Object obj) {
		int iIntValue = ((Number)obj).intValue();
		this.list.get(iIntValue);
		return null;
	}
}
