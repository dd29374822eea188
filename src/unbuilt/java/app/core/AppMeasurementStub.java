/*
 * Decodes incoming binder transactions by code and routes each one to a method of
 * MeasurementServiceImpl, which this abstract stub casts itself to. For each code, the arguments
 * are read from the request parcel in a fixed order, and then zzbw.zzb is called on that parcel.
 * After that the service method runs, and the reply gets the no-exception header followed by any
 * result. Code 7 is the one case that does its work inline: it runs a user attribute query through
 * runtime.zzl(), waits for it, and filters the stored attributes before replying.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzbx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class AppMeasurementStub extends zzbx implements MeasurementServiceApi {
    public AppMeasurementStub(String str) {
        super(str);
    }

    // dispatches a binder transaction by its code; unknown codes are not handled
    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        ArrayList arrayList;
        // Each case must read fields in exactly the order the caller wrote them, because reading
        // one out of order shifts every later value.
        switch (code) {
            case 1: {
                ParcelableEvent event = zzbw.zza(parcel, ParcelableEvent.CREATOR);
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                // In every case zzbw.zzb(parcel) comes after the last argument is read, so any new
                // argument must be read before it.
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).logEvent(event, record);
                // The no-exception header has to come before any result so that the caller's
                // readException step sees it first.
                reply.writeNoException();
                return true;
            }
            case 2: {
                UserAttribute attribute = zzbw.zza(parcel, UserAttribute.CREATOR);
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).setUserAttribute(attribute, record);
                reply.writeNoException();
                return true;
            }
            case 4: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).handleLaunch(record);
                reply.writeNoException();
                return true;
            }
            case 5: {
                ParcelableEvent event = zzbw.zza(parcel, ParcelableEvent.CREATOR);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).logEventFor(event, readString, readString2);
                reply.writeNoException();
                return true;
            }
            case 6: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).handleReset(record);
                reply.writeNoException();
                return true;
            }
            case 7: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                // Here the record is read before the flag.
                boolean includeInternal = zzbw.zzc(parcel);
                zzbw.zzb(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // verifyRecord runs before record.key is used, and the key goes through
                // Guards.notNull before the query is submitted.
                service.verifyRecord(record);
                String str = record.key;
                Guards.notNull(str);
                MeasurementRuntime runtime = service.runtime;
                // The task.get call below blocks the calling thread until UserAttributeQuery
                // finishes.
                FutureTask task = runtime.zzl().submit(new UserAttributeQuery(service, str));
                List list = null;
                try {
                    List<StoredAttribute> stored = (List) task.get();
                    // The list is sized to the full result, even though filtering may keep fewer
                    // entries.
                    arrayList = new ArrayList(stored.size());
                    for (StoredAttribute storedAttribute : stored) {
                        // A true includeInternal keeps every stored attribute, while false drops
                        // each one whose name isInternalName accepts. If the query returns three
                        // attributes and one name is accepted, false replies with two and true
                        // with three.
                        if (includeInternal || !MeasurementUtils.isInternalName(storedAttribute.name)) {
                            arrayList.add(new UserAttribute(storedAttribute));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    MeasurementLog log = runtime.zzj();
                    TextHolder appIdText = MeasurementLog.appIdTag(str);
                    log.errors.log("Failed to get user properties. appId", appIdText, e);
                    // If the wait is interrupted or the query fails, the error is logged with the
                    // appId tag and the reply's list becomes null.
                    arrayList = null;
                }
                if (arrayList != null) {
                    list = arrayList;
                }
                reply.writeNoException();
                // writeTypedList with null writes a -1 length, which the reader decodes as a null
                // list rather than an empty one.
                reply.writeTypedList(list);
                return true;
            }
            case 9: {
                ParcelableEvent event = zzbw.zza(parcel, ParcelableEvent.CREATOR);
                String readString = parcel.readString();
                zzbw.zzb(parcel);
                byte[] bytes = ((MeasurementServiceImpl) this).serializeEvent(event, readString);
                reply.writeNoException();
                // writeByteArray also accepts null, which it writes as a -1 length.
                reply.writeByteArray(bytes);
                return true;
            }
            case 10: {
                // The long comes first, then three strings, matching the parameter order of
                // setScreen.
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).setScreen(readLong, readString, readString2, readString3);
                reply.writeNoException();
                return true;
            }
            case 11: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                String k = ((MeasurementServiceImpl) this).readInstanceId(record);
                reply.writeNoException();
                reply.writeString(k);
                return true;
            }
            case 12: {
                ConditionalPropertyParcel property = zzbw.zza(parcel, ConditionalPropertyParcel.CREATOR);
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).setConditionalProperty(property, record);
                reply.writeNoException();
                return true;
            }
            case 13: {
                ConditionalPropertyParcel property = zzbw.zza(parcel, ConditionalPropertyParcel.CREATOR);
                zzbw.zzb(parcel);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // The property, its value and a non-empty appId are all required, and verifyCaller
                // checks that appId with true before anything is posted.
                Guards.notNull(property);
                Guards.notNull(property.value);
                Guards.notEmpty(property.appId);
                service.verifyCaller(property.appId, true);
                ConditionalPropertyParcel copy = new ConditionalPropertyParcel(property);
                // The reply is written as soon as the task is posted and carries no result from
                // it.
                service.post(new CompletionTask(service, copy));
                reply.writeNoException();
                return true;
            }
            case 14: {
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                // Unlike code 7, the flag comes after two strings and before the record.
                boolean includeInternal = zzbw.zzc(parcel);
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                List list = ((MeasurementServiceImpl) this).queryUserAttributes(readString, readString2, includeInternal, record);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 15: {
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                boolean includeInternal = zzbw.zzc(parcel);
                zzbw.zzb(parcel);
                List list = ((MeasurementServiceImpl) this).queryUserAttributesFor(readString, readString2, readString3, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 16: {
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                List list = ((MeasurementServiceImpl) this).queryConditionalProperties(readString, readString2, record);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 17: {
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                zzbw.zzb(parcel);
                List list = ((MeasurementServiceImpl) this).queryConditionalPropertiesFor(readString, readString2, readString3);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 18: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).handleUpdate(record);
                reply.writeNoException();
                return true;
            }
            case 19: {
                Bundle bundle = zzbw.zza(parcel, Bundle.CREATOR);
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).setDefaults(bundle, record);
                reply.writeNoException();
                return true;
            }
            case 20: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ((MeasurementServiceImpl) this).handleConsent(record);
                reply.writeNoException();
                return true;
            }
            case 21: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                zzbw.zzb(parcel);
                ReplyParcel info = ((MeasurementServiceImpl) this).readConsentInfo(record);
                reply.writeNoException();
                // The info is written by passing it, together with reply, to zzbw.zzb after the
                // header.
                zzbw.zzb(reply, info);
                return true;
            }
            case 24: {
                ParcelableRecord record = zzbw.zza(parcel, ParcelableRecord.CREATOR);
                // The record is read before the bundle, although queryWithBundle takes the bundle
                // first.
                Bundle bundle = zzbw.zza(parcel, Bundle.CREATOR);
                zzbw.zzb(parcel);
                List list = ((MeasurementServiceImpl) this).queryWithBundle(bundle, record);
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            default:
                // Codes with no case, such as 3, 8, 22 or 23, leave the reply untouched and return
                // false.
                return false;
        }
    }
}
