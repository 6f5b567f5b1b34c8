// Stands in for Compose's focus top-level helpers under their minified name: o = the focus state an event
// node reports (FocusEventModifierNode.getFocusState), A = invalidateFocusEvent of a target. Both work on the
// plain node chain of a0.p_2 that only the decompiled copies of Compose's focus code use.
package f0;

public final class d_2 {
    private d_2() {
    }

    /** The combined state of the targets under an event node: the first focused child's, else Inactive. */
    public static q_2 o(c_2 eventNode) {
        for (a0.p_2 node = ((a0.p_2) eventNode).J; node != null; node = node.J) {
            if (node instanceof r_2 && ((r_2) node).J0() != q_2.Inactive) {
                return ((r_2) node).J0();
            }
        }
        return q_2.Inactive;
    }

    /** invalidateFocusEvent: tells the event nodes above a target; the plain chain has no parent links. */
    public static void A(r_2 target) {
    }
}
