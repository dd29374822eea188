/*
 * Each invoke returns a new lhd that wraps the captured content. The argument is cast to q73 and
 * is not used otherwise.
 */
package app.core;

public final class LazyContentProvider extends g17 implements j45 {
    public final bhd<Object> $content;

    public LazyContentProvider(bhd<Object> content) {
        super(1);
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        q73 item = (q73) obj;
        return new lhd(this.$content);
    }
}
