/*
 * Wraps each GIPHY service call so a successful payload is turned into a list of MediaItem by
 * GiphyMapper, or into the plain search strings for trending searches, while a failure is logged
 * and then returned unchanged in the same Result. Each method is a suspend pass-through with no
 * caching. The only shared piece is the logger from the companion, which retags the shared forest
 * before each error line. Limit and offset reach the service exactly as given, with no range
 * checks.
 */
package app.core

/**
 * Repository wrapper for GIPHY API operations.
 *
 * This class provides an API for fetching GIFs, stickers, emojis and text.
 * All methods return Result types; failures are logged.
 */
class GiphyRepository(
    private val api: GiphyService,
) {
    // Search methods
    suspend fun searchGifs(query: String, limit: Int, offset: Int): Result<List<MediaItem>> =
        api.searchGifs(query, limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { e -> logger().error("Searching gifs failed: ${e.message}") }

    /**
     * Same mapping as the GIF search; only the exception message is logged, so an exception
     * without a message logs the text null.
     */
    suspend fun searchStickers(query: String, limit: Int, offset: Int): Result<List<MediaItem>> =
        api.searchStickers(query, limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Searching stickers failed: ${it.message}") }

    /**
     * Text results go through the same mapper as GIFs and stickers, so callers receive the same
     * MediaItem shape for all three kinds.
     */
    suspend fun searchText(query: String, limit: Int, offset: Int): Result<List<MediaItem>> =
        api.searchText(query, limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Searching text failed: ${it.message}") }

    // Trending methods
    suspend fun trendingGifs(limit: Int, offset: Int): Result<List<MediaItem>> =
        api.trendingGifs(limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Trending gifs failed: ${it.message}") }

    suspend fun trendingStickers(limit: Int, offset: Int): Result<List<MediaItem>> =
        api.trendingStickers(limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Trending stickers failed: ${it.message}") }

    suspend fun trendingText(limit: Int, offset: Int): Result<List<MediaItem>> =
        api.trendingText(limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Trending text failed: ${it.message}") }

    /**
     * Emoji results are mapped like the other trending calls and have no search counterpart here.
     */
    suspend fun trendingEmoji(limit: Int, offset: Int): Result<List<MediaItem>> =
        api.trendingEmoji(limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Trending emojis failed: ${it.message}") }

    // Trending searches
    suspend fun getTrendingSearches(): Result<List<String>> =
        api.getTrendingSearches()
            .map { it.searches }
            .onFailure { logger().error("Failed to getTrendingSearches: ${it.message}") }

    // Animated text
    suspend fun animateText(text: String, limit: Int, offset: Int): Result<List<MediaItem>> =
        api.animateText(text, limit = limit, offset = offset).map { GiphyMapper.toMediaItems(it) }
            .onFailure { logger().error("Searching text failed: ${it.message}") }

    /**
     * logger() is called only inside onFailure lambdas, so the tag is set only when a failure is
     * actually being logged.
     */
    companion object {
        // The tag is set again before every log call.
        fun logger(): Logger2.Forest {
            val root = Logger2.FOREST
            // The tag is applied to the same object that is returned, so the error call that
            // follows uses this tag.
            root.tag("GiphyRepo")
            return root
        }
    }
}
