/*
 * Event types that the picker's callbacks send and that TemplateEventHandler dispatches on with
 * instanceof checks. Four are stateless singletons (LoadMore, OnBackClick, OnNewbieTemplateClick
 * and OnRandomTemplateClick); for each, equals accepts any instance of the same class and hashCode
 * returns a fixed constant. The other three carry data and compare it field by field.
 * OnCategoryClick and UpdateSearchQuery reject a null value at construction, while OnTemplateClick
 * accepts nulls in both of its fields.
 */
package fm.here.ui.features.templatepicker;

import kotlin.jvm.internal.Intrinsics;
import app.core.RoomTemplateCategory2;
import app.core.StringFormat2;

public interface TemplatePickerEvent {

    /**
     * Sent to ask for more results; TemplateEventHandler launches a LoadMoreJob with the page,
     * category, loading and query holders.
     */
    final class LoadMore implements TemplatePickerEvent {
        public static final LoadMore INSTANCE = new LoadMore();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by class, so a separately constructed LoadMore still equals INSTANCE.
            if (!(other instanceof LoadMore)) {
                return false;
            }
            LoadMore loadMore = (LoadMore) other;
            return true;
        }

        @Override
        public final int hashCode() {
            // The same fixed value is shared by every LoadMore, which is consistent with equals
            // treating all instances as equal.
            return 1198115069;
        }

        @Override
        public final String toString() {
            return "LoadMore";
        }
    }

    /**
     * Carries no data; TemplateEventHandler answers it by passing null to navigator.v.
     */
    final class OnBackClick implements TemplatePickerEvent {
        public static final OnBackClick INSTANCE = new OnBackClick();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnBackClick)) {
                return false;
            }
            OnBackClick onBackClick = (OnBackClick) other;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1875897632;
        }

        @Override
        public final String toString() {
            return "OnBackClick";
        }
    }

    /**
     * Carries one category; CategoryClickHandler builds this event and TemplateEventHandler writes
     * the category into formState.
     */
    final class OnCategoryClick implements TemplatePickerEvent {
        public final RoomTemplateCategory2 category;

        public OnCategoryClick(RoomTemplateCategory2 roomTemplateCategory) {
            Intrinsics.checkNotNullParameter(roomTemplateCategory, "category");
            this.category = roomTemplateCategory;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnCategoryClick)) {
                return false;
            }
            RoomTemplateCategory2 roomTemplateCategory2 = this.category;
            OnCategoryClick onCategoryClick = (OnCategoryClick) other;
            // Both equality and hashCode depend only on category, so two events built for equal
            // categories are interchangeable.
            if (!Intrinsics.areEqual(roomTemplateCategory2, onCategoryClick.category)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.category.hashCode();
        }

        @Override
        public final String toString() {
            return "OnCategoryClick(category=" + this.category + ")";
        }
    }

    /**
     * Carries no data; in its place, TemplateEventHandler uses the lobby config token in the slot
     * where a template click uses templateRoomId.
     */
    final class OnNewbieTemplateClick implements TemplatePickerEvent {
        public static final OnNewbieTemplateClick INSTANCE = new OnNewbieTemplateClick();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNewbieTemplateClick)) {
                return false;
            }
            OnNewbieTemplateClick onNewbieTemplateClick = (OnNewbieTemplateClick) other;
            return true;
        }

        @Override
        public final int hashCode() {
            return -904493649;
        }

        @Override
        public final String toString() {
            return "OnNewbieTemplateClick";
        }
    }

    /**
     * Carries no data; the work is done in RandomTemplateJob, which receives the presenter and the
     * results holder.
     */
    final class OnRandomTemplateClick implements TemplatePickerEvent {
        public static final OnRandomTemplateClick INSTANCE = new OnRandomTemplateClick();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnRandomTemplateClick)) {
                return false;
            }
            OnRandomTemplateClick onRandomTemplateClick = (OnRandomTemplateClick) other;
            return true;
        }

        @Override
        public final int hashCode() {
            return 95829098;
        }

        @Override
        public final String toString() {
            return "OnRandomTemplateClick";
        }
    }

    /**
     * Template selection. Both fields may be null, and EmptyTemplateClickHandler sends exactly
     * (null, null).
     */
    final class OnTemplateClick implements TemplatePickerEvent {
        public final String templateRoomId;
        public final String templateName;

        public OnTemplateClick(String str, String str2) {
            this.templateRoomId = str;
            this.templateName = str2;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnTemplateClick)) {
                return false;
            }
            String str = this.templateRoomId;
            OnTemplateClick onTemplateClick = (OnTemplateClick) other;
            String str2 = onTemplateClick.templateRoomId;
            // The id comparison handles nulls: two nulls match, one null against a value fails,
            // and two values go to areEqual. For example, (null, null) equals (null, null), while
            // ("a", n) differs from (null, n).
            if (str == null ? str2 != null : str2 == null || !Intrinsics.areEqual(str, str2)) {
                return false;
            }
            // areEqual already handles nulls for the name, so no separate null branch is needed
            // here.
            if (!Intrinsics.areEqual(this.templateName, onTemplateClick.templateName)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.templateRoomId;
            int i = 0;
            // Null fields hash as 0. For example, with templateRoomId "a" (hash 97) and a null
            // name, the result is 97 * 31 + 0 = 3007.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.templateName;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public final String toString() {
            String str = this.templateRoomId;
            // A null id is written out as "null" before it is appended; the name is passed to
            // StringFormat2.i unchanged.
            return StringFormat2.i(new StringBuilder("OnTemplateClick(templateRoomId=").append(str == null ? "null" : str).append(", templateName="), this.templateName, ")");
        }
    }

    /**
     * Carries the full current search text; TemplateEventHandler stores it in queryState as it is.
     */
    final class UpdateSearchQuery implements TemplatePickerEvent {
        public final String searchQuery;

        public UpdateSearchQuery(String str) {
            // An empty string is allowed; only null is rejected.
            Intrinsics.checkNotNullParameter(str, "searchQuery");
            this.searchQuery = str;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateSearchQuery)) {
                return false;
            }
            String str = this.searchQuery;
            if (!Intrinsics.areEqual(str, ((UpdateSearchQuery) other).searchQuery)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.searchQuery.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormat2.i(new StringBuilder("UpdateSearchQuery(searchQuery="), this.searchQuery, ")");
        }
    }
}
