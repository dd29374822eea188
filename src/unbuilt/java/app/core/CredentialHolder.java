/*
 * Read-only access to a session, a credential and settings, on top of CredentialSource.
 */
package app.core;

public interface CredentialHolder extends CredentialSource {
    ParcelableCredentials getSession();

    Credential getCredential();

    Settings getSettings();
}
