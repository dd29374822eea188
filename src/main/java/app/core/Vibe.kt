package app.core

/** A group's vibe as VibesRepository builds it (no file held it): its token (the create request's vibeId), name and prompt. */
data class Vibe(val token: String, val name: String, val prompt: VibePrompt?)

/** A vibe's image prompt (VibesRepository: VibePrompt(false, positive, negative)); null sides are absent. */
data class VibePrompt(val isCustom: Boolean, val positive: String?, val negative: String?)

/** A prompt text as VibesRepository reads it: a blank one counts as absent. */
fun String.toPrompt(): String? = takeIf { it.isNotBlank() }
