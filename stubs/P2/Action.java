// Stands in for kotlin.jvm.functions.Function0 under the name run(); the real invoke hands on to it.
package P2;

@SuppressWarnings("rawtypes")
public interface Action extends kotlin.jvm.functions.Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
