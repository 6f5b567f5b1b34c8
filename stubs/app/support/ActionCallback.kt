// Stands in for the CoroutineScope that activity-compose's PredictiveBackHandler launches its onBack
// jobs in (rememberCoroutineScope), under a humanized name.
package app.support

import kotlinx.coroutines.CoroutineScope

interface ActionCallback : CoroutineScope
