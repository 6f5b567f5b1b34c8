/*
 * A single shared instance whose m ignores the received value and the continuation and returns
 * B2.q_2.a at once.
 */
package app.vault.ui;

public final class NoOpConsumer implements c3.g_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        b.b_2 surprise = (b.b_2) obj;
        return B2.q_2.a;
    }
}
