// Stands in for the Executor a font request reports its result on (androidx.core.provider).
package fontprovider;

import java.util.concurrent.Executor;

public interface ResultExecutor extends Executor {
}
