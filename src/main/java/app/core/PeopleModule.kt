package app.core

import fm.here.ui.features.friends.FriendRequestsSheet
import fm.here.ui.features.profile.EditMoodSheet
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The presenters and UIs of the people part's sheets that no first-commit module registers: the mood sheet
 * (MoodSheetContent, drawn by ProfileMoodSection) and the friend requests sheet (FriendRequestsPresenter, drawn by
 * FriendRequestsKt). Parameters as the lookups pass them: (sheet, navigator, context) and (sheet, context).
 */
object PeopleModule {
    @JvmField
    val module: Module = module {
        factory<Presenter<*>>(TypeQualifier(EditMoodSheet::class)) { (sheet: EditMoodSheet, navigator: Navigator) ->
            MoodSheetContent(navigator, sheet)
        }
        factory<StateRenderer3<*>>(TypeQualifier(EditMoodSheet::class)) { EditMoodUi.INSTANCE }
        factory<Presenter<*>>(TypeQualifier(FriendRequestsSheet::class)) { params -> FriendRequestsPresenterFactory()(this, params) }
        factory<StateRenderer3<*>>(TypeQualifier(FriendRequestsSheet::class)) { FriendRequestsUi.INSTANCE }
    }
}
