/*
 * Builds an IdSerializer for Reaction from ReactionConstructor and ReactionValueGetter.
 */
package app.core;

public final class ReactionSerializer extends IdSerializer<Reaction> {
    public ReactionSerializer() {
        super("ReactionSerializer", ReactionConstructor.INSTANCE, ReactionValueGetter.INSTANCE);
    }
}
