/*
 * Fakes an unlocked vault by installing provider and handler lambdas in the static CredentialStore
 * that record what the service saves, creates, counts and uses. Each flow first calls
 * MASTRCredentialProviderService's begin-create or begin-get method directly and takes the
 * PendingIntent of the first entry returned. pick() then starts CredentialSelectionActivity with
 * that intent plus the platform request the system would attach, passes the biometric prompt, and
 * checks that the activity finished with RESULT_OK. The passkey test chains the flows: it creates
 * a key, adds it to the vault list, then asks for an assertion and verifies its signature with the
 * public key from registration.
 */
package xyz.draretix.peldario.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.service.credentials.CredentialProviderService;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetPasswordOption;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.provider.BeginCreateCredentialResponse;
import androidx.credentials.provider.BeginCreatePasswordCredentialRequest;
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest;
import androidx.credentials.provider.BeginGetCredentialResponse;
import androidx.credentials.provider.BeginGetPasswordOption;
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption;
import androidx.credentials.provider.BeginGetCredentialRequest;
import androidx.credentials.provider.CallingAppInfo;
import androidx.credentials.provider.PasswordCredentialEntry;
import androidx.credentials.provider.PublicKeyCredentialEntry;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.passkey.PasskeySecret;
import app.vault2.ItemKind;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

// Another app asks the credential provider service for entries, picks one, and the
// system starts CredentialSelectionActivity with the request; a biometric confirmation lets it answer.
@RunWith(RobolectricTestRunner.class)
public class CredentialProviderTest {
    private static final String APP = "com.example.shop";
    private static final String RP = "shop.example.com";

    private final List<B2.h_2> vault = new ArrayList<>();
    private final List<CredentialKey> saved = new ArrayList<>();
    /**
     * Each element is the item id and kind joined by a space, e.g. "login1 password".
     */
    private final List<String> used = new ArrayList<>();
    private PasskeySecret created;
    /**
     * Stays at -1 until the passkey update handler runs.
     */
    private long storedCounter = -1;

    /**
     * The same fixed signature backs both CallingAppInfo forms, so the begin call and the final
     * request describe the same signed caller.
     */
    private static SigningInfo signing() {
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3, 4, 5, 6, 7, 8})});
        return signing;
    }

    /**
     * The androidx form goes into begin requests.
     */
    private static CallingAppInfo caller() {
        return new CallingAppInfo(APP, signing(), null);
    }

    /**
     * The platform form goes into the request the system puts into the selection intent.
     */
    private static android.service.credentials.CallingAppInfo systemCaller() {
        return new android.service.credentials.CallingAppInfo(APP, signing());
    }

    /**
     * Only id, kind and title vary; every other field is empty, zero or false.
     */
    private static VaultItem item(String id, ItemKind kind, String title) {
        return new VaultItem(id, kind, title, "", 0, "", 0L, 0L, false, false, 0L, "", Collections.emptyList(), false,
                0L, 0L, Collections.emptyList(), false, false, false, false, 0L, 0L, "", "", 0,
                Collections.emptyList(), Collections.emptyMap(), 0);
    }

    @Before
    public void unlockedVault() {
        // What the view model registers once a session is open.
        synchronized (CredentialStore.lock) {
            CredentialStore.actionProvider = () -> vault;
            CredentialStore.saveHandler = key -> saved.add((CredentialKey) key);
            // Returning true reports the new passkey as stored; the secret is kept so the test can
            // read its id, rpId and key.
            CredentialStore.passkeyCreateHandler = secret -> {
                created = (PasskeySecret) secret;
                return true;
            };
            CredentialStore.passkeyUpdateHandler = (id, count) -> {
                // The count arrives untyped and is cast to Long before being stored.
                storedCounter = (Long) count;
                return true;
            };
            // The code argument is ignored; only id and kind are recorded.
            CredentialStore.saveFormHandler = (id, code, kind) -> used.add(id + " " + kind);
        }
    }

    @After
    public void lock() {
        CredentialStore.clear();
        // Clears the biometric shadow so the next test's prompt starts fresh.
        ShadowBiometricPrompt.reset();
    }

    private static MASTRCredentialProviderService service() {
        return Robolectric.setupService(MASTRCredentialProviderService.class);
    }

    // The system fills in the request when the user picks the entry, then starts the activity.
    private static Activity pick(PendingIntent entry, String extra, android.os.Parcelable request) {
        // Copies the intent the PendingIntent would launch and adds the request under the extra
        // key the system uses for this kind of call.
        Intent intent = new Intent(shadowOf(entry).getSavedIntent()).putExtra(extra, request);
        Activity activity = Robolectric.buildActivity(CredentialSelectionActivity.class, intent).setup().get();
        // Completes the prompt the activity opened; idling then lets the activity deliver its
        // result and finish.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return activity;
    }

    private static PendingIntent createEntry(androidx.credentials.provider.BeginCreateCredentialRequest request) {
        BeginCreateCredentialResponse[] response = new BeginCreateCredentialResponse[1];
        // The result is read right after the call, so this relies on the callback having run
        // already; otherwise response[0] is null and the next line throws.
        service().onBeginCreateCredentialRequest(request, new CancellationSignal(), result -> response[0] = result);
        return response[0].getCreateEntries().get(0).getPendingIntent();
    }

    private static BeginGetCredentialResponse offered(androidx.credentials.provider.BeginGetCredentialOption option) {
        BeginGetCredentialResponse[] response = new BeginGetCredentialResponse[1];
        service().onBeginGetCredentialRequest(new BeginGetCredentialRequest(Collections.singletonList(option), caller()),
                new CancellationSignal(), result -> response[0] = result);
        return response[0];
    }

    private static android.service.credentials.GetCredentialRequest getRequest(CredentialOption option) {
        // Rebuilds the androidx option as a platform CredentialOption from its type, request data
        // and candidate query data.
        return new android.service.credentials.GetCredentialRequest(systemCaller(), Collections.singletonList(
                new android.credentials.CredentialOption.Builder(option.getType(), option.getRequestData(), option.getCandidateQueryData()).build()));
    }

    private static Bundle responseData(Activity activity) {
        // The credential data sits inside the GetCredentialResponse parcelled under the system's
        // response extra.
        Intent result = shadowOf(activity).getResultIntent();
        return result.getParcelableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE,
                android.credentials.GetCredentialResponse.class).getCredential().getData();
    }

    @Test
    public void savesAPasswordForTheCallingApp() {
        // Gives the type and credential data of the platform create request built below.
        CreatePasswordRequest request = new CreatePasswordRequest("ann", "correct horse");
        PendingIntent entry = createEntry(new BeginCreatePasswordCredentialRequest(caller(), Bundle.EMPTY));
        Activity activity = pick(entry, CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST,
                new android.service.credentials.CreateCredentialRequest(systemCaller(), request.getType(), request.getCredentialData()));
        // The saved key names the calling app's package, as passed through caller() and
        // systemCaller().
        assertEquals(Collections.singletonList(new CredentialKey(APP, "", "ann", "correct horse")), saved);
        assertTrue(shadowOf(activity).getResultIntent().hasExtra(CredentialProviderService.EXTRA_CREATE_CREDENTIAL_RESPONSE));
    }

    @Test
    public void givesTheCallingAppItsPassword() {
        // The login lists APP, so it is the single entry offered to that caller.
        vault.add(new B2.h_2(item("login1", ItemKind.Credential, "Shop"), new SecretDetails("ann", "correct horse", "", "", "", "",
                6, 30, "", Collections.singletonList(APP), Collections.emptyList(), "", "", "", "", "", -7, 0L, "",
                Collections.emptyList(), 0)));
        GetPasswordOption option = new GetPasswordOption();
        // No allowed user ids and an empty bundle; "password" is the option id.
        BeginGetCredentialResponse offered = offered(new BeginGetPasswordOption(Collections.emptySet(), Bundle.EMPTY, "password"));
        assertEquals(1, offered.getCredentialEntries().size());
        PasswordCredentialEntry entry = (PasswordCredentialEntry) offered.getCredentialEntries().get(0);
        assertEquals("ann", entry.getUsername().toString());

        // The requested option is a plain GetPasswordOption, separate from the begin option used
        // only to list entries.
        Activity activity = pick(entry.getPendingIntent(), CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, getRequest(option));
        Bundle data = responseData(activity);
        assertEquals("ann", data.getString("androidx.credentials.BUNDLE_KEY_ID"));
        assertEquals("correct horse", data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD"));
        assertEquals(Collections.singletonList("login1 password"), used);
    }

    @Test
    public void createsAPasskeyAndSignsAnAssertionWithIt() throws Exception {
        // The challenge is 32 bytes in unpadded base64url and is reused for the assertion request.
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[32]);
        // alg -7 is COSE's ES256, which fits the "EC" key factory and SHA256withECDSA verification
        // used below.
        String createJson = "{\"rp\":{\"id\":\"" + RP + "\",\"name\":\"Shop\"},\"user\":{\"id\":\"dXNlcjE\",\"name\":\"ann\","
                + "\"displayName\":\"Ann\"},\"challenge\":\"" + challenge + "\",\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}]}";
        CreatePublicKeyCredentialRequest create = new CreatePublicKeyCredentialRequest(createJson);
        PendingIntent createEntry = createEntry(new BeginCreatePublicKeyCredentialRequest(createJson, caller(), new Bundle()));
        Activity creating = pick(createEntry, CredentialProviderService.EXTRA_CREATE_CREDENTIAL_REQUEST,
                new android.service.credentials.CreateCredentialRequest(systemCaller(), create.getType(), create.getCredentialData()));
        android.credentials.CreateCredentialResponse createResponse = shadowOf(creating).getResultIntent().getParcelableExtra(
                CredentialProviderService.EXTRA_CREATE_CREDENTIAL_RESPONSE, android.credentials.CreateCredentialResponse.class);
        // The registration JSON is read from the create response's data under the androidx key.
        JSONObject registration = new JSONObject(createResponse.getData().getString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON"));
        assertEquals(RP, created.rpId);
        assertEquals(created.credentialId, registration.getString("id"));
        // The publicKey field is decoded from base64url as an X.509 SubjectPublicKeyInfo.
        PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(
                Base64.getUrlDecoder().decode(registration.getJSONObject("response").getString("publicKey"))));

        // The view model stores the new passkey as a vault entry; its counter is at 41 by now.
        vault.add(new B2.h_2(item("pk1", ItemKind.Passkey, "Shop"), new SecretDetails("ann", "", "", "", "", "", 6, 30, "",
                Collections.emptyList(), Collections.emptyList(), "", created.rpId, created.userHandle, created.credentialId,
                created.privateKeyPkcs8, "Ann", -7, 41L, 0L, "", Collections.emptyList())));
        // allowCredentials names only the credential just created.
        String getJson = "{\"rpId\":\"" + RP + "\",\"challenge\":\"" + challenge + "\",\"allowCredentials\":[{\"type\":\"public-key\",\"id\":\""
                + created.credentialId + "\"}]}";
        GetPublicKeyCredentialOption option = new GetPublicKeyCredentialOption(getJson);
        BeginGetCredentialResponse offered = offered(new BeginGetPublicKeyCredentialOption(Bundle.EMPTY, "passkey", getJson));
        PublicKeyCredentialEntry entry = (PublicKeyCredentialEntry) offered.getCredentialEntries().get(0);

        // The assertion flow runs through the same pick() as the password flows, ending in
        // RESULT_OK.
        Activity signing = pick(entry.getPendingIntent(), CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, getRequest(option));
        JSONObject assertion = new JSONObject(responseData(signing).getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON"))
                .getJSONObject("response");
        byte[] authenticatorData = Base64.getUrlDecoder().decode(assertion.getString("authenticatorData"));
        byte[] clientData = Base64.getUrlDecoder().decode(assertion.getString("clientDataJSON"));
        java.security.Signature verifier = java.security.Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(publicKey);
        verifier.update(authenticatorData);
        // WebAuthn signs authenticatorData followed by the SHA-256 hash of clientDataJSON, so the
        // verifier gets them in that order.
        verifier.update(MessageDigest.getInstance("SHA-256").digest(clientData));
        assertTrue(verifier.verify(Base64.getUrlDecoder().decode(assertion.getString("signature"))));
        // The stored counter 41 went up by one and was passed to the update handler.
        assertEquals(42L, storedCounter);
        // In WebAuthn authenticatorData, bytes 0 to 31 are the rpId hash, byte 32 is the flags and
        // bytes 33 to 36 are the big-endian sign count, so byte 36 is its low byte, 42.
        assertEquals(42, authenticatorData[36]);
        // The first use recorded is the passkey, under the id "pk1".
        assertEquals("pk1 passkey", used.get(0));
    }
}
