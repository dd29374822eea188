package app.core;

import kotlinx.collections.immutable.ImmutableList;
import app.core.j45;

import java.util.List;

public final class ListIndexAccessor extends LambdaBase implements j45 {

	public final List list;

	public ListIndexAccessor(ImmutableList items) {
		super(1);
		this.list = items;
	}

	/**
	 * The argument must be a Number. An index outside the list makes get throw. The result is
	 * always null.
	 */
	@Override
	public final Object invoke(final Object o) {
		final int index = ((Number) o).intValue();
		list.get(index);
		return null;
	}
}
