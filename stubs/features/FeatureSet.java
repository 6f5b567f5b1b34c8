// Stands in for an R8 static holder whose level is read only to have its class initialised
// (YubiKit's feature table); level is the Android API level the code runs on.
package features;

public final class FeatureSet {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private FeatureSet() {
    }
}
