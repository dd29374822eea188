/*
 * Drives the template picker: it keeps the chosen category, the search query, the loaded result
 * pages and a loading status in retained state, and turns them into a TemplatePickerState whose
 * event handler changes that state. Changing the category or the query restarts the search from
 * page one inside a LaunchedEffect, while LoadMore appends further pages of ten from a coroutine.
 * Both paths write the same page list, so loadMore checks afterwards whether a restart happened
 * and drops its result if one did. Template choices, including a random pick from the repository,
 * end in navigateToFinalize, which builds the matching finalize destination.
 */
package fm.here.ui.features.templatepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.core.LobbyConfig
import app.core.Navigator
import app.core.Presenter
import app.core.RoomTemplateCategory2
import app.core.TemplateInfo
import app.core.TemplatePage
import app.core.TemplateRepository
import app.core.rememberRetainedState
import app.core.RoomTemplate
import com.slack.circuit.retained.rememberRetained
import fm.here.ui.features.createroom.FinalizeNewRoomScreen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.launch

/**
 * Takes a LobbyConfig under the name coroutineScope; it is passed into the state and supplies
 * newbieRoomId.
 */
class TemplatePickerPresenter(
    val coroutineScope: LobbyConfig,
    val navigator: Navigator,
    val screen: TemplatePickerScreen,
    val templateRepository: TemplateRepository,
) : Presenter<TemplatePickerState> {
    @Composable
    override fun present(): TemplatePickerState {
        // Coroutines launched from events are cancelled when this composition leaves, while the
        // rememberRetained values below are kept across recreation.
        val scope = rememberCoroutineScope()
        val formState = rememberRetained { mutableStateOf(RoomTemplateCategory2.ALL) }
        val uiState =
            rememberRetained {
                mutableStateOf<TemplatePickerState.LoadingState>(TemplatePickerState.LoadingState.Loading.INSTANCE)
            }
        val queryState = rememberRetained { mutableStateOf("") }
        val templatesState =
            rememberRetained { mutableStateOf<ImmutableList<TemplatePage>>(persistentListOf()) }
        // Both flatten every loaded page into one list of items: templates feeds the state, and
        // allTemplates serves the random fallback.
        val templates =
            remember { derivedStateOf { templatesState.value.flatMap { it.items }.toImmutableList() } }
        val allTemplates =
            remember { derivedStateOf { templatesState.value.flatMap { it.items }.toImmutableList() } }
        val categories = rememberRetainedState { templateRepository.categories }

        // Restarts the search from the first page whenever the category or the query changes.
        LaunchedEffect(formState.value, queryState.value) {
            // Clearing the page list here also gives it a new identity, which makes any loadMore
            // still in flight discard its result.
            uiState.value = TemplatePickerState.LoadingState.Loading.INSTANCE
            templatesState.value = persistentListOf()
            // A category whose isAll is true searches without a filter; otherwise its name is the
            // filter.
            val category = if (formState.value.isAll.value == true) null else formState.value.name
            templateRepository.searchTemplates(queryState.value, 1, category, 10)
                .onSuccess { page ->
                    uiState.value = TemplatePickerState.LoadingState.None(page.items.isEmpty())
                    // Replaces rather than appends, so the list holds exactly one page and the
                    // next loadMore asks for page 2.
                    templatesState.value = persistentListOf(page)
                }
                .onFailure {
                    // On failure the list stays empty from the reset and the flag is false.
                    uiState.value = TemplatePickerState.LoadingState.None(false)
                }
        }

        // Events that the when does not match fall through to else and are ignored.
        return TemplatePickerState(
            coroutineScope,
            categories.value,
            formState.value,
            queryState.value,
            uiState.value,
            templates.value,
        ) { event ->
            when (event) {
                is TemplatePickerEvent.UpdateSearchQuery -> queryState.value = event.searchQuery
                is TemplatePickerEvent.LoadMore ->
                    scope.launch {
                        // The page count captured here decides which page is requested next.
                        loadMore(
                            uiState,
                            queryState,
                            templatesState,
                            templatesState.value.size,
                            formState.value,
                        )
                    }
                is TemplatePickerEvent.OnRandomTemplateClick ->
                    scope.launch {
                        templateRepository.loadTemplateInfo()
                            .onSuccess { templateInfo -> navigateToFinalize(templateInfo) }
                            .onFailure {
                                // Falls back to a random template from the pages loaded so far.
                                if (allTemplates.value.isNotEmpty()) {
                                    // With nothing loaded yet, a failed lookup leaves the click
                                    // without effect.
                                    navigateToFinalize(allTemplates.value.random())
                                }
                            }
                    }
                is TemplatePickerEvent.OnCategoryClick -> formState.value = event.category
                is TemplatePickerEvent.OnTemplateClick -> navigateToFinalize(RoomTemplate(event.templateRoomId, event.templateName))
                is TemplatePickerEvent.OnNewbieTemplateClick -> navigateToFinalize(RoomTemplate(coroutineScope.newbieRoomId))
                is TemplatePickerEvent.OnBackClick -> navigator.pop()
                else -> Unit
            }
        }
    }

    /**
     * A group picker keeps its groupId in the destination, and a standalone picker passes its
     * member set on as an immutable set.
     */
    private fun navigateToFinalize(templateInfo: TemplateInfo) {
        val navCmd =
            when (screen) {
                is TemplatePickerScreen.ForGroup ->
                    FinalizeNewRoomScreen.ForGroup(
                        screen.groupId,
                        templateInfo.templateRoomId,
                        templateInfo.templateName,
                    )
                is TemplatePickerScreen.Standalone ->
                    FinalizeNewRoomScreen.Standalone(
                        templateInfo.templateRoomId,
                        templateInfo.templateName,
                        screen.memberIds.toImmutableSet(),
                    )
            }
        navigator.navigate(navCmd)
    }

    private suspend fun loadMore(
        uiState: MutableState<TemplatePickerState.LoadingState>,
        queryState: MutableState<String>,
        templatesState: MutableState<ImmutableList<TemplatePage>>,
        value: Int,
        formState: RoomTemplateCategory2,
    ) {
        // Only an idle state starts a load, so a second LoadMore during this one, or during the
        // first-page search, returns at once.
        if (uiState.value !is TemplatePickerState.LoadingState.None) return
        uiState.value = TemplatePickerState.LoadingState.LoadingMore.INSTANCE
        val currentQuery = queryState.value
        // Compared by reference later; the effect's reset installs a new list, so any restart
        // shows up as a mismatch.
        val pagesAtStart = templatesState.value

        // Pages are numbered from 1: with two pages loaded, value is 2 and page 3 is requested.
        val currentPage = value + 1

        val filterCategory =
            if (formState.isAll.value == true) {
                null
            } else {
                formState.name
            }
        val result =
            templateRepository.searchTemplates(
                currentQuery,
                currentPage,
                filterCategory,
                10,
            )
        // A new search started while this page was loading; its result is dropped.
        if (uiState.value != TemplatePickerState.LoadingState.LoadingMore.INSTANCE ||
            templatesState.value !== pagesAtStart ||
            queryState.value != currentQuery
        ) {
            return
        }
        if (result.isSuccess) {
            val page = result.getOrThrow()
            uiState.value =
                if (page.items.isEmpty()) {
                    // An empty page sets the flag to true while the pages already loaded stay as
                    // they were.
                    TemplatePickerState.LoadingState.None(true)
                } else {
                    TemplatePickerState.LoadingState.None(false)
                }
            // Appending grows the page count by one, so the next loadMore asks for the following
            // page.
            templatesState.value = (templatesState.value + page).toImmutableList()
        } else {
            // A failed page leaves the list unchanged and returns to idle, so a later LoadMore
            // retries the same page number.
            uiState.value = TemplatePickerState.LoadingState.None(false)
        }
    }
}
