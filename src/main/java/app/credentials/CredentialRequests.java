/*
 * Static wrappers around the Android credential-service types used to assemble a
 * BeginGetCredentialResponse: a builder is created, credential entries are appended to it, and
 * options are built from an id, type and Bundle.
 */
package app.credentials;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;

public abstract class CredentialRequests {
    // Intentionally empty.
    public static void ensureLoaded() {
    }

    public static void addEntry(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }

    // Intentionally empty.
    public static void ensureInitialized() {
    }

    /**
     * The constructor takes id, type and bundle in that order, so the Bundle moves from the first
     * parameter to the last.
     */
    public static BeginGetCredentialOption createOption(Bundle bundle, String id, String type) {
        return new BeginGetCredentialOption(id, type, bundle);
    }

    public static BeginGetCredentialResponse.Builder createResponseBuilder() {
        return new BeginGetCredentialResponse.Builder();
    }
}
