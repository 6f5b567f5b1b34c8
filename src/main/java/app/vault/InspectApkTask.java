/*
 * Writes APK bytes taken from a Ref.ObjectRef to a temporary file in the app cache directory and
 * asks the package manager to read that archive. It returns an insertion-ordered map of display
 * facts: package name, version, min and target SDK, sorted requested permissions, and signer
 * lines. Inside the outer try, the file is created and checked to lie within the cache directory.
 * It is then written, synced and parsed, and finally truncated and deleted whether parsing
 * succeeds or not. Any throwable leaves through rethrow as itself.
 */
package app.vault;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.format.ValueFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import H2.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import xyz.draretix.peldario.MainActivity;

public final class InspectApkTask extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final Ref.ObjectRef request;

    public InspectApkTask(MainActivity mainActivity, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.request = objectRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InspectApkTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        InspectApkTask task = new InspectApkTask(this.activity, this.request, continuation);
        return task;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Context app = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(app, "getApplicationContext(...)");
            Object value = this.request.element;
            if (value != null) {
                byte[] bytes = (byte[]) value;
                // Accepts 1 to 201326592 bytes, which is 192 × 1024 × 1024 or 192 MiB. An empty
                // array, or anything longer, fails here before a file is created.
                if (bytes.length < 1 || bytes.length >= 201326593) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                File temporaryFile = File.createTempFile("peldario-apk-inspect-", ".apk", app.getCacheDir());
                String str = temporaryFile.getCanonicalPath();
                Intrinsics.checkNotNullExpressionValue(str, "getCanonicalPath(...)");
                // The canonical path must start with the canonical cache path plus a separator.
                // The trailing separator keeps a sibling directory whose name merely begins with
                // the cache directory's name from matching.
                if (!StringsKt.startsWith(str, app.getCacheDir().getCanonicalPath() + File.separator, false)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                try {
                    FileOutputStream out = new FileOutputStream(temporaryFile);
                    try {
                        out.write(bytes);
                        // sync forces the written bytes down to the device before the package
                        // manager opens the file by its path.
                        out.getFD().sync();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On a write failure the stream is closed with the original throwable,
                            // which is then rethrown so the outer finally still removes the file.
                            CloseableKt.closeFinally(out, th);
                        }
                    }
                    CloseableKt.closeFinally(out, null);
                    // 134221824 is passed as the flags argument of getPackageArchiveInfo. A null
                    // result means the archive could not be read and leads to the Invalid APK
                    // exception below.
                    PackageInfo info = app.getPackageManager().getPackageArchiveInfo(temporaryFile.getAbsolutePath(), 134221824);
                    if (info != null) {
                        SigningInfo signingInfo = info.signingInfo;
                        // With several signers, the current content signers are listed. With one,
                        // the certificate history is used instead. With no signing info, the array
                        // ends up empty and later shows as unavailable.
                        Signature[] signers = signingInfo == null ? null : signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                        LinkedHashMap facts = new LinkedHashMap();
                        facts.put("APK package", info.packageName);
                        String str2 = info.versionName;
                        if (str2 == null) {
                            str2 = "";
                        }
                        // Example: versionName 1.2 with code 7 shows as 1.2 (7). A null name
                        // becomes " (7)" with a leading space.
                        facts.put("APK version", str2 + " (" + info.getLongVersionCode() + ")");
                        ApplicationInfo applicationInfo = info.applicationInfo;
                        // A missing applicationInfo shows as 0 / 0 instead of throwing.
                        facts.put("APK min / target SDK", (applicationInfo != null ? applicationInfo.minSdkVersion : 0) + " / " + (applicationInfo != null ? applicationInfo.targetSdkVersion : 0));
                        String[] permissions = info.requestedPermissions;
                        String[] sorted = permissions != null ? permissions : new String[0];
                        if (sorted.length != 0) {
                            // Sorting a copy leaves requestedPermissions in PackageInfo untouched.
                            // A single-element array is not sorted because it is already in order.
                            String[] copy = Arrays.copyOf(sorted, sorted.length);
                            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                            if (copy.length > 1) {
                                Arrays.sort(copy);
                            }
                            sorted = copy;
                        }
                        String permissionList = C2.p_2.X0(ArraysKt.asList(sorted), "\n", null, null, null, 62);
                        if (StringsKt.isBlank(permissionList)) {
                            permissionList = "none";
                        }
                        facts.put("APK permissions", permissionList);
                        if (signers == null) {
                            signers = new Signature[0];
                        }
                        Signature[] signatureArr = signers;
                        ValueFormatter formatter = new ValueFormatter(19);
                        StringBuilder sb = new StringBuilder();
                        StringBuilder builder = sb.append((CharSequence) "");
                        int count = 0;
                        int length = signatureArr.length;
                        for (int i = 0; i < length; i++) {
                            Signature signature = signatureArr[i];
                            // count is incremented before the test, so a newline goes between
                            // signers but never before the first. Example: three signers give two
                            // newlines.
                            if ((count = count + 1) > 1) {
                                builder.append((CharSequence) "\n");
                            }
                            // Each signer is appended through ValueFormatter(19). With no signers
                            // the builder stays empty and the entry reads unavailable.
                            StringsKt.appendElement(builder, signature, formatter);
                        }
                        builder.append((CharSequence) "");
                        String signerList = builder.toString();
                        if (StringsKt.isBlank(signerList)) {
                            signerList = "unavailable";
                        }
                        facts.put("APK signer SHA-256", signerList);
                        return facts;
                    }
                    throw new IllegalStateException("Invalid APK");
                } finally {
                    // Overwrite the temporary copy before removing it
                    if (temporaryFile.exists()) {
                        // Writing zero bytes truncates the file to length 0 before delete. A
                        // failed delete throws, and an exception thrown from a finally replaces
                        // any exception already leaving the try.
                        FilesKt.writeBytes(temporaryFile, new byte[0]);
                        if (!temporaryFile.delete()) {
                            throw new IllegalStateException("Temporary APK could not be removed");
                        }
                    }
                }
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
