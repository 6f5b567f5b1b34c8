// Stands in for an R8-outlined composer sequence (no library counterpart): end the current group,
// start the next replace group and read its remembered value. Hands on to the composer adapter
// O.p_2. The other outlined copies (groups.GroupHelpers.restartReplaceGroup,
// helpers.Outlines.switchGroupAndRemember) point here.
package app.groups;

public final class ComposerGroups {
    private ComposerGroups() {}

    public static Object nextRemembered(O.p_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.V(key);
        return composer.K();
    }
}
