// Stands in for kotlin.NoWhenBranchMatchedException (thrown from a when without a matching branch)
// under the alias B2.d_2; it is that exception.
package B2;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2() {
    }
}
