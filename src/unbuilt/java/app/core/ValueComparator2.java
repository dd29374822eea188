/*
 * Orders ComparableItem objects by their value fields using compareValues; arguments of any other
 * type fail the cast.
 */
package app.core;

import java.util.Comparator;

public final class ValueComparator2<T> implements Comparator {
  @Override
  public final int compare(Object a, Object b) {
    return CommonUtils.compareValues(((ComparableItem)a).value, ((ComparableItem)b).value);
  }
}
