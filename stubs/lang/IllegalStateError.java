// Stands in for kotlin.NoWhenBranchMatchedException (thrown from a when without a matching branch)
// under the alias lang.IllegalStateError; it is that exception.
package lang;

public class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateError() {
    }
}
