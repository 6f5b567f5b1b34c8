// Stands in for kotlin.NoWhenBranchMatchedException (thrown from a when without a matching branch)
// under the alias core.UnsafeCastException; it is that exception.
package core;

public class UnsafeCastException extends kotlin.NoWhenBranchMatchedException {
    public UnsafeCastException() {
    }
}
