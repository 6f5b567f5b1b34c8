/*
 * Answers the platform credential manager's begin calls for creating and reading passwords and
 * passkeys. Each call first reads the lock state through unlocked(). A create request then gets
 * one entry labelled with the app's name. A get request gets one entry per stored password or
 * passkey that matches a caller who passes verification. Every entry wraps a PendingIntent from
 * entryIntent, whose action string names the operation and whose string extras carry the record id
 * and the verified caller, so the activity can find the record again.
 */
package provider

import android.app.PendingIntent
import android.content.Intent
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.provider.BeginCreateCredentialRequest
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginCreatePasswordCredentialRequest
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialProviderService
import androidx.credentials.provider.PasswordCredentialEntry
import androidx.credentials.provider.ProviderClearCredentialStateRequest
import androidx.credentials.provider.PublicKeyCredentialEntry
import app.passkey.CredentialStore
import app.passkey.PasskeyJson
import common.verifyCredentialCaller
import common.verifyPasskeyCaller
import xyz.draretix.peldario.autofill.CredentialSelectionActivity

/**
 * The app's credential provider (androidx.credentials CredentialProviderService). The begin calls
 * only offer entries; every entry opens CredentialSelectionActivity, which checks the caller again
 * and does the work. While the vault is locked nothing is offered.
 */
abstract class ProviderServiceBase : CredentialProviderService() {

    /**
     * Reads CredentialStore.unlocker while holding CredentialStore.lock; a non-null unlocker is
     * what counts as unlocked, and it is read once at the start of each begin call.
     */
    private fun unlocked() = synchronized(CredentialStore.lock) { CredentialStore.unlocker != null }

    // FLAG_MUTABLE: the system adds the full request to the intent when the entry is picked.
    private fun entryIntent(action: String, extras: Map<String, String>): PendingIntent {
        val intent = Intent(this, CredentialSelectionActivity::class.java).setAction(action)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        // PendingIntent matching ignores extras, so entries that share an action need different
        // request codes; otherwise they would collapse into one intent carrying the last entry's
        // extras. Sorting the map makes the code depend only on the keys and values, not on the
        // map's iteration order.
        val requestCode = (action + extras.toSortedMap().toString()).hashCode()
        // FLAG_UPDATE_CURRENT: an intent already made for the same action and request code gets
        // these extras in place of its old ones.
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onBeginCreateCredentialRequest(
        request: BeginCreateCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException>
    ) {
        // When locked, the create flow fails with an error rather than getting an empty response.
        if (!unlocked()) {
            callback.onError(CreateCredentialUnknownException("Vault is locked"))
            return
        }
        val action = when (request) {
            is BeginCreatePasswordCredentialRequest -> "xyz.draretix.peldario.action.CREATE_PASSWORD"
            is BeginCreatePublicKeyCredentialRequest -> "xyz.draretix.peldario.action.CREATE_PASSKEY"
            else -> {
                callback.onError(CreateCredentialUnknownException("Unsupported credential type"))
                return
            }
        }
        // No extras are added: the entry only names the flow, and the request itself reaches the
        // activity when the entry is picked.
        val entry = CreateEntry.Builder(getString(applicationInfo.labelRes), entryIntent(action, emptyMap())).build()
        callback.onResult(BeginCreateCredentialResponse.Builder().addCreateEntry(entry).build())
    }

    override fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>
    ) {
        val response = BeginGetCredentialResponse.Builder()
        val callingInfo = request.callingAppInfo
        // When locked, or when there is no caller info, the response is built empty and still
        // returned, so the get flow shows nothing from this provider rather than failing.
        if (unlocked() && callingInfo != null) {
            for (option in request.beginGetCredentialOptions) {
                when (option) {
                    is BeginGetPasswordOption -> {
                        // An option whose caller fails verification is skipped, and the remaining
                        // options are still handled.
                        val caller = verifyCredentialCaller(callingInfo) ?: continue
                        for (entry in CredentialStore.passwordsFor(caller.packageName, caller.domain)) {
                            val pending = entryIntent("xyz.draretix.peldario.action.GET_PASSWORD", mapOf(
                                "record_id" to entry.id, "calling_package" to caller.packageName, "calling_domain" to caller.domain))
                            // The entry's label is the username, or the title when the username is
                            // blank, and the title is its display name.
                            response.addCredentialEntry(PasswordCredentialEntry.Builder(this, entry.username.ifBlank { entry.title }, pending, option)
                                .setDisplayName(entry.title).build())
                        }
                    }
                    is BeginGetPublicKeyCredentialOption -> {
                        // Request JSON that cannot be parsed skips this option only.
                        val options = try { PasskeyJson.parseGetRequest(option.requestJson) } catch (e: Exception) { continue }
                        // Passkey callers are verified against the relying party id taken from the
                        // request, not from the app info alone.
                        val caller = verifyPasskeyCaller(callingInfo, options.rpId) ?: continue
                        for (passkey in CredentialStore.loadPasskeys(options.rpId, options.allowedCredentialIds)) {
                            val pending = entryIntent("xyz.draretix.peldario.action.GET_PASSKEY", mapOf(
                                "record_id" to passkey.id, "calling_package" to caller.packageName, "rp_id" to options.rpId))
                            // The label falls back from username to title as for passwords; a
                            // blank display name becomes null, so the entry gets none.
                            response.addCredentialEntry(PublicKeyCredentialEntry.Builder(this, passkey.username.ifBlank { passkey.title }, pending, option)
                                .setDisplayName(passkey.displayName.ifBlank { null }).build())
                        }
                    }
                    else -> {}
                }
            }
        }
        callback.onResult(response.build())
    }

    // Nothing is kept per caller, so there is no state to clear.
    override fun onClearCredentialStateRequest(
        request: ProviderClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<Void?, ClearCredentialException>
    ) {
        callback.onResult(null)
    }
}
