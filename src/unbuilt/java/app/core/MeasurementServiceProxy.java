/*
 * Client-side Binder proxy for a remote measurement service. Each method takes a Parcel from a_,
 * writes its arguments in a fixed order and sends them under a fixed transaction code; the code
 * and the write order must match what the service reads, or later fields are misread. Calls that
 * return something go through zza, read the result from the reply Parcel and then recycle it;
 * calls through zzb read no reply. Any RemoteException from the transport reaches the caller
 * unchanged.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbu implements MeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // Binds the proxy to the given binder under the interface descriptor string that names the
        // remote interface.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void beginSession(ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        zzb(6, data);
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalProperty property, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, property);
        zzbw.zza(data, record);
        zzb(12, data);
    }

    @Override
    public final void disconnect(ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        zzb(4, data);
    }

    @Override
    public final byte[] getEventBytes(ParcelableEvent event, String str) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, event);
        data.writeString(str);
        // createByteArray copies the bytes out before the reply is recycled, and it yields null
        // when the service wrote a null array.
        Parcel reply = zza(9, data);
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final String getAppInstanceId(ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        Parcel reply = zza(11, data);
        // readString can return null if the service wrote a null string.
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List<ConditionalProperty> getConditionalUserProperties(String str, String str2, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        zzbw.zza(data, record);
        Parcel reply = zza(16, data);
        // createTypedArrayList rebuilds each element with ConditionalProperty.CREATOR and returns
        // null when the service wrote a null list, so callers must allow a null result.
        ArrayList list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<ConditionalProperty> getConditionalUserPropertiesByOrigin(String str, String str2, String str3) throws RemoteException {
        // Takes three strings and no record, unlike getConditionalUserProperties.
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = zza(17, data);
        ArrayList list = reply.createTypedArrayList(ConditionalProperty.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<UserAttribute> getUserProperties(String str, String str2, boolean z, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        // The boolean sits between the strings and the record; moving it would shift every later
        // field the service reads.
        zzbw.zza(data, z);
        zzbw.zza(data, record);
        Parcel reply = zza(14, data);
        ArrayList list = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<UserAttribute> getUserPropertiesByOrigin(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = a_();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        zzbw.zza(data, z);
        Parcel reply = zza(15, data);
        ArrayList list = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List getTriggeredEvents(Bundle bundle, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        // Here the record is written before the bundle, the reverse of setConsent, so each
        // method's order must stay exactly as it is.
        zzbw.zza(data, bundle);
        Parcel reply = zza(24, data);
        ArrayList list = reply.createTypedArrayList(CounterParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final SessionSettingsParcel getSessionSettings(ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        Parcel reply = zza(21, data);
        // The single settings object is read back through zzbw.zza with its CREATOR before the
        // reply is recycled.
        SessionSettingsParcel settings = zzbw.zza(reply, SessionSettingsParcel.CREATOR);
        reply.recycle();
        return settings;
    }

    @Override
    public final void logEvent(ParcelableEvent event, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, event);
        zzbw.zza(data, record);
        zzb(1, data);
    }

    @Override
    public final void recordTimedEvent(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = a_();
        // The long goes first, then the three strings; no record accompanies this call.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        zzb(10, data);
    }

    @Override
    public final void resetAnalyticsData(ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        zzb(18, data);
    }

    @Override
    public final void resetData(ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, record);
        zzb(20, data);
    }

    @Override
    public final void setConsent(Bundle bundle, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, bundle);
        zzbw.zza(data, record);
        zzb(19, data);
    }

    @Override
    public final void setUserProperty(UserAttribute userAttribute, ParcelableRecord record) throws RemoteException {
        Parcel data = a_();
        zzbw.zza(data, userAttribute);
        zzbw.zza(data, record);
        zzb(2, data);
    }
}
