// Stands in for the ActivityResultContracts that R8 merged into one class selected by kind, and
// hands on to the real contracts: 0 = OpenDocument (mime types -> Uri), 1 = OpenDocumentTree
// (initial Uri -> Uri), 2 = CreateDocument("application/octet-stream") (file name -> Uri),
// 3 and 4 = RequestPermission (permission -> Boolean).
package f;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public b_2(int kind) {
        switch (kind) {
            case 0:
                real = new ActivityResultContracts.OpenDocument();
                break;
            case 1:
                real = new ActivityResultContracts.OpenDocumentTree();
                break;
            case 2:
                real = new ActivityResultContracts.CreateDocument("application/octet-stream");
                break;
            default:
                real = new ActivityResultContracts.RequestPermission();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }
}
