/*
 * Turns a list position and a GroupSummary2 into the key string "group:" plus the group's id, so
 * the key depends only on the id.
 */
package app.core;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GroupKeyFormatter extends LambdaBase implements Function2 {
   public static final GroupKeyFormatter INSTANCE = new GroupKeyFormatter(2);

   @Override
   public final Object invoke(Object index, Object item) {
      ((Number)index).intValue();
      GroupSummary2 group = (GroupSummary2)item;
      // A null item fails here before its id is read.
      Intrinsics.checkNotNullParameter(group, "");
      return "group:" + group.id;
   }

   public GroupKeyFormatter(int arity) {
      super(arity);
   }
}
