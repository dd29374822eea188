/*
 * Single-method contract that builds an ItemMapper from a RequestContext.
 */
package app.core;

public interface SessionFactory {
    ItemMapper create(RequestContext requestContext);
}
