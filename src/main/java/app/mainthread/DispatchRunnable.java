/*
 * One Runnable class multiplexed by kind: calling F on a Z2.h_2 with a dispatcher, running queued
 * coroutine tasks in batches, delivering a loaded Typeface or a result to a callback, updating
 * fields of an l.i_2 after checking a popup, or preparing a view and starting its animator. target
 * and argument carry each kind's data, and only kind 1 replaces target while running.
 */
package app.mainthread;

import app.peldario.actions.LazyCache;
import app.core.MultiHolder;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import Z2.h_2;
import Z2.w_2;

import d1.TypefaceCallback;

import i1.ResultCallback;

import l.i_2;

import l1.TransitionCallback;
import l1.ViewUtils;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Not final because kind 1 overwrites it with each next task taken from the queue.
     */
    public Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object runnable, Object argument) {
        this.kind = kind;
        this.target = runnable;
        this.argument = argument;
    }

    // Same fields as above, with the argument passed before the target
    public DispatchRunnable(int kind, Object argument, Object task, boolean something) {
        this.kind = kind;
        this.argument = argument;
        this.target = task;
    }

    /**
     * Fixes kind at 5, which run handles in its default branch by preparing the view and then
     * starting the animator.
     */
    public DispatchRunnable(View view, TransitionCallback controller, MultiHolder combinedTransitionData,
            ValueAnimator animator) {
        this.kind = 5;
        this.target = view;
        this.argument = animator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((h_2) this.target).F((HandlerDispatcher) this.argument);
                return;
            case 1:
                {
                    // Each pass runs target, hands any Throwable to w_2.l with the empty context
                    // so one failing task does not end the loop, then asks the e3.g_2 in argument
                    // for the next task through z(); null ends the loop. runCount reaches 16 at
                    // the sixteenth fetched task, and from then on isDispatchNeeded is checked
                    // before every further task, since the count never drops back.
                    int runCount = 0;
                    e3.g_2 context;
                    CoroutineDispatcher dispatcher;
                    while (true) {
                        try {
                            ((Runnable) this.target).run();
                        } catch (Throwable e) {
                            w_2.l(EmptyCoroutineContext.INSTANCE, e);
                        }
                        context = (e3.g_2) this.argument;
                        Runnable next = context.z();
                        if (next == null) {
                            return;
                        }
                        this.target = next;
                        if (++runCount < 16) {
                            continue;
                        }
                        dispatcher = context.H;
                        if (dispatcher.isDispatchNeeded(context)) {
                            break;
                        }
                    }
                    // Hand the remaining work back to the dispatcher after a batch of tasks
                    dispatcher.dispatch(context, this);
                    return;
                }
            case 2:
                // The callback may be absent from the cache, in which case the loaded font is
                // dropped.
                LazyCache cache = ((LazyCache) this.target);
                TypefaceCallback cb = (TypefaceCallback) cache.value;
                if (cb != null) {
                    cb.onFontLoaded((Typeface) this.argument);
                }
                return;
            case 3:
                ((ResultCallback) this.target).onResult(this.argument);
                return;
            case 4:
                {
                    // The popup is stored in V only while the anchor view is attached to a window;
                    // when b() is false it is stored only if its e field is set, after d(0, 0,
                    // false, false). X is cleared whatever these checks find.
                    i_2 menuPresenter = (i_2) this.argument;
                    k.i_2 menuState = menuPresenter.G;
                    if (menuState != null) {
                        LazyCache cache7 = menuState.e;
                        if (cache7 != null) {
                            ActionMenuView actionMenuView = (ActionMenuView) cache7.value;
                            actionMenuView.getClass();
                        }
                    }

                    View anchorView = menuPresenter.K;
                    if (anchorView != null && anchorView.getWindowToken() != null) {
                        l.f_2 popup = (l.f_2) this.target;
                        if (!popup.b()) {
                            if (popup.e != null) {
                                popup.d(0, 0, false, false);
                                menuPresenter.V = popup;
                            }
                        } else {
                            menuPresenter.V = popup;
                        }
                    }
                    menuPresenter.X = null;
                    return;
                }
            default:
                // Kinds 5 and above: the view is prepared through ViewUtils before the animator
                // held in argument is started.
                View v7 = (View) this.target;
                ViewUtils.prepare(v7);
                ValueAnimator valueAnimator = (ValueAnimator) this.argument;
                valueAnimator.start();
                return;
        }
    }

}
