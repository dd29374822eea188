package app.core

import fm.here.ui.features.gifpicker.GifPickerSheet
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Koin definitions of the app's Gif part, in the app module list (AppModuleInit). */
object GifModule {
    @JvmField
    val module: Module = module {
        // The GIF service: its own client under the config's giphyBaseUrl, every request carrying the config's api key
        single<Retrofit>(TypeQualifier(GiphyService::class)) {
            val apiKey = get<AppConfig>().giphyApiKey
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(request.url.newBuilder().addQueryParameter("api_key", apiKey).build()).build())
            }.build()
            Retrofit.Builder()
                .callFactory(client)
                .baseUrl(get<AppConfig>().giphyBaseUrl)
                .addConverterFactory(get<Json>(TypeQualifier(Retrofit::class)).asConverterFactory("application/json".toMediaType()))
                .build()
        }
        single<GiphyApi> { get<Retrofit>(TypeQualifier(GiphyService::class)).create(GiphyApi::class.java) }
        single { GiphyService(get()) }
        // The repository, in the authed scope (as AuthedScopeInstaller declares it)
        KoinScopeKt.scope(this) { it.scoped { GiphyRepository(get()) } }
        // The GIF picker sheet: its presenter (the repository from the signed-in user's scope) and its UI (ScreenContent)
        factory<Presenter<*>>(TypeQualifier(GifPickerSheet::class)) { (sheet: GifPickerSheet, navigator: Navigator) ->
            val authed = GlobalContext.get().getScope(AuthedScope.qualifier.value)
            GifPickerPresenter(get(), authed.get(), navigator, sheet)
        }
        factory<StateRenderer3<*>>(TypeQualifier(GifPickerSheet::class)) { ScreenContent.INSTANCE }
    }
}
