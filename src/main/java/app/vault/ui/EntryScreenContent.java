/*
 * Holds every argument of one MainVaultScreen.Content call together with four changed-flag words,
 * so the same call can be replayed later by invoking this object with a composer. The constructor
 * only stores values. invoke casts its first argument to the composer and normalises the four
 * stored flag words through ComposerKt.updateChangedFlags. It then passes the fields to Content in
 * the constructor's order, with the composer and the flags last. The second argument is unboxed as
 * an Integer, so a value of any other type there fails with ClassCastException.
 */
package app.vault.ui;

import kotlin.Unit;
import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import O.p_2;
import runtime.ComposerKt;
import app.vault.VaultViewModel;

/**
 * Fields are final and set once, so an instance always replays the same inputs; changing any input
 * requires a new instance.
 */
public final class EntryScreenContent implements Function2 {
    public final boolean showBackButton;
    public final boolean showSearch;
    public final boolean showMenu;
    public final Action onBackClick;
    public final Action onSearchClick;
    public final Action onMenuClick;
    public final Action onAddClick;
    public final Action onShareClick;
    public final Action onDeleteClick;
    public final Function1 onSelectTag;
    public final Function2 topBarContent;
    public final Action onEditClick;
    public final Action onExportClick;
    public final Action onRestoreClick;
    public final Function1 onFilterChange;
    public final Function2 bodyContent;
    public final Function2 emptyContent;
    public final Function3 onLinkClick;
    public final Function3 onOpenLink;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function2 snackbarContent;
    public final Function1 onTextChange;
    public final Action onDismiss;
    public final Function4 onSortChange;
    public final Action onConfirm;
    public final Action onCancel;
    public final Function2 dialogContent;
    public final Action onRetry;
    public final Action onRefresh;
    public final Function1 onItemSelected;
    public final Action onLoadMore;
    public final Function1 onQueryChange;
    /**
     * The view model goes to Content as its first argument; only the reference is stored.
     */
    public final VaultViewModel state;
    /**
     * These are the four flag words Content takes after its other parameters. Each invoke runs
     * every word through ComposerKt.updateChangedFlags, and only the first word gets bit 0 set
     * first.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * The parameter order matches the order Content expects, except that Content takes the
     * composer between the callbacks and the flag words. Swapping two parameters of the same type,
     * such as two Action values, compiles but wires the wrong callback.
     */
    public EntryScreenContent(VaultViewModel state, boolean showBackButton, boolean showSearch, boolean showMenu,
            Action onBackClick, Action onSearchClick, Action onMenuClick, Action onAddClick, Action onShareClick, Action onDeleteClick,
            Function1 onSelectTag, Function2 topBarContent, Action onEditClick, Action onExportClick, Action onRestoreClick, Function1 onFilterChange,
            Function2 bodyContent, Function2 emptyContent, Function3 onLinkClick, Function3 onOpenLink, Function2 headerContent, Function2 footerContent,
            Function2 snackbarContent, Function1 onTextChange, Action onDismiss, Function4 onSortChange, Action onConfirm,
            Action onCancel, Function2 dialogContent, Action onRetry, Action onRefresh,
            Function1 onItemSelected, Action onLoadMore, Function1 onQueryChange, int changedFlags, int changedFlags2, int changedFlags3, int changedFlags4) {
        this.state = state;
        this.showBackButton = showBackButton;
        this.showSearch = showSearch;
        this.showMenu = showMenu;
        this.onBackClick = onBackClick;
        this.onSearchClick = onSearchClick;
        this.onMenuClick = onMenuClick;
        this.onAddClick = onAddClick;
        this.onShareClick = onShareClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectTag = onSelectTag;
        this.topBarContent = topBarContent;
        this.onEditClick = onEditClick;
        this.onExportClick = onExportClick;
        this.onRestoreClick = onRestoreClick;
        this.onFilterChange = onFilterChange;
        this.bodyContent = bodyContent;
        this.emptyContent = emptyContent;
        this.onLinkClick = onLinkClick;
        this.onOpenLink = onOpenLink;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.snackbarContent = snackbarContent;
        this.onTextChange = onTextChange;
        this.onDismiss = onDismiss;
        this.onSortChange = onSortChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.dialogContent = dialogContent;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onItemSelected = onItemSelected;
        this.onLoadMore = onLoadMore;
        this.onQueryChange = onQueryChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    /**
     * Each call rebuilds the flag values from the stored words rather than reusing earlier
     * results, so repeated invocations pass identical flags.
     */
    @Override
    public final Object invoke(Object object1, Object object2) {
        p_2 composer = (p_2) object1;
        ((Integer) object2).intValue();
        // ORing 1 sets bit 0 of the first word, the same bit that the skip tests in
        // EntryHeaderOrganizationContent require to be clear; a stored 16 becomes 17 before it is
        // normalised.
        int changedFlag = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        // The other three words are normalised without any bit being added.
        int changedFlag2 = ComposerKt.updateChangedFlags(this.changedFlags2);
        int changedFlag3 = ComposerKt.updateChangedFlags(this.changedFlags3);
        int changedFlag4 = ComposerKt.updateChangedFlags(this.changedFlags4);
        // Content runs synchronously on this composer, and the result is Unit.INSTANCE whatever
        // Content draws.
        MainVaultScreen.Content(this.state, this.showBackButton, this.showSearch, this.showMenu, this.onBackClick, this.onSearchClick, this.onMenuClick, this.onAddClick, this.onShareClick, this.onDeleteClick, this.onSelectTag, this.topBarContent, this.onEditClick, this.onExportClick, this.onRestoreClick, this.onFilterChange, this.bodyContent, this.emptyContent, this.onLinkClick, this.onOpenLink, this.headerContent, this.footerContent, this.snackbarContent, this.onTextChange, this.onDismiss, this.onSortChange, this.onConfirm, this.onCancel, this.dialogContent, this.onRetry, this.onRefresh, this.onItemSelected, this.onLoadMore, this.onQueryChange, composer, changedFlag, changedFlag2, changedFlag3, changedFlag4);
        return Unit.INSTANCE;
    }
}
