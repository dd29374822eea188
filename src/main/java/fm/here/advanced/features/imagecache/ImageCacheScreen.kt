/*
 * Defines the advanced image-cache screen, which shows memory and disk cache sizes and sends
 * refresh, clear and back actions. Its Koin module builds the view model from injected
 * dependencies. Content collects messages from the view model's f and calls navigator.goBack on
 * GoBack. It renders ImageCacheContent from g(), sending cache actions to i and navigation actions
 * to j. State holds the byte counts for each cache, with lazily formatted labels.
 */
package fm.here.advanced.features.imagecache

import org.koin.core.parameter.ParametersHolder as kf8
import org.koin.core.parameter.emptyParametersHolder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.Navigator
import fm.here.uibase.navigation.Screen
import fm.here.uibase.navigation.ScreenTransition
import fm.here.uibase.navigation.ScreenWithViewModel
import fm.here.uibase.navigation.goBack

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import java.text.NumberFormat

object ImageCacheScreen : ScreenWithViewModel<Arguments.None, ImageCacheViewModel>(
    name = "advanced/image-cache",
    transition = ScreenTransition.Default,
    viewModelClass = ImageCacheViewModel::class,
    orientation = Screen.ScreenOrientation.PortraitOrLandscape,
) {
    /**
     * Each constructor argument is resolved by get() from the Koin graph when the view model is
     * created.
     */
    override fun screenModule(): Module = module {
        viewModel {
            ImageCacheViewModel(
                imageLoader = get(),
                uiImageCache = get(),
                avatarImageCache = get(),
                defaultImageCache = get(),
                pickerImageCache = get(),
                capabilitiesProvider = get(),
            )
        }
    }

    /**
     * This single formatter is shared by every CacheBytes label, so grouping follows the default
     * locale.
     */
    private val numberFormat: NumberFormat = NumberFormat.getInstance()

    override fun createState(args: Arguments.None): kf8 = emptyParametersHolder()

    @Composable
    override fun Content(navigator: Navigator, viewModel: ImageCacheViewModel) {
        // The effect is keyed on viewModel, so collection restarts for a new instance and stops
        // when Content leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.f.collect { message ->
                when (message) {
                    is CacheMessage.NavigationAction.GoBack -> navigator.goBack(ImageCacheScreen)
                }
            }
        }

        // The when needs no else branch because CacheMessage is sealed.
        ImageCacheContent(viewModel.g(), { message ->
            when (message) {
                is CacheMessage.CacheAction -> viewModel.i(message)
                is CacheMessage.NavigationAction -> viewModel.j(message)
            }
        })
    }

    data class State(
        val memoryCache: CacheBytes,
        val avatarDiskCache: CacheBytes,
        val defaultDiskCache: CacheBytes,
        val pickerDiskCache: CacheBytes,
        val uiDiskCache: CacheBytes,
    ) {
        data class CacheBytes(
            val maxBytes: Long?,
            val usedBytes: Long?,
        ) {
            // Sizes are shown in KiB
            val maxLabel: String by lazy { maxBytes?.div(1024)?.let(numberFormat::format) ?: "-" }
            /**
             * Integer division truncates: 1536000 bytes gives 1500 and then "1,500" in a US
             * locale, while null gives "-".
             */
            val usedLabel: String by lazy { usedBytes?.div(1024)?.let(numberFormat::format) ?: "-" }
            val percentLabel: String by lazy {
                // A zero or negative max counts as unknown, which prevents division by zero.
                val fixMaxBytes = maxBytes?.takeIf { it > 0 }
                val fixUsedBytes = usedBytes
                // For example, 750 used of 1000 max gives 75 and then "75%". The percent is
                // truncated and can go above 100.
                val percent = if (fixMaxBytes != null && fixUsedBytes != null) {
                    (fixUsedBytes * 100 / fixMaxBytes)
                } else {
                    null
                }
                // If either value is unknown, the label is "--%".
                percent?.let { "$it%" } ?: "--%"
            }
        }
    }

    sealed interface CacheMessage {
        sealed interface CacheAction : CacheMessage {
            data object Refresh : CacheAction
            data object ClearMemoryCache : CacheAction

            data object ClearAvatarDiskCache : CacheAction
            data object ClearDefaultDiskCache : CacheAction
            data object ClearPickerDiskCache : CacheAction
            data object ClearUiDiskCache : CacheAction
        }

        sealed interface NavigationAction : CacheMessage {
            data object GoBack : NavigationAction
        }
    }
}
