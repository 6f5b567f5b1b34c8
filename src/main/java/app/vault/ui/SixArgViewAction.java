/*
 * Six-argument save callback whose receiver is cast to VaultViewModel. Variant 0 passes the label,
 * image, receiver, callback, id, text and organization to a SaveEntryJob run through
 * VaultViewModel.runGuardedStatic. Other variants parse the input with QrPayloadParser.parseOtpUri
 * and let non-blank label and extra strings override the parsed account and issuer. They then save
 * the result as ItemKind.Totp, or set a translated error message when the parse does not succeed.
 */
package app.vault.ui;

import app.audit.QrPayloadParser;
import app.audit.TotpConfig;
import app.vault.SaveEntryJob;
import app.vault.VaultViewModel;
import app.vault2.ImportedImage;
import app.vault2.ItemKind;
import app.vault2.ItemOrganization;
import app.vault2.SecretDetails;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SixArgViewAction extends Q2.h_2 implements P2.i_2 {
    public final int variant;

    public SixArgViewAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, flags, owner, receiver, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object f(Object idArg, Object input, Object labelArg, Object extra, Object organization, Object callback) {
        // labelArg plays a different role in each variant: it goes to SaveEntryJob unchecked in
        // variant 0 and is the account override in the TOTP branch.
        String id = (String) idArg, label = (String) labelArg;
        switch (this.variant) {
            case 0: {
                String text = (String) input;
                ImportedImage image = (ImportedImage) extra;
                ItemOrganization itemOrganization = (ItemOrganization) organization;
                P2.a onSaved = (P2.a) callback;
                Intrinsics.checkNotNullParameter(id, "p0");
                Intrinsics.checkNotNullParameter(text, "p1");
                Intrinsics.checkNotNullParameter(itemOrganization, "p4");
                VaultViewModel vaultViewModel = (VaultViewModel) this.F;
                vaultViewModel.getClass();
                VaultViewModel.runGuardedStatic(vaultViewModel, new SaveEntryJob(label, image, vaultViewModel, onSaved, id, text, itemOrganization, null));
                return Unit.INSTANCE;
            }
            default: {
                String otpUri = (String) input;
                String issuer = (String) extra;
                ItemOrganization itemOrganization = (ItemOrganization) organization;
                P2.a onSaved = (P2.a) callback;
                Intrinsics.checkNotNullParameter(id, "p0");
                Intrinsics.checkNotNullParameter(otpUri, "p1");
                String account = label;
                Intrinsics.checkNotNullParameter(label, "p2");
                Intrinsics.checkNotNullParameter(issuer, "p3");
                Intrinsics.checkNotNullParameter(itemOrganization, "p4");
                VaultViewModel vaultViewModel = (VaultViewModel) this.F;
                vaultViewModel.getClass();
                Object parseResult;
                // Any Throwable from parsing is caught and handed to S2.a.I, so nothing thrown by
                // parseOtpUri propagates out of f.
                try {
                    parseResult = QrPayloadParser.parseOtpUri(otpUri);
                } catch (Throwable e) {
                    parseResult = S2.a.I(e);
                }
                // A null from B2.k_2.a selects the save branch, where the result is cast to
                // TotpConfig; any other value selects the error message.
                if (B2.k_2.a(parseResult) == null) {
                    TotpConfig totpConfig = (TotpConfig) parseResult;
                    // Blank user input falls back to the values parsed from the URI
                    String accountName = Y2.j_2.g1(Y2.j_2.R0(label) ? totpConfig.account : account, 512);
                    // The secret, digits and period come only from the parsed URI; the caller
                    // cannot override them.
                    String secretBase32 = QrPayloadParser.normalizeBase32Secret(totpConfig.secret);
                    // Issuer follows the account's fallback rule, with 160 passed to g1 instead of
                    // 512.
                    String issuerName = Y2.j_2.g1(Y2.j_2.R0(issuer) ? totpConfig.issuer : issuer, 160);
                    SecretDetails details = new SecretDetails(accountName, null, null, null, secretBase32, issuerName, totpConfig.digits, totpConfig.period, null, null, null, null, null, null, null, null, 0, 0L, null, null, 4194062);
                    // No image is saved with a TOTP item, unlike variant 0.
                    vaultViewModel.saveItem(ItemKind.Totp, id, details, null, itemOrganization, "msg_totp_saved", onSaved);
                } else {
                    vaultViewModel.setErrorMessage(Translations.translate(vaultViewModel.getLanguage(), "error_totp_invalid"));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
