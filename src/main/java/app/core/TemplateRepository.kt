package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.slack.circuit.retained.collectAsRetainedState
import com.slack.circuit.retained.rememberRetained
import dev.gitlive.firebase.firestore.FirebaseFirestore
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * Room templates for the template picker (written from TemplatePickerPresenter's calls; no file holds it): the
 * categories (Firestore templateCategories with templatesRelated == true, "all" first), a search over the rooms marked
 * as templates (roomTemplates with isTemplate == true: the query matched in the title or name, the category in the
 * template's categories, pages of [pageSize] from 1), and a random template (FirebaseTemplateService).
 */
class TemplateRepository(
    private val firestore: FirebaseFirestore,
    private val service: FirebaseTemplateService,
    private val ioDispatcher: CoroutineDispatcher,
) {
    val categories: Flow<ImmutableList<RoomTemplateCategory2>> = flow {
        val loaded = runCatching {
            withContext(ioDispatcher) {
                firestore.collection("templateCategories").where("templatesRelated", true).get().documents.map { doc ->
                    val dto = doc.data(RoomTemplateCategory.Serializer.INSTANCE as kotlinx.serialization.KSerializer<RoomTemplateCategory>)
                    RoomTemplateCategory2(doc.id, dto.name.orEmpty(), dto.names ?: emptyMap(), dto.order ?: 1, dto.priority)
                }
            }
        }.getOrDefault(emptyList())
        emit((listOf(RoomTemplateCategory2.ALL) + loaded.sortedBy { it.order }).toImmutableList())
    }

    suspend fun searchTemplates(query: String, page: Int, category: String?, pageSize: Int): Result<TemplatePage> =
        runCatching {
            withContext(ioDispatcher) {
                val matching = firestore.collection("roomTemplates").where("isTemplate", true).get().documents
                    .map { it.data(RoomTemplate.serializer()) }
                    .filter { query.isBlank() || listOfNotNull(it.title, it.name).any { text -> text.contains(query.trim(), true) } }
                    .filter { category == null || category in it.categories }
                TemplatePage(matching.drop((page - 1) * pageSize).take(pageSize))
            }
        }

    suspend fun loadTemplateInfo(): Result<TemplateInfo> = service.fetchRandomTemplate()
}

/** One page of a template search. */
class TemplatePage(val items: List<RoomTemplate>)

/** The template a new room is made from: the finalize screen gets its room id and name. */
interface TemplateInfo {
    val templateRoomId: RoomId?
    val templateName: String?
}

/** A roomTemplates document: the template room, its name and the card's title, subtitle and image. */
@Serializable
class RoomTemplate(
    @JvmField val roomId: String? = null,
    @JvmField val name: String? = null,
    @JvmField val title: String = "",
    @JvmField val subtitle: String = "",
    @JvmField val imagePath: String? = null,
    val categories: List<String> = emptyList(),
) : TemplateInfo {
    override val templateRoomId: RoomId? get() = roomId?.let(::RoomId)
    override val templateName: String? get() = name
}

/** A retained state holding what [flow]'s flow emits last (a state flow's value; else first an empty list). */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> rememberRetainedState(flow: () -> Flow<T>): State<T> = rememberRetained { flow() }
    .let { if (it is kotlinx.coroutines.flow.StateFlow<T>) it.collectAsRetainedState() else it.collectAsRetainedState(persistentListOf<Any>() as T) }
