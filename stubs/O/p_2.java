// Stands in for androidx.compose.runtime.Composer (the R8-renamed ComposerImpl members) and hands
// on to the real composer of Compose 1.7.6: one adapter per real composer (wrap). The other names
// callers use for it (runtime.Composer, composition.SlotComposer, O.ComposerImpl, ...) point here,
// so this class also carries their member names.
// Private internals with no public counterpart: p(boolean)/end(boolean) (ComposerImpl.end(isNode),
// inlined into endReplaceGroup()/endNode()) closes the kind of group this adapter opened last; the
// fields O_3/inserting and P_3/compoundKeyHash/compositeKeyHash copy getInserting() and
// getCompoundKeyHash() after each call.
package O;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.RestartScope;

public final class p_2 implements Composer {
    // Weak both ways: a composer of a finished (sub)composition and its adapter can go.
    private static final Map<Composer, WeakReference<p_2>> adapters = new WeakHashMap<>();

    private static final int REPLACE = 0, RESTART = 1, MOVABLE = 2, DEFAULTS = 3, REUSABLE = 4, NODE = 5, PROVIDER = 6, PROVIDERS = 7, REPLACEABLE = 8;

    public final Composer real;
    // Kinds of the groups opened through this adapter, innermost last.
    private int[] kinds = new int[32];
    /**
     * Count of slots in use in kinds. Only groups started through this adapter are recorded, so a
     * group a caller starts on the real composer directly is unseen by p(boolean).
     */
    private int depth;

    /**
     * These five fields are copies that sync takes, not live reads. After a call made on the real
     * composer directly, they stay stale until a syncing adapter call or wrap.
     */
    public boolean O_3;
    public int P_3;
    public boolean inserting;
    public int compoundKeyHash;
    public int compositeKeyHash;

    private p_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The adapter for a real composer (the composer itself if it already is one). */
    public static p_2 wrap(Composer c) {
        // A null composer gives null, and an adapter is returned as it is. Otherwise the one
        // adapter for that real composer is looked up under the map's lock and re-synced, or a new
        // one is made if none is stored or its reference was cleared.
        if (c == null || c instanceof p_2) return (p_2) c;
        synchronized (adapters) {
            WeakReference<p_2> ref = adapters.get(c);
            p_2 a = ref == null ? null : ref.get();
            if (a == null) {
                a = new p_2(c);
                adapters.put(c, new WeakReference<>(a));
            } else {
                a.sync();
            }
            return a;
        }
    }

    /** An argument on its way into project code: a real composer becomes its adapter. */
    public static Object arg(Object o) {
        return o instanceof Composer ? wrap((Composer) o) : o;
    }

    private void sync() {
        boolean ins = real.getInserting();
        int hash = real.getCompoundKeyHash();
        O_3 = ins;
        inserting = ins;
        P_3 = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
    }

    private void push(int kind) {
        // A full stack doubles, so 32 slots become 64 on the 33rd push.
        if (depth == kinds.length) kinds = java.util.Arrays.copyOf(kinds, depth * 2);
        kinds[depth++] = kind;
    }

    private void pop() {
        // An end with no recorded group leaves depth at zero rather than going negative.
        if (depth > 0) depth--;
    }

    // ---- R8 names (O.p_2, O.Composer) ----

    public boolean B() { return real.getSkipping(); }
    public void P() { skipToGroupEnd(); }
    public void V(int key) { startReplaceGroup(key); }
    public void W(int key) { startRestartGroup(key); }
    public RestartScope t() { return endRestartGroup(); }
    public Object K() { return real.rememberedValue(); }
    public void e0(Object value) { updateRememberedValue(value); }
    public boolean f(Object value) { return real.changed(value); }
    public boolean h(Object value) { return real.changedInstance(value); }
    public boolean d(int value) { return real.changed(value); }
    public boolean g(boolean value) { return real.changed(value); }
    public boolean c(float value) { return real.changed(value); }
    public Object k(Object local) { return real.consume((CompositionLocal) local); }
    public CompositionLocalMap m() { return real.getCurrentCompositionLocalMap(); }
    public void Y() { startReusableNode(); }
    public void l(Object factory) { createNode((Function0) factory); }
    public void h0() { useNode(); }

    /** ComposerImpl.end(isNode): ends the node, or the group this adapter opened last. */
    public void p(boolean isNode) {
        if (isNode) {
            endNode();
            return;
        }
        // The end call follows the innermost recorded kind. For example, after startMovableGroup
        // then startDefaults, p(false) calls endDefaults, and the next p(false) calls
        // endMovableGroup. Any other kind, or an empty stack, ends with endReplaceGroup.
        switch (depth > 0 ? kinds[depth - 1] : REPLACE) {
            case MOVABLE: endMovableGroup(); break;
            case DEFAULTS: endDefaults(); break;
            case REUSABLE: endReusableGroup(); break;
            case REPLACEABLE: endReplaceableGroup(); break;
            default: endReplaceGroup(); break;
        }
    }

    // ---- humanized names (runtime.Composer, composition.SlotComposer, GroupComposer, ...) ----

    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    public void endReplaceGroup(boolean isNode) { p(isNode); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public boolean isSkipping() { return real.getSkipping(); }
    public boolean skipping() { return real.getSkipping(); }
    public boolean isInserting() { return real.getInserting(); }
    public CompositionLocalMap currentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    public CompositionLocalMap currentLocals() { return real.getCurrentCompositionLocalMap(); }
    public CompositionLocalMap compositionLocals() { return real.getCurrentCompositionLocalMap(); }
    public boolean changedInt(int value) { return real.changed(value); }
    public boolean changedBoolean(boolean value) { return real.changed(value); }
    public boolean changedLong(long value) { return real.changed(value); }
    public boolean changedFlag(boolean value) { return real.changed(value); }
    public Object read(Object local) { return k(local); }
    public Object consume(Object local) { return k(local); }
    public Object nextSlot() { return real.rememberedValue(); }
    public void updateSlot(Object value) { updateRememberedValue(value); }
    public void createNode(Object factory) { createNode((Function0) factory); }

    // ---- androidx.compose.runtime.Composer ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }

    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); push(REPLACEABLE); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); pop(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); push(REPLACE); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); pop(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); push(MOVABLE); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); pop(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); push(DEFAULTS); sync(); }
    @Override public void endDefaults() { real.endDefaults(); pop(); sync(); }

    @Override
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        push(RESTART);
        sync();
        // The adapter is returned, not the real composer's return value, so later calls on the
        // result keep the kind stack and the copied fields up to date.
        return this;
    }

    @Override
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        pop();
        sync();
        // A null scope stays null; any other scope is wrapped in a runtime.RestartScope.
        return scope == null ? null : new RestartScope(scope);
    }

    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); push(NODE); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); push(NODE); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); pop(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); push(REUSABLE); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); pop(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); push(PROVIDERS); sync(); }
    @Override public void endProviders() { real.endProviders(); pop(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); push(PROVIDER); sync(); }
    @Override public void endProvider() { real.endProvider(); pop(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
