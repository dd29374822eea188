/*
 * Wraps one Intent as a Parcelable, writing it as field 1 inside a header-delimited block; the
 * value beginHeader returns is passed back to endHeader to close that block.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends ParcelableBase {

    public static final Parcelable.Creator<IntentHolder> CREATOR = new IntentHolderCreator();

    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = CommonUtils.beginHeader(20293, dest);
        // The final false means a null intent is not written as a field.
        CommonUtils.writeParcelable(dest, 1, this.intent, flags, false);
        CommonUtils.endHeader(header, dest);
    }
}
