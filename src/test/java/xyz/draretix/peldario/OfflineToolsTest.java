package xyz.draretix.peldario;

import static app.vault.ui.SemanticsTree.findRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import app.vault.ui.Translations;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed25519;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Offline Tools tab from the start: a tool picked from the tool list, fed what
 * the user types or picks, shows its result in the tool's cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineToolsTest extends VaultScreenTest {
    @Before
    public void openToolsTab() {
        click(t("nav_offline_tools"));
    }

    /** The inspectors decode what is typed (encoding, identifiers, CBOR, a homoglyph URL with a tag character, a JWT, a certificate chain); the result opens its tool's help. */
    @Test
    public void inspectorsDecodeTheTypedInput() {
        inspect("tool_encoding", "hex:48656c6c6f");
        assertShown("decoded utf8", "Hello");
        inspect("tool_identifier", "01890a5d-ac96-774b-bcce-b302099a8057");
        assertShown("uuid version", "7");
        click(t("tool_data"));
        click(t("data_cbor"));
        inspect(null, "a1616101");
        assertShown("cbor structure", "map(1)");
        inspect("tool_links_qr", "https://ex\u0430mple.org/\udb40\udc41");
        assertShown("Mixed writing systems", "LATIN, CYRILLIC");
        assertShown("Invisible characters detected", null);
        inspect("tool_jwt_key", "eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiIxIn0.c2ln");
        assertShown("jwt alg", "HS256");
        inspect(null, CHAIN);
        // The root's fingerprint follows the leaf's.
        assertTrue(allTexts().contains("80434dd32d3c9dc85d874b85a3851ef21592385f8a8a0cec52c49db547431d89"));
        click(t("open_help_for_result"));
        assertShown("23. JWT, JWS, CBOR & COSE", t("help_use_case"));
    }

    /** A payment URI with a query, made into a QR code, read back from the picked image of that code and inspected. */
    @Test
    public void paymentQrReadFromItsImage() {
        String uri = "bitcoin:bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq?amount=0.1&label=Shop";
        click(t("tool_links_qr"));
        click(t("tool_qr"));
        type(t("qr_payload"), uri);
        click(t("qr_generate"));
        String matrix = allTexts().stream().filter(text -> text.matches("[01\n]{100,}")).findFirst().orElseThrow();
        Uri picked = Uri.parse("content://images/shop.png");
        // The picked document's type, as the provider that hands it over reports it.
        ShadowContentResolver.registerProviderInternal("images", new ImageProvider());
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(MainActivityToolsTest.qrPng(matrix)));
        type(t("qr_payload"), "");

        click(t("choose_file"));
        pick(picked);
        awaitShown(Translations.translateWithPlaceholders(language, "qr_source_image", new kotlin.Pair<>("name", "shop.png")));
        assertShown("Payment request format", "Bitcoin BIP21");
        assertShown("Additional unrecognized fields", "amount=0.1&label=Shop");
    }

    /**
     * The BIP39 card, a public derivation preview, a SLIP-39 share, a token approval decoded,
     * and an address checked against the trusted address book.
     */
    @Test
    public void walletToolsCheckPhrasesSharesAndAddresses() {
        inspect("tool_bip39", "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about");
        awaitShown(t("checksum_valid"));
        assertShown(t("checksum_valid"), "12 · English");
        click(t("tool_seed_material"));
        type(t("derivation_scheme"), "bip32");
        type(t("derivation_path"), "m/0'");
        inspect(null, "000102030405060708090a0b0c0d0e0f");
        // BIP32 test vector 1, chain m/0H.
        assertShown("derived public key", "035a784662a4a20a65bf6aab9ae98a6c068a81c52e4b032c0fb5400c706cfccc56");
        click(t("tool_slip39"));
        inspect(null, "duckling enlarge academic academic agency result length solution fridge kidney coal piece deal husband erode duke ajar critical decision keyboard");
        assertShown("slip39 recovery ready", "true");
        inspect("tool_transaction", "0x095ea7b300000000000000000000000052908400098527886e0f7030069857d2e4169ee7" + "f".repeat(64));
        assertShown("Decoded EVM function", "ERC-20 approve(address,uint256)");

        click(t("tool_wallet"));
        type(t("chain_or_format"), "ethereum");
        type(t("inspect_input"), "0x52908400098527886E0F7030069857D2E4169EE7");
        type(t("trusted_address_name"), "Exchange");
        click(t("save_trusted_address"));
        // The address is saved as a vault entry (the vault list shows it); back in the tools, a
        // near miss is flagged.
        awaitShown("Exchange");
        click(t("nav_offline_tools"));
        click(t("tool_wallet"));
        type(t("chain_or_format"), "ethereum");
        inspect(null, "0x52908400098527886E0F7030069857D2E4169EE8");
        assertShown("similar trusted addresses", "Exchange");
        // An unrelated address is near no trusted one.
        inspect(null, "0xde0B295669a9FD93d5F28D9Ec85E40f4cb697BAe");
        assertFalse(allTexts().contains("similar trusted addresses"));
    }

    /** The passphrase generator draws eight words. */
    @Test
    public void passphraseOfEightWords() {
        click(t("tool_password_generator"));
        click(t("generate_passphrase"));
        List<String> shown = allTexts();
        String passphrase = shown.get(shown.indexOf("generated passphrase") + 1);
        assertTrue(passphrase, passphrase.matches("[a-z]+(-[a-z]+){7}"));
    }

    /** A picked file's SHA-256, SHA-512 and BLAKE3 digests are listed under its name. */
    @Test
    public void pickedFileHashes() {
        Uri picked = Uri.parse("content://test/notes.txt");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)));
        click(t("tool_file"));
        click(t("choose_file"));
        pick(picked);
        awaitShown("notes.txt");
        List<String> shown = allTexts();
        assertTrue(shown.toString(), shown.contains("SHA-256: ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad"));
        assertTrue(shown.toString(), shown.contains("BLAKE3: 6437b3ac38465133ffb63b75273a8db548c558465d79db03fd359c6cd5bd9d85"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("SHA-512: [0-9a-f]{128}")));
    }

    /** A picked file that the provider cannot read is refused with the rejection toast, and no facts are listed. */
    @Test
    public void unreadablePickedFileIsRejected() {
        click(t("tool_file"));
        click(t("choose_file"));
        pick(Uri.parse("content://test/gone.txt"));
        MainActivityToolsTest.awaitOnMain(() -> t("toast_import_rejected").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(allTexts().contains("gone.txt"));
    }

    /** A picked file checked against the minisign signature and key typed on the screen verifies. */
    @Test
    public void pickedFileVerifiesAgainstMinisignSignature() {
        byte[] data = "release.apk contents".getBytes(StandardCharsets.UTF_8);
        Ed25519PrivateKeyParameters secretKey = new Ed25519PrivateKeyParameters(new SecureRandom());
        byte[] keyId = {1, 2, 3, 4, 5, 6, 7, 8};
        Blake2bDigest blake2b = new Blake2bDigest(512);
        blake2b.update(data, 0, data.length);
        byte[] hash = new byte[64];
        blake2b.doFinal(hash, 0);
        byte[] fileSignature = new byte[64];
        secretKey.sign(Ed25519.Algorithm.Ed25519, null, hash, 0, 64, fileSignature, 0);
        byte[] comment = "timestamp:1700000000".getBytes(StandardCharsets.UTF_8);
        byte[] globalSignature = new byte[64];
        byte[] commentSigned = concat(fileSignature, comment);
        secretKey.sign(Ed25519.Algorithm.Ed25519, null, commentSigned, 0, commentSigned.length, globalSignature, 0);
        Base64.Encoder base64 = Base64.getEncoder();
        String publicKey = "untrusted comment: minisign public key\n"
                + base64.encodeToString(concat("Ed".getBytes(StandardCharsets.UTF_8), keyId, secretKey.generatePublicKey().getEncoded()));
        String signature = "untrusted comment: signature\n" + base64.encodeToString(concat("ED".getBytes(StandardCharsets.UTF_8), keyId, fileSignature))
                + "\ntrusted comment: timestamp:1700000000\n" + base64.encodeToString(globalSignature) + "\n";
        Uri picked = Uri.parse("content://test/release.apk");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(data));

        click(t("tool_file"));
        type(t("signature_text"), signature);
        type(t("public_key_text"), publicKey);
        click(t("verify_minisign"));
        pick(picked);
        awaitShown(t("inspection_result"));
        assertShown("minisign key id", "0807060504030201");
        assertShown("Signature valid", t("verification_ok"));
    }

    /** A picked image is re-encoded as PNG and written to the document the save picker returns. */
    @Test
    public void imageMetadataRemoved() throws Exception {
        Bitmap source = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picked = Uri.parse("content://test/photo.jpg");
        Uri saved = Uri.parse("content://test/clean.png");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(activity.getContentResolver()).registerOutputStream(saved, written);

        click(t("tool_file"));
        click(t("remove_image_metadata"));
        ShadowActivity.IntentForResult open = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.getAction());
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult save = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.getAction());
        assertTrue(save.intent.getStringExtra(Intent.EXTRA_TITLE).matches("PeldaRio-clean-\\d+\\.png"));
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(saved));

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap clean = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size(), options);
        assertNotNull(clean);
        assertEquals("image/png", options.outMimeType);
        assertEquals(8, clean.getWidth());
    }

    // A leaf certificate and the root that signed it.
    private static final String CHAIN = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBGzCBwQIUMo/vgyRinqtJE7UbA/caP6aAhFowCgYIKoZIzj0EAwIwDzENMAsG\n"
            + "A1UEAwwEUm9vdDAgFw0yNjEyMTYyMDMxMTVaGA8yMTI2MTEyMjIwMzExNVowDzEN\n"
            + "MAsGA1UEAwwETGVhZjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABHpaiynlLCia\n"
            + "9e7Yb0Jy2YLoTdmAtCVba4FoDVM8d1XPmPmcN0vnBDrV7VVNgRQVrW5cIRTiLWnu\n"
            + "HKJsWs2qod8wCgYIKoZIzj0EAwIDSQAwRgIhAK/McbSyQsBja027ealkb0SYpFKF\n"
            + "zcrFx/Gvmpv7xbBJAiEAgUqC7bxNmb8boDdEfuSFkJ9zE3I3OsRAYlbvya80JdI=\n"
            + "-----END CERTIFICATE-----\n-----BEGIN CERTIFICATE-----\n"
            + "MIIBdDCCARugAwIBAgIUbKyg3SdOUUYhdDFG6T6XUrczJCAwCgYIKoZIzj0EAwIw\n"
            + "DzENMAsGA1UEAwwEUm9vdDAgFw0yNjEyMTYyMDMxMTVaGA8yMTI2MTEyMjIwMzEx\n"
            + "NVowDzENMAsGA1UEAwwEUm9vdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABI3H\n"
            + "MOvsNKN47hXOsEGjPB+zw3OmJHJMmQXCtQHa144h+aCI1MIHzBkoQp8sIwGwwBGu\n"
            + "diBTAfeYuzi8/ht1t3SjUzBRMB0GA1UdDgQWBBTxMytjFN0Oo/tXYqtvAB0uldNB\n"
            + "FTAfBgNVHSMEGDAWgBTxMytjFN0Oo/tXYqtvAB0uldNBFTAPBgNVHRMBAf8EBTAD\n"
            + "AQH/MAoGCCqGSM49BAMCA0cAMEQCIFtZmL99CQr+OY/ryR0SgRATl9GcSZmzUPEQ\n"
            + "fb3xIksLAiA+aSsefXr+gDFtihYciz1xvmorCKqMmAqKZWxJONuMrg==\n"
            + "-----END CERTIFICATE-----\n";

    // Picks the tool's card (if given), types the input and runs the tool.
    private void inspect(String tool, String input) {
        if (tool != null) click(t(tool));
        type(t("inspect_input"), input);
        click(t("inspect"));
    }

    // The view model and the pickers answer off the main thread.
    private void awaitShown(String text) {
        MainActivityToolsTest.awaitOnMain(() -> allTexts().contains(text));
    }

    // The label is on the tool list, followed by the value when one is given.
    private void assertShown(String label, String value) {
        List<String> shown = allTexts();
        int at = shown.indexOf(label);
        assertTrue(label + " in " + shown, at >= 0);
        if (value != null) assertEquals(shown.toString(), value, shown.get(at + 1));
    }

    // The document picker the last click opened returns the document.
    private void pick(Uri document) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
    }

    // Every text of the tool list, scrolled through from the top as a user would.
    private List<String> allTexts() {
        List<String> out = new ArrayList<>();
        for (int index = 0; scrollTo(index); index++) {
            for (String text : texts()) if (!out.contains(text)) out.add(text);
        }
        scrollTo(0);
        return out;
    }

    // Scrolls the tool list to its item at index; false past its last item (or while a busy
    // screen covers the list).
    @SuppressWarnings("unchecked")
    private boolean scrollTo(int index) {
        SemanticsNode list = find(node -> SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollToIndex()) != null);
        if (list == null) return false;
        try {
            ((Function1<Integer, Boolean>) SemanticsConfigurationKt.getOrNull(list.getConfig(), SemanticsActions.INSTANCE.getScrollToIndex()).getAction()).invoke(index);
        } catch (IllegalArgumentException pastTheEnd) {
            return false;
        }
        layout();
        return true;
    }

    // Scrolls the tool list until the label is on screen.
    private void reveal(String label) {
        for (int index = 0; !texts().contains(label); index++) {
            assertTrue(label + " not in the tool list", scrollTo(index));
        }
    }

    @Override
    void click(String label) {
        reveal(label);
        super.click(label);
    }

    @Override
    void type(String label, String text) {
        reveal(label);
        super.type(label, text);
    }

    private SemanticsNode find(Predicate<SemanticsNode> test) {
        List<SemanticsNode> open = new ArrayList<>(List.of(root()));
        while (!open.isEmpty()) {
            SemanticsNode node = open.remove(0);
            if (test.test(node)) return node;
            open.addAll(node.getChildren());
        }
        return null;
    }

    // The main looper idles, then the window is measured and laid out as its next frame would be
    // (Robolectric draws no frames, and the lazy tool list composes its items while it is measured).
    @Override
    void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        layout();
    }

    // Scrolling and waiting lay the window out without moving the clock (on to the auto-lock).
    private void layout() {
        ShadowLooper.shadowMainLooper().idle();
        findRoot(activity.getWindow().getDecorView()).measureAndLayoutForTest();
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Reports picked images as PNG, as the document provider that hands them over does. */
    public static class ImageProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
