package app.core;

import app.core.dc9;
import app.core.gb9;
import app.core.hb9;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;
import app.core.xb9;
import app.core.y6d;

/**
 * Immutable search state whose equality covers all eight fields, including the send callback.
 */
public final class GifSearchState implements SearchState {
    public final j45<SearchAction2, vqd> send;

    static {
        xb9 emptyList = xb9.d;
        y6d emptyQuery = new y6d("", 0L, 6);
        hb9 emptyMap = hb9.d_3;
        new GifSearchState(
                emptyList,
                emptyQuery,
                ((hb9.a) null).a(),
                false,
                false,
                GifPickerState.GIF,
                false,
                NoOpSendLambda.instance);
    }

    public final dc9<String> trendingSearches;
    public final y6d searchQuery;
    public final gb9<String, SearchResult> results;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final GifPickerState mode;
    public final boolean showUnknownItems;

    public GifSearchState(dc9<String> trendingSearches, y6d searchQuery, gb9<String, ? extends SearchResult> results, boolean isLoading, boolean isLoadingMore, GifPickerState mode, boolean showUnknownItems, j45<? super SearchAction2, vqd> send) {
        // Every reference field passes through qi6.d with its name; the booleans are not checked.
        qi6.d(trendingSearches, "trendingSearches");
        qi6.d(searchQuery, "searchQuery");
        qi6.d(results, "results");
        qi6.d(mode, "mode");
        qi6.d(send, "send");
        this.trendingSearches = trendingSearches;
        this.searchQuery = searchQuery;
        // These casts only narrow the wildcard generic types and make no copy.
        this.results = (gb9<String, SearchResult>) results;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.mode = mode;
        this.showUnknownItems = showUnknownItems;
        this.send = (j45<SearchAction2, vqd>) send;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSearchState)) {
            return false;
        }
        GifSearchState state = (GifSearchState) other;
        if (!qi6.a(this.trendingSearches, state.trendingSearches)) {
            return false;
        }
        if (!qi6.a(this.searchQuery, state.searchQuery)) {
            return false;
        }
        if (!qi6.a(this.results, state.results)) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (this.isLoadingMore != state.isLoadingMore) {
            return false;
        }
        if (this.mode != state.mode) {
            return false;
        }
        if (this.showUnknownItems != state.showUnknownItems) {
            return false;
        }
        // send takes part in equality, so two states holding different callback objects are
        // unequal even when all their data match.
        if (!qi6.a(this.send, state.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.trendingSearches.hashCode() * 31;
        hash = (this.searchQuery.hashCode() + hash) * 31;
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        hash = ((HashCodes.accumulate(this.results, hash, 31) + (this.isLoading ? 1231 : 1237)) * 31 + (this.isLoadingMore ? 1231 : 1237)) * 31;
        hash = ((this.mode.hashCode() + hash) * 31 + (this.showUnknownItems ? 1231 : 1237)) * 31;
        // Fields are hashed in the same order that equals compares them, multiplying by 31 before
        // each next field is added.
        return this.send.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text starts with "State(" rather than the class name.
        return "State(trendingSearches=" + this.trendingSearches + ", searchQuery=" + this.searchQuery + ", results=" + this.results + ", isLoading=" + this.isLoading + ", isLoadingMore=" + this.isLoadingMore + ", mode=" + this.mode + ", showUnknownItems=" + this.showUnknownItems + ", send=" + this.send + ")";
    }
}
