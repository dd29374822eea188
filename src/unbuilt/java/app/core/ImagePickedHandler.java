/*
 * Reacts to a picked image by building a LobbyBackgroundPickContinuation from the lobby view
 * model, the image and the Boolean result holder. It passes that, with the stored scope, to rb4.Q
 * and returns Unit.
 */
package app.core;

import app.core.ej2;
import app.core.rb4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePickedHandler extends Lambda implements Function1 {
    public final ej2 scope;
    public final LobbyViewModel target;
    public final MutableValue<Boolean> resultFlow;

    public ImagePickedHandler(ej2 scope, LobbyViewModel target, MutableValue<Boolean> resultFlow) {
        super(1);
        this.scope = scope;
        this.target = target;
        this.resultFlow = resultFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        PickedImage image = (PickedImage) obj;
        Intrinsics.checkNotNullParameter(image, "image");
        rb4.Q(this.scope, null, null, new LobbyBackgroundPickContinuation(this.target, image, this.resultFlow, null), 3);
        return Unit.INSTANCE;
    }
}
