/*
 * Draws the vault repair card: an info header, a repair button and, when a VaultRepairReport is
 * present, a line with its intact, removed and revision counts. Mode 0 draws the card body. Any
 * other mode draws a list item that wraps a new mode-0 copy in Card.content, forwarding every
 * field.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.vault2.VaultRepairReport;
import androidx.compose.ui.Modifier;

public final class VaultRepairSection implements Function3 {
	public final int mode;
	public final AppStrings strings;
	public final boolean hasRecords;
	public final Function0 onRepair;
	public final VaultRepairReport report;

	public VaultRepairSection(AppStrings strings, boolean z, Function0 action, VaultRepairReport vaultRepairReport, int i) {
		this.mode = i;
		this.strings = strings;
		this.hasRecords = z;
		this.onRepair = action;
		this.report = vaultRepairReport;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		switch (this.mode) {
			case 0:
				cardContent((androidx.compose.foundation.layout.ColumnScope) p0, (O.p_2) p1, ((Number) p2).intValue());
				return Unit.INSTANCE;
			default:
				itemContent((androidx.compose.foundation.lazy.LazyItemScope) p0, (O.p_2) p1, ((Number) p2).intValue());
				return Unit.INSTANCE;
		}
	}

	private void cardContent(androidx.compose.foundation.layout.ColumnScope cardScope, O.p_2 composer, int i) {
		Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
		if ((i & 0x11) == 16 && composer.B()) {
			composer.P();
			return;
		}
		Card.infoCard(Translations.translate(this.strings, "vault_repair_title"),
				Translations.translate(this.strings, "vault_repair_body"), AppTheme.pendingColor, composer, 384, 0);
		androidx.compose.ui.Modifier modifier = Modifier.Companion;
		// The button's third argument is !hasRecords, so it flips with the record flag; its first
		// argument is built by A.h_2.h from the vault_repair_action key and the value 12.
		Card.button(A.h_2.h(modifier, 12, composer, this.strings, "vault_repair_action"), null, !this.hasRecords, this.onRepair, composer, 0, 2);
		VaultRepairReport vaultRepairUi = this.report;
		// Without a report the card ends after the button, so the counts line and its 10-unit
		// spacer appear only when report is non-null.
		if (vaultRepairUi == null) {
			return;
		}
		x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10));
		// The three counts fill the placeholders named intact, removed and revisions in the
		// vault_repair_counts string and are drawn in warningColor.
		L.y2_2.b(Translations.translateWithPlaceholders(this.strings, "vault_repair_counts", new Pair[]{
						new Pair("intact", vaultRepairUi.intactRecords),
						new Pair("removed", vaultRepairUi.removedRecords),
						new Pair("revisions", vaultRepairUi.removedRevisions)}),
				null,
				AppTheme.warningColor,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L, 0, false, 0, 0,
				null,
				((L.D2_2) composer.k(L.E2_2.a)).l,
				composer, 384, 0, 65530);
	}

	private void itemContent(androidx.compose.foundation.lazy.LazyItemScope lazyItemScope, O.p_2 composer, int i) {
		Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
		if ((i & 0x11) == 16 && composer.B()) {
			composer.P();
			return;
		}
		// Mode 0 is set explicitly on the nested copy; reusing this object's mode would route it
		// back into itemContent.
		Card.content(androidx.compose.foundation.layout.c_2.a,
				W.h_2.b(-1033284494, new VaultRepairSection(this.strings, this.hasRecords, this.onRepair, this.report, 0), composer),
				composer, 54);
	}
}
