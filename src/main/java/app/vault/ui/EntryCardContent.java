/*
 * Emits the inner content of an entry card in one of two forms, chosen by isCompact, using the
 * entry, strings, colour and flags fixed at construction. The compact form emits, in order, a
 * tinted bordered box holding title, a ✓ or ★ mark, the entry's title and subtitle, and an
 * encrypted badge. The full form places a larger box beside a column holding title, subtitle, an
 * optional encrypted badge, a scrolling set of status and kind badges, an optional folder, tags
 * and expiry line, and an open-entry prompt. isHighlighted trims the full form, and isSelected and
 * entry.favorite decide which marks appear.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import util.ResultUtils;
import app.vault2.ItemKind;
import app.vault2.VaultItem;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * title is the text shown inside the tinted box, separate from entry.title shown beside it.
 * contentColor tints that box, its border, the text in it and the encrypted badge, in both forms.
 */
public final class EntryCardContent implements P2.f_2 {
    public final boolean isCompact;
    public final VaultItem entry;
    public final AppStrings resources;
    public final long contentColor;
    public final boolean isHighlighted;
    public final boolean isSelected;
    public final String title;

    public EntryCardContent(boolean isCompact, VaultItem entry, AppStrings resources, long contentColor, boolean isHighlighted, boolean isSelected, String title) {
        this.isCompact = isCompact;
        this.entry = entry;
        this.resources = resources;
        this.contentColor = contentColor;
        this.isHighlighted = isHighlighted;
        this.isSelected = isSelected;
        this.title = title;
    }

    /**
     * The three arguments arrive as Object and are cast to the card scope, the composer and a
     * Number of change bits. An argument of another type fails with ClassCastException before
     * anything is emitted. The result is always B2.q_2.a.
     */
    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope fails here, before the composer is touched.
        Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
        // Masking with 0x11 keeps bits 0x10 and 0x01. Only the pattern with 0x10 set and 0x01
        // clear goes on to ask composer.B(): changed of 16 or 48 does, but 17 or 0 does not. If
        // B() also returns true, P() is called and nothing is emitted.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.Alignment centerAlignment = Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.RowScope rowScope = x.S_2.a_2;
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            String title = this.title;
            androidx.compose.ui.Modifier modifier = Modifier.Companion;
            boolean isCompact = this.isCompact;
            boolean isSelected = this.isSelected;
            AppStrings resources = this.resources;
            VaultItem entry = this.entry;
            // Each branch starts with its own V key, 1644207483 for compact and 1645595074 for
            // full, and ends with p(false). isHighlighted is read only in the full branch.
            if (isCompact) {
                composer.V(1644207483);
                androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                x.Q_2 rowPolicy = x.P_2.a(x.l_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, fillMaxWidth);
                z0.j_2.D.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                // Every nested layout in this method goes through the same steps in this order:
                // read P_3 and m(), pass the modifier through a0.a.d, and call Y. Then it calls
                // l(nodeFactory) when O_3 is set, or h0() otherwise. Finally it applies policy,
                // locals, key hash and modifier through the z0.i_2 setters. The key hash is
                // applied only when O_3 is set or K() differs from it.
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
                O.d_2.U(composer, setMeasurePolicy, rowPolicy);
                kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
                O.d_2.U(composer, setLocals, rowLocals);
                kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                    n0.F_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
                O.d_2.U(composer, setModifier, rowModifier);
                // The box is 40 in the compact form and 46 in the full one, with corner radius 12
                // and 13 respectively. Both forms fill it with h0.v.b(0.12F, contentColor) and
                // draw a 1-wide border with 0.35F. Fill and border share the same
                // D.e_2.b(cornerRadius).
                androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.i(modifier, 40);
                long color = contentColor;
                long backgroundColor = h0.v.b(0.12F, color);
                float cornerRadius = 12;
                androidx.compose.ui.Modifier boxModifier = CardUtils.border(androidx.compose.foundation.a.b(sizedModifier, backgroundColor, D.e_2.b(cornerRadius)), 1, h0.v.b(0.35F, color),
                        D.e_2.b(cornerRadius));
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.p_2.e(centerAlignment, false);
                int boxKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
                androidx.compose.ui.Modifier materializedBox = a0.a.d(composer, boxModifier);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                O.d_2.U(composer, setMeasurePolicy, boxPolicy);
                O.d_2.U(composer, setLocals, boxLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                    n0.F_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                O.d_2.U(composer, setModifier, materializedBox);
                androidx.compose.runtime.CompositionLocal localTypography = L.E2_2.a;
                L.y2_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ((L.D2_2) composer.k(localTypography)).o, composer, 0, 3072, 57338);
                composer.p(true);
                x.e_2.a(composer, x.S_2.a(rowScope, modifier, 1.0F));
                // In the compact form a selected entry shows only ✓, and a favourite's ★ appears
                // only when the entry is not selected. The full form below can show both marks
                // together.
                if (isSelected) {
                    composer.V(752332147);
                    L.y2_2.b("\u2713", null, AppTheme.checkColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((L.D2_2) composer.k(localTypography)).h, composer, 390, 0, 65530);
                    composer.p(false);
                } else {
                    if (entry.favorite) {
                        composer.V(752335671);
                        L.y2_2.b("\u2605", null, AppTheme.infoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((L.D2_2) composer.k(localTypography)).h, composer, 390, 0, 65530);
                    } else {
                        // A non-favourite still calls V with its own key, so the p(false) below
                        // follows a V call on every path through this choice.
                        composer.V(1847639476);
                    }
                    composer.p(false);
                }
                composer.p(true);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                String entryTitle = entry.title;
                androidx.compose.ui.text.TextStyle titleStyle = ((L.D2_2) composer.k(localTypography)).h;
                L.y2_2.b(entryTitle, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 384,
                        3120, 55290);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 3));
                String subtitle = CardUtils.subtitle(entry, resources);
                androidx.compose.ui.text.TextStyle subtitleStyle = ((L.D2_2) composer.k(localTypography)).l;
                L.y2_2.b(subtitle, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 384,
                        3120, 55290);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 9));
                // Compact cards always show the encrypted badge, whatever isHighlighted is; only
                // the full form can hide it.
                Components.Badge(Translations.translate(resources, "encrypted_badge"), this.contentColor, composer, 0, 0);
                composer.p(false);
            } else {
                composer.V(1645595074);
                x.d_2 startArrangement = x.l_2.a;
                // The full row passes x.i_2(14) and plain Modifier, where the compact row passes
                // x.l_2.a and c_2.a.
                x.Q_2 rowPolicy = x.P_2.a(new x.i_2(14), centerVertically, composer, 54);
                int rowKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, modifier);
                z0.j_2.D.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
                O.d_2.U(composer, setMeasurePolicy, rowPolicy);
                kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
                O.d_2.U(composer, setLocals, rowLocals);
                kotlin.jvm.functions.Function2 setKeyHash = z0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                    n0.F_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
                O.d_2.U(composer, setModifier, rowModifier);
                androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.c_2.i(modifier, 46);
                long color = contentColor;
                long backgroundColor = h0.v.b(0.12F, color);
                float cornerRadius = 13;
                androidx.compose.ui.Modifier boxModifier = CardUtils.border(androidx.compose.foundation.a.b(sizedModifier, backgroundColor, D.e_2.b(cornerRadius)), 1, h0.v.b(0.35F, color),
                        D.e_2.b(cornerRadius));
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = x.p_2.e(centerAlignment, false);
                int boxKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
                androidx.compose.ui.Modifier materializedBox = a0.a.d(composer, boxModifier);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                O.d_2.U(composer, setMeasurePolicy, boxPolicy);
                O.d_2.U(composer, setLocals, boxLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                    n0.F_2.i(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                O.d_2.U(composer, setModifier, materializedBox);
                androidx.compose.runtime.CompositionLocal localTypography = L.E2_2.a;
                L.y2_2.b(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((L.D2_2) composer.k(localTypography)).n, composer, 0, 0, 65530);
                composer.p(true);
                // The text column is built from rowScope with 1.0F and the getStart alignment. It
                // goes through the same emission steps as the row and the box.
                androidx.compose.ui.Modifier columnModifier = x.S_2.a(rowScope, modifier, 1.0F);
                x.u_2 columnPolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
                androidx.compose.ui.Modifier materializedColumn = a0.a.d(composer, columnModifier);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                O.d_2.U(composer, setMeasurePolicy, columnPolicy);
                O.d_2.U(composer, setLocals, columnLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                    n0.F_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                O.d_2.U(composer, setModifier, materializedColumn);
                String entryTitle = entry.title;
                androidx.compose.ui.text.TextStyle titleStyle = ((L.D2_2) composer.k(localTypography)).h;
                L.y2_2.b(entryTitle, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384,
                        3120, 55290);
                String subtitle = CardUtils.subtitle(entry, resources);
                androidx.compose.ui.text.TextStyle subtitleStyle = ((L.D2_2) composer.k(localTypography)).l;
                long subtitleColor = AppTheme.warningColor;
                boolean isHighlighted = this.isHighlighted;
                // A highlighted card passes 1 instead of 2 in this argument for its subtitle.
                // Below, it also drops the encrypted badge, cuts the gap before the badges from 12
                // to 6, and leaves out both the meta line and the open-entry prompt.
                L.y2_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, isHighlighted ? 1 : 2, 0, null, subtitleStyle, composer,
                        384, 0, 57338);
                composer.p(true);
                composer.V(752383633);
                if (!isHighlighted) {
                    Components.Badge(Translations.translate(resources, "encrypted_badge"), color, composer, 0, 0);
                }
                composer.p(false);
                composer.p(true);
                x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, isHighlighted ? (float) 6 : 12));
                // The badge set gets a horizontal scroll whose state comes from
                // rememberScrollState. It is built with x.i_2(8) and the getTop alignment.
                androidx.compose.ui.Modifier badgeRowModifier = ScrollModifiers.horizontalScroll(modifier, ScrollModifiers.rememberScrollState(composer));
                x.Q_2 badgeRowPolicy = x.P_2.a(new x.i_2(8), Alignment.Companion.getTop(), composer, 6);
                int badgeRowKeyHash = composer.P_3;
                androidx.compose.runtime.CompositionLocalMap badgeRowLocals = composer.m();
                androidx.compose.ui.Modifier materializedBadgeRow = a0.a.d(composer, badgeRowModifier);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                O.d_2.U(composer, setMeasurePolicy, badgeRowPolicy);
                O.d_2.U(composer, setLocals, badgeRowLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), badgeRowKeyHash)) {
                    n0.F_2.i(badgeRowKeyHash, composer, badgeRowKeyHash, setKeyHash);
                }
                O.d_2.U(composer, setModifier, materializedBadgeRow);
                // Each badge below sits between its own V call with a distinct key and a p(false),
                // so the calls stay paired whether or not that badge is drawn. ✓ and ★ come first,
                // then the phrase and screenshot flags, then the kind.
                composer.V(752392692);
                if (isSelected) {
                    Components.Badge("\u2713", AppTheme.checkColor, composer, 54, 0);
                }
                composer.p(false);
                composer.V(752394461);
                if (entry.favorite) {
                    Components.Badge("\u2605", AppTheme.infoColor, composer, 54, 0);
                }
                composer.p(false);
                composer.V(752396536);
                // The phrase and screenshot flags are independent of kind, so a Credential entry
                // with both flags shows three badges after any ✓ and ★.
                if (entry.hasPhrase) {
                    Components.Badge(Translations.translate(resources, "phrase_short"), AppTheme.successColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752399452);
                if (entry.hasScreenshot) {
                    Components.Badge(Translations.translate(resources, "screenshot_short"), AppTheme.pendingColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752402504);
                // kind is read once and compared by identity with seven ItemKind values, so at
                // most one kind badge appears. A kind outside these seven shows none. Colours
                // repeat across kinds: Credential and Task both use checkColor.
                ItemKind credential = ItemKind.Credential;
                ItemKind itemKind = entry.kind;
                if (itemKind == credential) {
                    Components.Badge(Translations.translate(resources, "password_short"), AppTheme.checkColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752405927);
                if (itemKind == ItemKind.Passkey) {
                    Components.Badge(Translations.translate(resources, "passkey_entry"), AppTheme.errorColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752409320);
                if (itemKind == ItemKind.SecureNote) {
                    Components.Badge(Translations.translate(resources, "note_short"), AppTheme.infoColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752412728);
                if (itemKind == ItemKind.Task) {
                    Components.Badge(Translations.translate(resources, "task"), AppTheme.checkColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752415649);
                if (itemKind == ItemKind.Journal) {
                    Components.Badge(Translations.translate(resources, "journal"), AppTheme.errorColor, composer, 48, 0);
                }
                composer.p(false);
                composer.V(752418831);
                if (itemKind == ItemKind.Totp) {
                    // This label is a fixed literal and is not looked up through Translations like
                    // the others.
                    Components.Badge("TOTP", AppTheme.successColor, composer, 54, 0);
                }
                composer.p(false);
                composer.V(752421475);
                if (itemKind == ItemKind.Custom) {
                    Components.Badge(Translations.translate(resources, "custom_short"), AppTheme.pendingColor, composer, 48, 0);
                }
                composer.p(false);
                composer.p(true);
                composer.V(53151603);
                // The meta line is built only for a card that is not highlighted and has at least
                // one of these: R0 false for the folder, a non-empty tag collection, or expiresAt
                // above 0. A zero or negative expiresAt never triggers it on its own. The gap of 9
                // is emitted only in that case.
                if (!isHighlighted) {
                    String folder = entry.folder;
                    boolean folderBlank = Y2.j_2.R0(folder);
                    long expiresAt = entry.expiresAt;
                    Collection tags = entry.tags;
                    if (!folderBlank || !tags.isEmpty() || expiresAt > 0L) {
                        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 9));
                        composer.V(53157056);
                        D2.c_2 metaBuilder = ResultUtils.newListBuilder();
                        if (!Y2.j_2.R0(folder)) {
                            metaBuilder.add("\u25a3 ".concat(folder));
                        }
                        composer.V(53160406);
                        if (!tags.isEmpty()) {
                            composer.V(752436376);
                            // The ItemMapper with code 5 is created only when K() yields the
                            // O.l_2.a marker, and it is then handed to e0. Otherwise the object
                            // K() returned is cast and used. The lookup sits inside its own V key
                            // 752436376.
                            Object cachedMapper = composer.K();
                            if (cachedMapper == O.l_2.a) {
                                cachedMapper = new ItemMapper(5);
                                composer.e0(cachedMapper);
                            }
                            P2.c_2 tagMapper = (P2.c_2) cachedMapper;
                            composer.p(false);
                            // All tags together become a single part through X0 with " " and
                            // tagMapper, so they form one segment of the line rather than one
                            // segment per tag.
                            metaBuilder.add(C2.p_2.X0(tags, " ", null, null, tagMapper, 30));
                        }
                        composer.p(false);
                        // The expiry check runs first, so an expired entry gets only the expired
                        // label and is never also marked expires_soon.
                        if (ResultUtils.isExpired(entry)) {
                            metaBuilder.add(Translations.translate(resources, "expired"));
                        } else {
                            // Both sides are in whole seconds: currentTimeMillis is divided by
                            // 1000, and 2592000 is 30 × 86400. For an entry not already expired,
                            // take now = 1000000. An expiresAt from 1000001 to 3592000 adds
                            // expires_soon, while 3592001, or any value up to 1000000, adds
                            // nothing.
                            long nowSeconds = System.currentTimeMillis() / 1000L;
                            // Expiry within the next 30 days
                            if (expiresAt > nowSeconds && expiresAt <= nowSeconds + 2592000L) {
                                metaBuilder.add(Translations.translate(resources, "expires_soon"));
                            }
                        }
                        D2.c_2 metaParts = ResultUtils.build(metaBuilder);
                        composer.p(false);
                        String metaText = C2.p_2.X0(metaParts, " \u00b7 ", null, null, null, 62);
                        // The meta line uses errorColor for an expired entry and otherwise keeps
                        // the subtitle's warningColor.
                        long metaColor = ResultUtils.isExpired(entry) ? AppTheme.errorColor : subtitleColor;
                        androidx.compose.ui.text.TextStyle metaStyle = ((L.D2_2) composer.k(localTypography)).l;
                        L.y2_2.b(metaText, null, metaColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, metaStyle, composer,
                                0, 0, 65530);
                    }
                }
                composer.p(false);
                // The prompt is the translated open_entry label given to A.h_2.t together with two
                // spaces and an arrow. It is drawn in the n style and only on a card that is not
                // highlighted.
                if (!isHighlighted) {
                    x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
                    L.y2_2.b(A.h_2.t(Translations.translate(resources, "open_entry"), "  \u2192"), null, AppTheme.checkColor, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTypography)).n, composer, 384, 0, 65530);
                }
                composer.p(false);
            }
        }
        return B2.q_2.a;
    }
}
