/*
 * Captures every argument of ActionButtons.FormContent, plus four int flag words, so the call can
 * be replayed later as a two-argument function. The constructor only copies its parameters into
 * final fields. invoke then casts its first argument to p_2 and ignores the second. It passes each
 * flag word through d_2.Y, forcing the lowest bit of the first one on, and calls FormContent with
 * the stored values. Nothing is mutated, so repeated invocations forward identical captured
 * values.
 */
package app.vault.ui;

import java.util.List;
import kotlin.Unit;
import O.p_2;
import O.d_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.vault2.BackupMode;
import app.vault2.CredentialImportPreview;
import app.vault2.CredentialImportReport;
import app.vault2.VaultProfile;
import app.vault2.WorkspaceImportPreview;
import widgets.ActionButtons;

/** Restart lambda that re-invokes the form composable with updated changed flags. */
public final class FormContentHost implements Function2 {
    public final AppStrings context;
    public final boolean enabled;
    public final boolean loading;
    public final int columns;
    public final List sections;
    public final VaultProfile fieldState;
    public final List items;
    public final CredentialImportPreview validator;
    public final CredentialImportReport formatter;
    public final WorkspaceImportPreview keyboardOptions;
    public final int imeAction;
    public final String hint;
    public final BackupMode colors;
    public final boolean required;
    public final boolean readOnly;
    public final boolean autoFocus;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onDone;
    public final Function1 onNext;
    public final Function1 onDismiss;
    public final Function2 asyncValidator;
    public final P2.a onClear;
    public final P2.a onSave;
    public final P2.a onCancel;
    public final P2.a onRetry;
    public final P2.a onPaste;
    public final P2.a onCopy;
    public final P2.a onShare;
    public final P2.a onRefresh;
    public final Function2 asyncAction;
    public final P2.a onAdd;
    public final P2.a onRemove;
    public final P2.a onEdit;
    public final P2.a onSelect;
    public final P2.a onToggle;
    public final P2.a onDelete;
    /**
     * These four words are forwarded last, after the composer; only the first has bit 0 forced on
     * in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores each argument in the field of the same position. The order must match what invoke
     * forwards, because many adjacent parameters share a type (boolean, Function1, P2.a). A swap
     * would still compile but would hand FormContent the wrong callback. Field names do not
     * describe the stored types; for example, validator holds the CredentialImportPreview passed
     * eighth.
     */
    public FormContentHost(AppStrings appStrings, boolean z, boolean z2, int i, List list, VaultProfile vaultProfile, List list2, CredentialImportPreview credentialImportPreview, CredentialImportReport credentialImportReport, WorkspaceImportPreview workspaceImportPreview, int i2, String str, BackupMode backupMode, boolean z3, boolean z4, boolean z5, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, P2.a action, P2.a action2, P2.a action3, P2.a action4, P2.a action5, P2.a action6, P2.a action7, P2.a action8, Function2 function22, P2.a action9, P2.a action10, P2.a action11, P2.a action12, P2.a action13, P2.a action14, int i3, int i4, int i5, int i6) {
        this.context = appStrings;
        this.enabled = z;
        this.loading = z2;
        this.columns = i;
        this.sections = list;
        this.fieldState = vaultProfile;
        this.items = list2;
        this.validator = credentialImportPreview;
        this.formatter = credentialImportReport;
        this.keyboardOptions = workspaceImportPreview;
        this.imeAction = i2;
        this.hint = str;
        this.colors = backupMode;
        this.required = z3;
        this.readOnly = z4;
        this.autoFocus = z5;
        this.onValueChange = function1;
        this.onFocusChange = function12;
        this.onDone = function13;
        this.onNext = function14;
        this.onDismiss = function15;
        this.asyncValidator = function2;
        this.onClear = action;
        this.onSave = action2;
        this.onCancel = action3;
        this.onRetry = action4;
        this.onPaste = action5;
        this.onCopy = action6;
        this.onShare = action7;
        this.onRefresh = action8;
        this.asyncAction = function22;
        this.onAdd = action9;
        this.onRemove = action10;
        this.onEdit = action11;
        this.onSelect = action12;
        this.onToggle = action13;
        this.onDelete = action14;
        this.changed = i3;
        this.changed1 = i4;
        this.changed2 = i5;
        this.changed3 = i6;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a p_2, or the cast throws ClassCastException; the second
        // argument is never read.
        p_2 composer2 = (p_2) composer;
        // OR with 1 sets bit 0 before d_2.Y, so 0 becomes 1 and 6 becomes 7, while an odd value
        // such as 7 is unchanged. The other three words reach d_2.Y exactly as captured.
        int updatedChangedFlags = d_2.Y(this.changed | 1);
        int updatedChangedFlags2 = d_2.Y(this.changed1);
        int updatedChangedFlags3 = d_2.Y(this.changed2);
        int updatedChangedFlags4 = d_2.Y(this.changed3);
        // Forwards the fields in constructor order, followed by the cast composer and the four
        // derived flag words.
        ActionButtons.FormContent(this.context, this.enabled, this.loading, this.columns, this.sections, this.fieldState, this.items, this.validator, this.formatter, this.keyboardOptions, this.imeAction, this.hint, this.colors, this.required, this.readOnly, this.autoFocus, this.onValueChange, this.onFocusChange, this.onDone, this.onNext, this.onDismiss, this.asyncValidator, this.onClear, this.onSave, this.onCancel, this.onRetry, this.onPaste, this.onCopy, this.onShare, this.onRefresh, this.asyncAction, this.onAdd, this.onRemove, this.onEdit, this.onSelect, this.onToggle, this.onDelete, composer2, updatedChangedFlags, updatedChangedFlags2, updatedChangedFlags3, updatedChangedFlags4);
        // Returns Unit so the result fits Function2's Object return type.
        return Unit.INSTANCE;
    }
}
