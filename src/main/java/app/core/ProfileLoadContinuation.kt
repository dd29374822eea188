package app.core

class ProfileLoadContinuation(private val profileState: ProfileState) {
    suspend operator fun invoke() {
        val stopProfile = profileState.pageSize()
        // The amount is the negated scroll offset, so an offset of 120 scrolls by -120.
        val power = stopProfile.toFloat() * 0 - profileState.scrollPosition.offset()
        animateScroll(
            profileState,
            power.toFloat()
        )
    }
}
