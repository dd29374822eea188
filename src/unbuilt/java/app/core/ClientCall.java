/*
 * Abstract client-side call: a subclass sends messages and controls the flow through start,
 * request, sendMessage, halfClose and cancel. The Listener given to start receives headers,
 * messages, readiness and the final status with trailers.
 */
package app.core;

public abstract class ClientCall<ReqT, RespT> {
    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    public abstract void request(int numMessages);

    public abstract void sendMessage(ReqT message);

    public abstract void start(Listener<RespT> responseListener, Metadata headers);

    public abstract static class Listener<T> {

        public abstract void onClose(Metadata trailers, Status status);

        public abstract void onHeaders(Metadata headers);

        public abstract void onMessage(T message);

        public abstract void onReady();
    }
}
