/*
 * Combines SinkSource and RequestHandler, handling requests and exposing its DataSink.
 */
package app.core;

public interface SinkHandler extends SinkSource, RequestHandler {

    @Override
    Object handle(HandleRequest request);

    DataSink getSink();
}
