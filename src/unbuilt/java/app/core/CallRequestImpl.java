/*
 * Read-only HTTP request view that copies method, built URL, attributes and a headers object from
 * an HttpRequestBuilder when constructed. Later changes to the builder's url builder are not
 * reflected, because build() runs once here. The coroutine context accessor always throws.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class CallRequestImpl implements HttpRequest {
    /**
     * The field names do not match their contents: request holds the method, headers the URL,
     * context the attributes, and formValues the headers.
     */
    public final HttpMethod request;
    public final Url headers;
    public final ConcurrentAttributes context;
    public final HttpHeaders formValues;

    public CallRequestImpl(HttpRequestBuilder builder) {
        this.request = builder.method;
        this.headers = builder.url.build();
        this.context = builder.attributes;
        Map<String, List<String>> values = builder.headers.values;
        Intrinsics.checkNotNullParameter(values, "values");
        this.formValues = new HttpHeaders(values);
    }

    @Override
    public final Url getUrl() {
        return this.headers;
    }

    @Override
    public final Headers getHeaders() {
        return this.formValues;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // This call always throws IllegalStateException, so getCoroutineContext never returns a
        // value.
        throwNotInitialized();
        throw null;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.request;
    }

    @Override
    public final Attributes getAttributes() {
        return this.context;
    }

    public final HttpCall throwNotInitialized() {
        throw new IllegalStateException("Call is not initialized".toString());
    }
}
