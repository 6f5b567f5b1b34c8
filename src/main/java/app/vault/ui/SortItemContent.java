package app.vault.ui;

/** A sort option of the list menu, checked when it is the current sort: SectionComposable's mode 2. */
public final class SortItemContent implements P2.e_2 {
    public final SectionComposable content;

    public SortItemContent(Object presentationState, Object sortType, AppStrings strings, int kind) {
        this.content = new SectionComposable(presentationState, sortType, strings, kind);
    }

    @Override
    public final Object l(Object composer, Object changed) {
        return this.content.l(composer, changed);
    }
}
