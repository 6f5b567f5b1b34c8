/*
 * Builds the automatic backup settings card: an info header, scope text, an optional failure
 * warning, folder status, the last backup time, a three-way schedule selector and a row of two
 * action buttons. One class serves two roles chosen by mode. Mode 0 draws the card body itself,
 * while any other mode draws a list item that wraps a fresh mode-0 copy of this object inside
 * Card.content. All state arrives through the constructor and user actions leave only through the
 * three callbacks, so the object keeps no mutable state of its own.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class AutoBackupContent implements Function3 {
	public final int mode;
	public final AppStrings strings;
	public final boolean autoBackupFailed;
	public final boolean folderConfigured;
	public final long lastBackupTime;
	/**
	 * Days between backups that the selector shows as chosen. Values 0, 1 and 7 match an option;
	 * any other value leaves every option drawn as a plain button.
	 */
	public final int selectedSchedule;
	public final Function1 onScheduleChange;
	public final Function0 onChooseFolder;
	public final Function0 onBackupNow;

	public AutoBackupContent(AppStrings strings,
			boolean z,
			boolean z2,
			long lastBackupTime,
			int selectedSchedule,
			Function1 onScheduleChange,
			Function0 onChooseFolder,
			Function0 onBackupNow,
			int mode) {
		// The two booleans are taken in order: the first becomes autoBackupFailed and the second
		// folderConfigured, so swapping them at a call site swaps the warning and the folder
		// state.
		this.mode = mode;
		this.strings = strings;
		this.autoBackupFailed = z;
		this.folderConfigured = z2;
		this.lastBackupTime = lastBackupTime;
		this.selectedSchedule = selectedSchedule;
		this.onScheduleChange = onScheduleChange;
		this.onChooseFolder = onChooseFolder;
		this.onBackupNow = onBackupNow;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// Only 0 selects the card body; every other mode value, not just 1, takes the list-item
		// path.
		switch (this.mode) {
			case 0:
				cardContent((androidx.compose.foundation.layout.ColumnScope) p1, (O.p_2) p2, ((Number) p3).intValue());
				return Unit.INSTANCE;
			default:
				itemContent((androidx.compose.foundation.lazy.LazyItemScope) p1, (O.p_2) p2, ((Number) p3).intValue());
				return Unit.INSTANCE;
		}
	}

	private void cardContent(androidx.compose.foundation.layout.ColumnScope scope, O.p_2 composer, int i) {
		Intrinsics.checkNotNullParameter(scope, "$this$MCard");
		// 0x11 keeps bits 0 and 4 of i, and the early exit is considered only when bit 4 is set
		// and bit 0 is clear. For example, i = 16 gives 16 and qualifies, while i = 17 gives 17
		// and does not; even then composer.B() must also return true.
		if ((i & 0x11) == 16 && composer.B()) {
			composer.P();
			return;
		}
		AppStrings strings = this.strings;
		// The header is always tinted with successColor; no field changes its color.
		Card.infoCard(Translations.translate(strings, "automatic_backup_title"),
				Translations.translate(strings, "automatic_backup_body_android"), AppTheme.successColor, composer, 384, 0);
		String scopeBody = Translations.translate(strings, "backup_scope_body");
		androidx.compose.runtime.CompositionLocal typography = L.E2_2.a;
		// bodyStyle and bodyColor are read once and reused by most text blocks below, while the
		// schedule heading uses field n of the same typography object instead.
		androidx.compose.ui.text.TextStyle bodyStyle = ((L.D2_2) composer.k(typography)).l;
		long bodyColor = AppTheme.warningColor;
		L.y2_2.b(scopeBody,
				null,
				bodyColor,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L, 0, false, 0, 0,
				null,
				bodyStyle,
				composer, 384, 0, 65530);
		composer.V(1760645993);
		androidx.compose.ui.Modifier modifier = Modifier.Companion;
		// The failure line and its 8-unit spacer appear only when autoBackupFailed is true.
		if (this.autoBackupFailed) {
			x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8));
			L.y2_2.b(Translations.translate(strings, "automatic_backup_failed_android"),
					null,
					AppTheme.pendingColor,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L, 0, false, 0, 0,
					null,
					((L.D2_2) composer.k(typography)).l,
					composer, 384, 0, 65530);
		}
		// This p(false) sits outside the if, so it pairs with the V call above whether or not the
		// warning was drawn; the last-backup block follows the same pattern.
		composer.p(false);
		float sectionGap = 10;
		x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));
		boolean configured = this.folderConfigured;
		// Both the text and the color come from folderConfigured: the configured message in
		// onSurfaceColor, or else the no-folder message in pendingColor.
		L.y2_2.b(configured
						? Translations.translate(strings, "automatic_backup_folder_configured")
						: Translations.translate(strings, "automatic_backup_no_folder"),
				null,
				configured ? AppTheme.onSurfaceColor : AppTheme.pendingColor,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L, 0, false, 0, 0,
				null,
				((L.D2_2) composer.k(typography)).l,
				composer, 0, 0, 65530);
		composer.V(1760667499);
		long lastBackup = this.lastBackupTime;
		// A timestamp of zero or below hides both the line and its 6-unit spacer.
		if (lastBackup > 0L) {
			x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
			Pair[] dateArgs = new Pair[1];
			// Stored in seconds, Date expects milliseconds
			String date = DateFormat.getDateTimeInstance().format(new Date(lastBackup * 1000));
			// The formatted text is passed under the name date into the automatic_backup_last
			// string. DateFormat.getDateTimeInstance formats with the default locale and time
			// zone.
			dateArgs[0] = new Pair("date", date);
			L.y2_2.b(Translations.translateWithPlaceholders(strings, "automatic_backup_last", dateArgs),
					null,
					bodyColor,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L, 0, false, 0, 0,
					null,
					((L.D2_2) composer.k(typography)).l,
					composer, 384, 0, 65530);
		}
		composer.p(false);
		x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
		L.y2_2.b(Translations.translate(strings, "automatic_backup_schedule"),
				null,
				bodyColor,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L, 0, false, 0, 0,
				null,
				((L.D2_2) composer.k(typography)).n,
				composer, 384, 0, 65530);
		float optionGap = 6;
		// optionGap sets both this spacer and the spacing between the schedule buttons, so
		// changing it changes both.
		x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, optionGap));

		// Row of schedule options
		androidx.compose.ui.Modifier optionsWidth = androidx.compose.foundation.layout.c_2.a;
		x.d_2 optionsStart = x.l_2.a;
		x.i_2 optionsSpacing = new x.i_2(optionGap);
		androidx.compose.ui.Alignment.Vertical vertical = Alignment.Companion.getTop();
		x.Q_2 optionsPolicy = x.P_2.a(optionsSpacing, vertical, composer, 6);
		int optionsKey = composer.P_3;
		androidx.compose.runtime.CompositionLocalMap optionsLocals = composer.m();
		androidx.compose.ui.Modifier optionsModifier = a0.a.d(composer, optionsWidth);
		kotlin.jvm.functions.Function0 optionsFactory = z0.i_2.b;
		composer.Y();
		if (composer.O_3) {
			composer.l(optionsFactory);
		} else {
			composer.h0();
		}
		O.d_2.U(composer, z0.i_2.e, optionsPolicy);
		O.d_2.U(composer, z0.i_2.d, optionsLocals);
		kotlin.jvm.functions.Function2 optionsKeySetter = z0.i_2.f;
		if (composer.O_3 || !Intrinsics.areEqual(composer.K(), optionsKey)) {
			n0.F_2.i(optionsKey, composer, optionsKey, optionsKeySetter);
		}
		O.d_2.U(composer, z0.i_2.c, optionsModifier);
		androidx.compose.foundation.layout.RowScope rowScope = x.S_2.a_2;
		composer.V(-1774680419);
		// Each pair holds a day count and a label key: 0 for off, 1 for daily and 7 for weekly.
		// The day count is what gets compared with selectedSchedule and passed to SelectOption.
		Pair[] options = new Pair[3];
		Integer off = 0;
		options[0] = new Pair(off, "automatic_backup_off");
		Integer daily = 1;
		options[1] = new Pair(daily, "automatic_backup_daily");
		Integer weekly = 7;
		options[2] = new Pair(weekly, "automatic_backup_weekly");
		for (Pair option : (List<Pair>) C2.q_2.z0(options)) {
			int days = ((Number) option.getFirst()).intValue();
			String labelKey = (String) option.getSecond();
			Object empty = O.l_2.a;
			int selected = this.selectedSchedule;
			Function1 onChange = this.onScheduleChange;
			// At most one option takes the primaryButton branch. With selectedSchedule 7, off and
			// daily are plain buttons and weekly is the primary one.
			if (selected == days) {
				// The selected option is drawn as a filled button
				composer.V(401269775);
				String label = Translations.translate(strings, labelKey);
				androidx.compose.ui.Modifier weighted = x.S_2.a(rowScope, modifier, 1.0F);
				composer.V(844230757);
				// A new SelectOption is built only when invalid is true or the value from K equals
				// the sentinel in empty; otherwise the stored one is reused. The two branches pass
				// 1 and 2 as its last argument.
				boolean invalid = composer.f(onChange) | composer.d(days);
				Object remembered = composer.K();
				if (invalid || remembered == empty) {
					remembered = new SelectOption(onChange, days, 1);
					composer.e0(remembered);
				}
				Function0 onClick = (Function0) remembered;
				composer.p(false);
				Card.primaryButton(label, weighted, false, onClick, composer, 0, 4);
				composer.p(false);
				// continue skips the plain-button code, so each option draws exactly one button.
				continue;
			}
			composer.V(401419629);
			String label = Translations.translate(strings, labelKey);
			androidx.compose.ui.Modifier weighted = x.S_2.a(rowScope, modifier, 1.0F);
			composer.V(844235653);
			boolean invalid = composer.f(onChange) | composer.d(days);
			Object remembered = composer.K();
			if (invalid || remembered == empty) {
				remembered = new SelectOption(onChange, days, 2);
				composer.e0(remembered);
			}
			Function0 onClick = (Function0) remembered;
			composer.p(false);
			Card.button(label, weighted, false, onClick, composer, 0, 4);
			composer.p(false);
		}
		composer.p(false);
		composer.p(true);
		// The 10-unit sectionGap used before the folder status is reused here, so the two section
		// breaks stay equal.
		x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap));

		// Row with the folder and backup-now buttons
		androidx.compose.ui.Modifier actionsWidth = androidx.compose.foundation.layout.c_2.a;
		x.d_2 actionsStart = x.l_2.a;
		// The action row is set up the same way as the schedule row, but with a fixed spacing of
		// 8.
		x.Q_2 actionsPolicy = x.P_2.a(new x.i_2(8), vertical, composer, 6);
		int actionsKey = composer.P_3;
		androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.m();
		androidx.compose.ui.Modifier actionsModifier = a0.a.d(composer, actionsWidth);
		kotlin.jvm.functions.Function0 actionsFactory = z0.i_2.b;
		composer.Y();
		if (composer.O_3) {
			composer.l(actionsFactory);
		} else {
			composer.h0();
		}
		O.d_2.U(composer, z0.i_2.e, actionsPolicy);
		O.d_2.U(composer, z0.i_2.d, actionsLocals);
		kotlin.jvm.functions.Function2 actionsKeySetter = z0.i_2.f;
		if (composer.O_3 || !Intrinsics.areEqual(composer.K(), actionsKey)) {
			n0.F_2.i(actionsKey, composer, actionsKey, actionsKeySetter);
		}
		O.d_2.U(composer, z0.i_2.c, actionsModifier);
		Card.button(
				Translations.translate(strings, "automatic_backup_choose_folder"),
				x.S_2.a(rowScope, modifier, 1.0F),
				false,
				this.onChooseFolder,
				composer,
				0,
				4);
		// Choose-folder always passes false as its third argument, while backup-now passes
		// folderConfigured there, so that argument follows whether a folder is set.
		Card.button(
				Translations.translate(strings, "automatic_backup_now"),
				x.S_2.a(rowScope, modifier, 1.0F),
				this.folderConfigured,
				this.onBackupNow,
				composer,
				0, 0);
		composer.p(true);
	}

	private void itemContent(androidx.compose.foundation.lazy.LazyItemScope scope, O.p_2 composer, int i) {
		Intrinsics.checkNotNullParameter(scope, "$this$item");
		if ((i & 0x11) == 16 && composer.B()) {
			composer.P();
			return;
		}
		androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
		Function0 chooseFolder = this.onChooseFolder;
		Function0 backupNow = this.onBackupNow;
		// Mode 0 is passed explicitly; passing this object's own non-zero mode would send the
		// nested copy back into itemContent.
		Card.content(fillWidth,
				W.h_2.b(1534014672, new AutoBackupContent(this.strings, this.autoBackupFailed, this.folderConfigured,
						this.lastBackupTime, this.selectedSchedule, this.onScheduleChange, chooseFolder, backupNow, 0), composer),
				composer, 54);
	}
}
