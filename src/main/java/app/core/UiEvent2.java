/*
 * Defines the events a boid or contacts screen can emit, as four implementations of one interface.
 * OnBoidClick carries a user id, OnInviteContactsClick is a stateless singleton, OnSelectorClick
 * carries a BoidSelectorState, and ShowSelector carries a visibility flag. Each event implements
 * value equality, hashing and a readable toString by hand, so two events built from equal data
 * compare equal. Consumers can therefore dedupe or match them by value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface UiEvent2 {

    public final class OnBoidClick implements UiEvent2 {
        /**
         * The user id is not null-checked in the constructor, unlike the state in OnSelectorClick.
         */
        public final String userId;

        public OnBoidClick(String str) {
            this.userId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBoidClick)) {
                return false;
            }
            String str = ((OnBoidClick) obj).userId;
            // areEqual compares with null safety, so two events with null ids count as equal here.
            if (!Intrinsics.areEqual(this.userId, str)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.userId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("OnBoidClick(userId=", UserId.describe(this.userId), ")");
        }
    }

    public final class OnInviteContactsClick implements UiEvent2 {
        /**
         * Shared instance; since equals below accepts any OnInviteContactsClick, every instance is
         * interchangeable with this one.
         */
        public static final OnInviteContactsClick INSTANCE = new OnInviteContactsClick();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnInviteContactsClick)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals because all instances compare equal.
            return -786053779;
        }

        @Override
        public final String toString() {
            return "OnInviteContactsClick";
        }
    }

    public final class OnSelectorClick implements UiEvent2 {
        public final BoidSelectorState state;

        public OnSelectorClick(BoidSelectorState selectorState) {
            // A null state is rejected at construction, so equals and hashCode may dereference it
            // freely.
            Intrinsics.checkNotNullParameter(selectorState, "state");
            this.state = selectorState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSelectorClick)) {
                return false;
            }
            // The state is compared by reference, so only the identical BoidSelectorState object
            // counts as equal.
            if (this.state != ((OnSelectorClick) obj).state) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public final String toString() {
            return "OnSelectorClick(state=" + this.state + ")";
        }
    }

    public final class ShowSelector implements UiEvent2 {
        public final boolean visible;

        public ShowSelector(boolean z) {
            this.visible = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSelector)) {
                return false;
            }
            if (this.visible != ((ShowSelector) obj).visible) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // These are the values Boolean.hashCode gives for true and false, so the hash matches
            // boxing the flag.
            return this.visible ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return StringBuilderHelper.finish(new StringBuilder("ShowSelector(visible="), this.visible, ")");
        }
    }
}
