package app.common

import android.content.Context
import android.widget.Toast
import app.vault.ui.Translations
import xyz.draretix.peldario.MainActivity

// A toast with the text of a translation key, in the language the app is set to.
fun showToast(activity: MainActivity, key: String, context: Context, length: Int) {
    Toast.makeText(context, Translations.translate(activity.viewModel.getLanguage(), key), length).show()
}
