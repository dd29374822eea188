package app.core;

public final class SearchState2 {
    public final MutableValue mode;
    public final MutableValue query;
    public final MutableIntValue resultCount;
    public final MutableIntValue scrollOffset;
    public final MutableValue isActive;

    public SearchState2() {
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        this.mode = SharedUtils.stateOf(SearchMode.DefaultMode.INSTANCE, policy);
        this.query = SharedUtils.stateOf(new LocaleConfig("", 0L, 6), policy);
        this.scrollOffset = IntStates.of(0);
        this.resultCount = IntStates.of(0);
        this.isActive = SharedUtils.stateOf(Boolean.FALSE, policy);
    }

    public final void setMode(SearchMode searchMode) {
        Intrinsics.checkNotNullParameter(searchMode, "mode");
        this.mode.setValue(searchMode);
        this.query.setValue(new LocaleConfig(null, 0, 7));
    }

    public interface SearchMode {

        public static final class DefaultMode implements SearchMode {
            public static final DefaultMode INSTANCE = new DefaultMode();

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
