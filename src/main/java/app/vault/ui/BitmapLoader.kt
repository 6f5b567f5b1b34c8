package app.vault.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes an image's bytes; null when they are not a decodable image. */
class BitmapLoader(private val imageBytes: ByteArray) : () -> Bitmap? {
    override fun invoke(): Bitmap? = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}
