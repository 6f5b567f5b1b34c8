// Stands in for Compose UI's SessionMutex.Session (internal): the job of a running session and the
// value its producer made.
package app.swap

import kotlinx.coroutines.Job

class JobHolder<T>(val job: Job, val result: T)
