package app.core

import coil.ImageLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Ui part, in the app module list (AppModuleInit). */
object UiModule {
    @JvmField
    val module: Module = module {
        // One image loader for each of ShapeSet's five sizes, extraSmall to extraLarge.
        single<ImageLoaderProvider> {
            val context = androidContext()
            ShapeSet(
                ImageLoader.Builder(context).build(),
                ImageLoader.Builder(context).build(),
                ImageLoader.Builder(context).build(),
                ImageLoader.Builder(context).build(),
                ImageLoader.Builder(context).build(),
            )
        }
    }
}
