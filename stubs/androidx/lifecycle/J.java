// Stands in for an R8-merged holder in androidx.lifecycle: h = ViewModel.viewModelScope,
// f = LifecycleOwner.lifecycleScope; hands on to them.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class J {
    private J() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
