package app.core;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

/**
 * Resolves the Retrofit client under the YouTubeSearchService qualifier and creates a VideoApi from
 * it.
 */
public final class EmojiServiceFactory extends LambdaBase implements x45 {
    public static final EmojiServiceFactory instance = new EmojiServiceFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        qi6.d((Scope) obj, "$this$single");
        qi6.d((ParametersHolder) obj2, "it");
        m2a aVar = ReflectionHolder.factory;
        TypeQualifier qualifier = new TypeQualifier(aVar.forClass(YouTubeSearchService.class));
        // The Retrofit lookup is qualified, so only the client registered with that qualifier
        // is used.
        Object service = ((Retrofit) ((Scope) obj).get(aVar.forClass(Retrofit.class), qualifier, null)).create(VideoApi.class);
        return (VideoApi) service;
    }

    public EmojiServiceFactory(int i) {
        super(i);
    }
}
