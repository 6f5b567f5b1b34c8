/*
 * Enum of three constants whose ordinals run 0 for Onboarding to 2 for Main.
 */
package app.vault2;

public enum AppScreen {
    Onboarding,
    Unlock,
    Main;
}
