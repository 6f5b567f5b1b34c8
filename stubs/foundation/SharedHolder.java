// Stands in for an R8-merged class of two things. As YubiKit's NfcYubiKeyManager
// (new SharedHolder(context)): primary = the NfcAdapter, secondary = its dispatcher
// (compat.ReaderModeHolder), extra = the reader executor. As androidx.appcompat's TintTypedArray
// (SharedHolder.obtain): secondary = the TypedArray, getColorList = getColorStateList.
package foundation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.nfc.NfcAdapter;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

public final class SharedHolder {
    public final Object primary;
    public final Object secondary;
    public Object extra;

    public SharedHolder(Context context) throws nfc.NfcUnavailableException {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter == null) {
            throw new nfc.NfcUnavailableException("NFC is not available on this device", false);
        }
        this.primary = adapter;
        this.secondary = new compat.ReaderModeHolder(adapter);
    }

    private SharedHolder(Context context, TypedArray array) {
        this.primary = context;
        this.secondary = array;
    }

    public static SharedHolder obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // defStyleRes is fixed at 0 here, while TintTypedArray.obtainStyledAttributes takes it as
        // an argument.
        return new SharedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorList(int index) {
        TypedArray array = (TypedArray) secondary;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                // This resolves through ContextCompat rather than
                // AppCompatResources.getColorStateList, which the real TintTypedArray uses for the
                // same lookup.
                ColorStateList value = ContextCompat.getColorStateList((Context) primary, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return array.getColorStateList(index);
    }

    public void recycle() {
        ((TypedArray) secondary).recycle();
    }
}
