/*
 * Names the three kinds of field an AutofillField can hold.
 */
package app.passkey;

public enum FieldKind {
    Username,
    Password,
    Totp
}
