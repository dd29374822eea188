/*
 * Holds shared constants and a helper that returns the items of one array that also appear in
 * another, in the first array's order.
 */
package app.core;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils {

  public static final String[] EMPTY_STRINGS = new String[0];
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public static Object[] intersect(Object[] a1, Object[] a2) {
    List<Object> res = new ArrayList<>();

    // Each a1 item is compared with equals, so a1 may hold no null. Duplicates in a1 repeat in the
    // result, e.g. [x, x] against [x] gives [x, x].
    for (Object a1Item : a1) {
      for (Object a2Item : a2) {
        if (a1Item.equals(a2Item)) {
          res.add(a2Item);
          break;
        }
      }
    }

    // The result array is created with String element type.
    return res.toArray((Object[]) Array.newInstance(String.class, res.size()));
  }

}
