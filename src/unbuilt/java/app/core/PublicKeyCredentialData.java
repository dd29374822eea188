/*
 * Value object for a public-key credential. It holds an id, a type and a raw id, exactly one of
 * three responses (attestation, assertion or error), optional extensions and an extra string. It
 * is written with SafeParcelWriter as numbered fields, and equals and hashCode compare the raw id
 * by content, not by reference.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PublicKeyCredentialData extends SafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialData> CREATOR = new PublicKeyCredentialDataCreator();
    public final String id;
    public final String type;
    public final byte[] rawId;
    public final AuthenticatorAttestationResponse attestationResponse;
    public final AuthenticatorAssertionResponse assertionResponse;
    public final com.google.android.gms.fido.fido2.api.common.b errorResponse;
    public final AuthenticationExtensions extensions;
    public final String serializedExtra;

    /**
     * Preconditions.checkArgument throws IllegalArgumentException when the one-response rule is
     * broken, before any field is assigned.
     */
    public PublicKeyCredentialData(String id, String type, byte[] rawId, AuthenticatorAttestationResponse attestationResponse, AuthenticatorAssertionResponse assertionResponse,
            com.google.android.gms.fido.fido2.api.common.b errorResponse,
            AuthenticationExtensions extensions,
            String serializedExtra) {
        // Exactly one of the three responses must be present.
        Preconditions.checkArgument(attestationResponse != null && assertionResponse == null && errorResponse == null
                || attestationResponse == null && assertionResponse != null && errorResponse == null
                || attestationResponse == null && assertionResponse == null && errorResponse != null);
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.attestationResponse = attestationResponse;
        this.assertionResponse = assertionResponse;
        this.errorResponse = errorResponse;
        this.extensions = extensions;
        this.serializedExtra = serializedExtra;

    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PublicKeyCredentialData)) {
            return false;
        } else {
            PublicKeyCredentialData data = (PublicKeyCredentialData) other;
            // The non-short-circuit & still evaluates every comparison; Arrays.equals compares the
            // raw id byte by byte, and two null arrays count as equal.
            return ObjectUtils.equalsNullable(this.id, data.id) & ObjectUtils.equalsNullable(this.type, data.type) & Arrays.equals(this.rawId, data.rawId) & ObjectUtils.equalsNullable(this.attestationResponse, data.attestationResponse) & ObjectUtils.equalsNullable(this.assertionResponse, data.assertionResponse) & ObjectUtils.equalsNullable(this.errorResponse, data.errorResponse) & ObjectUtils.equalsNullable(this.extensions, data.extensions) & ObjectUtils.equalsNullable(this.serializedExtra, data.serializedExtra);
        }
    }

    @Override
    public int hashCode() {
        // The raw id enters as its content hash, which matches the content-based equals.
        return Arrays.hashCode(new Object[]{this.id, this.type, Arrays.hashCode(this.rawId), this.assertionResponse, this.attestationResponse, this.errorResponse, this.extensions, this.serializedExtra});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Begins a field block whose start position is passed to finishObjectHeader, so every
        // write must fall between the two calls.
        int headerPosition = SafeParcelWriter.beginObjectHeader(20293, parcel);
        // Field numbers 1 to 8 identify each value on the wire, so renumbering changes the format
        // readers see; with the final false, a null value is left out rather than written.
        SafeParcelWriter.writeString(parcel, 1, this.id, false);
        SafeParcelWriter.writeString(parcel, 2, this.type, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.rawId, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.attestationResponse, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.assertionResponse, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.errorResponse, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.extensions, flags, false);
        SafeParcelWriter.writeString(parcel, 8, this.serializedExtra, false);
        SafeParcelWriter.finishObjectHeader(headerPosition, parcel);

    }
}
