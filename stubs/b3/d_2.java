// Stands in for kotlinx.coroutines.channels.BufferedChannel under its minified name: a real channel
// (Channel(capacity, onUndeliveredElement)) with F = its undelivered-element handler, g = close or
// cancel, n = trySend.
package b3;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class d_2 {
    public final Channel channel;
    public final P2.c_2 F;

    public d_2(int capacity, P2.c_2 onUndeliveredElement) {
        this.F = onUndeliveredElement;
        this.channel = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (Function1) onUndeliveredElement);
    }

    /** close(cause), or cancel(cause) when cancel is set */
    public void g(Throwable cause, boolean cancel) {
        if (cancel) {
            channel.cancel(cause == null ? null : (CancellationException) new CancellationException(cause.getMessage()).initCause(cause));
        } else {
            channel.close(cause);
        }
    }

    /** trySend(element): a closed channel drops the element without throwing */
    public void n(Object element) {
        try {
            channel.offer(element);
        } catch (Throwable closed) {
            // trySend reports a closed channel as a failed result, not as an exception.
        }
    }
}
