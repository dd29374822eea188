package app.core

import fm.here.ui.features.profile.EditMoodSheet
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * The mood sheet's presenter and UI (no first-commit module registers them): MoodSheetContent for its state,
 * ProfileMoodSection to draw it. Parameters as the lookups pass them: (sheet, navigator, context) and (sheet, context).
 */
object EditMoodModule {
    @JvmField
    val module: Module = module {
        factory<Presenter<*>>(TypeQualifier(EditMoodSheet::class)) { (sheet: EditMoodSheet, navigator: Navigator) ->
            MoodSheetContent(navigator, sheet)
        }
        factory<StateRenderer3<*>>(TypeQualifier(EditMoodSheet::class)) { EditMoodUi.INSTANCE }
    }
}
