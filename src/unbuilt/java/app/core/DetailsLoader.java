/*
 * On each compute call, takes the key ListOps.elementOrNull picks from the current items list and
 * turns the map's profile for that key's id into a RoomSession.
 */
package app.core;

public final class DetailsLoader extends LambdaBase implements ResultSupplier {
    public final WritableState<BuilderList<ElementKey>> $itemsState;
    public final ValueHolder<FrozenMap<ElementKey, UserProfile2>> $mapState;
    
    public DetailsLoader(final WritableState $itemsState, final WritableState $mapState) {
        super(0);
        this.$itemsState = $itemsState;
        this.$mapState = $mapState;
    }
    
    @Override
    public final Object compute() {
        final ElementKey elementKey = (ElementKey)ListOps.elementOrNull((BuilderList<ElementKey>)this.$itemsState.getValue());
        RoomSession session = null;
        final String id;
        if (elementKey != null) {
            id = elementKey.id;
        }
        else id = null;
        // The result stays null when no key is picked, the key's id is null, or the map has no
        // profile for that id.
        if (id != null) {
            final UserProfile2 userProfile2 = (UserProfile2)MapLookup.lookup(id, this.$mapState.getValue());
            if (userProfile2 != null) {
                session = ProfileSessions.toSession(userProfile2, null, 3);
            }
        }
        return session;
    }
}
