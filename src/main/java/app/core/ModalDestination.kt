package app.core

/** A destination shown over the current screens, which stay below it when it opens. */
interface ModalDestination
