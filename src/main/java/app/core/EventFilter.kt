package app.core

/** Named among the logging classes whose frames crash reports leave out. */
class EventFilter
