/*
 * Describes a bottom sheet of options for one message in one chat, and carries the chat, the
 * message and the result key through a Parcel. Writing and reading handle the three values in the
 * same order, and the sheet reports Unit as its result type.
 */
package fm.here.ui.features.chats.chat

import android.os.Parcel
import android.os.Parcelable
import app.core.ChatId
import app.core.ComposeState
import app.core.MessageId
import app.core.ResultKey
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlin.reflect.KClass

data class ChatMessageOptionsSheet(val chatId: ChatId, val messageId: MessageId, val resultKey:ResultKey):
  Destination(Presentation.Sheet(ComposeState.Bottom)) {
  override fun describeContents():Int = 0
  override fun writeToParcel(out:Parcel, flags:Int) {
    out.writeParcelable(chatId, flags)
    out.writeParcelable(messageId, flags)
    out.writeParcelable(resultKey, flags)
  }
  companion object {
    @JvmField val CREATOR = object:Parcelable.Creator<ChatMessageOptionsSheet> {
      override fun createFromParcel(parcel:Parcel): ChatMessageOptionsSheet {
        // Reads must follow the write order of chat, message, then result key; a null read from
        // any slot throws here because of the non-null assertion.
        val chatId = parcel.readParcelable<ChatId>(ChatMessageOptionsSheet::class.java.classLoader)!!
        val messageId = parcel.readParcelable<MessageId>(ChatMessageOptionsSheet::class.java.classLoader)!!
        val resultKey = parcel.readParcelable<ResultKey>(ChatMessageOptionsSheet::class.java.classLoader)!!
        return ChatMessageOptionsSheet(chatId, messageId, resultKey)
      }
      override fun newArray(size:Int): Array<ChatMessageOptionsSheet?> = arrayOfNulls(size)
    }
  }
  val resultType: KClass<Unit>
    get() = Unit::class
}
