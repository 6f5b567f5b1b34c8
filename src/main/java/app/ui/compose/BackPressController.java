/*
 * Keeps at most one pending FilterRequest for the b.m_2 callback it extends. d cancels any
 * previous request, creates a fresh one with the flag true when the inherited field a is set, and
 * sets handled. c forwards each back event to the request's channel. b and a both clear handled
 * and mark the request inactive. DispatcherUpdate reads handled and a when the callback is
 * toggled.
 */
package app.ui.compose;

import app.support.ActionCallback;
import app.support.FilterRequest;

public final class BackPressController extends b.m_2 {
    public ActionCallback config;
    public boolean handled;
    public FilterRequest pending;
    public P2.e_2 onCancel;

    public BackPressController(boolean z) {
        super(z);
    }

    @Override // b.m_2
    public final void a() {
        FilterRequest filterRequest = this.pending;
        if (filterRequest != null) {
            filterRequest.cancel();
        }
        FilterRequest filterRequest2 = this.pending;
        if (filterRequest2 != null) {
            filterRequest2.active = false;
        }
        this.handled = false;
    }

    @Override // b.m_2
    public final void b() {
        FilterRequest filterRequest = this.pending;
        // A request already marked inactive is stale, so it is cancelled and dropped. A new one is
        // then built with the flag false, which means the channel call below has a request
        // whenever the constructor returns.
        if (filterRequest != null && !filterRequest.active) {
            filterRequest.cancel();
            this.pending = null;
        }
        if (this.pending == null) {
            this.pending = new FilterRequest(this.config, false, this.onCancel, this);
        }
        FilterRequest filterRequest2 = this.pending;
        if (filterRequest2 != null) {
            ((b3.d_2) filterRequest2.channel).g(null, false);
        }
        FilterRequest filterRequest3 = this.pending;
        if (filterRequest3 != null) {
            filterRequest3.active = false;
        }
        this.handled = false;
    }

    @Override // b.m_2
    public final void c(b.b_2 backEvent) {
        super.c(backEvent);
        FilterRequest filterRequest = this.pending;
        if (filterRequest != null) {
            ((b3.d_2) filterRequest.channel).n(backEvent);
        }
    }

    @Override // b.m_2
    public final void d(b.b_2 backEvent) {
        super.d(backEvent);
        FilterRequest filterRequest = this.pending;
        if (filterRequest != null) {
            filterRequest.cancel();
        }
        if (this.a) {
            this.pending = new FilterRequest(this.config, true, this.onCancel, this);
        }
        this.handled = true;
    }
}
