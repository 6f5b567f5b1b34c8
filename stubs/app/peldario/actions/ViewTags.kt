// Stands in for Compose ui's View.compositionContext getter (WindowRecomposer): the tag the app's
// id mastr_view_state_session names on the view.
package app.peldario.actions

import android.view.View
import xyz.draretix.peldario.R

object ViewTags {
    @JvmStatic
    fun stateOf(view: View): Any? = view.getTag(R.id.mastr_view_state_session)
}
