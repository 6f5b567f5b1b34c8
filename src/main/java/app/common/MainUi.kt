package app.common

import android.content.Context
import android.widget.Toast
import app.vault.ui.LanguageLookup
import app.vault.ui.Translations

// A toast with the text of a translation key, in the language the app is set to (the "language"
// preference that the view model keeps).
fun showToast(activity: Context, key: String, context: Context, length: Int) {
    val language = LanguageLookup.fromTag(activity.getSharedPreferences("ui_settings", Context.MODE_PRIVATE).getString("language", null))
    Toast.makeText(context, Translations.translate(language, key), length).show()
}
