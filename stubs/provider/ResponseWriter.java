// Stands in for androidx.credentials.provider.PendingIntentHandler's response setters and hands on
// to them.
package provider;

import android.content.Intent;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.provider.PendingIntentHandler;

public final class ResponseWriter {
    private ResponseWriter() {
    }

    public static void writeCreateResponse(Intent intent, CreateCredentialResponse response) {
        PendingIntentHandler.setCreateCredentialResponse(intent, response);
    }

    public static void writeGetResponse(Intent intent, responses.GetResponseWrapper response) {
        PendingIntentHandler.setGetCredentialResponse(intent, response.response);
    }
}
