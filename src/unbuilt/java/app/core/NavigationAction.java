/*
 * Navigation events: GoBack, which carries no data, and OpenColorPicker, which carries a colour
 * packed in a long. Both define value equality and a readable toString.
 */
package app.core;

public interface NavigationAction {

    final class GoBack implements NavigationAction {
        /**
         * One shared instance; all GoBack objects are equal and share one constant hash.
         */
        public static final GoBack INSTANCE = new GoBack();

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GoBack)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 959606342;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    final class OpenColorPicker implements NavigationAction {

        /**
         * Compared and hashed through ULongValue, so it is treated as unsigned.
         */
        public final long color;

        public OpenColorPicker(long j) {
            this.color = j;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenColorPicker)) return false;
            OpenColorPicker action = (OpenColorPicker) other;
            // Two actions are equal exactly when ULongValue considers their colours equal.
            return ULongValue.a(this.color, action.color);
        }

        @Override
        public final int hashCode() {
            return ULongValue.b(this.color);
        }

        @Override
        public final String toString() {
            // The colour is printed through Color2.describe, not as a raw long.
            return StringSizeUtils.b("OpenColorPicker(color=", Color2.describe(this.color), ")");
        }
    }
}
