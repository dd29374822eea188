package app.core;

public final class ReactionSerializer extends IdSerializer2<Reaction> {
    public ReactionSerializer() {
        super("ReactionSerializer", ReactionConstructor.INSTANCE, ReactionValueGetter.INSTANCE);
    }
}
