// Stands in for kotlin.NoWhenBranchMatchedException (thrown by an exhaustive when on an enum).
package core;

public final class IdentifierName extends kotlin.NoWhenBranchMatchedException {
}
