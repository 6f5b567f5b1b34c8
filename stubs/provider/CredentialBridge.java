// Stands in for androidx.credentials.provider.PendingIntentHandler's request readers (impl, from
// Android 14 on) and hands on to them. Before Android 14 there is no framework request in the
// intent to read: parseCreateBundle / parseGetBundle give null, which callers treat as cancelled.
package provider;

import android.content.Intent;
import android.os.Bundle;

import androidx.credentials.provider.PendingIntentHandler;
import androidx.credentials.provider.ProviderCreateCredentialRequest;
import androidx.credentials.provider.ProviderGetCredentialRequest;

public final class CredentialBridge {
    public static final CredentialBridge impl = new CredentialBridge();

    public CreateRequestPair readCreateRequest(Intent intent) {
        ProviderCreateCredentialRequest request = PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent);
        return request == null ? null : new CreateRequestPair(request);
    }

    public requests.GetRequestPair readGetRequest(Intent intent) {
        ProviderGetCredentialRequest request = PendingIntentHandler.retrieveProviderGetCredentialRequest(intent);
        return request == null ? null : new requests.GetRequestPair(request);
    }

    public static CreateRequestPair parseCreateBundle(Bundle bundle) {
        return null;
    }

    public static requests.GetRequestPair parseGetBundle(Bundle bundle) {
        return null;
    }
}
