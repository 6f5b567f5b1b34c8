/*
 * Runs one of two button actions, chosen by the constructor: mode 0 inspects pasted input with one
 * of several parsers, and mode 1 saves an edited vault item. Both modes read their inputs from the
 * shared MutableState fields, which hold different value types in each mode. In mode 0, invoke
 * clears valueState and dispatches on the PassphraseMode held in textState. It then parses the
 * text in kindState with the matching parser and writes an InspectionResult or null to
 * resultState; parser exceptions become null instead of escaping. In mode 1, invoke builds updated
 * SecretDetails according to the item's kind, gathers organization data, and passes both with a
 * title to the Function3 held in target.
 */
package app.vault.ui;

import app.audit.AddressChecks;
import app.audit.InspectionLine;
import app.audit.InspectionResult;
import app.audit.QrPayloadParser;
import app.audit.RiskLevel;
import app.audit.TotpConfig;
import app.audit.WalletKeys;
import collections.ArraysKt;
import collections.Collections2;
import collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlin.Lazy;
import core.Pair;
import kotlin.Unit;
import core.UnsafeCastException;
import coroutines.BuildersKt;
import functions.Action;
import kotlin.jvm.functions.Function3;
import functions.SuspendFunction2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import text.StringUtils;
import text.Strings;
import util.ResultUtils;
import app.vault2.ItemOrganization;
import app.vault2.JournalWorkspace;
import app.vault2.SecretDetails;
import app.vault2.TaskWorkspace;
import app.vault2.TrustedAddress;
import app.vault2.VaultItem;
import app.vault2.WorkspaceCodec;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Random;

public final class ItemActionRunner implements Action {
    /**
     * 0 selects the inspection action and 1 the item save action. It is set only by the
     * constructors.
     */
    public final int mode;
    /**
     * In mode 0 this is the CoroutineScope used to launch background work. In mode 1 it is the
     * VaultItem being saved.
     */
    public final Object source;
    /**
     * In mode 0 this is the suspend handler called for PassphraseMode ordinal 9. In mode 1 it is
     * the item's existing SecretDetails, which may be null.
     */
    public final Object handler;
    /**
     * In mode 0 this is the list of TrustedAddress entries compared in ordinal 7. In mode 1 it is
     * the Function3 that receives the saved values.
     */
    public final Object target;

    /**
     * In mode 0 these states carry the inspection inputs: textState holds a PassphraseMode,
     * kindState the input text, typeState a VaultOperationItem, flagState a VaultAccessItem and
     * extraState a SourceType, while optionState and countState hold strings. In mode 1 they hold
     * form fields, with optionState a Boolean and countState an Integer or null.
     */
    public final MutableState valueState;
    public final MutableState textState;
    public final MutableState kindState;
    public final MutableState typeState;
    public final MutableState passwordState;
    public final MutableState resultState;
    public final MutableState flagState;
    public final MutableState labelState;
    public final MutableState secondaryState;
    public final MutableState extraState;
    public final MutableState optionState;
    public final MutableState countState;

    /**
     * The inspection constructor. The caller's state objects are kept by reference, so values
     * written in invoke are seen by everyone holding those states.
     */
    public ItemActionRunner(LazyItemScope itemScope, CoroutineScope actionCallback, SuspendFunction2 suspendFunction2, MutableState valueState, MutableState textState, MutableState kindState, MutableState typeState, MutableState passwordState, MutableState resultState, MutableState flagState, MutableState labelState, MutableState secondaryState, MutableState extraState, MutableState optionState, List list, MutableState countState) {
        this.mode = 0;
        this.source = actionCallback;
        this.valueState = valueState;
        this.textState = textState;
        this.kindState = kindState;
        this.typeState = typeState;
        this.passwordState = passwordState;
        this.resultState = resultState;
        this.flagState = flagState;
        this.labelState = labelState;
        this.secondaryState = secondaryState;
        this.extraState = extraState;
        this.optionState = optionState;
        this.target = list;
        this.countState = countState;
        this.handler = suspendFunction2;
    }

    /**
     * The save constructor. The SecretDetails may be null, which kind ordinal 0 accepts. Other
     * kinds throw, unless ordinal 6 returns early first.
     */
    public ItemActionRunner(VaultItem vaultItem, SecretDetails secretDetails, Function3 function3, MutableState valueState, MutableState textState, MutableState kindState, MutableState typeState, MutableState passwordState, MutableState resultState, MutableState flagState, MutableState labelState, MutableState secondaryState, MutableState extraState, MutableState optionState, MutableState countState) {
        this.mode = 1;
        this.source = vaultItem;
        this.valueState = valueState;
        this.textState = textState;
        this.kindState = kindState;
        this.typeState = typeState;
        this.passwordState = passwordState;
        this.resultState = resultState;
        this.flagState = flagState;
        this.labelState = labelState;
        this.secondaryState = secondaryState;
        this.extraState = extraState;
        this.optionState = optionState;
        this.countState = countState;
        this.handler = secretDetails;
        this.target = function3;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Cleared before dispatch so an earlier value does not sit next to the new result.
                // Ordinal 9 may write it again through its setter.
                this.valueState.setValue(null);
                Object parsed = null;
                // Each ordinal picks one parser. Any Throwable from a parser is caught and turned
                // into a Failure, so resultState ends as null instead of the error propagating.
                switch (((PassphraseMode) this.textState.getValue()).ordinal()) {
                    case 0: {
                        try {
                            // The prefix check is case-sensitive. Text:abc is parsed as the bytes
                            // of abc, while TEXT:abc or any other input goes whole to
                            // parseEncodedData.
                            parsed = Strings.startsWith((String) this.kindState.getValue(), "text:", false)
                                    ? QrPayloadParser.parseBytes(StringUtils.removePrefix((String) this.kindState.getValue(), "text:")) : QrPayloadParser.parseEncodedData((String) this.kindState.getValue());
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        this.resultState.setValue(parsed instanceof Failure ? null : (InspectionResult) parsed);
                        break;
                    }
                    case 1: {
                        try {
                            parsed = QrPayloadParser.parseIdentifier((String) this.kindState.getValue());
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        this.resultState.setValue(parsed instanceof Failure ? null : (InspectionResult) parsed);
                        break;
                    }
                    case 2: {
                        try {
                            // The VaultOperationItem in typeState picks NDEF, CBOR/COSE or
                            // WebAuthn parsing for the same input text.
                            switch (((VaultOperationItem) this.typeState.getValue()).ordinal()) {
                                case 0:
                                    parsed = QrPayloadParser.parseNdef((String) this.kindState.getValue());
                                    break;
                                case 1:
                                    parsed = QrPayloadParser.parseCborCose((String) this.kindState.getValue());
                                    break;
                                case 2:
                                    parsed = QrPayloadParser.parseWebAuthn((String) this.kindState.getValue());
                                    break;
                                default:
                                    // An VaultOperationItem ordinal outside 0 to 2 throws.
                                    throw new UnsafeCastException();
                            }
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        this.resultState.setValue(parsed instanceof Failure ? null : (InspectionResult) parsed);
                        break;
                    }
                    case 3: {
                        // The input is copied into a char array and kindState is cleared before
                        // the background job starts, so the text no longer stays in the state
                        // while the job runs.
                        char[] chars = ((String) this.kindState.getValue()).toCharArray();
                        this.kindState.setValue("");
                        InspectionResult inspectionResult6 = null;
                        LoadDeviceInfoJob loadDeviceInfoJob2 = new LoadDeviceInfoJob(chars, this.passwordState, this.resultState, null);
                        // The job receives passwordState and resultState. Right after launch,
                        // resultState is set to null, which clears any earlier result.
                        BuildersKt.launch((CoroutineScope) this.source, null, null, loadDeviceInfoJob2, 3);
                        this.resultState.setValue(inspectionResult6);
                        break;
                    }
                    case 4: {
                        try {
                            // Only Slip39 parses shares. Every other VaultAccessItem derives a key from
                            // the input together with labelState and secondaryState.
                            if (((VaultAccessItem) this.flagState.getValue()) == VaultAccessItem.Slip39) {
                                parsed = WalletKeys.parseSlip39Shares((String) this.kindState.getValue());
                            } else {
                                parsed = WalletKeys.deriveKey((String) this.kindState.getValue(), (String) this.labelState.getValue(),
                                        (String) this.secondaryState.getValue());
                            }
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        InspectionResult seedResult = parsed instanceof Failure ? null : (InspectionResult) parsed;
                        // As in ordinal 3, the input is cleared, but here after parsing, whether
                        // parsing succeeded or failed.
                        this.kindState.setValue("");
                        this.resultState.setValue(seedResult);
                        break;
                    }
                    case 5: {
                        // The input is ignored here. Eight words are drawn with SecureRandom, and
                        // each index is uniform over the word list's current size.
                        Random random = new SecureRandom();
                        ArrayList words = new ArrayList(8);

                        for (int i = 0; i < 8; ++i) {
                            Lazy wordList = WalletKeys.lazyPrimary;
                            words.add((String) ((List) wordList.getValue()).get(random.nextInt(((List) wordList.getValue()).size())));
                        }

                        // The words are joined with hyphens, giving eight words and seven
                        // separators. The stated 80 bits equals 8 words times 10 bits, which
                        // matches the 1024-word list named in the source line.
                        String passphrase = CollectionsKt.joinToString(words, "-", null, null, null, 62);
                        this.resultState.setValue(
                                new InspectionResult("passphrase_generator", ArraysKt.listOf(new InspectionLine[]{new InspectionLine("generated_passphrase",
                                passphrase, RiskLevel.Verified), new InspectionLine("generator_entropy", "80 bits before user edits",
                                RiskLevel.Verified), new InspectionLine("generator_source",
                                "Operating-system CSPRNG · embedded 1024-word audited-format list", (RiskLevel) null, 4),
                                new InspectionLine("generator_boundary",
                                "Local random generation; changing or reusing the result reduces its effective strength", RiskLevel.Warning)}),
                                false));
                        break;
                    }
                    case 6: {
                        try {
                            // A QR source goes to the QR payload parser, and every other
                            // SourceType is read as an address list.
                            if (((SourceType) this.extraState.getValue()) == SourceType.Qr) {
                                parsed = QrPayloadParser.parseQrPayload((String) this.kindState.getValue());
                            } else {
                                parsed = AddressChecks.parseAddressList((String) this.kindState.getValue());
                            }
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        this.resultState.setValue(parsed instanceof Failure ? null : (InspectionResult) parsed);
                        break;
                    }
                    case 7: {
                        try {
                            // The pasted address is first checked together with optionState. If
                            // that check throws, the result is null and no address-book comparison
                            // runs.
                            parsed = AddressChecks.matchAddress((String) this.kindState.getValue(), (String) this.optionState.getValue());
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        InspectionResult inspectionResult8 = parsed instanceof Failure ? null : (InspectionResult) parsed;
                        if (inspectionResult8 == null) {
                            this.resultState.setValue(null);
                            break;
                        }

                        String candidate = (String) this.kindState.getValue();
                        List addresses = (List) this.target;
                        // Trusted entries become (title, address) pairs, so the matching below
                        // works on pairs only.
                        ArrayList trusted = new ArrayList(Collections2.sizeOrDefault(addresses));
                        for (TrustedAddress addressEntry : (Iterable<TrustedAddress>) addresses) {
                            trusted.add(new Pair(addressEntry.title, addressEntry.address));
                        }

                        // Both sides are trimmed and lower-cased with Locale.ROOT, so an address
                        // written as " 0xAB " compares equal to 0xab.
                        String lowerCandidate = StringUtils.trim(candidate).toString().toLowerCase(Locale.ROOT);

                        Pair exact = null;
                        // The first exact match wins. Its title becomes a Verified line, and the
                        // similarity search is skipped.
                        for (Object entry : trusted) {
                            String address = StringUtils.trim((String) ((Pair) entry).second).toString().toLowerCase(Locale.ROOT);
                            if (address.equals(lowerCandidate)) {
                                exact = (Pair) entry;
                                break;
                            }
                        }

                        InspectionResult comparison;
                        if (exact != null) {
                            comparison = new InspectionResult("address_compare",
                                    ResultUtils.listOf(new InspectionLine("trusted_exact", (String) exact.first, RiskLevel.Verified)), false);
                        } else {
                            ArrayList similar = new ArrayList();
                            for (Object entry : trusted) {
                                String other = StringUtils.trim((String) ((Pair) entry).second).toString().toLowerCase(Locale.ROOT);
                                // A prefilter: an entry passes if its edit distance to the
                                // candidate is below 5, or below 4 with both strings reversed.
                                // Entries that fail both tests are dropped.
                                if (AddressChecks.editDistance(lowerCandidate, other) < 5 || AddressChecks.editDistance(
                                        new StringBuilder((CharSequence) lowerCandidate).reverse().toString(),
                                        new StringBuilder((CharSequence) other).reverse().toString()) < 4) {
                                    // Only addresses of the same length go on; any difference in
                                    // length skips the entry.
                                    if (lowerCandidate.length() != other.length()
                                            || Math.abs(lowerCandidate.length() - other.length()) > 3) {
                                        continue;
                                    }
                                    // Levenshtein distance between the candidate and the trusted address
                                    int columns = other.length() + 1;
                                    // Row zero holds 0 to n, the cost of building each prefix of
                                    // the trusted address from an empty string.
                                    int[] previous = new int[columns];
                                    for (int index = 0; index < columns; index++) {
                                        previous[index] = index;
                                    }
                                    int row = 0;
                                    for (int i = 0; i < lowerCandidate.length(); i++) {
                                        char candidateChar = lowerCandidate.charAt(i);
                                        row++;
                                        int[] current = new int[other.length() + 1];
                                        // The first column equals i + 1, the cost of deleting the
                                        // first i + 1 candidate characters.
                                        current[0] = row;
                                        for (int j = 0; j < other.length(); j++) {
                                            char otherChar = other.charAt(j);
                                            // Each cell takes the cheapest of insertion, deletion,
                                            // or substitution, and substitution is free when the
                                            // characters match. For 0xab against 0xac the last
                                            // cell ends at 1.
                                            current[j + 1] = Math.min(current[j] + 1,
                                                    Math.min(previous[j + 1] + 1,
                                                    previous[j] + (candidateChar == otherChar ? 0 : 1)));
                                        }
                                        previous = current;
                                    }
                                    if (previous.length == 0) {
                                        throw new NoSuchElementException("Array is empty.");
                                    }
                                    // The last cell of the final row is the full distance. Only
                                    // entries within 3 edits count as similar, so 0xab against
                                    // 0xac is kept.
                                    if (previous[previous.length - 1] > 3) {
                                        continue;
                                    }
                                } else {
                                    continue;
                                }
                                similar.add(entry);
                            }

                            ArrayList names = new ArrayList(Collections2.sizeOrDefault(similar));
                            for (Object entry : similar) {
                                names.add((String) ((Pair) entry).first);
                            }
                            // Titles are de-duplicated, so two similar addresses under one title
                            // list it once. With no similar entries, a Warning says the address is
                            // not in the book; otherwise a Danger line lists the titles.
                            List distinctNames = CollectionsKt.distinct(names);
                            comparison = new InspectionResult("address_compare",
                                    distinctNames.isEmpty()
                                    ? ResultUtils.listOf(new InspectionLine("not_in_address_book", (String) null, RiskLevel.Warning, 2))
                                    : ResultUtils.listOf(new InspectionLine("similar_trusted_addresses",
                                    CollectionsKt.joinToString(distinctNames, null, null, null, null, 63), RiskLevel.Danger)), false);
                        }

                        // Stored as a copy of the matchAddress result whose lines are its own
                        // lines followed by the comparison lines.
                        this.resultState.setValue(InspectionResult.copy(inspectionResult8,
                                CollectionsKt.plus(inspectionResult8.lines, comparison.lines), false, 5));
                        break;
                    }
                    case 8: {
                        try {
                            parsed = AddressChecks.parseTransactionInput((String) this.kindState.getValue());
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        this.resultState.setValue(parsed instanceof Failure ? null : (InspectionResult) parsed);
                        break;
                    }
                    case 9: {
                        String value = (String) this.kindState.getValue();
                        // The raw input goes to the suspend handler together with a setter bound
                        // to valueState, and the result area is cleared.
                        StateSetterAction2 setter = new StateSetterAction2(22, this.valueState);
                        ((SuspendFunction2) this.handler).invoke(value, setter);
                        this.resultState.setValue(null);
                        break;
                    }
                    case 10: {
                        try {
                            // A case-sensitive search anywhere in the text. Input containing BEGIN
                            // CERTIFICATE is parsed alone; any other input is paired with the
                            // string in countState.
                            if (StringUtils.contains((String) this.kindState.getValue(), "BEGIN CERTIFICATE", false)) {
                                parsed = AddressChecks.parseCertificate((String) this.kindState.getValue());
                            } else {
                                parsed = AddressChecks.parseCertificateWithKey((String) this.kindState.getValue(),
                                        (String) this.countState.getValue());
                            }
                        } catch (Throwable e) {
                            parsed = ResultUtils.createFailure(e);
                        }

                        this.resultState.setValue(parsed instanceof Failure ? null : (InspectionResult) parsed);
                        break;
                    }
                    case 11:
                        // Clears any shown result without parsing anything.
                        this.resultState.setValue(null);
                        break;
                    default:
                        throw new UnsafeCastException();
                }

                return unit;

            default:
                VaultItem item = (VaultItem) source;
                SecretDetails secret = (SecretDetails) handler;

                // The kind ordinal selects how the form states are merged into the stored secret.
                // Ordinals above 7 throw.
                switch (item.kind.ordinal()) {
                    case 0:
                        // This kind saves no secret details at all, so null is passed on.
                        secret = null;
                        break;
                    case 1:
                        // Kinds 1 to 7 need the existing details. A missing value throws
                        // IllegalArgumentException out of invoke, and nothing is saved.
                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The four text states from valueState to typeState are passed as the
                        // first four values of the copy.
                        secret = SecretDetails.copy(secret, (String) valueState.getValue(), (String) textState.getValue(),
                                (String) kindState.getValue(), (String) typeState.getValue(), null, null, 0, 0, null, 0L, 0L, null, null, 4194288);
                        break;
                    case 2:
                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The details pass through unchanged, and only the organization data below
                        // is updated.
                        break;
                    case 3:
                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        secret = SecretDetails.copy(secret, null, null, null, (String) typeState.getValue(), null, null, 0, 0, null, 0L, 0L,
                                null, null, 4194295);
                        break;
                    case 4: {
                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The task workspace is decoded from workspaceData, its first field is
                        // replaced by typeState, and it is encoded again. The same text is also
                        // passed as the copy's fourth value.
                        TaskWorkspace task = TaskWorkspace.copy$default(WorkspaceCodec.parseTask(secret.workspaceData),
                                (String) typeState.getValue(), null, 0L, 0L, null, 0L, 510);
                        secret = SecretDetails.copy(secret, null, null, null, (String) typeState.getValue(), null, null, 0, 0, null, 0L, 0L,
                                WorkspaceCodec.encodeTask(task), null, 3145719);
                        break;
                    }
                    case 5: {
                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        JournalWorkspace journal = WorkspaceCodec.parseJournal(secret.workspaceData);

                        final String markdown = (String) typeState.getValue();
                        final String date = journal.date;

                        final List trackers = journal.trackers;

                        final String templateId = journal.templateId;

                        // Only the markdown changes. The date, mood, trackers and templateId are
                        // carried over from the decoded journal.
                        JournalWorkspace j = new JournalWorkspace(date, markdown, journal.mood, trackers, templateId);

                        secret = SecretDetails.copy(secret, null, null, null, (String) typeState.getValue(), null, null, 0, 0, null, 0L, 0L,
                                WorkspaceCodec.encodeJournal(j), null, 3145719);
                        break;
                    }
                    case 6: {
                        Object otp;

                        try {
                            // The parse runs before the null check, so an unreadable OTP URI
                            // returns early, without saving and without throwing.
                            otp = QrPayloadParser.parseOtpUri((String) passwordState.getValue());
                        } catch (Throwable err) {
                            otp = ResultUtils.createFailure(err);
                        }

                        TotpConfig config = (TotpConfig) (otp instanceof Failure ? null : otp);

                        if (config == null) {
                            return unit;
                        }

                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }

                        String title = (String) this.valueState.getValue();
                        // A blank title falls back to the account from the URI, and a non-blank
                        // title wins. The issuer below follows the same rule, using resultState.
                        String account = StringUtils.isBlank(title) ? config.account : title;

                        // The URI's secret is normalized as Base32 before it is stored. Digits and
                        // period come straight from the parsed URI.
                        String normalizedSecret = QrPayloadParser.normalizeBase32Secret(config.secret);
                        String issuer = (String) this.resultState.getValue();

                        secret = SecretDetails.copy(secret, account, null, null, null, normalizedSecret,
                                StringUtils.isBlank(issuer) ? config.issuer : issuer, config.digits,
                                config.period, null, 0L, 0L, null, null, 4194062);
                        break;
                    }
                    case 7:
                        if (secret == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        // The same as ordinal 1, plus the string in flagState as the tenth value.
                        secret = SecretDetails.copy(secret, (String) valueState.getValue(), (String) textState.getValue(), (String) kindState.getValue(),
                                (String) typeState.getValue(), null, null, 0, 0, (String) flagState.getValue(), 0L, 0L, null, null, 4194032);
                        break;
                    default:
                        throw new UnsafeCastException();
                }

                Function3 function3 = (Function3) target;
                String txt = (String) labelState.getValue();

                String value = (String) secondaryState.getValue();
                String organization = (String) extraState.getValue();
                // The single organization string becomes a one-element tag list.
                ArrayList tags = ResultUtils.toArrayList(ResultUtils.listOf(organization));
                boolean flag = (Boolean) optionState.getValue();
                Integer count = (Integer) countState.getValue();
                // With a count present, the expiry is recomputed from it through expiryAfter. With
                // null, the item's current expiresAt is kept.
                long expiresAt = count != null ? ResultUtils.expiryAfter(count.intValue()) : item.expiresAt;

                ItemOrganization itemOrganization = new ItemOrganization(value, tags, flag, expiresAt, 48);

                // The title, the possibly null secret and the organization data go to the caller's
                // Function3. This is the only point where mode 1 hands data out.
                function3.invoke(txt, secret, itemOrganization);

                return unit;
        }
    }
}
