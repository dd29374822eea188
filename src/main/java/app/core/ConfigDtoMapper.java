/*
 * Builds the app-wide AppConfig from the EnvironmentConfig held in the Koin scope, as the body of
 * a single definition invoked with the scope and its parameters. It reads the API section and the
 * image sizes, checks that each URL string and the image sizes are non-null, copies the optional
 * Firebase options only when present, and passes everything positionally to the AppConfig
 * constructor. The parameters holder is null-checked but nothing is read from it.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition that maps the API settings of the {@link EnvironmentConfig} to an {@link AppConfig}.
 */
public final class ConfigDtoMapper extends LambdaBase implements Function2 {

    /**
     * Shared stateless instance; the arity 2 matches the two invoke arguments, the receiver scope
     * and the parameters.
     */
    public static final ConfigDtoMapper instance = new ConfigDtoMapper(2);

    public ConfigDtoMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope single = (Scope) $this$single;
        ParametersHolder it1 = (ParametersHolder) it;

        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it1, "it");

        AppConfig.FirebaseOptions firebaseOptionsResult = null;
        // Resolved by class with no qualifier or parameters, so an EnvironmentConfig must already
        // be defined in the same Koin graph or this lookup fails.
        EnvironmentConfig envConfig = ((EnvironmentConfig) single.get(ReflectionHolder.factory.getOrCreateKotlinClass(EnvironmentConfig.class), null, null));
        EnvironmentConfig.ApiConfig apiConfig = envConfig.api;
        String baseUrl = apiConfig.baseUrl;
        // Each URL is checked for null before use and fails fast with an exception, while API keys
        // and timeouts are copied without any check, so a key can reach AppConfig as null.
        Intrinsics.checkNotNullParameter(baseUrl, "$this$toApi");
        String baseFunctionsUrl = apiConfig.baseFunctionsUrl;
        Intrinsics.checkNotNullParameter(baseFunctionsUrl, "$this$toApi");
        long connectTimeout = apiConfig.connectTimeout;
        String discordApiUrl = apiConfig.discordApiUrl;
        Intrinsics.checkNotNullParameter(discordApiUrl, "$this$toApi");
        long readTimeout = apiConfig.readTimeout;
        EnvironmentConfig.ApiConfig.FirebaseOptions firebaseOptions = apiConfig.firebaseOptions;
        // Firebase options are optional: when absent, firebaseOptionsResult stays null and
        // AppConfig receives null; when present, all six fields are copied into the AppConfig
        // type.
        if (firebaseOptions != null) {
            firebaseOptionsResult = new AppConfig.FirebaseOptions(
                    firebaseOptions.projectId,
                    firebaseOptions.apiKey,
                    firebaseOptions.applicationId,
                    firebaseOptions.databaseUrl,
                    firebaseOptions.storageBucket,
                    firebaseOptions.authDomain);
        }
        String giphyApiKey = apiConfig.giphyApiKey;
        String giphyBaseUrl = apiConfig.giphyBaseUrl;
        Intrinsics.checkNotNullParameter(giphyBaseUrl, "$this$toApi");
        EnvironmentConfig.ImageSizes imageSizes = envConfig.imageSizes;
        // Image sizes are required as well, copied in the constructor's order: large, medium, small.
        Intrinsics.checkNotNullParameter(imageSizes, "<this>");
        AppConfig.ImageSizes imageSizesResult = new AppConfig.ImageSizes(imageSizes.large, imageSizes.medium, imageSizes.small);
        String typesenseApiKey = apiConfig.typesenseApiKey;
        String typesenseBaseUrl = apiConfig.typesenseBaseUrl;
        Intrinsics.checkNotNullParameter(typesenseBaseUrl, "$this$toApi");
        String youTubeApiKey = apiConfig.youTubeApiKey;
        String youTubeSearchBaseUrl = apiConfig.youTubeSearchBaseUrl;
        Intrinsics.checkNotNullParameter(youTubeSearchBaseUrl, "$this$toApi");
        // Arguments are positional, so their order must match the AppConfig constructor; swapping
        // two String URLs or the two long timeouts would still compile and silently mix them up.
        return new AppConfig(
                baseUrl,
                baseFunctionsUrl,
                connectTimeout,
                discordApiUrl,
                readTimeout,
                firebaseOptionsResult,
                giphyApiKey,
                giphyBaseUrl,
                imageSizesResult,
                typesenseApiKey,
                typesenseBaseUrl,
                youTubeApiKey,
                youTubeSearchBaseUrl
        );
    }
}
