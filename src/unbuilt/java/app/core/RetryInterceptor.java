/*
 * Carries out one HTTP exchange: writes the headers, sends the body when the method takes one,
 * finishes the request, then reads and builds the response. With Expect: 100-continue, an interim
 * response is read before the body, and a non-null builder from that read means the body is
 * skipped. On a duplex exchange, a send failure is kept and the response is still read, and a
 * later read failure is attached to the send failure as suppressed. Informational responses other
 * than 101 trigger one more header read. Connection: close on either side stops new exchanges on
 * the connection, and 204 or 205 responses with a positive content length are rejected.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.http2.ConnectionShutdownException;

/**
 * Writes the request through the chain's exchange and reads the server's response.
 */
public final class RetryInterceptor implements ResultConverter {
  /**
   * When true, a 101 response is returned with an empty body instead of an opened response body.
   */
  public final boolean forWebSocket;

  public RetryInterceptor(boolean z) {
    this.forWebSocket = z;
  }

  @Override
  public final Response convert(Chain realInterceptorChain) throws IOException {
    Exchange exchange = realInterceptorChain.exchange;
    Intrinsics.checkNotNull(exchange);
    ExchangeCodec exchangeCodec = exchange.codec;
    EventListener eventListener = exchange.listener;
    RealCall call = exchange.call;
    RealConnection realConnection = exchange.connection;
    Request request = realInterceptorChain.requestSupplier;
    RequestBody requestBody = request.body;
    // Taken before any bytes are written and stored as sentRequestAtMillis on the response.
    long currentTimeMillis = System.currentTimeMillis();

    Response.Builder builder = null;
    // Stays true until the first response-header read has been noted, so the listener step after a
    // read runs only once.
    boolean z = true;
    IOException e2 = null;
    try {
      try {
        eventListener.getClass();
        Intrinsics.checkNotNullParameter(call, "call");
        exchangeCodec.writeRequestHeaders(request);
      } catch (IOException e3) {
        eventListener.getClass();
        Intrinsics.checkNotNullParameter(call, "call");
        exchange.trackFailure(e3);
        throw e3;
      }

      // The body is sent only when the method requires one and the request carries one. Otherwise
      // the call releases the exchange before the response is read.
      if (RectUtils.requiresBody(request.method) && requestBody != null) {
        if (StringsKt2.equalsIgnoreCase("100-continue", request.headers.get("Expect"))) {
          try {
            exchangeCodec.flushRequest();
          } catch (IOException e3) {
            eventListener.getClass();
            Intrinsics.checkNotNullParameter(call, "call");
            exchange.trackFailure(e3);
            throw e3;
          }
          builder = exchange.readResponseHeaders(true);
          eventListener.getClass();
          Intrinsics.checkNotNullParameter(call, "call");
          z = false;
        }

        if (builder == null) {
          // Once the body starts going out, the exchange is marked as not retryable.
          exchange.canRetry = false;
          RequestBody requestBody2 = request.body;
          Intrinsics.checkNotNull(requestBody2);
          long contentLength = requestBody2.contentLength();
          eventListener.getClass();
          Intrinsics.checkNotNullParameter(call, "call");
          Exchange.RequestBodySink requestBodySink =
              exchange.new RequestBodySink(
                  exchangeCodec.createRequestBody(request, contentLength), contentLength);
          // The body is written through a buffered sink over the codec's request body with the
          // declared length, and closing the buffer ends the body.
          BufferedSink buffer = Okio.buffer(requestBodySink);
          requestBody.writeTo(buffer);
          buffer.close();
        } else {
          call.releaseExchange(exchange, true, false, null);
          // When the body is skipped on a connection without HTTP/2, that connection takes no new
          // exchanges.
          if (realConnection.http2Connection == null) {
            exchangeCodec.connection().noNewExchanges();
          }
        }
      } else {
        call.releaseExchange(exchange, true, false, null);
      }

      try {
        exchangeCodec.finishRequest();
      } catch (IOException e3) {
        exchange.trackFailure(e3);
        throw e3;
      }
    } catch (IOException e5) {
      // Connection shutdowns, and any failure on a non-duplex exchange, are rethrown at once. Only
      // a duplex exchange goes on to read a response.
      if (e5 instanceof ConnectionShutdownException) {
        throw e5;
      }
      if (!exchange.isDuplex) {
        throw e5;
      }
      // keep the send failure and still try to read a response
      e2 = e5;
    }

    try {
      if (builder == null) {
        builder = exchange.readResponseHeaders(false);
        Intrinsics.checkNotNull(builder);
        if (z) {
          eventListener.getClass();
          Intrinsics.checkNotNullParameter(call, "call");
          z = false;
        }
      }
      builder.request = request;
      builder.handshake = realConnection.handshake;
      builder.sentRequestAtMillis = currentTimeMillis;
      builder.receivedResponseAtMillis = System.currentTimeMillis();
      Response response = builder.build();
      int i = response.code;
      // A 100 or 102 to 199 response is replaced by one more header read, so a 103 gives way to
      // the next response. 101 is left as is so the WebSocket check below can see it.
      if (i == 100 || (102 <= i && i < 200)) {
        Response.Builder readResponseHeaders = exchange.readResponseHeaders(false);
        Intrinsics.checkNotNull(readResponseHeaders);
        if (z) {
          eventListener.getClass();
          Intrinsics.checkNotNullParameter(call, "call");
        }
        readResponseHeaders.request = request;
        readResponseHeaders.handshake = realConnection.handshake;
        readResponseHeaders.sentRequestAtMillis = currentTimeMillis;
        readResponseHeaders.receivedResponseAtMillis = System.currentTimeMillis();
        response = readResponseHeaders.build();
        i = response.code;
      }
      eventListener.getClass();
      Intrinsics.checkNotNullParameter(call, "call");
      if (this.forWebSocket && i == 101) {
        Response.Builder newBuilder = response.newBuilder();

        newBuilder.body = EmptyBodies.EMPTY;
        response = newBuilder.build();
      } else {
        Response.Builder newBuilder2 = response.newBuilder();
        newBuilder2.body = exchange.openResponseBody(response);
        response = newBuilder2.build();
      }

      // Connection: close on either the request or the response stops this connection from taking
      // new exchanges.
      if (StringsKt2.equalsIgnoreCase("close", response.request.headers.get("Connection")) ||
          StringsKt2.equalsIgnoreCase("close", Response.header(response, "Connection"))) {
        exchangeCodec.connection().noNewExchanges();
      }
      // A 204 or 205 response with a positive body length throws ProtocolException. An unknown
      // length (-1) or 0 passes.
      if (i == 204 || i == 205) {
        ResponseBody body = response.body;
        long j = -1;
        if (body != null) {
          j = body.contentLength();
        }
        if (j > 0) {
          StringBuilder sb = new StringBuilder("HTTP ");
          sb.append(i);
          sb.append(" had non-zero Content-Length: ");
          ResponseBody body2 = response.body;
          Long valueOf = null;
          if (body2 != null) {
            valueOf = Long.valueOf(body2.contentLength());
          }
          sb.append(valueOf);
          throw new ProtocolException(sb.toString());
        }
      }
      return response;
    } catch (IOException e4) {
      // When a duplex send failure was kept, the read failure is added to it as suppressed and the
      // send failure is thrown.
      if (e2 != null) {
        FlowHelpers.addSuppressed(e2, e4);
        throw e2;
      }
      throw e4;
    }
  }
}
