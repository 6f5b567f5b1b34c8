package app.vault2;

/**
 * Maps {@link MappedKind} constants to switch case labels.
 */
public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$app$vault2$MappedKind;

    static {
        // Indexed by ordinal; only the first constant maps to case 1, all others stay 0.
        int[] mapping = new int[ItemKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$vault2$MappedKind = mapping;
    }

}
