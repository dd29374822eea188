package fm.here.advanced.features.crashdummmy

import __.g4a
import __.gt1
import __.ht1
import __.jt1
import __.kt1
import __.lz6
import __.mt1

import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * Each factory builds a new instance per lookup; named<gt1>() keeps the lz6 and g4a bindings apart
 * from unqualified ones.
 */
internal val CrashDummyModule: ModuleDeclaration = {
    factory<CrashDummyViewModel>(definition = ht1())
    factory<lz6>(named<gt1>(), jt1.a)
    factory<CrashDummyInteractor>(definition = kt1())
    factory<g4a>(named<gt1>(), mt1.a)
}
