/*
 * Parcelable pair of an activity result code and an optional Intent, written and read back field
 * by field in the same order.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR=new Parcelable.Creator() {
        public final Object createFromParcel(Parcel parcel) {
            return new ActivityResult(parcel);
        }

        public final Object[] newArray(int size) {
            ActivityResult[] mIcons=new ActivityResult[size];
            return mIcons;
        }
    };
    public final Intent data;
    public final int resultCode;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder PoIList=new StringBuilder();
        PoIList.append("ActivityResult{");
        // A code of -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code prints as its
        // number, so 5 prints as 5.
        PoIList.append("resultCode=").append((resultCode==-1?"RESULT_OK":(resultCode==0?"RESULT_CANCELED":String.valueOf(resultCode)))).append(", ");
        PoIList.append("data=").append(data);
        PoIList.append('}');
        return PoIList.toString();
    }

    public final void writeToParcel(Parcel parcel,int i) {
        parcel.writeInt(resultCode);
        // A presence flag is written before the Intent, so a null Intent round-trips as null.
        parcel.writeInt((data==null?0:1));
        if (data!=null) {
            data.writeToParcel(parcel,i);
        }
    }

    public ActivityResult(Parcel parcel) {
        super();
        resultCode=parcel.readInt();
        // Reads in write order: the result code, then the flag, then the Intent only when the flag
        // is non-zero.
        data=(Intent)(parcel.readInt()==0?null:Intent.CREATOR.createFromParcel(parcel));
    }

    public ActivityResult(int result,Intent intent) {
        super();
        resultCode=result;
        data=intent;
    }
}
