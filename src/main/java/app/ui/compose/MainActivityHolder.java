/*
 * Extends SettingsComposables and keeps the ActivityHandle passed at construction in a final
 * field.
 */
package app.ui.compose;

import app.vault.ui.SettingsComposables;

public final class MainActivityHolder extends SettingsComposables {
    public final ActivityHandle activity;

    public MainActivityHolder(ActivityHandle activityHandle) {
        this.activity = activityHandle;
    }
}
