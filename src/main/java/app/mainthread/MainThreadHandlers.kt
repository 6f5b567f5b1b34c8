/*
 * Builds a HandlerDispatcher around an async Handler on the main looper, obtaining that Handler by
 * reflection.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandlers {
  @JvmField val defaultValue = 0

  /**
   * Keeps null instead of throwing when the reflective creation fails.
   */
  private val mainThreadHandler = (runCatching {
    HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()))
  }).getOrNull()

  @Volatile private var choreographer: Choreographer? = null

  // Calls the static Handler.createAsync factory through reflection.
  fun createAsyncHandler(looper: Looper): Handler {
    val constructor = Handler::class.java.getDeclaredMethod(
      "createAsync",
      Looper::class.java,
    )
    return constructor.invoke(null, looper) as Handler
  }
}
