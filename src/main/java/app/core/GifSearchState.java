/*
 * Immutable snapshot of a GIF search screen: trending terms, the query field, results keyed by
 * string, two loading flags, a GifPickerState mode, a flag for unknown items, and the callback
 * that receives GifPickerEvent values. The constructor rejects null reference arguments and stores
 * each argument as given. equals, hashCode and toString all cover the same eight fields, so two
 * states are equal only when their send callbacks are equal too.
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

public final class GifSearchState implements SearchState {
    /**
     * Callback that takes GifPickerEvent values; it returns Unit, so no result comes back through
     * it.
     */
    public final Function1<GifPickerEvent, Unit> send;

    static {
        ImmutableList emptyList = ExtensionsKt.persistentListOf();
        TextFieldValue emptyQuery = TextFieldValues.create("", 0L, 6);
        ImmutableMap emptyMap = ExtensionsKt.persistentMapOf();
        new GifSearchState(
                emptyList,
                emptyQuery,
                emptyMap,
                false,
                false,
                GifPickerState.GIF,
                false,
                event -> Unit.INSTANCE);
    }

    public final ImmutableList<String> trendingSearches;
    public final TextFieldValue searchQuery;
    public final ImmutableMap<String, MediaItem> results;
    public final boolean isLoading;
    public final boolean isLoadingMore;
    public final GifPickerState mode;
    public final boolean showUnknownItems;

    public GifSearchState(ImmutableList<String> trendingSearches, TextFieldValue searchQuery, ImmutableMap<String, ? extends MediaItem> results, boolean isLoading, boolean isLoadingMore, GifPickerState mode, boolean showUnknownItems, Function1<? super GifPickerEvent, Unit> send) {
        // Only the five reference parameters go through Checks.checkNotNullParameter; the three
        // boolean flags are primitives and cannot be null.
        Checks.checkNotNullParameter(trendingSearches, "trendingSearches");
        Checks.checkNotNullParameter(searchQuery, "searchQuery");
        Checks.checkNotNullParameter(results, "results");
        Checks.checkNotNullParameter(mode, "mode");
        Checks.checkNotNullParameter(send, "send");
        this.trendingSearches = trendingSearches;
        this.searchQuery = searchQuery;
        // These casts only change the declared generic types; at run time they neither check nor
        // convert the entries.
        this.results = (ImmutableMap<String, MediaItem>) results;
        this.isLoading = isLoading;
        this.isLoadingMore = isLoadingMore;
        this.mode = mode;
        this.showUnknownItems = showUnknownItems;
        this.send = (Function1<GifPickerEvent, Unit>) send;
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
        if (!Checks.areEqual(this.trendingSearches, state.trendingSearches)) {
            return false;
        }
        if (!Checks.areEqual(this.searchQuery, state.searchQuery)) {
            return false;
        }
        if (!Checks.areEqual(this.results, state.results)) {
            return false;
        }
        if (this.isLoading != state.isLoading) {
            return false;
        }
        if (this.isLoadingMore != state.isLoadingMore) {
            return false;
        }
        // mode is compared with != (by identity), unlike the fields above, which go through
        // Checks.areEqual.
        if (this.mode != state.mode) {
            return false;
        }
        if (this.showUnknownItems != state.showUnknownItems) {
            return false;
        }
        if (!Checks.areEqual(this.send, state.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, and
        // booleans add 1231 for true and 1237 for false. For example, flipping only
        // showUnknownItems from false to true changes the result by (1231 - 1237) * 31 = -186,
        // with int overflow wrapping.
        int hash = this.trendingSearches.hashCode() * 31;
        hash = (this.searchQuery.hashCode() + hash) * 31;
        hash = ((ComposerUtil.hashCombine(this.results, hash, 31) + (this.isLoading ? 1231 : 1237)) * 31 + (this.isLoadingMore ? 1231 : 1237)) * 31;
        hash = ((this.mode.hashCode() + hash) * 31 + (this.showUnknownItems ? 1231 : 1237)) * 31;
        return this.send.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The printed prefix is "State(", not the class name.
        return "State(trendingSearches=" + this.trendingSearches + ", searchQuery=" + this.searchQuery + ", results=" + this.results + ", isLoading=" + this.isLoading + ", isLoadingMore=" + this.isLoadingMore + ", mode=" + this.mode + ", showUnknownItems=" + this.showUnknownItems + ", send=" + this.send + ")";
    }
}
