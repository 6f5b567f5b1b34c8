/*
 * A coroutine exception handler built with the key r_2.E, whose handleException does nothing, so
 * every exception routed to it is discarded.
 */
package app.mainthread;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import Z2.r_2;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public ExceptionHandler() {
        super(r_2.E);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
