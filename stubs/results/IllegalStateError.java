// Stands in for kotlin.NoWhenBranchMatchedException (thrown from a when without a matching branch)
// under the alias results.IllegalStateError; it is that exception.
package results;

public class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateError() {
    }
}
