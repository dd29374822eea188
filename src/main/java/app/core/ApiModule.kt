package app.core

import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's Api part, in the app module list (AppModuleInit). */
object ApiModule {
    @JvmField
    val module: Module = module {
        // The main REST API: its JSON format and HTTP client are qualified by Retrofit, as ApiServiceFactory asks.
        single<Json>(TypeQualifier(Retrofit::class)) { ProviderLambda2.INSTANCE.invoke(this, it) as Json }
        single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient() }
        single<Retrofit> { ApiServiceFactory.INSTANCE.invoke(this, it) as Retrofit }
    }
}
