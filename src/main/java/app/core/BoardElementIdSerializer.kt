package app.core

/** Serializes a BoardElementId (a board element's id, e.g. a spawned camera's) as its id string. */
class BoardElementIdSerializer : IdSerializer<BoardElementId>("BoardElementIdSerializer", ::BoardElementId, BoardElementId::token)
