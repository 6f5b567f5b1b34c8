// Stands in for the constructors of androidx.credentials CreateCredentialResponse and Credential
// (type, data), which the library keeps internal: createFrom builds the typed class for the type.
package credentials

import android.os.Bundle
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.Credential

fun CreateResponse(type: String, data: Bundle): CreateCredentialResponse = CredentialTypes.createResponse(type, data)

fun CredentialPayload(type: String, data: Bundle): Credential = CredentialTypes.credential(type, data)
