// Stands in for com.google.zxing.Reader (decode with hints) over the BinaryBitmap stand-in.
package T1;

import java.util.Map;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

public interface Reader {
    Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException;
}
