/*
 * Runs BitmapLoader over the image bytes on the IO dispatcher, then stores what it returns in the
 * bitmap state, back on the calling context.
 */
package app.vault.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadBitmapJob(
    private val imageBytes: ByteArray,
    private val bitmapState: MutableState<Bitmap?>
) {
    suspend operator fun invoke() {
        val bitmap = withContext(Dispatchers.IO) { BitmapLoader(imageBytes)() }
        bitmapState.value = bitmap
    }
}
