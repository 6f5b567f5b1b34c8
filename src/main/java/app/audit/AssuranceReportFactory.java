/*
 * Builds a self-check report about the running app from what the package manager says about it. It
 * hashes the first APK content signer with SHA-256 into a string and wipes the raw signer bytes.
 * It also sorts a copy of the requested permissions and picks out those in NETWORK_PERMISSIONS.
 * These results, with the package name, version and debuggable flag, go into one
 * OfflineAssuranceReport. Comparisons against a fixed package name and a fixed signer hash become
 * two of the report's boolean fields.
 */
package app.audit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import kotlin.jvm.internal.Intrinsics;
import collections.ByteArrayUtils;
import collections.CollectionUtils;
import formatting.ByteFormatter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class AssuranceReportFactory {
    /**
     * The permission names that count as network access; each requested permission found in this
     * set is copied into the report's forbidden list.
     */
    public static final Set NETWORK_PERMISSIONS = CollectionUtils.setOf(new String[]{"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE"});

    /**
     * Throws NameNotFoundException if the app's own package cannot be looked up, and
     * NoSuchAlgorithmException if SHA-256 is unavailable; nothing else here throws on purpose.
     */
    public static OfflineAssuranceReport buildReport(Context context) throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        Signature signature;
        Signature[] apkContentsSigners;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // GET_SIGNING_CERTIFICATES | GET_PERMISSIONS
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 134221824);
        SigningInfo signingInfo = packageInfo.signingInfo;
        if (signingInfo != null) {
            apkContentsSigners = signingInfo.getApkContentsSigners();
        } else {
            apkContentsSigners = null;
        }
        // Only the first content signer is hashed; with no signing info or an empty signer array
        // the hash falls back to the empty string below, so ownerSignerMatches comes out false.
        if (apkContentsSigners != null && apkContentsSigners.length != 0) {
            signature = apkContentsSigners[0];
        } else {
            signature = null;
        }
        byte[] signerBytes = null;
        if (signature != null) {
            signerBytes = signature.toByteArray();
        }
        String signerHash = null;
        if (signerBytes != null) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signerBytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            signerHash = ByteArrayUtils.joinToString(digest, "", new ByteFormatter(27));
        }
        if (signerHash == null) {
            signerHash = "";
        }
        if (signerBytes != null) {
            // The raw certificate bytes are wiped once hashed, so only the digest string outlives
            // this method.
            ByteArrayUtils.wipe(signerBytes);
        }
        String[] permissions = packageInfo.requestedPermissions;
        if (permissions == null) {
            permissions = new String[0];
        }
        // Sorting works on a copy, so packageInfo.requestedPermissions keeps its order; for
        // example {INTERNET, CAMERA} is reported as {CAMERA, INTERNET}, and the forbidden list
        // follows this sorted order.
        String[] sortedPermissions = (String[]) permissions;
        int length = sortedPermissions.length;
        if (length != 0) {
            String[] copyOf = Arrays.copyOf(sortedPermissions, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            if (copyOf.length > 1) {
                Arrays.sort(copyOf);
            }
            sortedPermissions = copyOf;
        }
        List requested = ByteArrayUtils.asList(sortedPermissions);
        ArrayList forbidden = new ArrayList();
        Iterator it = requested.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (NETWORK_PERMISSIONS.contains((String) next)) {
                forbidden.add(next);
            }
        }
        // A null versionName is stored as the empty string; noNetworkPermissionDeclared is true
        // exactly when no requested permission matched, so a package requesting only CAMERA gives
        // an empty forbidden list and true.
        String versionName = packageInfo.versionName;
        // flag 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return new OfflineAssuranceReport(context.getPackageName(), Intrinsics.areEqual(context.getPackageName(), "example.keeper.app"), versionName == null ? "" : versionName, packageInfo.getLongVersionCode(), signerHash, signerHash.equals("6d4b8b1259351c798c9211906f8250e95ab1e128a7e6e22732fa3c911367f371"), (context.getApplicationInfo().flags & 2) != 0, requested, forbidden, forbidden.isEmpty());
    }
}
