/*
 * Builds a small login form in a Robolectric activity, fakes an unlocked vault by putting a
 * one-login provider and a save handler into the static CredentialStore, then calls
 * MASTRAutofillService through its IAutoFillService binder just as the system would. Fill and save
 * requests both carry the form's AssistStructure from contexts(), and answers come back through
 * binder callbacks. The main looper is idled before any answer is read. The handlers are set under
 * CredentialStore.lock in @Before and cleared in @After, so no test sees another test's vault.
 */
package xyz.draretix.peldario.autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.Intent;
import android.content.IntentSender;
import android.os.ICancellationSignal;
import android.os.Looper;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IAutoFillService;
import android.service.autofill.IFillCallback;
import android.service.autofill.ISaveCallback;
import android.service.autofill.SaveInfo;
import android.service.autofill.SaveRequest;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.vault2.ItemKind;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Android binds the autofill service and hands it the form of the app in front (a login form
// here) to fill, and later the values the user typed to save.
@RunWith(RobolectricTestRunner.class)
public class AutofillServiceTest {
    /**
     * Receives each key the service hands to the save handler; savesWhatTheUserTyped expects
     * exactly one.
     */
    private final List<CredentialKey> saved = new ArrayList<>();
    private Activity form;
    private EditText user;
    private EditText password;

    @Before
    public void loginFormAndUnlockedVault() {
        form = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(form);
        user = new EditText(form);
        // The username field is marked by an explicit hint.
        user.setAutofillHints(View.AUTOFILL_HINT_USERNAME);
        password = new EditText(form);
        // The password field has no hint, only a password input type, yet the fill test still
        // expects it in the dataset.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(user);
        layout.addView(password);
        form.setContentView(layout);
        // Runs the queued layout work so the views are attached before an AssistStructure is taken
        // from them.
        shadowOf(Looper.getMainLooper()).idle();

        VaultItem item = new VaultItem("login1", ItemKind.Credential, "Shop", "", 0, "", 0L, 0L, false, false, 0L, "",
                Collections.emptyList(), false, 0L, 0L, Collections.emptyList(), false, false, false, false, 0L, 0L, "", "", 0,
                Collections.emptyList(), Collections.emptyMap(), 0);
        // The only package listed is the form's own, which is the app the fill request names
        // through setActivityComponent.
        SecretDetails login = new SecretDetails("ann", "correct horse", "", "", "", "", 6, 30, "",
                Collections.singletonList(form.getPackageName()), Collections.emptyList(), "", "", "", "", "", -7, 0L, "",
                Collections.emptyList(), 0);
        synchronized (CredentialStore.lock) {
            // The provider is read on each call and always returns one B2.h_2 built from item and
            // login.
            CredentialStore.actionProvider = () -> Collections.singletonList(new B2.h_2(item, login));
            // The handler's parameter is not typed as CredentialKey, hence the cast.
            CredentialStore.saveHandler = key -> saved.add((CredentialKey) key);
        }
    }

    @After
    public void lock() {
        // Removes the provider and handler, since they capture this instance's saved list.
        CredentialStore.clear();
    }

    /**
     * Going through asInterface sends calls through the binder stub rather than straight into the
     * service object.
     */
    private static IAutoFillService bind() {
        MASTRAutofillService service = Robolectric.setupService(MASTRAutofillService.class);
        return IAutoFillService.Stub.asInterface(service.onBind(new Intent(AutofillService.SERVICE_INTERFACE)));
    }

    // The form's structure as the system takes it from the activity in front, naming that activity.
    private ArrayList<FillContext> contexts(int requestId) {
        // Captures the activity's view tree the way the system does for the app in front.
        AssistStructure structure = new AssistStructure(form, true, 0);
        structure.setActivityComponent(form.getComponentName());
        // The focused id is the user field; FillRequest and SaveRequest take a mutable ArrayList,
        // hence the copy.
        return new ArrayList<>(Collections.singletonList(new FillContext(requestId, structure, user.getAutofillId())));
    }

    private FillResponse fill() throws Exception {
        // One-element array so the anonymous callback can write the result; it stays null if
        // onSuccess never runs.
        FillResponse[] response = new FillResponse[1];
        // Request id 7 matches the id given to contexts(7); the remaining arguments are empty or
        // null.
        bind().onFillRequest(new FillRequest(7, contexts(7), new ArrayList<>(), null, 0, null, null), new IFillCallback.Stub() {
            @Override
            public void onCancellable(ICancellationSignal cancellation) {
            }

            @Override
            public void onSuccess(FillResponse result) {
                response[0] = result;
            }

            @Override
            public void onFailure(int requestId, CharSequence message) {
                fail(String.valueOf(message));
            }
        });
        // Runs anything posted to the main looper so a posted callback has fired before
        // response[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        return response[0];
    }

    @Test
    public void fillsTheFormWithTheAppsLogin() throws Exception {
        FillResponse response = fill();
        assertNotNull(response);
        Dataset dataset = response.getDatasets().get(0);
        // Field order is username then password, matching the value indexes 0 and 1 below.
        assertEquals(Arrays.asList(user.getAutofillId(), password.getAutofillId()), dataset.getFieldIds());
        assertEquals("ann", dataset.getFieldValues().get(0).getTextValue().toString());
        assertEquals("correct horse", dataset.getFieldValues().get(1).getTextValue().toString());
        assertEquals(SaveInfo.SAVE_DATA_TYPE_USERNAME | SaveInfo.SAVE_DATA_TYPE_PASSWORD, response.getSaveInfo().getType());
    }

    // A web email field that no hint names is not a password field, so the password goes to the
    // password field alone.
    @Test
    public void leavesAWebEmailFieldWithoutAHintOutOfThePassword() throws Exception {
        // The cast picks the varargs overload with a null array, which removes the username hint.
        user.setAutofillHints((String[]) null);
        user.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
        Dataset dataset = fill().getDatasets().get(0);
        assertEquals(Collections.singletonList(password.getAutofillId()), dataset.getFieldIds());
    }

    @Test
    public void savesWhatTheUserTyped() throws Exception {
        user.setText("bob");
        password.setText("hunter22");
        boolean[] ok = new boolean[1];
        // Request id 8 is only passed into the context; the values come from the text the
        // EditTexts hold.
        bind().onSaveRequest(new SaveRequest(contexts(8), null, null), new ISaveCallback.Stub() {
            @Override
            public void onSuccess(IntentSender intentSender) {
                ok[0] = true;
            }

            @Override
            public void onFailure(CharSequence message) {
                fail(String.valueOf(message));
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(true, ok[0]);
        // The key carries the form's package and exactly the typed username and password.
        assertEquals(Collections.singletonList(new CredentialKey(form.getPackageName(), "", "bob", "hunter22")), saved);
    }
}
