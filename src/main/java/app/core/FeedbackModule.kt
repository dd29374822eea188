package app.core

import fm.here.ui.features.feedback.FeedbackSheet
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Koin definitions of the app's Feedback part, in the app module list (AppModuleInit). */
object FeedbackModule {
    @JvmField
    val module: Module = module {
        // The feedback webhook: the API's client and JSON under the environment's webhook API URL.
        single<WebhookApi> {
            Retrofit.Builder()
                .callFactory(get<Call.Factory>(TypeQualifier(Retrofit::class)))
                .baseUrl(get<EnvironmentConfig>().api.discordApiUrl)
                .addConverterFactory(get<Json>(TypeQualifier(Retrofit::class)).asConverterFactory("application/json".toMediaType()))
                .build()
                .create(WebhookApi::class.java)
        }
        single { FeedbackClient(get()) }
        // The feedback sheet: its presenter (FeedbackSheetHost) and UI.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(FeedbackSheet::class), FeedbackPresenterFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(FeedbackSheet::class)) { FeedbackSheetUi() }
    }
}
