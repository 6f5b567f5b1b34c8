/*
 * Calls ActionButtons.actionButtons again with thirteen values captured at construction, the
 * composer it receives, and two flag words derived from the captured flags, then returns B2.q_2.a.
 */
package app.vault.ui;

import widgets.ActionButtons;
import app.vault2.VaultProfile;

import java.util.List;

public final class SettingsProfilesRestartLambda implements P2.e_2 {
    public final AppStrings resources;
    public final boolean isSelected;
    public final boolean isEditable;
    public final boolean enabled;
    public final P2.c_2 onToggle;
    public final P2.a onOpen;
    public final P2.c_2 onSelect;
    public final P2.a onClose;
    public final P2.c_2 onChange;
    public final List items;
    public final VaultProfile profile;
    public final P2.c_2 onProfileSelect;
    public final P2.f_2 itemContent;
    /**
     * changedFlags and defaultFlags are stored raw and transformed only when l runs, so every call
     * derives its flags from the same stored values.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsProfilesRestartLambda(AppStrings resources, boolean isSelected, boolean isEditable, boolean enabled, P2.c_2 onToggle, P2.a onOpen, P2.c_2 onSelect, P2.a onClose, P2.c_2 onChange,
            List items, VaultProfile profile, P2.c_2 onProfileSelect, P2.f_2 itemContent, int changedFlags, int defaultFlags) {
        this.resources = resources;
        this.isSelected = isSelected;
        this.isEditable = isEditable;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onChange = onChange;
        this.items = items;
        this.profile = profile;
        this.onProfileSelect = onProfileSelect;
        this.itemContent = itemContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object l(Object composerArg, Object changedArg) {
        O.p_2 composer = (O.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 forces the lowest bit on before O.d_2.Y, so changedFlags 6 becomes 7 and 7
        // stays 7. defaultFlags goes to Y without that change.
        int updatedChanged = O.d_2.Y(changedFlags | 1);
        int updatedDefaults = O.d_2.Y(defaultFlags);
        ActionButtons.actionButtons(resources, isSelected, isEditable, enabled, onToggle, onOpen, onSelect, onClose, onChange, items, profile, onProfileSelect, itemContent, composer, updatedChanged, updatedDefaults);
        return B2.q_2.a;
    }
}
