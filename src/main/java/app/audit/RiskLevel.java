/*
 * Four risk grades for an InspectionLine, where Info is the default.
 */
package app.audit;

public enum RiskLevel {
   Info,
   Warning,
   Danger,
   Verified
}
