/*
 * Describes a bottom-sheet destination that returns a ReactionResult under resultKey and carries
 * the emotes flag. Its Parcelable code is written by hand: writeToParcel stores emotes as an int
 * and then resultKey, and Creator reads them back in that same order to rebuild the sheet. equals
 * and hashCode both use the two fields.
 */
package fm.here.ui.features.emojipicker

import android.os.Parcel
import android.os.Parcelable
import app.core.ComposeState
import app.core.ModalDestination
import app.core.ReactionResult
import app.core.ResultProvider as ResultDestination
import app.core.ResultKey
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlin.reflect.KClass

class EmojiPickerSheet(
    override val resultKey: ResultKey, val emotes: Boolean
) : Destination(Presentation.Sheet(ComposeState.Bottom)), ResultDestination<ReactionResult>, ModalDestination {

    override val resultType: KClass<ReactionResult>
        get() = ReactionResult::class

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiPickerSheet) return false
        if (emotes != other.emotes) return false
        if (resultKey != other.resultKey) return false
        return true
    }

    /**
     * Combines the two field hashes, for example 1231 * 31 plus the key's hash when emotes is
     * true.
     */
    override fun hashCode(): Int = emotes.hashCode() * 31 + resultKey.hashCode()

    override fun toString(): String = "EmojiPickerSheet(emotes=$emotes, resultKey=$resultKey)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or the fields are read
        // back wrongly.
        out.writeInt(if (emotes) 1 else 0)
        out.writeParcelable(resultKey, flags)
    }

    class Creator : Parcelable.Creator<EmojiPickerSheet> {
        override fun createFromParcel(parcel: Parcel): EmojiPickerSheet {
            val emotes = parcel.readInt() != 0
            // The not-null assertion throws if no ResultKey was written to the parcel.
            val resultKey = parcel.readParcelable<ResultKey>(EmojiPickerSheet::class.java.classLoader)!!
            return EmojiPickerSheet(resultKey, emotes)
        }

        override fun newArray(size: Int): Array<EmojiPickerSheet?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmojiPickerSheet> = Creator()
    }
}
