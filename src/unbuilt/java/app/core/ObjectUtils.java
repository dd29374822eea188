/*
 * Helpers for equals and toString. One is a null-tolerant equality check; the other is a builder
 * that renders an object as its simple class name followed by its fields in braces.
 */
package app.core;

import java.util.ArrayList;

public final class ObjectUtils {
    public static boolean equalsNullable(Object obj, Object obj2) {
        // Reference equality covers two nulls; a null first argument with a non-null second gives
        // false, and otherwise obj.equals decides.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public static final class ToStringBuilder {
        public final Object instance;
        public final ArrayList fields;

        public ToStringBuilder(Object obj) {
            kk9.i(obj);
            this.instance = obj;
            this.fields = new ArrayList();
        }

        /**
         * The value comes first and the field name second; each call adds one name=value entry,
         * repeats included.
         */
        public final void addField(Object obj, String str) {
            this.fields.add(str + "=" + String.valueOf(obj));
        }

        @Override
        public final String toString() {
            // For fields a=1 and b=2 on an instance of class Foo this yields Foo{a=1, b=2}; with
            // no fields it yields Foo{}.
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            ArrayList arrayList = this.fields;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) arrayList.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}
