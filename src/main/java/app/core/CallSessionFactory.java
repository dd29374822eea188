/*
 * Builds a CallSession in two steps: all ten inputs go to a CallSessionConfigurer, whose invoke is
 * called once on a new ComponentFactoryRegistry, and the registry's factories field is then passed
 * through nt7.C to the CallSession constructor.
 */
package app.core;

import app.core.nt7;
import app.core.qi6;
import kotlin.jvm.functions.Function1;

/**
 * Builds a CallSession from the components that a CallSessionConfigurer adds to a registry.
 */
public final class CallSessionFactory {

    public static CallSession createSession(
        FocusController focusController,
        ViewportTransform viewportTransform,
        LayerStateStore layerStateStore,
        RoomOverlayState webRtc,
        LobbyConfig config,
        String userId,
        Function1 getUser,
        Function1 remixElement,
        Function1 mediaPlayerPresenter,
        boolean isOpenDataChannelAudioMode) {
        // Only the six arguments named in these calls go through qi6.d; focusController,
        // viewportTransform and layerStateStore are passed to the configurer as they are.
        qi6.d(webRtc, "webRtc");
        qi6.d(config, "config");
        qi6.d(userId, "userId");
        qi6.d(getUser, "getUser");
        qi6.d(remixElement, "remixElement");
        qi6.d(mediaPlayerPresenter, "mediaPlayerPresenter");

        // Create and configure component factories
        ComponentFactoryRegistry factories = new ComponentFactoryRegistry();
        CallSessionConfigurer configurer = new CallSessionConfigurer(
            focusController,
            viewportTransform,
            layerStateStore,
            webRtc,
            config,
            userId,
            getUser,
            remixElement,
            mediaPlayerPresenter,
            isOpenDataChannelAudioMode);

        // This must run before the session is built, because the session takes factories.factories
        // as it stands after this call.
        configurer.invoke(factories);

        // Create session with configured registry
        return new CallSession(nt7.C(factories.factories));
    }
}
