/*
 * Describes a motion target as a closed set of value types: singletons for the initial, animate-in
 * and animate-out states, two positional targets holding a BpOffset, and a retracted state holding
 * an angle. Each type defines data-style equals, hashCode and toString so that states can be
 * compared and used as keys.
 */
package app.core;

public interface MotionState {

    /**
     * A target to be reached by smooth motion; equality depends only on endPosition.
     */
    final class SmoothTo implements MotionState {

        public final BpOffset endPosition;

        public SmoothTo(BpOffset endPosition) {
            this.endPosition = endPosition;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SmoothTo)) {
                return false;
            }
            // The instanceof check keeps SmoothTo(p) unequal to ImmediateTo(p), even though both
            // wrap the same position.
            return Checks.areEqual(this.endPosition, ((SmoothTo) obj).endPosition);
        }

        @Override
        public final int hashCode() {
            // Dereferences endPosition, so hashing needs a non-null position.
            return this.endPosition.hashCode();
        }

        @Override
        public final String toString() {
            return "SmoothTo(endPosition=" + this.endPosition + ")";
        }
    }

    final class Initial implements MotionState {
        /**
         * A shared instance, though equals still accepts any other Initial object, so callers need
         * not compare by identity.
         */
        public static final Initial instance = new Initial();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Initial) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // A fixed hash, consistent with every Initial instance being equal.
            return -608733369;
        }

        @Override
        public final String toString() {
            return "Initial";
        }
    }

    final class AnimateIn implements MotionState {
        public static final AnimateIn instance = new AnimateIn();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof AnimateIn) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return 490287913;
        }

        @Override
        public final String toString() {
            return "AnimateIn";
        }
    }

    final class AnimateOut implements MotionState {
        public static final AnimateOut instance = new AnimateOut();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof AnimateOut) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return -1980937782;
        }

        @Override
        public final String toString() {
            return "AnimateOut";
        }
    }

    /**
     * A target to be reached at once, without animation.
     */
    final class ImmediateTo implements MotionState {

        public final BpOffset endPosition;

        public ImmediateTo(BpOffset endPosition) {
            this.endPosition = endPosition;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImmediateTo)) {
                return false;
            }
            return Checks.areEqual(this.endPosition, ((ImmediateTo) obj).endPosition);
        }

        @Override
        public final int hashCode() {
            return this.endPosition.hashCode();
        }

        @Override
        public final String toString() {
            return "ImmediateTo(endPosition=" + this.endPosition + ")";
        }
    }

    /**
     * The retracted state, holding a raw int angle that is read through the Angle helpers.
     */
    final class Retracted implements MotionState {
        public final int angle;

        public Retracted(int i) {
            this.angle = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Angle equality goes through Angle.areEqual rather than ==.
            if (!(obj instanceof Retracted) || !Angle.areEqual(this.angle, ((Retracted) obj).angle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The raw int serves directly as the hash.
            return this.angle;
        }

        @Override
        public final String toString() {
            // Formats the angle with Angle.describe instead of printing the raw int.
            return StringConcat.concat("Retracted(angle=", Angle.describe(this.angle), ")");
        }
    }
}
