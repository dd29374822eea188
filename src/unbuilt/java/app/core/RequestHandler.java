/*
 * Contract to process a RequestPayload, plus a factory interface that creates ImageRequest
 * objects.
 */
package app.core;

public interface RequestHandler {
  public interface Factory {
    public ImageRequest create();
  }
  
  public Object process(RequestPayload input, rc2 continuation);
}
