package fm.here.uibase.navigation

import __.a75
import __.aga
import __.c05
import __.dj
import __.e65
import __.fe0
import __.he1
import __.if1
import __.je1
import __.qk
import __.rb6
import __.rra
import __.v79
import __.xz1
import __.y7
import __.zn3
import __.zw
import core.HasViewModel
import core.ViewModelResolver

import androidx.compose.ui.e

/**
 * A [Screen] whose content receives a view model resolved for its arguments.
 */
abstract class ScreenWithViewModel<A : Arguments, VM : rra>(
    name: String,
    transition: ScreenTransition<A>,
    canSwipeToDismiss: Boolean = false,
    orientation: Screen.ScreenOrientation = Screen.ScreenOrientation.LandscapeOnTabletsOnly,
    private val viewModelClass: c05<VM>
) : Screen<A>(name, transition, canSwipeToDismiss, orientation), HasViewModel<A, VM> {
    /**
     * Exposes the class given to the constructor.
     */
    override fun viewModelType(): c05<VM> = viewModelClass

    // Emits a layout node for [modifier] and renders the content inside it.
    override fun content(arguments: A, modifier: e, composer: je1, changed: Int) {
        val composer = composer.p(-1487119235)
        val scopeInstance = if1.a_4
        composer.e(733328855)
        val rememberBox =
            fe0.c(
                y7.a.a,
                true,
                composer
            )
        composer.e(-1323940314)
        val thisValueEquals = xz1.t(composer)
        val thisValueEquals2 = composer.Q()
        val _GENERATED_ = he1.a.b_3
        val modifiers = a75.a(modifier)
        // For any changed, i4 works out to 6, so qk.b receives 0; for example changed=16 gives
        // i=2, i2=386, i3=8192, i4=6.
        val i = changed shr 3
        val i2 = (i and 14) or 384
        val i3 = ((i2 shl 3) and 112) shl 9
        val i4 = (i3 and 7168) or 6
        // When composer.a_4 is not a zw, xz1.z() runs, NullPointerException is thrown and nothing
        // is rendered.
        if (composer.a_4 is zw) {
            composer.s()
            if (composer.M) {
                composer.y(_GENERATED_)
            } else {
                composer.A()
            }
            xz1.N(composer, rememberBox, he1.a.f_3)

            xz1.N(composer, thisValueEquals2, he1.a.e_3)
            val functionContainer = he1.a.i

            if (composer.M || composer.g0() != thisValueEquals) {
                dj.g(thisValueEquals, composer, thisValueEquals, functionContainer)
            }
            qk.b((i4 shr 3) and 112, modifiers, v79(composer), composer, 2058660585)

            // The value under rb6.a_4 must be a ScreenHost, otherwise this cast throws
            // ClassCastException.
            val context = composer.f(rb6.a_4) as ScreenHost

            // Resolved from this screen and its arguments on every run of this call.
            val viewModel: VM = ViewModelResolver.resolve(this, arguments, composer)
            renderContent(context, viewModel, composer, 512)

            composer.W(false)
            composer.W(true)
            composer.W(false)
            composer.W(false)
            // When Z() returns null, no re-run lambda is registered; otherwise it calls content
            // again with changed having bit 1 set, e.g. 6 becomes 7.
            composer.Z()?.d = object : e65<aga>(2), zn3<je1, Int, aga> {
                override fun invoke(composer2: je1, i5: Int): aga {
                    this@ScreenWithViewModel.content(
                        arguments,
                        modifier,
                        composer2, xz1.R(changed or 1)
                    )
                    return aga.a
                }
            }
        } else {
            xz1.z()
            throw NullPointerException()
        }
    }

    abstract fun renderContent(context: ScreenHost, viewModel: VM, composer: je1, changed: Int)
}
