/*
 * A coroutine body waits on a ViewStateHolder's stateFlow through CoroutineRunner.awaitState and
 * then removes the session tag from a view, but only if that view still points at the same holder.
 * It runs as a resumable state machine. Index 0 starts the wait, index 1 resumes after a
 * suspension, and any other value throws. invoke first makes a fresh instance through create, so
 * each run keeps its own index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.peldario.actions

import android.view.View
import composition.OnStateRunnable
import composition.ViewStateHolder
import flows.CoroutineRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import xyz.draretix.peldario.R

internal class ViewTagResetJob(val state: ViewStateHolder, val view: View, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine, set to 1 just before the wait.
     */
    var index = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(scope, p2 as Continuation<*>) as ViewTagResetJob).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ViewTagResetJob(state, view, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val w = state
        val v = view
        val error: Throwable?
        if (index != 0) {
            if (index != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, a failed result is caught rather than thrown, so the tag is still cleared
            // before the error goes on.
            error = try {
                result.getOrThrow()
                null
            } catch (e: Throwable) {
                e
            }
        } else {
            result.getOrThrow()
            error = try {
                // The index is set before awaiting, so a later resume enters the branch for index
                // 1.
                index = 1
                val fresh = CoroutineRunner.awaitState(w.stateFlow, OnStateRunnable(2, null), this)
                // When the wait suspends, cleanup waits for the resume call.
                if (fresh === suspended) return suspended
                null
            } catch (e: Throwable) {
                e
            }
        }
        // The tag is cleared both on normal completion and on failure.
        if (ViewTags.stateOf(v) === w) {
            v.setTag(R.id.mastr_view_state_session, null)
        }
        if (error != null) throw error
        return Unit
    }
}
