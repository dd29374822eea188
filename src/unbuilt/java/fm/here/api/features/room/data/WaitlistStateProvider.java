/*
 * Zero-argument function object whose d method returns WaitlistState.WaitlistStates.instance, the
 * serializer WaitlistUser uses for its state field; one shared instance is kept.
 */
package fm.here.api.features.room.data;

import app.core.g17;
import app.core.h45;

public final class WaitlistStateProvider extends g17 implements h45 {
    public static final WaitlistStateProvider instance = new WaitlistStateProvider(0);
    @Override
    public final Object d() {
        return WaitlistState.WaitlistStates.instance;
    }
    public WaitlistStateProvider(int arity) {
        super(arity);
    }
}
