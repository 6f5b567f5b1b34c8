/*
 * Dispatches one callback on the switchId fixed at construction, using the handler and data
 * objects captured alongside it. The type of the input to a depends on the case. Cases 0–7 and 26
 * take a list index. Cases 8–10 and the default take a placement scope, 11 a transition segment,
 * 12–16 and 25 a disposable-effect scope, 17–18 a draw scope, 19–20 a throwable, 21 a pointer
 * change, 22–23 a packed offset and 24 a long. The switchId must match the runtime types of
 * handler and data, or the casts in a throw ClassCastException when the callback runs.
 */
package app.vault.ui;

import android.view.View;

import app.audit.ValueMapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Single-argument callback whose body is selected by {@code switchId}. */
public final class ActionLambda2 extends Q2.k_2 implements P2.c_2 {
    /**
     * Second captured object; its runtime type is set by switchId, for example a List in cases 0–7
     * or a View in case 25.
     */
    public final Object data;
    /**
     * First captured object, cast per case to the mapper, state holder, scope or node that case
     * needs.
     */
    public final Object handler;
    /**
     * Selects the branch of a; values without a case of their own fall to the default placement
     * branch.
     */
    public final int switchId;

    public ActionLambda2(int switchId, Object handler, Object data) {
        super(1);
        this.switchId = switchId;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final Object a(Object input) {
        kotlin.Unit unit = B2.q_2.a;
        Object value = input;
        Object handler = this.handler;
        Object data = this.data;
        switch (this.switchId) {
            case 0: {
                // Cases 0–2 and 4–7 share one shape: the input is unboxed as an index, and
                // List.get throws IndexOutOfBoundsException when the index is outside the list.
                int index = ((Number) value).intValue();
                Object item = ((List) data).get(index);
                return ((ValueMapper) handler).a(item);
            }
            case 1: {
                int index = ((Number) value).intValue();
                Object item = ((List) data).get(index);
                return ((ValueMapper) handler).a(item);
            }
            case 2: {
                int index = ((Number) value).intValue();
                Object item = ((List) data).get(index);
                return ((ValueMapper) handler).a(item);
            }
            case 3: {
                // Unlike the other index cases, this one passes the boxed index along with the
                // item, so the handler sees both.
                int index = ((Number) value).intValue();
                Integer boxedIndex = Integer.valueOf(index);
                Object item = ((ArrayList) data).get(index);
                return ((F2.b_2) handler).l(boxedIndex, item);
            }
            case 4: {
                int index = ((Number) value).intValue();
                Object item = ((ArrayList) data).get(index);
                return ((ValueMapper) handler).a(item);
            }
            case 5: {
                int index = ((Number) value).intValue();
                Object item = ((List) data).get(index);
                return ((ValueMapper) handler).a(item);
            }
            case 6: {
                int index = ((Number) value).intValue();
                Object item = ((List) data).get(index);
                return ((ValueMapper) handler).a(item);
            }
            case 7: {
                int index = ((Number) value).intValue();
                Object item = ((List) data).get(index);
                return ((ItemMapper) handler).a(item);
            }
            case 8: {
                // Hands the captured callback R from data, together with the handler as placeable,
                // to the scope's static h helper.
                x0.N_2 scope = (x0.N_2) value;
                P2.c_2 callback = ((h0.p_2) data).R;
                x0.N_2.h(scope, (x0.O_2) handler, callback);
                return unit;
            }
            case 9: {
                x0.N_2 scope = (x0.N_2) value;
                A.v measurable = ((h0.T_2) data).h0_3;
                x0.N_2.h(scope, (x0.O_2) handler, measurable);
                return unit;
            }
            case 10: {
                x0.N_2 scope = (x0.N_2) value;
                // Places the handler at offset (0,0), using a z-index read from data's c field at
                // call time.
                float zIndex = ((q.t_2) data).c.h();
                x0.O_2 placeable = (x0.O_2) handler;
                scope.getClass();
                long packedValue = u2.c_2.c(0, 0);
                x0.N_2.a(scope, placeable);
                placeable.f0(U0.h_2.c(packedValue, placeable.I), zIndex, null);
                return unit;
            }
            case 11: {
                androidx.compose.animation.core.Transition.Segment segment = (androidx.compose.animation.core.Transition.Segment) value;
                q.m_2 contentScope = (q.m_2) handler;
                // Looks up the size states for the segment's initial and target keys. A key
                // missing from the map counts as size 0, so a segment whose initial key is absent
                // but whose target size is known animates from 0.
                Object initialKey = segment.getInitialState();
                o.z_2 map = contentScope.d;
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) map.e(initialKey);
                long initialSize;
                if (state != null) {
                    initialSize = ((U0.j_2) state.getValue()).a;
                } else {
                    initialSize = 0L;
                }
                androidx.compose.runtime.State state2 = (androidx.compose.runtime.State) map.e(segment.getTargetState());
                long targetSize;
                if (state2 != null) {
                    targetSize = ((U0.j_2) state2.getValue()).a;
                } else {
                    targetSize = 0L;
                }
                q.M_2 snapshot = (q.M_2) ((q.l_2) data).b.getValue();
                androidx.compose.animation.core.FiniteAnimationSpec spec;
                // Asks the snapshot's b function for a spec from the two sizes. If there is no
                // snapshot, or b returns null, it falls back to r.d_2.k(0.0F, null, 7).
                if (snapshot != null) {
                    spec = (androidx.compose.animation.core.FiniteAnimationSpec) snapshot.b.l(new U0.j_2(initialSize), new U0.j_2(targetSize));
                    if (spec == null) {
                        spec = r.d_2.k(0.0F, null, 7);
                    }
                } else {
                    spec = r.d_2.k(0.0F, null, 7);
                }
                return spec;
            }
            case 12: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) value;
                r.J holder = (r.J) handler;
                Q.d_2 interactions = holder.a;
                r.G_2 interaction = (r.G_2) data;
                // Registers the interaction with holder.a and sets holder.b to true before
                // returning an A.Z_2 that carries both, tagged 5, as the effect's result.
                interactions.b(interaction);
                holder.b.setValue(Boolean.valueOf(true));
                return new A.Z_2(5, holder, interaction);
            }
            case 13: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) value;
                r.k0_2 state = (r.k0_2) data;
                r.i0_2 block = new r.i0_2(state, null);
                // Starts the r.i0_2 block on the handler's coroutine scope with the UNDISPATCHED
                // option, then returns a fresh r.j0_2 as the effect result.
                Z2.w_2.q((kotlinx.coroutines.CoroutineScope) handler, null, Z2.v.UNDISPATCHED, block, 1);
                return new r.j0_2();
            }
            case 14: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) value;
                r.k0_2 state = (r.k0_2) handler;
                androidx.compose.runtime.snapshots.SnapshotStateList entries = state.j;
                r.k0_2 interaction = (r.k0_2) data;
                // Cases 14 and 16 add the interaction to state.j and state.i respectively. Case 15
                // adds nothing and only returns its tagged result.
                entries.add(interaction);
                return new A.Z_2(6, state, interaction);
            }
            case 15: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) value;
                r.k0_2 state = (r.k0_2) handler;
                r.e0_2 interaction = (r.e0_2) data;
                return new A.Z_2(7, state, interaction);
            }
            case 16: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) value;
                r.k0_2 state = (r.k0_2) handler;
                androidx.compose.runtime.snapshots.SnapshotStateList entries = state.i;
                r.h0_2 interaction = (r.h0_2) data;
                entries.add(interaction);
                return new A.Z_2(8, state, interaction);
            }
            case 17: {
                z0.F_2 drawScope = z0.F_2.wrap(value);
                drawScope.a();
                // Fills the generic outline's path with the captured brush; case 18 does the same
                // with a path captured directly.
                j0.d_2.X(drawScope, ((androidx.compose.ui.graphics.Outline.Generic) handler).getPath(), (androidx.compose.ui.graphics.Brush) data, 0.0F, null, 60);
                return unit;
            }
            case 18: {
                z0.F_2 drawScope = z0.F_2.wrap(value);
                androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) handler;
                androidx.compose.ui.graphics.Brush brush = (androidx.compose.ui.graphics.Brush) data;
                drawScope.a();
                j0.d_2.X(drawScope, path, brush, 0.0F, null, 60);
                return unit;
            }
            case 19: {
                Throwable throwable = (Throwable) value;
                w.k_2 registry = (w.k_2) handler;
                w.i_2 entry = (w.i_2) data;
                // The throwable is not inspected, so the entry is passed to registry.c whatever
                // the cause.
                registry.c(entry);
                return unit;
            }
            case 20: {
                Throwable throwable = (Throwable) value;
                ((A.k_2) handler).a_2.m((u.h_2) data);
                return unit;
            }
            case 21: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) value;
                u0.c_2 tracker = (u0.c_2) handler;
                // Feeds the change to the tracker before reading the maximum fling velocity from
                // the node's view configuration. With a configured maximum of 8000, both axes use
                // 8000.
                UiUtils.trackPointerChange(tracker, change);
                androidx.compose.runtime.CompositionLocal configKey = A0.E0_2.q;
                u.L_2 node = (u.L_2) data;
                androidx.compose.ui.platform.ViewConfiguration config = (androidx.compose.ui.platform.ViewConfiguration) z0.f_2.i(node, configKey);
                float maxSpeed = config.getMaximumFlingVelocity();
                long maxVelocity = r0.c_2.c(maxSpeed, maxSpeed);
                float maxX = U0.o_2.b(maxVelocity);
                // Rejects a maximum that is not above zero on either axis. A NaN also fails this
                // check because the comparison is negated.
                if (!(maxX > 0.0F) || !(U0.o_2.c(maxVelocity) > 0.0F)) {
                    Card.fail("maximumVelocity should be a positive value. You specified=" + U0.o_2.g(maxVelocity));
                    throw null;
                }
                u0.b_2 trackerX = tracker.a;
                float velocityX = trackerX.b(U0.o_2.b(maxVelocity));
                u0.b_2 trackerY = tracker.b;
                long velocity = r0.c_2.c(velocityX, trackerY.b(U0.o_2.c(maxVelocity)));
                u0.a[] samplesX = trackerX.d;
                // Clears both axes' sample arrays and counters, and tracker.c, after reading the
                // velocity, so the next gesture starts with no samples.
                C2.n_2.w0(samplesX, 0, samplesX.length);
                trackerX.e = 0;
                u0.a[] samplesY = trackerY.d;
                C2.n_2.w0(samplesY, 0, samplesY.length);
                trackerY.e = 0;
                tracker.c = 0;
                b3.s_2 channel = node.X;
                if (channel != null) {
                    u.M_2 defaults = u.N_2.a;
                    float x1 = U0.o_2.b(velocity);
                    // NaN components are sent as 0 so the channel never receives NaN. Nothing is
                    // sent when node.X is null.
                    if (Float.isNaN(x1)) {
                        x1 = 0.0F;
                    }
                    float y1 = U0.o_2.c(velocity);
                    if (Float.isNaN(y1)) {
                        y1 = 0.0F;
                    }
                    long packedValue = r0.c_2.c(x1, y1);
                    channel.n(new u.u_2(packedValue));
                }
                return unit;
            }
            case 22: {
                long packedValue = ((u.s_2) value).a;
                u.S_2 node = (u.S_2) data;
                // When node.g0 is true, the packed offset is scaled by -1, which reverses its
                // direction. Then only the axis that matches the node's orientation is passed on
                // as the delta: y when vertical, x otherwise.
                long scaled = g0.c_2.i(node.g0 ? -1.0F : 1.0F, packedValue);
                androidx.compose.foundation.gestures.Orientation orientation = node.c0;
                u.M_2 defaults = u.N_2.a;
                float delta = orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? g0.c_2.e(scaled) : g0.c_2.d(scaled);
                ((L.R1_2) handler).a.a(delta);
                return unit;
            }
            case 23: {
                long packedValue = ((u.s_2) value).a;
                long delta;
                // Calls g0.c_2.a with 0 and selector 1 when horizontal, and selector 2 otherwise,
                // to derive the delta.
                if (((u.x0_2) data).d == androidx.compose.foundation.gestures.Orientation.Horizontal) {
                    delta = g0.c_2.a(packedValue, 0.0F, 1);
                } else {
                    delta = g0.c_2.a(packedValue, 0.0F, 2);
                }
                u.x0_2 target = ((u.u0_2) handler).a;
                target.g = 1;
                s.r0_2 callback = target.b;
                // Goes through target.b only when it is set and either check on target.a_2 holds;
                // otherwise it calls u.x0_2.a directly with target.h.
                if (callback != null && (target.a_2.a() || target.a_2.d())) {
                    callback.b(delta, target.g, target.j);
                } else {
                    u.x0_2.a(target, target.h, delta, 1);
                }
                return unit;
            }
            case 24: {
                ((Number) value).longValue();
                u.Z0_2 accumulator = (u.Z0_2) handler;
                float pending = accumulator.e;
                // Resets the accumulator before forwarding its value, so each pending amount is
                // reported once. For example, 12.5 is sent and a second call sends 0.0.
                accumulator.e = 0.0F;
                ((P2.c_2) data).a(Float.valueOf(pending));
                return unit;
            }
            case 25: {
                androidx.compose.runtime.DisposableEffectScope disposableEffectScope = (androidx.compose.runtime.DisposableEffectScope) value;
                x.Y_2 insetsHolder = (x.Y_2) handler;
                View view = (View) data;
                // Reference counting: the insets listener is installed only when the count is 0.
                // The insets request happens only if the view is already attached, and the count
                // rises on every call. The returned A.Z_2 carries the holder and view.
                if (insetsHolder.s == 0) {
                    Field field = l1.u_2.a;
                    x.C_2 listener = insetsHolder.t;
                    l1.p_2.g(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    l1.u_2.c(view, listener);
                }
                insetsHolder.s = insetsHolder.s + 1;
                return new A.Z_2(9, insetsHolder, view);
            }
            case 26: {
                int lineIndex = ((Number) value).intValue();
                T.l_2 line = ((z.u_2) handler).b(lineIndex);
                Object spans = line.b;
                ArrayList arrayList = new ArrayList<>(((List) spans).size());
                int count = ((List) spans).size();
                // Builds one pair per span of the line, giving item indices from line.a_2 upward
                // and accumulating the offsets. For example, a line starting at item 10 with spans
                // [2,1] yields (10, data.a(0,2)) and (11, data.a(2,1)).
                int itemIndex = line.a_2;
                int offset = 0;
                for (int index = 0; index < count; index++) {
                    int span = (int) ((z.b_2) ((List) spans).get(index)).a;
                    long constraints = ((z.l_2) data).a(offset, span);
                    arrayList.add(new B2.h_2(Integer.valueOf(itemIndex), new U0.a(constraints)));
                    itemIndex++;
                    offset += span;
                }
                return arrayList;
            }
            default: {
                x0.N_2 scope = (x0.N_2) value;
                ArrayList list = (ArrayList) handler;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    z.p_2 item = (z.p_2) list.get(i);
                    // Integer.MIN_VALUE in item.n means the item was not positioned yet, so
                    // placing it is refused.
                    if (item.n == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("position() should be called first");
                    }
                    List placeables = item.f;
                    int count = placeables.size();
                    for (int j = 0; j < count; j++) {
                        x0.O_2 placeable = (x0.O_2) placeables.get(j);
                        int height = placeable.F;
                        long offset = item.p;
                        Object key = item.b;
                        // Calls item.i.a with the placeable's index and the item key before each
                        // placeable is placed.
                        item.i.a(j, key);
                        if (item.d) {
                            // When item.d is set, the y coordinate is mirrored against item.n. For
                            // example, with n=100, y=20 and height 30, the placeable goes to y=50.
                            offset = u2.c_2.c((int) (offset >> 32), item.n - (int) (offset & 0xffffffffL) - placeable.F);
                        }
                        x0.N_2.i(scope, placeable, U0.h_2.c(offset, item.g));
                    }
                }
                ((O.b0_2) data).getValue();
                return unit;
            }
        }
    }
}
