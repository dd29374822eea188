/*
 * Contract for a single step that takes a Node and returns a Node.
 */
package app.core;

public interface Transformer {
    Node transform(Node node);
}
