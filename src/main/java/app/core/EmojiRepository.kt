/*
 * Loads emoji, sticker-pack and emote data from EmojiApi and turns each response into immutable
 * models, exposed as a StateFlow of Result. Each flow starts at null, fetches once it is collected
 * through stateIn, logs any failure with Timber and then emits the Result. Only the emotes flow
 * fetches again, once for each value on refreshTrigger. A successful addEmote or removeEmote emits
 * on that trigger, so the emote sets update while collected.
 */
package app.core

import android.graphics.Bitmap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.core.ApiCategory
import app.core.ApiCategory as EmojiCategory

class EmojiRepository(
  private val scope: CoroutineScope,
  private val api: EmojiApi,
  private val userId: String,
) {
  /**
   * null means no result yet. With WhileSubscribed() the upstream stops when the last collector
   * leaves and starts again, fetching anew, when a collector returns.
   */
  val emojis: StateFlow<Result<EmojiCatalog>?> = flow {
    val loaded = api.getEmojis().mapCatching { catalog ->
      val emojiById = catalog.emojiById.mapValues { (_, dto) ->
        Emoji(
          id = dto.id,
          name = dto.name,
          keywords = dto.keywords.toImmutableList(),
          skins = dto.skins.map { skin ->
            EmojiSkin(skin.nativeForm, skin.unified)
          }.toImmutableList(),
        )
      }.filterValues { it.skins.isNotEmpty() }
        .toImmutableMap()
      // Categories keep the API order. Ids missing from emojiById, including emojis dropped for
      // having no skins, are skipped by mapNotNull.
      EmojiCatalog(
        categories = catalog.categories.map { category ->
          CategoryEmojis(
            category = when (category.type) {
              ApiCategory.People -> EmojiCategory.People
              ApiCategory.Nature -> EmojiCategory.Nature
              ApiCategory.Foods -> EmojiCategory.Foods
              ApiCategory.Activity -> EmojiCategory.Activity
              ApiCategory.Places -> EmojiCategory.Places
              ApiCategory.Objects -> EmojiCategory.Objects
              ApiCategory.Symbols -> EmojiCategory.Symbols
              ApiCategory.Flags -> EmojiCategory.Flags
              // mapCatching turns this exception into a failed Result, so one Unknown category
              // fails the whole catalog.
              ApiCategory.Unknown -> throw IllegalArgumentException("unknown not allowed")
            },
            emojis = category.emojiIds.mapNotNull(emojiById::get).toImmutableList(),
          )
        }.toImmutableList(),
        emojiById = emojiById,
      )
    }
    loaded.onFailure { throwable -> Timber.tag("EmojiRepo").e("Failed to get emojis: ${throwable.message}") }
    emit(loaded)
  }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

  val stickerPacks: StateFlow<Result<ImmutableMap<StickerPackId, StickerPack>>?> = flow {
    val loaded = api.getStickerPacks().map { response ->
      response.stickerPacks.map { pack ->
        val packId = pack.id
        // Emotes whose URL resolveUrl cannot resolve are dropped, so a pack may keep fewer emotes
        // than the API listed, or none.
        val emotes = pack.emotes.mapNotNull { media ->
          resolveUrl(media.url)?.let(::PhotoUrl)
        }.map { photo ->
          LocalEmote(7, photo.url, EmoteType.Library, packId)
        }
        // associateBy keys packs by id, and when two packs share an id the later one wins.
        StickerPack(packId, pack.label, emotes)
      }.associateBy { pack ->
        StickerPackId(pack.id)
      }.toImmutableMap()
    }
    loaded.onFailure { throwable -> Timber.tag("EmojiRepo").e("Failed to get sticker packs: ${throwable.message}") }
    emit(loaded)
  }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

  // Replays the last refresh request, so emotes load as soon as someone collects them.
  private val refreshTrigger = MutableSharedFlow<Unit>(1).apply {
    // This is launched because emit suspends and a property initializer is not a coroutine.
    scope.launch { emit(Unit) }
  }

  val emotes: StateFlow<Result<EmoteSets>?> = flow {
    // Each trigger value runs a fresh getEmotes call, so collectors get a new Result after every
    // successful add or remove.
    refreshTrigger.collect {
      val loaded = api.getEmotes()
        .map { emotes ->
          EmoteSets(
            defaults = emotes.defaults.map(EmoteDto::toEmote).toImmutableList(),
            emotes = emotes.emotes.map(EmoteDto::toEmote).toImmutableList(),
          )
        }
      loaded.onFailure { throwable ->
        Timber.tag("EmojiRepo").e("Failed to get emotes: ${throwable.message}")
      }
      emit(loaded)
    }
  }.stateIn(scope, SharingStarted.WhileSubscribed(), null)

  /**
   * The API call runs in the repository scope's context, and only a successful add triggers a
   * reload.
   */
  suspend fun addEmote(emote: LocalEmote): Result<Unit> = withContext(scope.coroutineContext) {
    api.addEmote(
      EmoteRequest(
        type = when (emote.type) {
          EmoteType.Custom -> ApiEmoteType.Custom
          EmoteType.Sticker -> ApiEmoteType.Sticker
          EmoteType.Library -> ApiEmoteType.Library
          EmoteType.Unknown -> ApiEmoteType.Unknown
        },
        url = emote.url,
        packId = emote.stickerPackId,
        name = if (emote.type == EmoteType.Sticker) {
          // Stickers send the last path segment of their URL as the name, and other types send
          // null.
          emote.url.parseUri().lastPathSegment
        } else {
          null
        },
      )
    ).also {
      if (it.isSuccess) refreshTrigger.emit(Unit)
    }
  }

  /**
   * Only the API call runs in the scope context; the refresh emit runs afterwards in the caller's
   * context.
   */
  suspend fun removeEmote(emote: LocalEmote): Result<Unit> =
    withContext(scope.coroutineContext) { api.removeEmote(RemoveEmoteRequest(emote.url)) }
      .also {
        if (it.isSuccess) refreshTrigger.emit(Unit)
      }

  /**
   * If resolveUrl returns null, checkNotNull throws inside Result.map, which does not catch it, so
   * the exception reaches the caller instead of a failed Result. No refresh is triggered here.
   */
  suspend fun uploadSticker(image: Bitmap): Result<LocalEmote> = withContext(scope.coroutineContext) {
    api.uploadSticker(userId, image).map { uploaded ->
      LocalEmote(3, checkNotNull(resolveUrl(uploaded.url)?.let(::PhotoUrl)).url, EmoteType.Sticker, null)
    }
  }
}
