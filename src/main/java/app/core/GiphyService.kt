/*
 * Forwards Giphy search and trending requests from suspend callers to the injected api, one method
 * per endpoint, with no state beyond that api reference and no required call order. Search-style
 * methods pass the caller's text as the api's query argument and hand limit and offset through
 * unchanged, while trending methods take only the paging pair.
 */
package app.core

/**
 * Thin wrapper over GiphyApi: every method sends its arguments through runSafely(true) and
 * returns a Result. New endpoints should use the same call and flag so all callers handle outcomes
 * alike.
 */
class GiphyService(private val api: GiphyApi) {

    /**
     * The caller's text becomes the api's query, and limit and offset reach the api exactly as
     * given, with no range checks here.
     */
    suspend fun animateText(
        text: String,
        limit: Int,
        offset: Int,
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.animateText(
                query = text,
                limit = limit,
                offset = offset,
            )
        }
    }

    /**
     * This is the only method without paging arguments, and the only one whose result type is
     * SearchTermsResponse rather than GiphyResponse.
     */
    suspend fun getTrendingSearches(): Result<SearchTermsResponse> {
        return runSafely(true) {
            api.trendingSearches()
        }
    }

    /**
     * Unlike its siblings, the parameter is already named query, so the arguments map one to one.
     */
    suspend fun searchGifs(
        query: String,
        limit: Int,
        offset: Int
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.searchGifs(
                query = query,
                limit = limit,
                offset = offset
            )
        }
    }

    suspend fun searchStickers(
        text: String,
        limit: Int,
        offset: Int
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.searchStickers(
                query = text,
                limit = limit,
                offset = offset
            )
        }
    }

    suspend fun searchText(
        text: String,
        limit: Int,
        offset: Int,
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.searchText(
                query = text,
                limit = limit,
                offset = offset,
            )
        }
    }

    /**
     * This method and the three trending methods below carry no search text and send only limit
     * and offset.
     */
    suspend fun trendingEmoji(
        limit: Int,
        offset: Int,
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.trendingEmoji(
                limit = limit,
                offset = offset
            )
        }
    }

    suspend fun trendingGifs(
        limit: Int,
        offset: Int
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.trendingGifs(
                limit = limit,
                offset = offset
            )
        }
    }

    suspend fun trendingStickers(
        limit: Int,
        offset: Int
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.trendingStickers(
                limit = limit,
                offset = offset
            )
        }
    }

    suspend fun trendingText(
        limit: Int,
        offset: Int,
    ): Result<GiphyResponse> {
        return runSafely(true) {
            api.trendingText(
                limit = limit,
                offset = offset,
            )
        }
    }
}
