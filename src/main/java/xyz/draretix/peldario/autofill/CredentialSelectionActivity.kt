/*
 * Handles four credential requests (saving a password, returning a password, creating a passkey
 * and signing with a passkey) behind a biometric prompt, and hands each answer back as an activity
 * result. onCreate checks under CredentialStore.lock that an unlocker is set, then shows the
 * prompt; handleAction is reached through the lambda given to BiometricAuthCallback and switches
 * on intent.action. Each branch reads the request with readCreateRequest or readGetRequest,
 * verifies the caller, checks intent extras against the verified caller, works with
 * CredentialStore and writes the response through ResponseWriter on API 34 and up, or as
 * hand-built extras bundles below that. Early exits go through finishCancelled, while a failed
 * require throws IllegalArgumentException out of handleAction.
 */
package xyz.draretix.peldario.autofill

import biometric.BiometricBuilder
import common.verifyCredentialCaller
import common.verifyPasskeyCaller
import credentials.CreateResponse
import credentials.CredentialPayload
import credentials.PasswordCreateRequest
import androidx.credentials.CreatePublicKeyCredentialRequest as PublicKeyCreateRequest
import androidx.credentials.GetPublicKeyCredentialOption as PublicKeyGetOption
import provider.CreateRequestPair
import provider.CredentialBridge
import provider.ResponseWriter
import requests.GetRequestPair
import responses.GetResponseWrapper
import app.passkey.BiometricAuthCallback
import app.passkey.CredentialKey
import app.passkey.CredentialStore
import app.passkey.PasskeyJson
import app.passkey.PasskeyMaterial
import app.passkey.PasskeySecret

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.WindowManager

import org.json.JSONObject

import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec

/**
 * Keeps no request state apart from cancellationSignal; each branch rereads intent, so the
 * launching intent must carry one of the four action strings and the extras its branch reads.
 */
public class CredentialSelectionActivity : Activity() {
    /**
     * Created in onCreate just before the prompt starts, then cancelled and cleared in onDestroy;
     * it stays null when onCreate cancels early.
     */
    var cancellationSignal: CancellationSignal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and recent-task thumbnails while
        // credentials are on screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // The unlocker is read under the same lock used for the other CredentialStore hooks below;
        // with none set, the request is cancelled before any prompt is shown.
        val unlocked = synchronized(CredentialStore.lock) { CredentialStore.unlocker != null }
        if (!unlocked) {
            finishCancelled()
            // finish() does not end onCreate, so this return is what stops the prompt from being
            // built for a cancelled activity.
            return
        }
        
        val callback: () -> Unit = { handleAction() }
        
        cancellationSignal = CancellationSignal()
        val prompt = BiometricBuilder.configure(
            BiometricPrompt.Builder(this)
                .setTitle("PeldaRio")
                .setSubtitle("Confirm access to the encrypted local vault")
        ).build()

        // mainExecutor runs the prompt callbacks on the UI thread, so handleAction can call
        // setResult and finish directly.
        prompt.authenticate(cancellationSignal!!, mainExecutor, BiometricAuthCallback(callback, this, 0))
    }

    fun handleAction() {
        when (intent.action) {
            ACTION_CREATE_PASSWORD -> {
                val req = readCreateRequest() ?: run { finishCancelled(); return }
                val password = req.request as? PasswordCreateRequest ?: run { finishCancelled(); return }
                val callingInfo = req.callingInfo
                // The package and domain saved with the password come from the verified caller
                // info, not from intent extras.
                val safeInfo = verifyCredentialCaller(callingInfo) ?: run { finishCancelled(); return }
                
                // require throws when saveCredential returns false, so RESULT_OK is never set for
                // a password that was not saved.
                require(CredentialStore.saveCredential(CredentialKey(safeInfo.packageName, safeInfo.domain, password.username, password.password)))
                
                val resultIntent = Intent()
                val bundle = Bundle()
                // The create response carries an empty bundle; for a password, the type alone
                // reports the save.
                val response = CreateResponse("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle)
                // From UPSIDE_DOWN_CAKE (API 34) ResponseWriter fills the intent; older devices
                // get a provider bundle keyed by the strings below, carrying the same type and
                // bundle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ResponseWriter.writeCreateResponse(resultIntent, response)
                } else {
                    val providerBundle = Bundle().apply {
                        putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_RESPONSE_TYPE", "android.credentials.TYPE_PASSWORD_CREDENTIAL")
                        putBundle("androidx.credentials.provider.extra.CREATE_CREDENTIAL_REQUEST_DATA", bundle)
                    }
                    resultIntent.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", providerBundle)
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            ACTION_GET_PASSWORD -> {
                val req = readGetRequest() ?: run { finishCancelled(); return }
                // A missing record_id is read as an empty id; the lookup below still needs an
                // exact id match to continue.
                val passwordId = intent.getStringExtra("record_id").orEmpty()
                val callingInfo = req.callingInfo
                val safeInfo = verifyCredentialCaller(callingInfo) ?: run { finishCancelled(); return }
                
                // The package and domain in the launching intent must equal the verified caller's,
                // so a record offered to one app or site cannot be returned to another.
                val validPasswordRecord = intent.getStringExtra("calling_package")
                require(safeInfo.packageName == validPasswordRecord)
                val domain = intent.getStringExtra("calling_domain").orEmpty()
                require(safeInfo.domain == domain)

                val passwords = CredentialStore.passwordsFor(safeInfo.packageName, safeInfo.domain)
                // passwordsFor is scoped to the verified package and domain, so record_id only
                // chooses among that caller's records; an id not found there cancels.
                val selected = passwords.firstOrNull { it.id == passwordId } ?: run { finishCancelled(); return }

                val resultIntent = Intent()
                // A record saved without a username returns its title as the id instead.
                val username = selected.username.ifBlank { selected.title }
                val password = selected.password
                val bundle = Bundle().apply {
                    putString("androidx.credentials.BUNDLE_KEY_ID", username)
                    putString("androidx.credentials.BUNDLE_KEY_PASSWORD", password)
                }
                // This check runs before anything is written to resultIntent, so an empty stored
                // password throws instead of being returned.
                require(password.isNotEmpty()) { "password should not be empty" }
                val get = GetResponseWrapper(PROTOCOL_V1, CredentialPayload("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ResponseWriter.writeGetResponse(resultIntent, get)
                } else {
                    val providerBundle = Bundle().apply {
                        putString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE", "android.credentials.TYPE_PASSWORD_CREDENTIAL")
                        putBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA", bundle)
                    }
                    resultIntent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", providerBundle)
                }
                // Use is recorded only once the response is in resultIntent, just before the
                // result is set.
                CredentialStore.recordUse(selected.id, "password")
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            ACTION_CREATE_PASSKEY -> {
                val req = readCreateRequest() ?: run { finishCancelled(); return }
                val publicKey = req.request as? PublicKeyCreateRequest ?: run { finishCancelled(); return }
                val options = PasskeyJson.parseCreateRequest(publicKey.requestJson)
                val callingInfo = req.callingInfo
                // The caller is verified against the rpId taken from the request JSON itself.
                val safeInfo = verifyPasskeyCaller(callingInfo, options.rpId) ?: run { finishCancelled(); return }
                
                val existing = CredentialStore.loadPasskeys(options.rpId, emptySet<String>())
                // Each passkey loadPasskeys returns for this rpId is checked against
                // excludedCredentialIds; a match throws, so no new credential is made for an
                // account the relying party listed as already registered.
                existing.forEach {
                    require(!(options.excludedCredentialIds as Set<*>).contains(it.credentialId))
                }
                
                // Each registration gets a fresh P-256 key pair and a 32-byte random credential
                // id, both drawn from PasskeyJson.secureRandom.
                val keyPairGenerator = KeyPairGenerator.getInstance("EC")
                keyPairGenerator.initialize(ECGenParameterSpec("secp256r1"), PasskeyJson.secureRandom)
                val keyPair = keyPairGenerator.generateKeyPair()
                val credentialId = ByteArray(32)
                PasskeyJson.secureRandom.nextBytes(credentialId)
                val privateKeyPkcs8 = keyPair.private.encoded
                val newKeys = PasskeyMaterial(credentialId, privateKeyPkcs8, keyPair.public as ECPublicKey)
                // The finally block zeroes the PKCS#8 array and the credential id on every exit,
                // including a thrown require; the Base64 strings built from them before that are
                // not touched.
                try {
                    // The title joins rpName with the display name, or the user name when the
                    // display name is blank: rpName "Example" and userName "ana" with no display
                    // name give "Example · ana". User handle, credential id and key are stored as
                    // unpadded Base64url.
                    val secret = PasskeySecret(
                        "",
                        "${options.rpName} · ${options.userDisplayName.ifBlank { options.userName }}",
                        options.rpId,
                        options.userName,
                        options.userDisplayName,
                        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(options.userHandle),
                        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(newKeys.credentialId),
                        java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(newKeys.privateKeyPkcs8),
                        0L,
                        System.currentTimeMillis() / 1000L,
                        listOf(safeInfo.packageName)
                    )
                    
                    // The validator is read under CredentialStore.lock but invoked outside it; a
                    // null validator or any answer other than true throws before any result is
                    // built.
                    val validator2 = synchronized(CredentialStore.lock) { CredentialStore.credentialValidator }
                    require(validator2?.invoke(secret) == true)
                    
                    // Only privileged browsers supply their own 32-byte client data hash
                    val clientDataHash = publicKey.clientDataHash.takeIf { safeInfo.privilegedBrowser }
                    // takeIf drops a hash sent by a non-privileged caller, so only privileged
                    // browsers reach buildAttestationResponse with a non-null hash.
                    if (safeInfo.privilegedBrowser) {
                        require(clientDataHash != null && clientDataHash.size == 32)
                    }
                    
                    val registrationJson = PasskeyJson.buildAttestationResponse(
                        options,
                        newKeys,
                        safeInfo.origin,
                        safeInfo.packageName,
                        clientDataHash
                    )
                    
                    val resultIntent = Intent()
                    val bundle = Bundle().apply {
                        putString("androidx.credentials.BUNDLE_KEY_REGISTRATION_RESPONSE_JSON", registrationJson)
                    }
                    val response = CreateResponse("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle)
                    // The response must be non-empty and parse as a JSONObject; the parsed object
                    // is only a check and is discarded.
                    val validJson = registrationJson.isNotEmpty() && try {
                        JSONObject(registrationJson)
                        true
                    } catch (e: Exception) {
                        false
                    }
                    require(validJson) { "registrationResponseJson must not be empty, and must be a valid JSON" }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ResponseWriter.writeCreateResponse(resultIntent, response)
                    } else {
                        val providerBundle = Bundle().apply {
                            putString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_RESPONSE_TYPE", "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")
                            putBundle("androidx.credentials.provider.extra.CREATE_CREDENTIAL_REQUEST_DATA", bundle)
                        }
                        resultIntent.putExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", providerBundle)
                    }
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } finally {
                    privateKeyPkcs8.fill(0)
                    credentialId.fill(0)
                }
            }
            ACTION_GET_PASSKEY -> {
                val req = readGetRequest() ?: run { finishCancelled(); return }
                // Only the first public-key option in the request is used; a request with none
                // cancels.
                val passkeyOption = req.options.filterIsInstance<PublicKeyGetOption>().firstOrNull() ?: run { finishCancelled(); return }
                
                val requestOptions = PasskeyJson.parseGetRequest(passkeyOption.requestJson)
                val rpId = intent.getStringExtra("rp_id")
                // The rp_id extra from the launching intent must equal the rpId in the request
                // JSON before any caller check runs.
                require(requestOptions.rpId == rpId)
                
                val callingInfo = req.callingInfo
                val safeInfo = verifyPasskeyCaller(callingInfo, requestOptions.rpId) ?: run { finishCancelled(); return }
                
                val expectedPkg = intent.getStringExtra("calling_package")
                require(safeInfo.packageName == expectedPkg)
                
                val passkeyId = intent.getStringExtra("record_id").orEmpty()
                // Candidates are narrowed by rpId and allowedCredentialIds before the record_id
                // match, so a passkey the relying party did not allow cancels.
                val selectedPasskey: PasskeySecret = CredentialStore.loadPasskeys(requestOptions.rpId, requestOptions.allowedCredentialIds)
                    .firstOrNull { it.id == passkeyId } ?: run { finishCancelled(); return }
                
                // For example, a stored counter of 41 is signed as 42, and 42 is what
                // passkeyCountIncreaser is asked to store.
                val nextSignCount = selectedPasskey.signatureCounter + 1

                val clientDataHash = passkeyOption.clientDataHash.takeIf { safeInfo.privilegedBrowser }
                if (safeInfo.privilegedBrowser) {
                    require(clientDataHash != null && clientDataHash.size == 32)
                }
                require(clientDataHash == null || clientDataHash.size == 32)
                // The counter has to fit into the 32-bit signature count of the authenticator data
                require(nextSignCount >= 1L && nextSignCount < 4294967296L)
                
                val responseJson = run {
                    // clientDataJson is built even when a supplied hash is used, but it is only
                    // hashed and returned when clientDataHash is null.
                    val clientDataJson = PasskeyJson.clientDataJson("webauthn.get", safeInfo.origin, safeInfo.packageName, requestOptions.challenge)
                    val dataHash = clientDataHash ?: MessageDigest.getInstance("SHA-256").digest(clientDataJson)
                    // The authenticator data carries nextSignCount, not the stored counter.
                    val authenticatorData = PasskeyJson.authenticatorData(requestOptions.rpId, nextSignCount, false, ByteArray(0), ByteArray(0))
                    // The decoded key is a new array that the finally block below zeroes once
                    // signing ends, whether or not it throws.
                    val privBytes = PasskeyJson.decodeBase64UrlBounded(32, 4096, selectedPasskey.privateKeyPkcs8)
                    
                    val signature: ByteArray = try {
                        val privateKey = KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(privBytes))
                        // The signature covers authenticatorData followed by the client data hash,
                        // in that order, as WebAuthn assertion verification expects.
                        Signature.getInstance("SHA256withECDSA").apply {
                            initSign(privateKey, PasskeyJson.secureRandom)
                            update(authenticatorData)
                            update(dataHash)
                        }.sign()
                    } finally {
                        privBytes.fill(0)
                        // dataHash is zeroed only when this code computed it; a supplied hash is
                        // the option's own array and is left intact.
                        if (clientDataHash == null) {
                            dataHash.fill(0)
                        }
                    }
                    
                    val responseObj = JSONObject().apply {
                        // A caller that supplied its own hash already holds its client data, so
                        // clientDataJSON is left out of the response.
                        if (clientDataHash == null) {
                            put("clientDataJSON", PasskeyJson.base64UrlEncode(clientDataJson))
                        }
                        put("authenticatorData", PasskeyJson.base64UrlEncode(authenticatorData))
                        put("signature", PasskeyJson.base64UrlEncode(signature))
                        put("userHandle", selectedPasskey.userHandle)
                    }
                    // The stored credential id goes back to raw bytes for buildCredentialJson,
                    // which wraps responseObj into the credential JSON.
                    PasskeyJson.buildCredentialJson(
                        PasskeyJson.decodeBase64UrlBounded(16, 1024, selectedPasskey.credentialId),
                        responseObj,
                        false
                    )
                }
                
                // The counter is stored after signing but before any result is set; a null
                // increaser or any answer other than true throws, and the signed assertion is
                // never returned.
                val passkeyCountIncreaser = synchronized(CredentialStore.lock) { CredentialStore.passkeyCountIncreaser }
                require(passkeyCountIncreaser?.invoke(selectedPasskey.id, nextSignCount) == true)

                val resultIntent = Intent()
                val bundle = Bundle().apply {
                    putString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON", responseJson)
                }
                // Same non-empty and parseable JSON check as in the create branch.
                val validJson = responseJson.isNotEmpty() && try {
                    JSONObject(responseJson)
                    true
                } catch (e: Exception) {
                    false
                }
                require(validJson) { "authenticationResponseJson must not be empty, and must be a valid JSON" }
                val get = GetResponseWrapper(PROTOCOL_V1, CredentialPayload("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ResponseWriter.writeGetResponse(resultIntent, get)
                } else {
                    val providerBundle = Bundle().apply {
                        putString("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_TYPE", "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")
                        putBundle("androidx.credentials.provider.extra.EXTRA_CREDENTIAL_DATA", bundle)
                    }
                    resultIntent.putExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", providerBundle)
                }
                // Use is recorded with the "passkey" tag here, as the password branch uses
                // "password".
                CredentialStore.recordUse(selectedPasskey.id, "passkey")
                setResult(RESULT_OK, resultIntent)
                finish()
            }
            else -> finishCancelled()
        }
    }

    /**
     * On API 34 and up parsing is left to CredentialBridge.impl; below that the request bundle is
     * parsed directly, and a missing extra or any exception gives null, which each caller turns
     * into finishCancelled.
     */
    private fun readCreateRequest(): CreateRequestPair? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CredentialBridge.impl.readCreateRequest(intent)
        } else {
            try {
                intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_REQUEST")?.let { CredentialBridge.parseCreateBundle(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Mirrors readCreateRequest for get requests, reading the GET_CREDENTIAL_REQUEST extra on
     * older devices.
     */
    private fun readGetRequest(): GetRequestPair? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            CredentialBridge.impl.readGetRequest(intent)
        } else {
            try {
                intent.getBundleExtra("android.service.credentials.extra.GET_CREDENTIAL_REQUEST")?.let { CredentialBridge.parseGetBundle(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Sets RESULT_CANCELED with no data intent; every early exit uses it, including an unset
     * unlocker and an unknown action.
     */
    fun finishCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy dismisses a prompt still pending instead of leaving it
        // up for a finished activity.
        cancellationSignal?.cancel()
        cancellationSignal = null
        super.onDestroy()
    }

    /**
     * The action strings pick the handleAction branch; PROTOCOL_V1 is passed unchanged to each
     * GetResponseWrapper.
     */
    companion object {
        private const val ACTION_CREATE_PASSWORD = "xyz.draretix.peldario.action.CREATE_PASSWORD"
        private const val ACTION_GET_PASSWORD = "xyz.draretix.peldario.action.GET_PASSWORD"
        private const val ACTION_CREATE_PASSKEY = "xyz.draretix.peldario.action.CREATE_PASSKEY"
        private const val ACTION_GET_PASSKEY = "xyz.draretix.peldario.action.GET_PASSKEY"
        private const val PROTOCOL_V1 = 5
    }
}
