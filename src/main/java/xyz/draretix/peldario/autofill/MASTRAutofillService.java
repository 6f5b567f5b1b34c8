/*
 * Android autofill service that fills and saves logins from a credential store. A fill request
 * scans the view tree of the last fill context: collectFields walks each window, and
 * collectNodeFields recurses through the views, classifying each one by its hints through
 * hintKind, or else by its id entry and input type. The first non-blank web domain and the
 * activity package select the stored entries. Each entry becomes one dataset whose username,
 * password and TOTP values go into the matching fields, and save info is added when both username
 * and password fields exist. A save request stores the first username, password and domain found.
 * In both paths any throwable is caught and reported through the callback's onFailure.
 */
package xyz.draretix.peldario.autofill;

import functions.FunctionRef;

import kotlin.Unit;
import results.IllegalStateError;
import results.Outcomes;

import collections.ArraySequence;
import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.ListFactory;

import lists.MutableListBuilder;

import util.ResultUtils;

import sequences.BackupGeneration;
import sequences.EmptySeq;

import text.StringUtils;

import app.passkey.CredentialKey;
import app.passkey.CredentialStore;
import app.passkey.FieldKind;
import app.passkey.AutofillField;
import app.passkey.PasswordEntry;

import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.os.CancellationSignal;
import android.service.autofill.AutofillService;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveInfo;
import android.service.autofill.SaveRequest;
import android.text.InputType;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MASTRAutofillService extends AutofillService {
    public static final int NO_FLAGS = 0;

    @Override
    public final void onFillRequest(
            FillRequest request,
            CancellationSignal cancellationSignal,
            FillCallback callback) {
        // A request that is already cancelled gets no callback at all.
        if (cancellationSignal.isCanceled()) return;
        Object result;
        try {
            // Only the last fill context is scanned; a missing context, a missing structure or no
            // recognised field each answer success with a null response.
            FillContext context = (FillContext) kotlin.collections.CollectionsKt.lastOrNull(request.getFillContexts());
            if (context == null) {
                callback.onSuccess(null);
                return;
            }
            AssistStructure structure = context.getStructure();
            if (structure == null) {
                callback.onSuccess(null);
                return;
            }
            MutableListBuilder fields = collectFields(structure);
            if (fields.isEmpty()) {
                callback.onSuccess(null);
                return;
            }

            // The domain comes from the first field, in tree order, whose web domain is not blank;
            // isBlank xor true is simply its negation.
            String domainOrPackage = null;
            Iterator domain = fields.iterator();
            while (domain.hasNext()) {
                String value = ((AutofillField) domain.next()).domain;
                String candidate = StringUtils.isBlank(value) ^ true ? value : null;
                if (candidate != null) {
                    domainOrPackage = candidate;
                    break;
                }
            }

            // A missing domain and a missing activity package both become empty strings, so
            // findEntries is never given null from here.
            if (domainOrPackage == null) domainOrPackage = "";
            ComponentName component = structure.getActivityComponent();
            String componentPackage = component != null ? component.getPackageName() : null;
            if (componentPackage == null) componentPackage = "";
            String packageName = componentPackage;
            Object store = CredentialStore.INSTANCE;
            List entries = CredentialStore.findEntries(packageName, domainOrPackage);
            // With no matching entries the service answers success with null rather than with an
            // empty response.
            if (entries.isEmpty()) {
                callback.onSuccess(null);
                return;
            }
            FillResponse.Builder responseBuilder = new FillResponse.Builder();
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                PasswordEntry entry = (PasswordEntry) entryIterator.next();
                // Each entry gets a two-line presentation, with the title placed in one text view
                // and the username in the other.
                RemoteViews presentation =
                        new RemoteViews(this.getPackageName(), android.R.layout.simple_list_item_2);
                String title = entry.title;
                String secondary = entry.username;
                presentation.setTextViewText(16908308, title);
                presentation.setTextViewText(16908309, secondary);
                Dataset.Builder datasetBuilder = new Dataset.Builder(presentation);
                Iterator fieldIterator = fields.iterator();
                while (fieldIterator.hasNext()) {
                    AutofillField field = (AutofillField) fieldIterator.next();
                    String value;
                    // The switch relies on FieldKind declaration order: ordinals 0, 1 and 2 select
                    // the username, password and TOTP value, reordering that enum changes which
                    // value goes where, and any further constant throws.
                    switch (field.kind.ordinal()) {
                        case 0:
                            value = secondary;
                            break;
                        case 1:
                            value = entry.password;
                            break;
                        case 2:
                            value = entry.totp;
                            break;
                        default:
                            throw new IllegalStateError();
                    }
                    // Empty values are left out, so an entry with an empty TOTP fills only its
                    // username and password fields.
                    if (value.length() > 0) {
                        datasetBuilder.setValue(field.fieldId, AutofillValue.forText(value));
                    }
                }
                responseBuilder.addDataset(datasetBuilder.build());
            }

            // Username and password ids are gathered separately so that the save ids list all
            // usernames before all passwords; one username field and two password fields give a
            // three-id array.
            List usernameFields = new ArrayList();
            Iterator fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AutofillField field = (AutofillField) fieldIterator.next();
                if (field.kind == FieldKind.Username) {
                    usernameFields.add(field);
                }
            }

            List usernameIds = new ArrayList(CollectionSizes.capacityFor(usernameFields));
            Iterator usernameIterator = usernameFields.iterator();

            while (usernameIterator.hasNext()) {
                AutofillField usernameField = (AutofillField) usernameIterator.next();
                usernameIds.add(usernameField.fieldId);
            }

            List passwordFields = new ArrayList();
            fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AutofillField field = (AutofillField) fieldIterator.next();
                if (field.kind == FieldKind.Password) {
                    passwordFields.add(field);
                }
            }

            List passwordIds = new ArrayList(CollectionSizes.capacityFor(passwordFields));
            Iterator passwordIterator = passwordFields.iterator();

            while (passwordIterator.hasNext()) {
                AutofillField passwordField = (AutofillField) passwordIterator.next();
                passwordIds.add(passwordField.fieldId);
            }

            // Save info is attached only when the form has at least one field of each kind; a
            // password-only form still gets datasets but no save info.
            if (!usernameIds.isEmpty() && !passwordIds.isEmpty()) {
                // 9: save type password | username
                responseBuilder.setSaveInfo(
                        new SaveInfo.Builder(
                                        9,
                                        (AutofillId[]) CollectionUtils.toList(CollectionUtils.plus(usernameIds, passwordIds))
                                                .toArray(new AutofillId[0]))
                                .build());
            }

            callback.onSuccess(responseBuilder.build());
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }

        // result holds a failure only when something inside the try threw; that case is reported
        // once, with a fixed message.
        if (Outcomes.exceptionOf(result) != null) {
            callback.onFailure("PeldaRio Autofill unavailable");
        }
    }

    @Override
    public final void onSaveRequest(SaveRequest request, SaveCallback callback) {
        Object result;
        try {
            // Saving reads the first fill context while filling reads the last; a missing
            // structure throws and ends in the generic save failure below.
            FillContext context = (FillContext) CollectionUtils.firstOrNull(request.getFillContexts());
            AssistStructure structure = context != null ? context.getStructure() : null;
            if (structure == null) throw new IllegalStateException("Missing form");

            MutableListBuilder fields = collectFields(structure);
            Iterator fieldIterator;
            AutofillField match;

            // match is reused for three first-match scans in tree order: the first username field,
            // the first password field and the first field with a non-blank domain, each missing
            // value becoming an empty string.
            match = null;
            fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AutofillField field = (AutofillField) fieldIterator.next();
                if (field.kind == FieldKind.Username) {
                    match = field;
                    break;
                }
            }

            String usernameValue = match != null ? match.value : null;
            if (usernameValue == null) {
                usernameValue = "";
            }

            match = null;
            fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AutofillField field = (AutofillField) fieldIterator.next();
                if (field.kind == FieldKind.Password) {
                    match = field;
                    break;
                }
            }

            String passwordValue = match != null ? match.value : null;
            if (passwordValue == null) {
                passwordValue = "";
            }

            match = null;
            fieldIterator = fields.iterator();
            while (fieldIterator.hasNext()) {
                AutofillField field = (AutofillField) fieldIterator.next();
                String candidate = field.domain;
                // True when the domain is blank, so blank domains are passed over.
                if (!(StringUtils.isBlank(candidate) ^ true)) {
                    candidate = null;
                }

                if (candidate != null) {
                    match = field;
                    break;
                }
            }

            String domain = match != null ? match.domain : null;
            if (domain == null) {
                domain = "";
            }

            Object store = CredentialStore.INSTANCE;
            ComponentName structurePackage = structure.getActivityComponent();
            String packageName;
            if (structurePackage != null) {
                packageName = structurePackage.getPackageName();
            } else {
                packageName = null;
            }

            if (packageName == null) {
                packageName = "";
            }

            // A false result from save is reported with its own message and counts as a normal
            // completion, not as a thrown failure.
            CredentialKey credential = new CredentialKey(packageName, domain, usernameValue, passwordValue);
            if (CredentialStore.save(credential)) {
                callback.onSuccess();
            } else {
                callback.onFailure("PeldaRio vault is locked or the target is unsafe");
            }

            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultUtils.failure(e);
        }

        if (Outcomes.exceptionOf(result) != null) {
            callback.onFailure("PeldaRio could not save this login");
        }
    }

    // The kind an autofill hint (View.AUTOFILL_HINT_*, androidx HintConstants) asks for; null for
    // hints that this service does not fill, so the id and input type decide.
    public final FieldKind hintKind(String hint) {
        String text = hint.toLowerCase(Locale.ROOT);
        // Order settles overlaps: any hint containing password is a password before the other
        // checks run; oneTimeCode lowercases to onetimecode and gives Totp, and emailAddress gives
        // Username.
        if (text.contains("password")) return FieldKind.Password;
        if (text.contains("otp") || text.contains("onetimecode")) return FieldKind.Totp;
        if (text.contains("username") || text.contains("email")) return FieldKind.Username;
        return null;
    }

    public final MutableListBuilder collectFields(AssistStructure structure) {
        // Windows are walked in index order and each root subtree depth-first, parents before
        // children, so the list follows the view tree; the first-match scans in onSaveRequest
        // depend on that order.
        MutableListBuilder fields = ResultUtils.newListBuilder();
        int i = 0;

        for (int windowNodeCount = structure.getWindowNodeCount(); i < windowNodeCount; ++i) {
            AssistStructure.ViewNode node = structure.getWindowNodeAt(i).getRootViewNode();
            this.collectNodeFields(node, fields);
        }

        return ResultUtils.build(fields);
    }

    public final void collectNodeFields(AssistStructure.ViewNode node, MutableListBuilder fields) {
        AutofillId id = node.getAutofillId();
        String[] hints = node.getAutofillHints();
        FieldKind hintKind;
        if (hints == null) {
            hints = new String[0];
        }

        // The hints, as a sequence, are handed with a reference to hintKind to the
        // BackupGeneration helpers, whose result is the hint-derived kind or null.
        hintKind = (FieldKind) BackupGeneration.firstOrNull(
                BackupGeneration.transform(
                        hints.length == 0 ? EmptySeq.VALUE : new ArraySequence(0, hints),
                        new FunctionRef(1, this, MASTRAutofillService.class, "hintKind",
                                "hintKind(Ljava/lang/String;)Lxyz/draretix/peldario/autofill/MASTRAutofillService$FieldKind;",
                                0, 13)));

        // Without a matching autofill hint, guess the kind from the view's id entry and input type
        if (hintKind == null) {
            // Fallback example: the id entry login_password contains password, which is tested
            // before login, so it becomes Password; totp_code becomes Totp; an id with no keyword
            // still becomes Password when its input type has a password variation.
            String text = node.getIdEntry();
            if (text == null) {
                text = "";
            }

            int inputType = node.getInputType();
            text = text.toLowerCase(Locale.ROOT);
            String[] subStrings;
            boolean containsAny;

            subStrings = new String[]{"password", "passwd", "passwort", "pwd"};
            containsAny = false;
            for (Object substring : ListFactory.listOf(subStrings)) {
                if (StringUtils.contains(text, (CharSequence) substring, false)) {
                    containsAny = true;
                    break;
                }
            }
            if (containsAny) {
                hintKind = FieldKind.Password;
            } else {
                subStrings = new String[]{"otp", "totp", "2fa", "verificationcode"};
                containsAny = false;
                for (Object substring : ListFactory.listOf(subStrings)) {
                    if (StringUtils.contains(text, (CharSequence) substring, false)) {
                        containsAny = true;
                        break;
                    }
                }
                if (containsAny) {
                    hintKind = FieldKind.Totp;
                } else {
                    subStrings = new String[]{"username", "email", "login", "account"};
                    containsAny = false;
                    for (Object substring : ListFactory.listOf(subStrings)) {
                        if (StringUtils.contains(text, (CharSequence) substring, false)) {
                            containsAny = true;
                            break;
                        }
                    }
                    if (containsAny) {
                        hintKind = FieldKind.Username;
                    } else if ((inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD
                            || (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            || (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                        // Only the variation bits are compared, so a field with the password,
                        // visible password or web password variation counts as a password field
                        // whatever its class bits.
                        hintKind = FieldKind.Password;
                    } else {
                        hintKind = null;
                    }
                }
            }
        }

        // A node is recorded only when it has an autofill id, a known kind and autofill type 1;
        // its web domain and current text default to empty strings when absent.
        if (id != null
                && hintKind != null
                && node.getAutofillType() == 1) {
            String webDomain = node.getWebDomain();
            if (webDomain == null) {
                webDomain = "";
            }

            String value = null;
            AutofillValue autofillValue = node.getAutofillValue();
            if (autofillValue != null) {
                CharSequence textValue = autofillValue.getTextValue();
                if (textValue != null) {
                    value = textValue.toString();
                }
            }

            fields.add(
                    new AutofillField(id, hintKind, webDomain, value != null ? value : ""));
        }

        // Children are visited whether or not this node was recorded, so fields nested inside any
        // container are still found.
        int i = 0;

        for (int childCount = node.getChildCount(); i < childCount; ++i) {
            AssistStructure.ViewNode child = node.getChildAt(i);
            this.collectNodeFields(child, fields);
        }
    }

}
