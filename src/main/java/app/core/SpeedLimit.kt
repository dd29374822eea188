package app.core

/**
 * The boids engine's speed limit (written from its callers: RuleEngine builds it with 128, BoidsUpdateCoroutine rescales a
 * velocity longer than [max] to that length).
 */
class SpeedLimit(@JvmField val max: Float)
