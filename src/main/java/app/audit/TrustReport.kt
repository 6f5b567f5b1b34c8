package app.audit

// What buildTrustReport gives: the checks that passed and failed and the level they add up to.
data class TrustReport(val name: String, val level: RecoveryStatus, val passed: List<String>, val failed: List<String>)
