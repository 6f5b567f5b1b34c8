package androidx.lifecycle

import android.app.Application

/**
 * Subclass of [ViewModel] that holds a reference to the application context. Prefer this
 * class to [ViewModel] when you need the Application context.
 */
abstract class AndroidViewModel : ViewModel {
    /**
     * Assigned once in the constructor and never reassigned, so it always holds the Application
     * passed at creation.
     */
    val application: Application

    /**
     * Create a new instance of AndroidViewModel. The application instance provided will be kept
     * and available in [application] for the lifetime of this AndroidViewModel.
     */
    constructor(application: Application) : super() {
        this.application = application
    }
}
