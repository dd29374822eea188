/*
 * Holds the app's endpoint URLs, two timeouts, service API keys, Firebase settings and three image
 * sizes as one immutable value, with nested immutable values for the Firebase settings and the
 * image sizes. Every field is public and final, so an instance is built once through the
 * constructor and then read directly. The outer equals, hashCode and toString reach into the
 * nested values through their own overrides, so the three classes must keep those overrides in
 * step. Two configs are equal only when every one of the thirteen field checks passes, nested
 * values included.
 */
package app.core;

public final class AppConfig {
    public final String baseUrl;
    public final String baseFunctionsUrl;
    /**
     * Stored as a long but compared, hashed and printed only through DurationOps, never as a plain
     * number; readTimeout is handled the same way.
     */
    public final long connectTimeout;
    public final String discordApiUrl;
    public final long readTimeout;
    public final FirebaseOptions firebaseOptions;
    public final String giphyApiKey;
    public final String giphyBaseUrl;
    public final ImageSizes imageSizes;
    public final String typesenseApiKey;
    public final String typesenseBaseUrl;
    public final String youTubeApiKey;
    public final String youTubeSearchBaseUrl;

    /**
     * Only giphyApiKey, typesenseApiKey and youTubeApiKey pass through ParamChecks.checkParameter;
     * the other ten arguments, including both nested values, are stored exactly as given.
     */
    public AppConfig(String baseUrl, String baseFunctionsUrl, long connectTimeout, String discordApiUrl,
            long readTimeout, FirebaseOptions firebaseOptions, String giphyApiKey, String giphyBaseUrl,
            ImageSizes imageSizes, String typesenseApiKey, String typesenseBaseUrl, String youTubeApiKey,
            String youTubeSearchBaseUrl) {
        ParamChecks.checkParameter(giphyApiKey, "giphyApiKey");
        ParamChecks.checkParameter(typesenseApiKey, "typesenseApiKey");
        ParamChecks.checkParameter(youTubeApiKey, "youTubeApiKey");
        this.baseUrl = baseUrl;
        this.baseFunctionsUrl = baseFunctionsUrl;
        this.connectTimeout = connectTimeout;
        this.discordApiUrl = discordApiUrl;
        this.readTimeout = readTimeout;
        this.firebaseOptions = firebaseOptions;
        this.giphyApiKey = giphyApiKey;
        this.giphyBaseUrl = giphyBaseUrl;
        this.imageSizes = imageSizes;
        this.typesenseApiKey = typesenseApiKey;
        this.typesenseBaseUrl = typesenseBaseUrl;
        this.youTubeApiKey = youTubeApiKey;
        this.youTubeSearchBaseUrl = youTubeSearchBaseUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfig)) {
            return false;
        }
        AppConfig other = (AppConfig) o;
        if (!ParamChecks.areEqual(baseUrl, other.baseUrl)) {
            return false;
        }
        if (!ParamChecks.areEqual(baseFunctionsUrl, other.baseFunctionsUrl)) {
            return false;
        }
        if (!DurationOps.equal(connectTimeout, other.connectTimeout)) {
            return false;
        }
        if (!ParamChecks.areEqual(discordApiUrl, other.discordApiUrl)) {
            return false;
        }
        if (!DurationOps.equal(readTimeout, other.readTimeout)) {
            return false;
        }
        if (!ParamChecks.areEqual(firebaseOptions, other.firebaseOptions)) {
            return false;
        }
        if (!ParamChecks.areEqual(giphyApiKey, other.giphyApiKey)) {
            return false;
        }
        if (!ParamChecks.areEqual(giphyBaseUrl, other.giphyBaseUrl)) {
            return false;
        }
        if (!ParamChecks.areEqual(imageSizes, other.imageSizes)) {
            return false;
        }
        if (!ParamChecks.areEqual(typesenseApiKey, other.typesenseApiKey)) {
            return false;
        }
        if (!ParamChecks.areEqual(typesenseBaseUrl, other.typesenseBaseUrl)) {
            return false;
        }
        if (!ParamChecks.areEqual(youTubeApiKey, other.youTubeApiKey)) {
            return false;
        }
        if (!ParamChecks.areEqual(youTubeSearchBaseUrl, other.youTubeSearchBaseUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = baseUrl.hashCode() * 31;
        result = HashMix.mix(baseFunctionsUrl, result, 31);
        result = (DurationOps.hash(connectTimeout) + result) * 31;
        result = HashMix.mix(discordApiUrl, result, 31);
        result = (DurationOps.hash(readTimeout) + result) * 31;
        FirebaseOptions options = this.firebaseOptions;
        result = (result + (options == null ? 0 : options.hashCode())) * 31;
        result = HashMix.mix(giphyApiKey, result, 31);
        result = HashMix.mix(giphyBaseUrl, result, 31);
        result = (imageSizes.hashCode() + result) * 31;
        result = HashMix.mix(typesenseApiKey, result, 31);
        result = HashMix.mix(typesenseBaseUrl, result, 31);
        result = HashMix.mix(youTubeApiKey, result, 31);
        return youTubeSearchBaseUrl.hashCode() + result;
    }

    @Override
    public final String toString() {
        String baseUrlText = UrlText.format(baseUrl);
        String baseFunctionsUrlText = UrlText.format(baseFunctionsUrl);
        String connectTimeoutText = DurationOps.format(connectTimeout);
        String discordApiUrlText = UrlText.format(discordApiUrl);
        String readTimeoutText = DurationOps.format(readTimeout);
        String giphyBaseUrlText = UrlText.format(giphyBaseUrl);
        String typesenseBaseUrlText = UrlText.format(typesenseBaseUrl);
        String youTubeSearchBaseUrlText = UrlText.format(youTubeSearchBaseUrl);
        StringBuilder builder = BuilderStart.of("Config(baseUrl=", baseUrlText, ", baseFunctionsUrl=",
                baseFunctionsUrlText, ", connectTimeout=");
        BuilderAppend.appendAll(builder, connectTimeoutText, ", discordApiUrl=", discordApiUrlText, ", readTimeout=");
        builder.append(readTimeoutText);
        builder.append(", firebaseOptions=");
        // A null firebaseOptions prints as "null" through StringBuilder.append(Object).
        builder.append(firebaseOptions);
        builder.append(", giphyApiKey=");
        BuilderAppend.appendAll(builder, giphyApiKey, ", giphyBaseUrl=", giphyBaseUrlText, ", imageSizes=");
        builder.append(imageSizes);
        builder.append(", typesenseApiKey=");
        BuilderAppend.appendAll(builder, typesenseApiKey, ", typesenseBaseUrl=", typesenseBaseUrlText,
                ", youTubeApiKey=");
        return BuilderFinish.finish(builder, youTubeApiKey, ", youTubeSearchBaseUrl=", youTubeSearchBaseUrlText, ")");
    }

    /**
     * Firebase project settings carried inside AppConfig as six strings, all passed through
     * ParamChecks.checkParameter in the constructor before any field is assigned.
     */
    public static final class FirebaseOptions {
        public final String projectId;
        public final String apiKey;
        public final String applicationId;
        public final String databaseUrl;
        public final String storageBucket;
        public final String authDomain;

        public FirebaseOptions(String projectId, String apiKey, String applicationId, String databaseUrl,
                String storageBucket, String authDomain) {
            ParamChecks.checkParameter(projectId, "projectId");
            ParamChecks.checkParameter(apiKey, "apiKey");
            ParamChecks.checkParameter(applicationId, "applicationId");
            ParamChecks.checkParameter(databaseUrl, "databaseUrl");
            ParamChecks.checkParameter(storageBucket, "storageBucket");
            ParamChecks.checkParameter(authDomain, "authDomain");
            this.projectId = projectId;
            this.apiKey = apiKey;
            this.applicationId = applicationId;
            this.databaseUrl = databaseUrl;
            this.storageBucket = storageBucket;
            this.authDomain = authDomain;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FirebaseOptions)) {
                return false;
            }
            FirebaseOptions other = (FirebaseOptions) o;
            if (!ParamChecks.areEqual(projectId, other.projectId)) {
                return false;
            }
            if (!ParamChecks.areEqual(apiKey, other.apiKey)) {
                return false;
            }
            if (!ParamChecks.areEqual(applicationId, other.applicationId)) {
                return false;
            }
            if (!ParamChecks.areEqual(databaseUrl, other.databaseUrl)) {
                return false;
            }
            if (!ParamChecks.areEqual(storageBucket, other.storageBucket)) {
                return false;
            }
            if (!ParamChecks.areEqual(authDomain, other.authDomain)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = projectId.hashCode() * 31;
            result = HashMix.mix(apiKey, result, 31);
            result = HashMix.mix(applicationId, result, 31);
            result = HashMix.mix(databaseUrl, result, 31);
            result = HashMix.mix(storageBucket, result, 31);
            return authDomain.hashCode() + result;
        }

        @Override
        public final String toString() {
            return BuilderClose.close(new StringBuilder("FirebaseOptions(projectId=").append(projectId)
                    .append(", apiKey=").append(apiKey).append(", applicationId=").append(applicationId)
                    .append(", databaseUrl=").append(databaseUrl).append(", storageBucket=").append(storageBucket)
                    .append(", authDomain="), authDomain, ")");
        }
    }

    /**
     * Three int sizes with no range checks, so zero or negative values are stored as given.
     */
    public static final class ImageSizes {
        public final int large;
        public final int medium;
        public final int small;

        public ImageSizes(int large, int medium, int small) {
            this.large = large;
            this.medium = medium;
            this.small = small;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ImageSizes)) {
                return false;
            }
            ImageSizes other = (ImageSizes) o;
            if (large != other.large) {
                return false;
            }
            if (medium != other.medium) {
                return false;
            }
            return small == other.small;
        }

        @Override
        public final int hashCode() {
            return (large * 31 + medium) * 31 + small;
        }

        @Override
        public final String toString() {
            return IntBuilderClose.close(new StringBuilder("ImageSizes(large=").append(large).append(", medium=")
                    .append(medium).append(", small="), small, ")");
        }
    }
}
