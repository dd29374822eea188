/*
 * Builds one SpringAnimationSpec per dimension of an animation vector; all specs share the two
 * float arguments and each takes its dimension's value. get returns the spec for a dimension
 * index.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathPointList implements ItemSource {
  public final ArrayList points;

  public PathPointList(float f2, float f3, AnimationVector animationVector) {
    IndexRange indexRange = RangeHelpers.until(0, animationVector.size());
    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexRange, 10));
    Iterator it = ((Iterable) indexRange).iterator();
    while (((IndexRangeIterator) it).hasMore) {
      // Indices run from 0 up to but not including the vector's size, so an empty vector gives an
      // empty list.
      int index = ((IndexIterator) it).nextInt();
      arrayList.add(new SpringAnimationSpec(f2, f3, animationVector.get(index)));
    }
    this.points = arrayList;
  }

  @Override
  public final TimedFloatEvaluator get(int i2) {
    // An index outside the list throws IndexOutOfBoundsException.
    return (SpringAnimationSpec) this.points.get(i2);
  }
}
