/*
 * Visitor that appends each visited selector to a fixed prefix and hands the combined selector,
 * with the state cast to Accumulator, to the handler.
 */
package app.core;

public final class SelectorAdapter implements SelectorTree.Visitor {
    public final Selector prefix;

    public SelectorAdapter(Selector prefix) {
        this.prefix = prefix;
    }

    @Override
    public final Object visit(Selector selector, Object state, Object handler) {
        Accumulator accumulator = (Accumulator) state;
        return ((SelectorHandler) handler).apply(this.prefix.append(selector), accumulator);
    }
}
