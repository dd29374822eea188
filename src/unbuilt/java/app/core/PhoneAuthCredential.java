/*
 * Phone sign-in credential, valid with either a session plus SMS code or a temporary proof plus
 * phone number. The provider is always "phone". Copies go through the constructor, so each copy is
 * checked again. The credential is written to a Parcel as numbered fields between a header start
 * and finish.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
	public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new PhoneAuthCredentialCreator();
    /**
     * autoRetrieval is the only field that is not final.
     */
    public boolean autoRetrieval;
    public final String sessionInfo;
    public final String smsCode;
    public final String phoneNumber;
    public final String temporaryProof;

	public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, String phoneNumber, boolean autoRetrieval) {
		// At least one pair must be fully non-empty. For example, sessionInfo and smsCode with a
		// null phone number pass, and a phoneNumber alone fails.
		ArgumentChecks.require("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.",
				!TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode) || !TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(phoneNumber));
		this.sessionInfo = sessionInfo;
		this.smsCode = smsCode;
		this.temporaryProof = temporaryProof;
        this.autoRetrieval = autoRetrieval;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public final String getProvider() {
		return "phone";
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		// The copy is built through the constructor, so the same argument check runs on it.
		return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumber, this.autoRetrieval);
	}

	@Override
	public final AuthCredential copy() {
		try {
			// Any failure from clone is rethrown unchecked, so copy declares no exception.
			return (PhoneAuthCredential) this.clone();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int headerStart = CommonUtils.beginObjectHeader(20293, parcel);
		CommonUtils.writeString(parcel, 1, this.sessionInfo, false);
		CommonUtils.writeString(parcel, 2, this.smsCode, false);
		CommonUtils.writeString(parcel, 4, this.temporaryProof, false);
		boolean autoRetrieval = this.autoRetrieval;
		// Field 5 is written as a header declaring a 4-byte body, followed by the boolean as the
		// int 1 or 0.
		CommonUtils.writeHeader(5, 4, parcel);
		int autoRetrievalFlag = 0;
		if (autoRetrieval) {
			autoRetrievalFlag = 1;
		}

		parcel.writeInt(autoRetrievalFlag);
		CommonUtils.writeString(parcel, 6, this.phoneNumber, false);
		// Closes the object header opened with headerStart, after all fields are written.
		CommonUtils.finishObjectHeader(headerStart, parcel);
	}

	// Rethrows the given exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
