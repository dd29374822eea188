package fm.here.advanced.features.crashdummmy

import org.koin.dsl.ModuleDeclaration

/**
 * Each factory builds a new instance per lookup.
 */
internal val CrashDummyModule: ModuleDeclaration = {
    factory<CrashDummyViewModel> { CrashDummyViewModel(get()) }
    factory<CrashDummyInteractor> { CrashDummyInteractor() }
}
