package app.core

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import java.io.File

// The emoji data and emotes as EmojiRepository and the emoji picker use them (written from their callers; no file
// holds them). The emoji list is the app's own data file (res/raw/emojis.json, read by LocalEmojiDataService); the
// emotes and sticker packs come from the backend's emotes API (EmoteApi).

/** An emoji category in the data file (EmojiDataSet.categories): its kind and its emojis' ids in order. */
@Serializable
class EmojiCategory(val type: ApiCategory, val emojiIds: List<String>)

/** The data file's category kinds, in the picker's section order. */
@Serializable
enum class ApiCategory {
    @SerialName("people") People,
    @SerialName("nature") Nature,
    @SerialName("foods") Foods,
    @SerialName("activity") Activity,
    @SerialName("places") Places,
    @SerialName("objects") Objects,
    @SerialName("symbols") Symbols,
    @SerialName("flags") Flags,
    @SerialName("unknown") Unknown,
}

/** An emoji's skin in the data file: {"native": "😀", "unified": "1f600"} (EmojiData.skins). */
object EmojiSkinSerializer : KSerializer<EmojiSkin> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("EmojiSkin") {
        element<String>("native")
        element<String>("unified")
    }

    override fun serialize(encoder: Encoder, value: EmojiSkin) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.nativeForm)
        encodeStringElement(descriptor, 1, value.unified)
    }

    override fun deserialize(decoder: Decoder): EmojiSkin = decoder.decodeStructure(descriptor) {
        var native = ""
        var unified = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> native = decodeStringElement(descriptor, 0)
                1 -> unified = decodeStringElement(descriptor, 1)
                else -> if (index < 0) break
            }
        }
        EmojiSkin(native, unified)
    }
}

/** The emojis by category, as the picker lists them (EmojiRepository.emojis). */
data class EmojiCatalog(val categories: ImmutableList<CategoryEmojis>, val emojiById: ImmutableMap<String, Emoji>)

data class CategoryEmojis(val category: ApiCategory, val emojis: ImmutableList<Emoji>)

data class Emoji(val id: String, val name: String, val keywords: ImmutableList<String>, val skins: ImmutableList<EmojiSkin>) {
    companion object {
        /** An emoji reaction's text as its value class's toString gives it (the room canvas's callers). */
        @JvmStatic fun describe(value: String?): String = "Emoji(value=$value)"
    }
}

/** The app's emotes (defaults) and the user's own (EmojiRepository.emotes). */
data class EmoteSets(val defaults: ImmutableList<Emote>, val emotes: ImmutableList<Emote>)

/** The emotes API's emote is the app's Emote already. */
typealias EmoteDto = Emote
typealias LocalEmote = Emote
typealias EmoteRequest = PostEmoteRequest
typealias ApiEmoteType = EmoteType

fun Emote.toEmote(): Emote = this

/** A media URL the app can load (http, https or a local content/file URL), or null. */
fun resolveUrl(url: String?): String? =
    url?.takeIf { it.startsWith("http://") || it.startsWith("https://") || it.startsWith("content:") || it.startsWith("file:") }

fun String.parseUri(): Uri = Uri.parse(this)

/** What the sticker pack picker hands back: the pack picked. */
@Parcelize
data class StickerPackResult(val pack: StickerPack) : Parcelable

/**
 * The emoji repository's API: the emoji list from the app's data file, the emotes and sticker packs from the emotes
 * API, and a made sticker uploaded to the user's storage.
 */
class EmojiApi internal constructor(
    private val context: Context,
    private val local: LocalEmojiDataService,
    private val emotes: EmoteApi,
    private val storage: FirebaseStorageService,
) {
    suspend fun getEmojis(): Result<EmojiDataSet> = local.getEmojis()

    suspend fun getStickerPacks(): Result<StickerPacksResponse> = runCatching { emotes.getStickerPacks() }

    suspend fun getEmotes(): Result<EmotesResponse> = runCatching { emotes.getEmotes() }

    suspend fun addEmote(request: PostEmoteRequest): Result<Unit> = runCatching { emotes.postEmote(request) }

    suspend fun removeEmote(request: RemoveEmoteRequest): Result<Unit> = runCatching { emotes.removeEmote(request) }

    suspend fun uploadSticker(userId: String, image: Bitmap): Result<UploadResponse> {
        val file = File.createTempFile("sticker", ".png", context.cacheDir)
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return storage.upload(Uri.fromFile(file)) { child("users").child(userId).child("stickers") }.also { file.delete() }
    }
}
