/*
 * Names four kinds of check as plain enum constants with no data or behaviour.
 */
package app.audit;

public enum CheckKind {
    Structural,
    Cryptographic,
    LocalComparison,
    Generation
}
