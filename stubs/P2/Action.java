// Stands in for kotlin.jvm.functions.Function0 under the name run(); the real invoke hands on to it.
package P2;

@SuppressWarnings("rawtypes")
public interface Action extends a {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }

    // the R8 name of the same call, so an Action goes where a P2.a is taken
    @Override
    default Object b() {
        return run();
    }
}
