// Stands in for an R8 lambda class taking a kind number; kind 9 is Compose's lazy input-method
// manager of a view (InputMethodManagerImpl): the system service of the view's context.
package foundation;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

public final class Thunk implements Function0<Object> {
    private final int kind;
    private final app.core.MultiHolder holder;

    public Thunk(int kind, app.core.MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return (InputMethodManager) ((View) holder.first).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
