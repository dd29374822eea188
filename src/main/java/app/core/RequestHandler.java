package app.core;

import kotlin.coroutines.Continuation;

/**
 * Processes a RequestPayload with a continuation. Factory creates ImageRequest instances.
 */
public interface RequestHandler {
  public interface Factory {
    public ImageRequest create();
  }
  
  public Object process(RequestPayload input, Continuation continuation);
}
