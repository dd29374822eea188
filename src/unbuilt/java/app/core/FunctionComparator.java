/*
 * Adapts a two-argument comparison function to Comparator by converting its result to an int; the
 * function must return a Number, or compare throws ClassCastException.
 */
package app.core;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
	public final Function2 comparison;

	public FunctionComparator(ComparisonFunction comparisonFunction) {
		this.comparison = comparisonFunction;
	}

	@Override
	public final int compare(Object obj, Object obj2) {
		return ((Number)this.comparison.invoke(obj, obj2)).intValue();
	}
}
