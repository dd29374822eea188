package app.core

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The Koin definition lambdas that the first commit's module definitions name and no file holds, written from what
// each definition registers (its bound type) and the constructor it calls in the build.

/** ModuleInitializer's ConnectivityManager: the system service. */
object ConnectivityManagerDefinition : (Scope, ParametersHolder) -> ConnectivityManager {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

/** A first-commit definition lambda (a raw Function2 over Koin's Scope and ParametersHolder) as a Koin Definition. */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<*, *, *>.definition(): Definition<T> = this as Definition<T>
