/*
 * Handles one server reply for the session: a Success stores the returned handle id on the
 * session, then sends a JoinSubscriber request carrying the room id, the tracks flattened from the
 * captured chunks, the session id and that handle id. Any other reply throws IllegalStateException
 * whose message includes the reply.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerResponseHandler extends LambdaBase implements Function1 {

    public final JanusSession viewModel;

    public final List chunks;

    public ServerResponseHandler(JanusSession janussession, ArrayList arraylist) {
        super(1);
        this.viewModel = janussession;
        this.chunks = arraylist;
    }

    @Override
    public final Object invoke(Object object) {
        JanusServerMessage serverresponse1;
        serverresponse1 = (JanusServerMessage)object;
        Intrinsics.checkNotNullParameter(serverresponse1, "it");
        ArrayList arraylist;
        if(serverresponse1 instanceof JanusServerMessage.Success) {
            // Must be set before the send below, which reads lastAck as the handle id for the
            // request.
            viewModel.lastAck = ((JanusServerMessage.Success)serverresponse1).data.handleId;
            arraylist = JanusSession.flattenTracks(chunks);
            viewModel.send((JanusRequest)(new JanusRequest.JoinSubscriber((new JanusRequest.JoinSubscriber.Body(viewModel.roomId, arraylist)), viewModel.sessionId, viewModel.lastAck)));
            object = Unit.INSTANCE;
            return object;
        }
        object = new StringBuilder("Unexpected Server Response ");
        ((StringBuilder)object).append(serverresponse1);
        object = ((StringBuilder)object).toString();
        throw new IllegalStateException(object.toString());
    }
}
