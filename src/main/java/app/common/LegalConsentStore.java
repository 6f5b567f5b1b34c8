package app.common;

import android.content.SharedPreferences;

// Where the accepted versions of the terms, the privacy notice and the security limits are kept
// (the "legal_consent" preferences, set by the view model).
public final class LegalConsentStore {
    public SharedPreferences preferences;
}
