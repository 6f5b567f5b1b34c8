package app.passkey

import app.audit.TotpConfig
import app.audit.QrPayloadParser
import app.vault2.ItemKind
import app.vault2.SecretDetails
import app.vault2.VaultItem
import java.net.URI
import java.util.Locale

/**
 * The bridge between the open vault and the autofill service / credential provider. The view model
 * registers its handlers under [lock] once a session is fully open; locking clears them, and with
 * no handlers every lookup is empty and every save fails.
 */
object CredentialStore {
    @JvmField
    val lock = Any()

    // Lists the readable entries as (VaultItem, SecretDetails) pairs (ActionProvider kind 0).
    @JvmField
    @Volatile
    var actionProvider: Function0<*>? = null

    // saveFromAutofill(CredentialKey): Boolean
    @JvmField
    @Volatile
    var saveHandler: Function1<Any?, Any?>? = null

    // createPasskeyFromProvider(PasskeySecret): Boolean
    @JvmField
    @Volatile
    var passkeyCreateHandler: Function1<Any?, Any?>? = null

    // updatePasskeyFromProvider(id, signCount): Boolean
    @JvmField
    @Volatile
    var passkeyUpdateHandler: Function2<Any?, Any?, Any?>? = null

    // recordItemEvent(id, code, "credential_provider", target) (SaveFormHandler kind 0)
    @JvmField
    @Volatile
    var saveFormHandler: Function3<Any?, Any?, Any?, Any?>? = null

    // The provider side reads the same handlers under the names of what it uses them for.
    val unlocker get() = actionProvider
    val credentialValidator get() = passkeyCreateHandler
    val passkeyCountIncreaser get() = passkeyUpdateHandler

    @JvmStatic
    fun clear() {
        synchronized(lock) {
            actionProvider = null
            saveHandler = null
            passkeyCreateHandler = null
            passkeyUpdateHandler = null
            saveFormHandler = null
        }
    }

    /** Closes the store when the session closes; the same as [clear]. */
    @JvmStatic
    fun lock() = clear()

    @Suppress("UNCHECKED_CAST")
    private fun entries(): List<Pair<VaultItem, SecretDetails>> {
        val provider = synchronized(lock) { actionProvider } ?: return emptyList()
        return (provider.invoke() as List<B2.h_2>).map { Pair(it.E as VaultItem, it.F as SecretDetails) }
    }

    private fun hostOf(url: String): String = try {
        val host = URI(if (url.contains("://")) url else "https://$url").host ?: ""
        host.lowercase(Locale.ROOT).removePrefix("www.")
    } catch (e: Exception) {
        ""
    }

    /** Logins for the app package or web domain: an associated app, or the entry's host or an associated domain. */
    @JvmStatic
    fun findEntries(packageName: String, domain: String): List<PasswordEntry> {
        val host = domain.trim().lowercase(Locale.ROOT).removePrefix("www.")
        return entries().filter { (item, details) ->
            item.deletedAt == 0L && (item.kind == ItemKind.Credential || item.kind == ItemKind.Totp) &&
                ((packageName.isNotEmpty() && (details.associatedApps ?: emptyList<Any>()).contains(packageName)) ||
                    (host.isNotEmpty() && (hostOf(details.url) == host ||
                        (details.associatedDomains ?: emptyList<Any>()).any { (it as String).lowercase(Locale.ROOT) == host })))
        }.map { (item, details) -> PasswordEntry(item.id, item.title, details.username, details.password, currentTotp(details)) }
    }

    @JvmStatic
    fun passwordsFor(packageName: String, domain: String): List<PasswordEntry> = findEntries(packageName, domain)

    private fun currentTotp(details: SecretDetails): String {
        if (details.totpSecret.isNullOrBlank()) return ""
        return try {
            QrPayloadParser.totpCode(TotpConfig(details.totpSecret, details.totpIssuer ?: "", details.username, details.totpDigits, details.totpPeriod),
                System.currentTimeMillis() / 1000L).code
        } catch (e: Exception) {
            ""
        }
    }

    /** Passkeys for rpId; an empty allowed list admits every credential id (as in WebAuthn). */
    @JvmStatic
    fun loadPasskeys(rpId: String, allowedIds: Any): List<PasskeySecret> {
        val allowed = allowedIds as Collection<*>
        return entries().filter { (item, details) ->
            item.deletedAt == 0L && item.kind == ItemKind.Passkey && details.passkeyRpId == rpId &&
                (allowed.isEmpty() || allowed.contains(details.passkeyCredentialId))
        }.map { (item, details) ->
            PasskeySecret(item.id, item.title, rpId, details.username, details.passkeyDisplayName ?: "",
                details.passkeyUserHandle ?: "", details.passkeyCredentialId ?: "", details.passkeyPrivateKey ?: "",
                details.passkeySignatureCounter, item.lastUsedAt, details.associatedApps ?: emptyList<Any>())
        }
    }

    /** Saves a login from autofill; false while locked or when the view model refuses it. */
    @JvmStatic
    fun save(credential: CredentialKey): Boolean {
        val handler = synchronized(lock) { saveHandler } ?: return false
        return handler.invoke(credential) == true
    }

    @JvmStatic
    fun saveCredential(credential: CredentialKey): Boolean = save(credential)

    /** Logs that the provider handed out entry id as kind ("password" or "passkey"). */
    @JvmStatic
    fun recordUse(id: String, kind: String) {
        val handler = synchronized(lock) { saveFormHandler } ?: return
        handler.invoke(id, "credential_provider_used", kind)
    }
}
