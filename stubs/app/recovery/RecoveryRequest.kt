// Stands in for Compose's Font under a humanized name: the one font a typeface load asks for.
package app.recovery

interface RecoveryRequest
