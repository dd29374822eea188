/*
 * Interface that produces a ResolvedType by running a supplied block.
 */
package app.core;

public interface TypedResolver<T extends Resolvable> {
    ResolvedType resolve(Function1 block);
}
