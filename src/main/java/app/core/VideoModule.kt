package app.core

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Koin definitions of the app's Video part, in the app module list (AppModuleInit). */
object VideoModule {
    @JvmField
    val module: Module = module {
        // Video search: its own client (no app token) under the config's search URL, qualified by YouTubeSearchService
        // as the first commit's VideoApi definition asks for it.
        single<Retrofit>(TypeQualifier(YouTubeSearchService::class)) {
            Retrofit.Builder()
                .callFactory(OkHttpClient())
                .baseUrl(get<AppConfig>().youTubeSearchBaseUrl)
                .addConverterFactory(get<Json>(TypeQualifier(Retrofit::class)).asConverterFactory("application/json".toMediaType()))
                .build()
        }
        single(definition = EmojiServiceFactory.instance.definition<VideoApi>())
        single { YouTubeSearchService(get<AppConfig>().youTubeApiKey, get()) }
    }
}
