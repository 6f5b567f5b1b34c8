/*
 * Draws the organization card content: a header, folder and tags text fields, a favorite row with
 * a switch, and a horizontally scrolled row of expiry chips. Current values come in through the
 * constructor, and every change is sent back through the matching callback rather than stored
 * here. The callbacks for the fields and chips are wrapped in small handler objects. A new handler
 * is built only when the callback changed or nothing was kept from before; otherwise the previous
 * one is reused. Layout nodes are emitted in a fixed order, so the sequence of calls on the
 * composer must stay as written.
 */
package app.vault.ui;

import java.util.List;
import callbacks.ChangeHandler;
import labels.SpacedLabel;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ItemCardContent implements P2.f_2 {
    public final AppStrings resources;
    public final String folderValue;
    public final P2.c_2 onFolderChange;
    public final String tagsValue;
    public final P2.c_2 onTagsChange;
    public final boolean favorite;
    public final P2.c_2 onFavoriteChange;
    /**
     * The day count of the current expiry choice; it is compared with each chip's day value to
     * decide which chip is selected.
     */
    public final int selectedDays;
    public final P2.c_2 onDaysChange;

    public ItemCardContent(final AppStrings resources, final String folderValue, final P2.c_2 onFolderChange, final String tagsValue, final P2.c_2 onTagsChange, final boolean favorite, final P2.c_2 onFavoriteChange, final int selectedDays, final P2.c_2 onDaysChange) {
        this.resources = resources;
        this.folderValue = folderValue;
        this.onFolderChange = onFolderChange;
        this.tagsValue = tagsValue;
        this.onTagsChange = onTagsChange;
        this.favorite = favorite;
        this.onFavoriteChange = onFavoriteChange;
        this.selectedDays = selectedDays;
        this.onDaysChange = onDaysChange;
    }

    @Override
    public final Object k(final Object o, final Object o2, final Object o3) {
        final androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) o;
        final O.p_2 composer = (O.p_2) o2;
        final int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
        // With the changed bits masked by 0x11, a result of exactly 0x10 together with
        // composer.B() returning true calls only P(). For example, 0x10 or 0x30 qualify, while
        // 0x11 or 0x00 go straight to drawing.
        if ((intValue & 0x11) == 0x10 && composer.B()) {
            composer.P();
        }
        else {
            final AppStrings resources = this.resources;
            // The header title and body come from the organization_ keys and use AppTheme.accent,
            // the same colour later passed into the switch colours.
            final String translate = Translations.translate(resources, "organization_title");
            final String translate2 = Translations.translate(resources, "organization_body");
            final long k = AppTheme.accent;
            SettingsComposables.sectionHeader(translate, translate2, k, composer, 384, 0);
            final androidx.compose.ui.Modifier modifier = Modifier.Companion;
            // The folder label uses spacing 12; the tags label and both x.e_2.a spacers below use
            // 10.
            final String h = SpacedLabel.spacedLabel(modifier, 12, composer, resources, "folder");
            // ChangeHandler(2, onFolderChange) is rebuilt only when composer.f reports true for
            // the callback or K() returns the O.l_2.a marker; otherwise the object K() returned is
            // reused. A new handler is passed to e0 before use. The tags field repeats this
            // pattern with variant 3.
            composer.V(220693609);
            final boolean f = composer.f(this.onFolderChange);
            Object k2 = composer.K();
            final Object empty = O.l_2.a;
            if (f || k2 == empty) {
                k2 = new ChangeHandler(2, this.onFolderChange);
                composer.e0(k2);
            }
            final P2.c_2 function1 = (P2.c_2) k2;
            composer.p(false);
            BackupToolbar.labeledField(h, this.folderValue, function1, composer, 0);
            final float spacing = 10;
            final String h2 = SpacedLabel.spacedLabel(modifier, spacing, composer, resources, "tags_comma_separated");
            composer.V(220697800);
            final boolean f2 = composer.f(this.onTagsChange);
            Object k3 = composer.K();
            if (f2 || k3 == empty) {
                k3 = new ChangeHandler(3, this.onTagsChange);
                composer.e0(k3);
            }
            final P2.c_2 function2 = (P2.c_2) k3;
            composer.p(false);
            BackupToolbar.labeledField(h2, this.tagsValue, function2, composer, 0);
            x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));

            // Row holding the favorite texts and the switch
            final x.Q_2 rowPolicy = x.P_2.a(x.l_2.a, Alignment.Companion.getCenterVertically(), composer, 48);
            // Each layout node here follows one sequence: read P_3 and m(), build the modifier,
            // and call Y(). It then calls l(createNode) when O_3 is true, or h0() otherwise.
            // Finally it sets the measure policy, locals, key and modifier through O.d_2.U. The
            // column and the chip row repeat this sequence with their own values.
            final int rowKey = composer.P_3;
            final androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            final androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, modifier);
            z0.j_2.D.getClass();
            final kotlin.jvm.functions.Function0 createNode = z0.i_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(createNode);
            }
            else {
                composer.h0();
            }
            final kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
            O.d_2.U(composer, setMeasurePolicy, rowPolicy);
            final kotlin.jvm.functions.Function2 setLocals = z0.i_2.d;
            O.d_2.U(composer, setLocals, rowLocals);
            final kotlin.jvm.functions.Function2 setKey = z0.i_2.f;
            // The key setter runs only when O_3 is true or K() differs from rowKey, so an
            // unchanged key is not written again.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKey)) {
                n0.F_2.i(rowKey, composer, rowKey, setKey);
            }
            final kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
            O.d_2.U(composer, setModifier, rowModifier);

            // Weighted column with the favorite title and body
            final androidx.compose.ui.Modifier weightedModifier = x.S_2.a(x.S_2.a_2, modifier, 1.0F);
            // The column is built on the modifier given factor 1.0F, not on plain modifier, and
            // aligns its texts to the start.
            final x.u_2 columnPolicy = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer, 0);
            final int columnKey = composer.P_3;
            final androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            final androidx.compose.ui.Modifier columnModifier = a0.a.d(composer, weightedModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(createNode);
            }
            else {
                composer.h0();
            }
            O.d_2.U(composer, setMeasurePolicy, columnPolicy);
            O.d_2.U(composer, setLocals, columnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKey)) {
                n0.F_2.i(columnKey, composer, columnKey, setKey);
            }
            O.d_2.U(composer, setModifier, columnModifier);
            final String translate3 = Translations.translate(resources, "favorite");
            final androidx.compose.runtime.CompositionLocal localTextStyles = L.E2_2.a;
            final androidx.compose.ui.text.TextStyle h4 = ((L.D2_2) composer.k(localTextStyles)).h;
            final long e = AppTheme.textPrimary;
            // The title uses style h with textPrimary, and the body below uses style l with
            // textSecondary; both styles are read from the same text-style local.
            L.y2_2.b(translate3, null, e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, h4, composer, 384, 0, 65530);
            final String translate4 = Translations.translate(resources, "favorite_body");
            final androidx.compose.ui.text.TextStyle l = ((L.D2_2) composer.k(localTextStyles)).l;
            L.y2_2.b(translate4, null, AppTheme.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l, composer, 384, 0, 65530);
            // The first p(true) comes after the two texts and before the switch, and the second
            // comes after the switch, which places the switch after the column within the row.
            composer.p(true);
            // The switch shows favorite and passes onFavoriteChange directly, with no wrapper kept
            // through K(); its colours combine switchThumb with the header's accent k.
            final androidx.compose.material3.SwitchColors switchColors = L.j1_2.i(AppTheme.switchThumb, k, composer);
            androidx.compose.material3.a.a(this.favorite, this.onFavoriteChange, null, null, false, switchColors, null, composer, 0, 92);
            composer.p(true);
            x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
            // The expires label reuses textPrimary and style h, matching the favorite title.
            L.y2_2.b(Translations.translate(resources, "expires"), null, e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(localTextStyles)).h, composer, 384, 0, 65530);

            // Scrollable row of expiry choices
            final androidx.compose.ui.Modifier scrollModifier = ActivityAction.withHorizontalScroll(androidx.compose.foundation.layout.c_2.a, ActivityAction.rememberScroll(composer));
            // The chip row sits on a horizontally scrolled modifier built from c_2.a and a
            // remembered scroll value, with x.i_2(7) and top alignment.
            final x.Q_2 chipRowPolicy = x.P_2.a(new x.i_2(7), Alignment.Companion.getTop(), composer, 6);
            final int chipRowKey = composer.P_3;
            final androidx.compose.runtime.CompositionLocalMap chipRowLocals = composer.m();
            final androidx.compose.ui.Modifier chipRowModifier = a0.a.d(composer, scrollModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(createNode);
            }
            else {
                composer.h0();
            }
            O.d_2.U(composer, setMeasurePolicy, chipRowPolicy);
            O.d_2.U(composer, setLocals, chipRowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), chipRowKey)) {
                n0.F_2.i(chipRowKey, composer, chipRowKey, setKey);
            }
            O.d_2.U(composer, setModifier, chipRowModifier);
            composer.V(-1845587673);
            // The options are fixed pairs of day count and label: 0 (never), 30, 90 and 365. For
            // example, selectedDays 90 marks only the third chip as selected, while a value not in
            // the list, such as 7, leaves every chip unselected.
            final List<B2.h_2> options = (List<B2.h_2>) C2.q_2.z0(new B2.h_2[] { new B2.h_2(0, Translations.translate(resources, "never")), new B2.h_2(30, Translations.translate(resources, "days_30")), new B2.h_2(90, Translations.translate(resources, "days_90")), new B2.h_2(365, Translations.translate(resources, "year_1")) });
            for (B2.h_2 pair : options) {
                int intValue2 = ((Number) pair.E).intValue();
                final String s = (String) pair.F;
                final boolean b4 = this.selectedDays == intValue2;
                composer.V(-670892348);
                final boolean f3 = composer.f(this.onDaysChange);
                final boolean d4 = composer.d(intValue2);
                Object k5 = composer.K();
                // Each chip's IntCallbackAction is rebuilt when composer.f flags onDaysChange,
                // when composer.d flags this chip's day count, or when K() returns the marker.
                // Tapping the chip passes its day count to onDaysChange.
                if ((f3 | d4) || k5 == empty) {
                    k5 = new IntCallbackAction(this.onDaysChange, intValue2, 0);
                    composer.e0(k5);
                }
                final P2.a onClick = (P2.a) k5;
                composer.p(false);
                BackupToolbar.choiceChip(s, b4, onClick, composer, 0);
            }
            // p(false) follows the loop, matching the V call made before it, and p(true) then
            // follows for the chip row.
            composer.p(false);
            composer.p(true);
        }
        return B2.q_2.a;
    }
}
