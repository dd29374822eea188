/*
 * Builds a WebRTC PeerConnection.RTCConfiguration from the RtcConfig that a Koin scope resolves.
 * The factory is a two-argument function that receives the scope and its parameters. Each
 * configured ICE server becomes a WebRTC IceServer, in the same order, and the finished
 * configuration gathers every candidate type and uses unified-plan SDP.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.PeerConnection;

public final class RtcConfigFactory extends LambdaBase implements Function2 {
    /**
     * Shared instance; arity 2 matches the two arguments invoke receives.
     */
    public static final RtcConfigFactory DEFAULT = new RtcConfigFactory(2);

    public RtcConfigFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope $this$single1 = (Scope) $this$single;
        ParametersHolder it1 = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter($this$single1, "$this$single");
        Intrinsics.checkNotNullParameter(it1, "it");
        RtcConfig rtcConfig = (RtcConfig) $this$single1.get(ReflectionHolder.factory.kotlinClassOf(RtcConfig.class), null, null);
        List<RtcConfig.IceServer> iceServers = rtcConfig.iceServers;
        Intrinsics.checkNotNullParameter(iceServers, "iceServers");
        List<RtcConfig.IceServer> list = iceServers;
        // Holds one converted server for each configured entry, so an empty iceServers list yields
        // a configuration with no ICE servers.
        ArrayList<PeerConnection.IceServer> webrtcIceServers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (RtcConfig.IceServer iceServer : list) {
            PeerConnection.IceServer.Builder builderBuilder = PeerConnection.IceServer.builder(iceServer.uri);
            RtcConfig.IceServer.Credential credential = iceServer.credential;
            // A server without credentials is built from its URI alone; username and password are
            // set together or not at all.
            if (credential != null) {
                builderBuilder.setUsername(credential.username);
                builderBuilder = builderBuilder.setPassword(credential.password);
            }
            webrtcIceServers.add(builderBuilder.createIceServer());
        }
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(webrtcIceServers);
        // ALL lets ICE gather host, reflexive and relay candidates rather than only relayed ones.
        rtcConfiguration.iceTransportsType = PeerConnection.IceTransportsType.ALL;
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        return rtcConfiguration;
    }
}
