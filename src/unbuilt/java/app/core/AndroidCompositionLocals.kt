/*
 * Supplies Android-specific CompositionLocals to Compose content hosted in an AndroidComposeView.
 * ProvideAndroidLocals mirrors the view's configuration into observable state. It also builds a
 * SaveableStateRegistry that is restored from and saved into the view tree's SavedStateRegistry
 * under a per-view key. It then wraps the content with these values before handing off to
 * ProvideCommonCompositionLocals. obtainImageVectorCache ties a cache to application component
 * callbacks. Every local here fails with its name if it is read without a provider.
 */
package app.core

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.res.ImageVectorCache
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Returns Nothing, so it can serve as the default factory of each local below.
 */
fun throwLocalNotPresent(name: String): Nothing {
    error("CompositionLocal $name not present")
}

@Composable
fun ProvideAndroidLocals(
    owner: AndroidComposeView,
    content: @Composable () -> Unit
) {
    val context = owner.context
    // The Configuration constructor copies the resources' current configuration, so later changes
    // to that object do not alter the stored value.
    val configurationValue = remember {
        mutableStateOf(
            Configuration(
                context.resources.configuration
            )
        )
    }
    // Each change is stored as a new copy, so the state never aliases the object the view passes
    // in.
    owner.setConfigurationChangeObserver {
        configurationValue.value = Configuration(it)
    }
    val uriHandler = remember { AndroidUriHandler() }
    // Composition fails here unless the view is attached and its tree owners are already
    // available.
    val viewTreeOwners = owner.viewTreeOwners
        ?: error("Called when the ViewTreeOwnersAvailability is not yet in Available state")
    val saveableStateRegistry = remember {
        val parent = owner.parent as View
        // For example, a parent with no string tag and id 42 gives keyPrefix
        // "SaveableStateRegistry:42".
        val saveableStateHolderKey =
            parent.getTag(fm.here.android.R.id.compose_view_saveable_id_tag) as? String
                ?: parent.id.toString()
        val keyPrefix = "${SaveableStateRegistry::class.java.simpleName}:$saveableStateHolderKey"
        val registry = viewTreeOwners.savedStateRegistryOwner.savedStateRegistry

        // A null result means nothing was saved under this key, so the registry starts with no
        // restored values.
        val savedState = registry.consumeRestoredStateForKey(keyPrefix)
        val saveableStateRegistry = SaveableStateRegistry(
            if (savedState == null) {
                null
            } else {
                val unchecked = LinkedHashMap<String, List<Any?>>()
                for (key in savedState.keySet()) {
                    // Each saved entry is read back as a parcelable list and cast unchecked to the
                    // List<Any?> form the registry takes.
                    unchecked[key] = savedState.getParcelableArrayList<Parcelable>(key) as ArrayList<Any?>
                }
                unchecked
            },
            ::canBeSavedToBundle
        )

        val registered = try {
            registry.registerSavedStateProvider(keyPrefix
            ) { saveableStateRegistry.performSave().toBundle() }
            true
        } catch (e: IllegalArgumentException) {
            // another provider already uses this key, so nothing is registered
            false
        }
        // The disposal callback unregisters only when registration succeeded, so a key owned by
        // another provider is left in place.
        DisposableSaveableStateRegistry(saveableStateRegistry) {
            if (registered) {
                registry.unregisterSavedStateProvider(keyPrefix)
            }
        }
    }
    // Disposing the registry when this composable leaves composition runs the callback above and
    // unregisters the provider.
    DisposableEffect(Unit) {
        onDispose {
            saveableStateRegistry.dispose()
        }
    }
    // Reading the state here means a configuration change passes the new value in and recomposes
    // this function.
    val imageVectorCache = obtainImageVectorCache(context, configurationValue.value)
    CompositionLocalProvider(
        localConfiguration provides configurationValue.value,
        localContext provides context,
        localLifecycleOwner provides viewTreeOwners.lifecycleOwner,
        localSavedStateRegistryOwner provides viewTreeOwners.savedStateRegistryOwner,
        LocalSaveableStateRegistry provides saveableStateRegistry,
        localView provides owner.view,
        localImageVectorCache provides imageVectorCache
    ) {
        ProvideCommonCompositionLocals(owner, uriHandler, content)
    }
}

/** Keeps an [ImageVectorCache] that is pruned on configuration changes and cleared on low memory. */
@Composable
private fun obtainImageVectorCache(
    context: Context,
    configuration: Configuration?
): ImageVectorCache {
    val imageVectorCache = remember { ImageVectorCache() }
    // A snapshot of the last configuration seen, which the callbacks compare against to decide
    // what to prune.
    val currentConfiguration = remember {
        Configuration().apply {
            if (configuration != null) {
                setTo(configuration)
            }
        }
    }
    val callbacks = remember {
        object : ComponentCallbacks2 {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // updateFrom writes the new values into the snapshot and returns a bitmask of the
                // fields that changed; prune drops the entries affected by those bits, and setTo
                // then makes the snapshot an exact copy.
                imageVectorCache.prune(currentConfiguration.updateFrom(newConfig))
                currentConfiguration.setTo(newConfig)
            }

            override fun onLowMemory() {
                imageVectorCache.clear()
            }

            override fun onTrimMemory(level: Int) {
                // Every trim level clears the whole cache, not only the critical ones.
                imageVectorCache.clear()
            }
        }
    }
    // Keyed on the remembered cache, so the callbacks are registered once on the application
    // context and removed when the effect is disposed.
    DisposableEffect(imageVectorCache) {
        context.applicationContext.registerComponentCallbacks(callbacks)
        onDispose {
            context.applicationContext.unregisterComponentCallbacks(callbacks)
        }
    }
    return imageVectorCache
}

/**
 * Unlike the static locals below, compositionLocalOf tracks its readers, so a configuration change
 * recomposes only the content that reads it.
 */
val localConfiguration = compositionLocalOf<Configuration> {
    throwLocalNotPresent("LocalConfiguration")
}

val localContext = staticCompositionLocalOf<Context> {
    throwLocalNotPresent("LocalContext")
}

val localImageVectorCache = staticCompositionLocalOf<ImageVectorCache> {
    throwLocalNotPresent("LocalImageVectorCache")
}

val localLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> {
    throwLocalNotPresent("LocalLifecycleOwner")
}

val localSavedStateRegistryOwner = staticCompositionLocalOf<SavedStateRegistryOwner> {
    throwLocalNotPresent("LocalSavedStateRegistryOwner")
}

val localView = staticCompositionLocalOf<View> {
    throwLocalNotPresent("LocalView")
}
