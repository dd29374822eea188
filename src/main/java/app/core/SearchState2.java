/*
 * Holds the observable state of a search screen as Compose snapshot state: the search mode, the
 * query field value, a scroll offset, a result count and an active flag. Composables that read
 * these values recompose when they change. The object-valued states use structural equality, so
 * writing an equal value does not count as a change. setMode keeps mode and query together by
 * replacing the query whenever a mode is set.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState2 {
    public final MutableState mode;
    public final MutableState query;
    public final MutableIntState resultCount;
    public final MutableIntState scrollOffset;
    public final MutableState isActive;

    public SearchState2() {
        // One structural-equality policy is shared by the three object-valued states; the two
        // counters use the int-specialised state holders and start at 0.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.mode = SnapshotStateKt.mutableStateOf(SearchMode.DefaultMode.INSTANCE, policy);
        this.query = SnapshotStateKt.mutableStateOf(TextFieldValues.create("", 0L, 6), policy);
        this.scrollOffset = SnapshotIntStateKt.mutableIntStateOf(0);
        this.resultCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.isActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
    }

    /**
     * Throws on a null mode, then writes mode before query; the query is replaced even when the
     * new mode equals the current one.
     */
    public final void setMode(SearchMode searchMode) {
        Intrinsics.checkNotNullParameter(searchMode, "mode");
        this.mode.setValue(searchMode);
        this.query.setValue(TextFieldValues.create(null, 0, 7));
    }

    public interface SearchMode {

        public static final class DefaultMode implements SearchMode {
            public static final DefaultMode INSTANCE = new DefaultMode();

            /**
             * Any DefaultMode equals any other, matching the constant hash code, so setting it
             * again under the structural policy does not notify readers.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DefaultMode)) {
                    return false;
                }
                DefaultMode defaultMode = (DefaultMode) obj;
                return true;
            }

            public final int hashCode() {
                return 1804086335;
            }

            public final String toString() {
                return "Default";
            }
        }

        /**
         * Same equality pattern as DefaultMode; its string form is Search.
         */
        public static final class SearchingMode implements SearchMode {
            public static final SearchingMode INSTANCE = new SearchingMode();

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SearchingMode)) {
                    return false;
                }
                SearchingMode searchingMode = (SearchingMode) obj;
                return true;
            }

            public final int hashCode() {
                return -205236246;
            }

            public final String toString() {
                return "Search";
            }
        }
    }
}
