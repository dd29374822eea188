/*
 * Single-method contract for producing a ContentModel on demand.
 */
package app.core;

public interface ModelFactory {

    ContentModel createModel();
}
