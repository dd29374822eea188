/*
 * Maps in two directions: a backend request to a response, and a source item to an output item.
 */
package app.core;

public interface ItemMapper {
    BackendResponse mapInput(BackendRequest request);

    OutputItem mapOutput(SourceItem source);
}
