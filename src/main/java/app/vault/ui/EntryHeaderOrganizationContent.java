/*
 * Draws one of three parts of an entry's detail view, chosen by the mode set at construction, each
 * time the instance is invoked with a composer and a changed-flag number. Mode 0 draws a card
 * body: a translated title, optional folder, tag and expiry rows, a spacer and a favorite toggle
 * button. Mode 1 draws a container and nests a new mode-0 instance with the same strings, entry
 * and action as its content. Any other mode draws a header: a button bound to the favorite action,
 * then a line with the upper-cased entry kind, the title and a security text.
 */
package app.vault.ui;


import collections.CollectionUtils;
import W.c_2;
import W.h_2;
import core.IdentifierName;
import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import x.e_2;
import material.ButtonLike;
import app.vault2.VaultItem;
import O.p_2;
import O.l_2;
import text.StringUtils;
import androidx.compose.ui.Modifier;
import util.ResultUtils;

import java.util.Collection;
import java.util.Locale;

public final class EntryHeaderOrganizationContent implements Function3 {
    // 0: card body, 1: card item wrapping the body, other values: header item
    public final int mode;
    public final VaultItem entry;
    public final AppStrings strings;
    /**
     * Runs from the toggle button in mode 0 and from the header button in other modes; mode 1 only
     * hands it on to the nested body.
     */
    public final Action onFavoriteClick;

    /**
     * Fixes mode at 2, which falls to the default branch and draws the header.
     */
    public EntryHeaderOrganizationContent(Action onFavoriteClick, VaultItem entry, AppStrings strings) {
        this.mode = 2;
        this.onFavoriteClick = onFavoriteClick;
        this.entry = entry;
        this.strings = strings;
    }

    public EntryHeaderOrganizationContent(AppStrings strings, VaultItem entry, Action onFavoriteClick, int mode) {
        this.mode = mode;
        this.strings = strings;
        this.entry = entry;
        this.onFavoriteClick = onFavoriteClick;
    }

    /**
     * The composer arrives as the second argument and a boxed Number of flags as the third. Each
     * branch skips only when bit 0 is clear, bit 4 is set and the composer reports it may skip:
     * flags 16 give 16 & 17 = 16 and can skip, while 17 or 0 give 17 or 0 and always draw.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                p_2 composer = (p_2) p1;
                int i = ((Number) p2).intValue();
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Card.title(Translations.translate(this.strings, "organization_title"), null, AppTheme.titleColor, composer, 432, 0);
                    // Each optional row has its own replace group, which is opened and closed
                    // whether or not the row appears, so the group sequence stays the same when a
                    // row comes or goes.
                    composer.startReplaceGroup(-674654177);
                    VaultItem item = this.entry;
                    String folder = item.folder;
                    if (!StringUtils.isNullOrBlank(folder)) {
                        ActivityAction.detailRow(Translations.translate(this.strings, "folder"), folder, false, composer, 0, 4);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-674651112);
                    Collection tags = item.tags;
                    // An empty collection draws no row; the collection must be non-null because
                    // isEmpty is called on it.
                    if (!tags.isEmpty()) {
                        String fmt = Translations.translate(this.strings, "tags");
                        composer.startReplaceGroup(-674648261);
                        // A new ItemMapper(4) is built and stored only when the remembered slot
                        // holds l_2.a, so later passes reuse the same mapper.
                        Object mapper = composer.rememberedValue();
                        if (mapper == l_2.a) {
                            mapper = new ItemMapper(4);
                            composer.updateRememberedValue(mapper);
                        }
                        composer.endGroup(false);
                        // Each tag goes through the mapper, and the results are joined with a
                        // spaced middle dot, so tags a and b give mapped(a) · mapped(b) on one
                        // row.
                        ActivityAction.detailRow(fmt, CollectionUtils.joinToString(tags, " · ", null, null, (Function1) mapper, 30), false, composer, 0, 4);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(-674647125);
                    long expiresAt = item.expiresAt;
                    // Only a positive timestamp shows the row; 0 or any negative value hides it.
                    if (expiresAt > 0L) {
                        String expiryText = ResultUtils.isExpired(item) ? Translations.translate(this.strings, "expired") : ActivityAction.formatDate(expiresAt);
                        ActivityAction.detailRow(Translations.translate(this.strings, "expires"), expiryText, false, composer, 0, 4);
                    }
                    composer.endGroup(false);
                    e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 12));
                    // The label follows the favorite flag: a favorite entry offers remove_favorite
                    // and any other offers add_favorite, and both run onFavoriteClick.
                    Card.actionButton(Translations.translate(this.strings, item.favorite ? "remove_favorite" : "add_favorite"), null, false, this.onFavoriteClick, composer, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p_2 composer2 = (p_2) p1;
                int i = ((Number) p2).intValue();
                if ((i & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.a;
                    // The nested mode-0 instance is built on every pass that is not skipped, from
                    // this instance's three fields.
                    Card.container(modifier, h_2.create(-1627771766, new EntryHeaderOrganizationContent(strings, entry, onFavoriteClick, 0), composer2), composer2, 54);
                }
                return Unit.INSTANCE;
            }
            default: {
                p_2 composer = (p_2) p1;
                int i = ((Number) p2).intValue();
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c_2 scrollState = h_2.create(-1589410610, new SupportScreenContent(this.strings, 12), composer);
                    ButtonLike.button(this.onFavoriteClick, null, false, null, null, null, null, null, null, scrollState, composer, 805306368, 510);
                    VaultItem item = this.entry;
                    String fmt;
                    // The kind's ordinal picks the label key, from 0 for wallet up to 7 for
                    // custom; any other ordinal throws IdentifierName after the button has already
                    // been emitted.
                    switch (item.kind.ordinal()) {
                        case 0:
                            fmt = Translations.translate(this.strings, "wallet_entry");
                            break;
                        case 1:
                            fmt = Translations.translate(this.strings, "credential_entry");
                            break;
                        case 2:
                            fmt = Translations.translate(this.strings, "passkey_entry");
                            break;
                        case 3:
                            fmt = Translations.translate(this.strings, "secure_note_entry");
                            break;
                        case 4:
                            fmt = Translations.translate(this.strings, "task");
                            break;
                        case 5:
                            fmt = Translations.translate(this.strings, "journal");
                            break;
                        case 6:
                            fmt = Translations.translate(this.strings, "totp_entry");
                            break;
                        case 7:
                            fmt = Translations.translate(this.strings, "custom_entry");
                            break;
                        default:
                            throw new IdentifierName();
                    }
                    Locale rootLocale = Locale.ROOT;
                    // Upper-casing with Locale.ROOT makes the result independent of the device
                    // language, so an i in a label does not become a dotted capital under a
                    // Turkish locale.
                    String normalized0 = fmt.toUpperCase(rootLocale);
                    String key = Translations.translate(this.strings, "detail_security_body");
                    String label = item.title;
                    Card.detail(normalized0, label, key, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
