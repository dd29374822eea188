/*
 * Value object pairing a phone number with a credential and a flag for automatic verification,
 * with equality, hashing and text form over all three fields.
 */
package app.core;

import app.core.sc9;

public final class PhoneVerification {

    public final boolean autoVerified;
    public final String number;
    public final sc9 credential;

    public PhoneVerification(String number, sc9 credential, boolean autoVerified) {
        this.number = number;
        this.credential = credential;
        this.autoVerified = autoVerified;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // number and credential must be non-null, because equals and hashCode call methods on them
        // directly.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PhoneVerification phoneVerification = (PhoneVerification) obj;
        return this.autoVerified == phoneVerification.autoVerified && this.number.equals(phoneVerification.number) && this.credential.equals(phoneVerification.credential);
    }

    public int hashCode() {
        // Standard 31-multiplier combination. The flag adds 1 when true, so two values that differ
        // only in autoVerified have hashes one apart.
        return (((this.number.hashCode() * 31) + this.credential.hashCode()) * 31) + (this.autoVerified ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PhoneVerification{mNumber='");
        builder.append(this.number);
        builder.append("', mCredential=");
        builder.append(this.credential);
        builder.append(", mIsAutoVerified=");
        return ExecutorServiceProvider.appendFlag(builder, this.autoVerified, '}');
    }
}
