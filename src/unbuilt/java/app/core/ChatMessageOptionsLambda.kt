package app.core

internal suspend fun chatMessageOptionsLambda(
    presenter: ChatMessageOptionsPresenter,
    isLoading: MutableValue<Boolean>,
) {
  isLoading.value = true

  val result =
      presenter
          .repository
          .applyMessageOption(
              chatId = presenter.screen.chatId,
              messageId = presenter.screen.messageId,
          )
  // The screen closes only on success; on failure it stays open and loading clears.
  if (result.isSuccess) {
    presenter.navigator.finish(null)
  }

  isLoading.value = false
}
