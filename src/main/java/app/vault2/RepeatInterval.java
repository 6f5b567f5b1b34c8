/*
 * Enum of five constants whose ordinals run 0 for None to 4 for Year.
 */
package app.vault2;

public enum RepeatInterval {
    None,
    Day,
    Week,
    Month,
    Year;
}
