package app.core

import com.google.firebase.storage.FirebaseStorage
import dev.gitlive.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Koin definitions of the app's Api part, in the app module list (AppModuleInit). */
object ApiModule {
    @JvmField
    val module: Module = module {
        // The API settings of the environment (as AppModuleBuilder declares them).
        single<AppConfig> { ConfigDtoMapper.instance.invoke(this, it) as AppConfig }
        // The main REST API: its JSON format and HTTP client are qualified by Retrofit, as ApiServiceFactory asks.
        single<Json>(TypeQualifier(Retrofit::class)) { ProviderLambda2.INSTANCE.invoke(this, it) as Json }
        // Every call carries the signed-in user's ID token as X-Auth-Token (AuthTokenInterceptor).
        single<Call.Factory>(TypeQualifier(Retrofit::class)) { OkHttpClient.Builder().addInterceptor(get<AuthTokenInterceptor>()).build() }
        // Made at start, so the first REST call after a sign-in already has the ID token.
        single(createdAtStart = true) { TimedTokenRequest(get(), ImmediateDispatcher.INSTANCE, get()) }
        single { AuthTokenInterceptor(get()) }
        single<Retrofit> { ApiServiceFactory.INSTANCE.invoke(this, it) as Retrofit }
        // The functions endpoints: the same client and JSON under the functions base URL (AppModules.functionsQualifier).
        single<Retrofit>(named("functions")) {
            Retrofit.Builder()
                .callFactory(get<Call.Factory>(TypeQualifier(Retrofit::class)))
                .baseUrl(get<AppConfig>().baseFunctionsUrl)
                .addConverterFactory(get<Json>(TypeQualifier(Retrofit::class)).asConverterFactory("application/json".toMediaType()))
                .build()
        }
        single<NotificationsApi> { get<Retrofit>(named("functions")).create(NotificationsApi::class.java) }
        single<UserProfileApi> { get<Retrofit>().create(UserProfileApi::class.java) }
        // Firestore and Storage (the stand-ins in stubs/firebase), and the profile calls over them and the API.
        single { FirebaseFirestore(com.google.firebase.firestore.FirebaseFirestore.getInstance()) }
        single { ProfileRepository(get(), Dispatchers.IO) }
        single { FirebaseStorageService(androidContext(), get<AppConfig>().imageSizes, Dispatchers.IO, FirebaseStorage.getInstance()) }
        single { ProfileService(get(), get(), get()) }
    }
}
