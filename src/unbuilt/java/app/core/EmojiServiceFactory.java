package app.core;

/**
 * Resolves the HTTP client under the YouTubeSearchService qualifier and creates a VideoApi from
 * it.
 */
public final class EmojiServiceFactory extends LambdaBase implements x45 {
    public static final EmojiServiceFactory instance = new EmojiServiceFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qi6.d((DependencyScope) obj, "$this$single");
        qi6.d((p59) obj2, "it");
        KClassReference aVar = ReflectionHolder.factory;
        ClassQualifier qualifier = new ClassQualifier(aVar.forClass(YouTubeSearchService.class));
        // The HttpApiClient lookup is qualified, so only the client registered with that qualifier
        // is used.
        Object service = ((HttpApiClient) ((DependencyScope) obj).resolve(null, aVar.forClass(HttpApiClient.class), qualifier)).create(VideoApi.class);
        return (VideoApi) service;
    }

    public EmojiServiceFactory(int i) {
        super(i);
    }
}
