/*
 * Setter callbacks that write a value into one captured MutableState, with the variant choosing
 * how. String variants pass the input through StringUtils.truncate with a per-variant limit before
 * storing it. The Boolean variants and the SecretDetails variant store the argument as given.
 * Variant 16 stores a new byte array after wiping the one it replaces. Every variant returns Unit.
 */
package app.vault.ui;

import app.vault2.SecretDetails;
import collections.ByteArrayUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import text.StringUtils;

public final class StateSetter implements Function1 {
    // Selects which setter body this instance runs.
    public final int variant;
    public final MutableState state;

    /**
     * variant and state are fixed at construction; one instance always writes the same state in
     * the same way.
     */
    public StateSetter(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                // checkNotNullParameter throws on null before setValue runs, so no string variant
                // stores null.
                Intrinsics.checkNotNullParameter(it, "it");
                // The limits differ by variant: 160 for variants 6 and 9, 512 for 3 and 10, 2048
                // for 0, 7 and 13, 4096 for 11, 65536 for 1, 2 and 14, and 4194304 for 4 and 5.
                this.state.setValue(StringUtils.truncate(it, 2048));
                return Unit.INSTANCE;
            case 1:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.state.setValue(StringUtils.truncate(it2, 65536));
                return Unit.INSTANCE;
            case 2:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.state.setValue(StringUtils.truncate(it3, 65536));
                return Unit.INSTANCE;
            case 3:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(StringUtils.truncate(it4, 512));
                return Unit.INSTANCE;
            case 4:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                this.state.setValue(StringUtils.truncate(it5, 4194304));
                return Unit.INSTANCE;
            case 5:
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.state.setValue(StringUtils.truncate(it6, 4194304));
                return Unit.INSTANCE;
            case 6:
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.state.setValue(StringUtils.truncate(it7, 160));
                return Unit.INSTANCE;
            case 7:
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                this.state.setValue(StringUtils.truncate(it8, 2048));
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 9:
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                this.state.setValue(StringUtils.truncate(it9, 160));
                return Unit.INSTANCE;
            case 10:
                String it10 = (String) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                this.state.setValue(StringUtils.truncate(it10, 512));
                return Unit.INSTANCE;
            case 11:
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                this.state.setValue(StringUtils.truncate(it11, 4096));
                return Unit.INSTANCE;
            case 12:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
            case 13:
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                this.state.setValue(StringUtils.truncate(it12, 2048));
                return Unit.INSTANCE;
            case 14:
                String it13 = (String) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                this.state.setValue(StringUtils.truncate(it13, 65536));
                return Unit.INSTANCE;
            case 15:
                // There is no null check in this branch, so a null argument is stored as is.
                SecretDetails secretDetails = (SecretDetails) obj;
                this.state.setValue(secretDetails);
                return Unit.INSTANCE;
            case 16:
                byte[] bytes = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                MutableState mutableState = this.state;
                byte[] bArr = (byte[]) mutableState.getValue();
                // Wipe the previous buffer before replacing it.
                if (bArr != null) {
                    ByteArrayUtils.wipe(bArr);
                }
                // The state now holds the caller's array; a later call wipes it when another array
                // takes its place.
                mutableState.setValue(bytes);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.state.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
