/*
 * Four constants with the same names and order as RiskLevel.
 */
package app.audit;

public enum Severity {
   Info,
   Warning,
   Danger,
   Verified
}
