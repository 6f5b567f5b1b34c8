// Stands in for activity-compose's internal OnBackInstance under its humanized name: the buffered
// channel of back-progress events that PredictiveBackHandler hands on as a flow.
package app.ui.progress

import androidx.activity.BackEventCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class ProgressSource {
    val channel = Channel<BackEventCompat>(Channel.BUFFERED, BufferOverflow.SUSPEND)
}
