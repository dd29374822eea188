/*
 * Maps a MappingRequest to its Mapping.Result through getScope.
 */
package app.core;

public interface RequestMapper {

    Mapping.Result getScope(MappingRequest action);
}
