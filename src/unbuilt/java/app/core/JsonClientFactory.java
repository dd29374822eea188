/*
 * Definition body whose receiver is named single. It resolves AppConfig and passes its
 * youTubeSearchBaseUrl to a jaa.b builder, resolves an eq6-typed value under a qualifier keyed by
 * YouTubeSearchService and hands it to j07.a with the "application/json" string, then returns the
 * builder's output.
 */
package app.core;

import java.util.regex.Pattern;

public final class JsonClientFactory extends g17 implements x45 {
    public static final JsonClientFactory INSTANCE = new JsonClientFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wdb single = (wdb) obj;
        p59 it = (p59) obj2;
        qi6.d(single, "$this$single");
        qi6.d(it, "it");
        jaa.b builder = new jaa.b();
        m2a factory = l2a.a;
        builder.b(((AppConfig) single.a(null, factory.b(AppConfig.class), null)).youTubeSearchBaseUrl);
        imd qualifier = new imd(factory.b(YouTubeSearchService.class));
        hqc format = (hqc) single.a(null, factory.b(eq6.class), qualifier);
        Pattern pattern = m18.d;
        builder.a(j07.a(format, ((m18.a) null).a("application/json")));
        return builder.c();
    }

    public JsonClientFactory(int i) {
        super(i);
    }
}
