package fm.here.ui.features.profile;

import app.core.Checks;
import app.core.LambdaBase;
import app.core.UnaryCallback;
import app.core.UnitValue;

/**
 * Wraps each incoming string in ProfileEvent.SetUsername and passes it on. A null string fails the
 * parameter check before any event is sent.
 */
public final class TagEventForwarder extends LambdaBase implements UnaryCallback {
    public final UnaryCallback<ProfileEvent, UnitValue> callback;

    public TagEventForwarder(UnaryCallback<? super ProfileEvent, UnitValue> function1) {
        super(1);
        this.callback = (UnaryCallback<ProfileEvent, UnitValue>) function1;
    }

    @Override
    public final Object invoke(Object object) {
        String username = (String) object;
        Checks.checkNotNullParameter(username, "it");
        ProfileEvent.SetUsername event = new ProfileEvent.SetUsername(username);
        this.callback.invoke(event);
        return UnitValue.INSTANCE;
    }
}
