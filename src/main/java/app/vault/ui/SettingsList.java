/*
 * Adds the sections of a lazy list in a fixed top-to-bottom order, each through a y.i_2.Z call
 * with a content object wrapped in W.c_2. Two sections are conditional: the header appears only
 * when headerAction is non-null, and one extra section appears only when mode is
 * BackupMode.Legacy. Each of the three checked/action/secondary-action triples feeds its own
 * section, so their callbacks stay separate.
 */
package app.vault.ui;

import app.vault2.BackupMode;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsList implements P2.c_2 {

    /**
     * This field is nullable; when it is null, the header section is left out.
     */
    public final P2.a headerAction;

    public final BackupMode mode;

    public final AppStrings strings;

    /**
     * Only the JsonSectionContent section reads this.
     */
    public final JSONObject config;

    public final boolean firstChecked;

    public final P2.a firstAction;

    public final P2.a firstSecondaryAction;

    public final boolean secondChecked;

    public final P2.a secondAction;

    public final P2.a secondSecondaryAction;

    public final boolean thirdChecked;

    public final P2.a thirdAction;

    public final P2.a thirdSecondaryAction;

    public SettingsList(P2.a headerAction, BackupMode mode, AppStrings strings, JSONObject config, boolean firstChecked, P2.a firstAction, P2.a firstSecondaryAction, boolean secondChecked, P2.a secondAction,
            P2.a secondSecondaryAction, boolean thirdChecked, P2.a thirdAction, P2.a thirdSecondaryAction) {
        this.headerAction = headerAction;
        this.mode = mode;
        this.strings = strings;
        this.config = config;
        this.firstChecked = firstChecked;
        this.firstAction = firstAction;
        this.firstSecondaryAction = firstSecondaryAction;
        this.secondChecked = secondChecked;
        this.secondAction = secondAction;
        this.secondSecondaryAction = secondSecondaryAction;
        this.thirdChecked = thirdChecked;
        this.thirdAction = thirdAction;
        this.thirdSecondaryAction = thirdSecondaryAction;
    }

    @Override
    public final Object a(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Rejects a null scope before any section is added.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // Without a header and outside Legacy mode the list gets 10 sections; with both it gets
        // 12.
        if (this.headerAction != null) {
            y.i_2.Z(listScope, null, new W.c_2(547106000, new BackupSectionContent(4, this.headerAction, this.strings), true), 3);
        }
        // The order of these calls is the display order, so moving a call moves its section.
        y.i_2.Z(listScope, null, new W.c_2(1295455029, new SectionContent(this.strings, 29), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(-1553356884, new SettingsSectionContent(this.strings, 1), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(-509568915, new SettingsSectionContent(this.strings, 2), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(534219054, new JsonSectionContent(this.config, this.strings, 1), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(1578007023, new SettingsSectionContent(this.strings, 3), true), 3);
        // The first two triples both go to ModeSectionContent with the current mode, and only the
        // trailing 1 or 3 tells them apart.
        y.i_2.Z(listScope, null, new W.c_2(-1673172304, new ModeSectionContent(this.strings, this.mode, this.firstChecked, this.firstAction, this.firstSecondaryAction, 1), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(-629384335, new ModeSectionContent(this.strings, this.mode, this.secondChecked, this.secondAction, this.secondSecondaryAction, 3), true), 3);
        // The legacy mode gets one more section
        if (this.mode == BackupMode.Legacy) {
            y.i_2.Z(listScope, null, new W.c_2(837731975, new SettingsSectionContent(this.strings, 5), true), 3);
        }
        // The third triple drives ToggleSectionContent, which comes after the optional Legacy
        // section.
        y.i_2.Z(listScope, null, new W.c_2(414403634, new ToggleSectionContent(this.strings, this.thirdChecked, this.thirdAction, this.thirdSecondaryAction, 1), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(1458191603, new SectionContent(this.strings, 27), true), 3);
        y.i_2.Z(listScope, null, new W.c_2(-1792987724, new SectionContent(this.strings, 28), true), 3);
        return B2.q_2.a;
    }
}
