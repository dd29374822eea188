/*
 * A navigation destination that shows a color picker as a bottom sheet and declares Color2 as the
 * type of result delivered under its resultKey. It implements Parcelable by hand, so writeToParcel
 * and the CREATOR must keep their fields in the same order: the marker, then the ARGB int, then
 * the key.
 */
package fm.here.ui.features.colorpicker

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color as Color2
import app.core.ComposeState
import app.core.ResultProvider as ResultDestination
import app.core.ResultKey
import androidx.compose.ui.graphics.toArgb
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlin.reflect.KClass

data class ColorPickerSheet(
    val color: Color2,
    override val resultKey: ResultKey
) : Destination(
    Presentation.Sheet(ComposeState.Bottom)
), ResultDestination<Color2> {

    override val resultType: KClass<Color2>
        get() = Color2::class

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Color is written with a non-null marker followed by its ARGB value
        out.writeInt(1)
        out.writeInt(color.toArgb())
        out.writeParcelable(resultKey, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorPickerSheet> = object : Parcelable.Creator<ColorPickerSheet> {
            override fun createFromParcel(parcel: Parcel): ColorPickerSheet {
                // The first int is the marker written above. A zero marker yields null and the !!
                // throws; for example, reading 1 and then 0xFFFF0000 rebuilds opaque red.
                val color = (if (parcel.readInt() == 0) null else Color2(parcel.readInt()))!!
                val resultKey = parcel.readParcelable<ResultKey>(ColorPickerSheet::class.java.classLoader)!!
                return ColorPickerSheet(color, resultKey)
            }

            override fun newArray(size: Int): Array<ColorPickerSheet?> = arrayOfNulls(size)
        }
    }
}
