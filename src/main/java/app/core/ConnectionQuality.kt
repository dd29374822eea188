package app.core

/** A call's connection quality as the media layer reports it (worst last); analytics sends its name. */
enum class ConnectionQuality { GOOD, POOR, CRITICAL }
