package fm.here.ui.features.profile;

import app.core.Checks;
import app.core.LambdaBase;
import app.core.UnaryCallback;
import app.core.UnitValue;

/**
 * Wraps each incoming string in ProfileEvent.SetDisplayName and passes it on. A null string fails
 * the parameter check before any event is sent.
 */
public final class TextEventForwarder extends LambdaBase implements UnaryCallback {
    public final UnaryCallback<ProfileEvent, UnitValue> callback;

    public TextEventForwarder(UnaryCallback<? super ProfileEvent, UnitValue> function1) {
        super(1);
        this.callback = (UnaryCallback<ProfileEvent, UnitValue>) function1;
    }

    @Override
    public final Object invoke(Object object) {
        String name = (String) object;
        Checks.checkNotNullParameter(name, "it");
        ProfileEvent.SetDisplayName event = new ProfileEvent.SetDisplayName(name);
        this.callback.invoke(event);
        return UnitValue.INSTANCE;
    }
}
