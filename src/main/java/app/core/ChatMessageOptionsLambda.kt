/*
 * Deletes the screen's chat message through the presenter's repository and pops the navigator only
 * on success, setting isLoading true before the call and false after it returns.
 */
package app.core

import androidx.compose.runtime.MutableState

internal suspend fun chatMessageOptionsLambda(
    presenter: ChatMessageOptionsPresenter,
    isLoading: MutableState<Boolean>,
) {
  isLoading.value = true

  val result =
      presenter
          .repository
          .deleteMessage(
              chatId = presenter.screen.chatId.value,
              messageId = presenter.screen.messageId.token,
          )
  if (result.isSuccess) {
    presenter.navigator.pop()
  }

  isLoading.value = false
}
