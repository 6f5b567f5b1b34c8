/*
 * Routes each activity result the main screen receives to one handler, chosen by the fixed kind
 * given at construction. Kinds 0 to 12 each have a case, and any other value takes the default
 * folder branch. Most handlers first read and clear the pending fields the activity set before
 * launching the picker, so a cancelled pick also discards that state. They then read the picked
 * content through the content resolver with a size cap and either pass it to the view model, start
 * a coroutine task or write held bytes out. Several handlers wipe byte and char buffers with
 * ByteArrayUtils once they are not handed on, and caught failures end in a translated toast
 * instead of propagating.
 */
package app.vault;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.attachment.AttachmentFields;
import app.audit.QrFrameAssembler;
import app.audit.QrTransferProgress;
import app.common.MainUiKt;
import app.vault2.ByteArrayUtils;
import app.vault.ui.AppStrings;
import app.vault.ui.Translations;
import app.vault2.AppScreen;
import app.vault2.ImportedImage;
import app.vault2.NavDestination;
import app.vault2.PortableAttachment;
import app.vault2.BackupScope;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import xyz.draretix.peldario.MainActivity;
import xyz.draretix.peldario.security.ReminderReceiver;

/** Handles the results of the activity's file pickers and permission requests, chosen by {@link #kind}. */
public final class MainUriCallback implements ActivityResultCallback {
    /**
     * Selects which branch of onActivityResult runs; it is final, so one instance only ever serves
     * one kind of result.
     */
    public final int kind;
    /**
     * Activity whose pending fields, content resolver, view model and lifecycle scope the branches
     * work through.
     */
    public final MainActivity activity;

    public MainUriCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Validates a picked screenshot and hands it to the pending add-entry action. */
    private void onScreenshotPicked(Object result) {
        Uri uri = (Uri) result;
        MainActivity activity = this.activity;
        // transferring is cleared and scheduleAutoLock runs before any check, so a cancelled pick
        // with a null uri still gets both.
        activity.transferring = false;
        activity.scheduleAutoLock();
        // The pending action is taken and cleared together, so it can be used at most once; a
        // later result without a new action does nothing.
        Function1 action = activity.pendingScreenshotAction;
        // Set only when the file was read but then rejected, so the finally below knows there is a
        // copy to wipe.
        byte[] rejectedBytes = null;
        activity.pendingScreenshotAction = null;
        if (uri != null && action != null) {
            try {
                InputStream stream = activity.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    throw new IllegalStateException(
                            Translations.translate(activity.getViewModel().getLanguage(), "toast_file_open_failed")
                                    .toString());
                }
                byte[] bytes;
                try (InputStream input = stream) {
                    // readLimited is given a cap of 7500000 bytes here; a failure while opening or
                    // reading lands in the outer catch, where rejectedBytes is still null.
                    bytes = MainActivity.readLimited(input, 7500000);
                }
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decode fills outWidth, outHeight and outMimeType without
                    // allocating pixels, so the checks below run before any bitmap exists.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    String mimeType = options.outMimeType;
                    // The decoder's MIME type wins; the content resolver's type is only a fallback
                    // when the decoder reports none.
                    if (mimeType == null) {
                        mimeType = activity.getContentResolver().getType(uri);
                        if (mimeType == null) {
                            mimeType = "";
                        }
                    }
                    // Missing or non-positive dimensions mean the bytes did not decode as an
                    // image, so they fail just like an unlisted type.
                    if (!MainActivity.IMAGE_MIME_TYPES.contains(mimeType) || options.outWidth <= 0
                            || options.outHeight <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (options.outWidth > 20000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (options.outHeight > 20000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The area is taken in long; each side may pass its 20000 limit while the area
                    // does not, e.g. 10000 x 5000 = 50000000 is rejected, while 8000 x 5000 =
                    // 40000000 passes because the test is strictly greater.
                    if ((long) options.outWidth * options.outHeight > 40000000L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Checked after reading, so a result that arrives when the app is no longer on
                    // the main stage at the Add destination is rejected, not delivered.
                    if (activity.getViewModel().getAppStage() != AppScreen.Main
                            || activity.getViewModel().currentRoute.getValue() != NavDestination.Add) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // On success the bytes go to the action inside ImportedImage and are not wiped
                    // here.
                    action.invoke(new ImportedImage(options.outWidth, options.outHeight, mimeType, bytes));
                    return;
                } catch (Throwable e) {
                    // Any throw in the block above, including one from action.invoke, lands here,
                    // so the read bytes are kept for wiping after the toast.
                    rejectedBytes = bytes;
                }
            } catch (Throwable e) {
                // The file could not be opened or read; nothing to wipe.
            }
            // Reached for every rejection of a present uri and action; the finally wipes the
            // rejected copy even if showing the toast throws.
            try {
                Toast.makeText(activity,
                        Translations.translate(activity.getViewModel().getLanguage(), "toast_screenshot_rejected"),
                        Toast.LENGTH_LONG).show();
            } finally {
                if (rejectedBytes != null) {
                    ByteArrayUtils.clearBytes(rejectedBytes);
                }
            }
        }
    }

    /** Writes the pending export bytes to the chosen document and wipes them afterwards. */
    private void onExportTargetPicked(Object result) {
        Uri uri = (Uri) result;
        MainActivity activity = this.activity;
        // secretBytes is taken and cleared before the uri check, so a cancelled picker still drops
        // the activity's reference and the finally below wipes the array.
        byte[] exportBytes = activity.secretBytes;
        activity.secretBytes = null;
        // With nothing pending there is nothing to write or wipe, so the result is ignored.
        if (exportBytes == null) {
            return;
        }
        try {
            if (uri != null) {
                try {
                    // A null stream is turned into an exception so it reaches the export-failed
                    // toast like any write error.
                    OutputStream stream = activity.getContentResolver().openOutputStream(uri, "w");
                    if (stream == null) {
                        throw new IllegalStateException(
                                Translations.translate(activity.getViewModel().getLanguage(), "toast_file_open_failed")
                                        .toString());
                    }
                    try (OutputStream output = stream) {
                        output.write(exportBytes);
                        output.flush();
                    }
                    // The success toast is shown only after the bytes were written, flushed and
                    // the stream closed by try-with-resources.
                    Toast.makeText(activity,
                            Translations.translate(activity.getViewModel().getLanguage(), "toast_exported"),
                            Toast.LENGTH_SHORT).show();
                } catch (Throwable e) {
                    Toast.makeText(activity,
                            Translations.translate(activity.getViewModel().getLanguage(), "toast_export_failed"),
                            Toast.LENGTH_LONG).show();
                }
            }
        } finally {
            // Runs on success, on failure and on a null uri alike, so this array is zeroed on
            // every exit from this method.
            ByteArrayUtils.clearBytes(exportBytes);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        // kind is fixed per instance, so one branch runs per result; kinds 10 and 12 delegate to
        // the helpers above.
        switch (kind) {
            case 0: {
                // Saves the metadata-free image produced by case 1.
                Uri uri = (Uri) result;
                // Taken and cleared before the uri check, so cancelling the save dialog still
                // wipes the pending image in the finally below.
                byte[] cleanBytes = activity.cleanImageBytes;
                activity.cleanImageBytes = null;
                if (cleanBytes == null) {
                    return;
                }
                try {
                    if (uri != null) {
                        try {
                            OutputStream stream = activity.getContentResolver().openOutputStream(uri, "w");
                            if (stream == null) {
                                throw new IllegalStateException(Translations.translate(
                                        activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                            }
                            try (OutputStream output = stream) {
                                output.write(cleanBytes);
                                output.flush();
                            }
                            // image_metadata_removed is announced only once the PNG has been fully
                            // written and the stream closed.
                            Toast.makeText(activity,
                                    Translations.translate(activity.getViewModel().getLanguage(),
                                            "image_metadata_removed"),
                                    Toast.LENGTH_SHORT).show();
                        } catch (Throwable e) {
                            Toast.makeText(activity,
                                    Translations.translate(activity.getViewModel().getLanguage(),
                                            "toast_export_failed"),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                } finally {
                    ByteArrayUtils.clearBytes(cleanBytes);
                }
                return;
            }
            case 1: {
                // Re-encodes a picked image as PNG, dropping its metadata, then asks where to save it.
                Uri uri = (Uri) result;
                // filePickerOpen is reset and scheduleAutoLock called before the null check, so a
                // cancelled picker still restores both.
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                if (uri != null) {
                    // Held outside the inner steps so the failure path's finally can wipe the
                    // original file bytes whichever step threw.
                    byte[] imageBytes = null;
                    try {
                        InputStream stream = activity.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalStateException(Translations.translate(
                                    activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                        }
                        byte[] bytes;
                        try (InputStream input = stream) {
                            // readLimited gets a cap of 67108864 bytes here, larger than the
                            // screenshot path.
                            bytes = MainActivity.readLimited(input, 67108864);
                        }
                        imageBytes = bytes;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Bounds are read first so the side and area caps refuse large images
                        // before the full decode allocates a bitmap; e.g. 20000 x 2001 = 40020000
                        // fails the area test though both sides pass.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
                        int width = options.outWidth;
                        if (width < 1 || width > 20000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int height = options.outHeight;
                        if (height < 1 || height > 20000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        if ((long) width * height > 40000000L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        // A null bitmap means the full decode failed even though the bounds decode
                        // succeeded.
                        if (bitmap == null) {
                            throw new IllegalStateException("Invalid image");
                        }
                        byte[] pngBytes;
                        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                            // compress returning false counts as failure, and the encoded PNG is
                            // held to the same byte cap used for reading.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            pngBytes = output.toByteArray();
                            if (pngBytes.length > 67108864) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } catch (Throwable e) {
                            // The bitmap is recycled on the failure path before rethrowing to the
                            // outer catch, and on the success path just below.
                            bitmap.recycle();
                            throw e;
                        }
                        bitmap.recycle();
                        // An earlier pending image is wiped before being replaced, so a second
                        // pick before saving does not leave the first copy in memory.
                        byte[] previous = activity.cleanImageBytes;
                        if (previous != null) {
                            ByteArrayUtils.clearBytes(previous);
                        }
                        activity.cleanImageBytes = pngBytes;
                        // The save dialog is offered a name built from the current time in
                        // milliseconds; case 0 later takes and wipes cleanImageBytes.
                        activity.saveCleanImageLauncher.launch(
                                "PeldaRio-clean-" + System.currentTimeMillis() + ".png");
                    } catch (Throwable e) {
                        try {
                            // On any failure the pending clean image, old or new, is wiped and
                            // dropped, so case 0 finds nothing to save.
                            byte[] previous = activity.cleanImageBytes;
                            if (previous != null) {
                                ByteArrayUtils.clearBytes(previous);
                            }
                            activity.cleanImageBytes = null;
                            Toast.makeText(activity,
                                    Translations.translate(activity.getViewModel().getLanguage(),
                                            "toast_import_rejected"),
                                    Toast.LENGTH_LONG).show();
                        } finally {
                            // The original bytes are wiped even if the toast throws; imageBytes is
                            // still null when opening or reading failed.
                            if (imageBytes != null) {
                                ByteArrayUtils.clearBytes(imageBytes);
                            }
                        }
                        return;
                    }
                    // Success path: only the PNG copy in cleanImageBytes survives, and the
                    // original file bytes are wiped here.
                    ByteArrayUtils.clearBytes(imageBytes);
                }
                return;
            }
            case 2: {
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // Name and key are captured and cleared together with the QR import fields used by
                // case 3, so all pending import state is dropped whether or not a file was picked.
                String importName = activity.fileImportName;
                String importKey = activity.fileImportKey;
                activity.fileImportName = null;
                activity.fileImportKey = null;
                activity.vaultImportName = null;
                activity.vaultImportPublicKey = null;
                // All three must be present; a cancelled picker or a missing name or key just
                // returns after the clearing above.
                if (uri != null && importName != null && importKey != null) {
                    try {
                        InputStream stream = activity.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalStateException(Translations.translate(
                                    activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                        }
                        byte[] bytes;
                        try (InputStream input = stream) {
                            // readLimited is given a cap of 201457680 bytes for backup files.
                            bytes = MainActivity.readLimited(input, 201457680);
                        }
                        String vaultName;
                        // Failing to read the active vault name is not fatal; MessageDispatcher
                        // then receives null.
                        try {
                            vaultName = activity.getViewModel().activeVaultName();
                        } catch (Throwable e) {
                            vaultName = null;
                        }
                        // The bytes are handed to importBackupBytes and are not wiped in this
                        // branch.
                        activity.getViewModel().importBackupBytes(importName, importKey, bytes,
                                new MessageDispatcher(3, vaultName, activity));
                    } catch (Throwable e) {
                        // Any failure opening, reading or starting the import ends in the
                        // rejection toast.
                        MainUiKt.showToast(activity, "toast_import_rejected", activity, 1);
                    }
                }
                return;
            }
            case 3: {
                // Assembles a multi-part QR transfer from a set of picked images.
                List<?> uris = (List<?>) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // Both pending fields are captured and cleared before the list is checked, so an
                // empty selection also discards them.
                String vaultImportName = activity.vaultImportName;
                String vaultImportPublicKey = activity.vaultImportPublicKey;
                activity.vaultImportName = null;
                activity.vaultImportPublicKey = null;
                // An empty selection or a missing name or key ends the branch with no toast.
                if (!uris.isEmpty() && vaultImportName != null && vaultImportPublicKey != null) {
                    // One assembler collects frames across all images in this result and is reset
                    // on any failure, so no partial frames are kept.
                    QrFrameAssembler assembler = new QrFrameAssembler();
                    try {
                        // More than 12000 images are refused before any file is opened.
                        if (uris.size() > 12000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Progress starts from the empty assembler; since the list is non-empty,
                        // the loop replaces it with a pushFrame result before it is read.
                        QrTransferProgress progress = new QrTransferProgress(((java.util.Map) assembler.frames).size(),
                                assembler.expectedTotal,
                                assembler.expectedTotal > 0 && ((java.util.Map) assembler.frames).size() == assembler.expectedTotal);
                        for (Object item : uris) {
                            Uri uri = (Uri) item;
                            InputStream stream = activity.getContentResolver().openInputStream(uri);
                            if (stream == null) {
                                throw new IllegalStateException(Translations.translate(
                                        activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                            }
                            byte[] bytes;
                            try (InputStream input = stream) {
                                // Each image is read with a cap of 16777216 bytes and wiped right
                                // after its frame is pushed, or before a failure is rethrown.
                                bytes = MainActivity.readLimited(input, 16777216);
                            }
                            try {
                                // imageHash's result is pushed as a frame; null aborts the whole
                                // transfer rather than skipping that one image.
                                String frame = MainActivity.imageHash(bytes);
                                if (frame == null) {
                                    throw new IllegalStateException("No QR transfer frame");
                                }
                                progress = assembler.pushFrame(frame);
                            } catch (Throwable e) {
                                ByteArrayUtils.clearBytes(bytes);
                                throw e;
                            }
                            ByteArrayUtils.clearBytes(bytes);
                        }
                        // Completion is judged from the last pushFrame result; e.g. 7 of 10 frames
                        // raises IncompleteQrTransferException with 7 and 10, which the catch
                        // turns into a specific message.
                        if (!progress.complete) {
                            throw new IncompleteQrTransferException(progress.received, progress.total);
                        }
                        // Only a complete set is assembled and passed to importBackupBytes with
                        // the name and key captured above.
                        byte[] assembled = assembler.assemble();
                        String vaultName;
                        try {
                            vaultName = activity.getViewModel().activeVaultName();
                        } catch (Throwable e) {
                            vaultName = null;
                        }
                        activity.getViewModel().importBackupBytes(vaultImportName, vaultImportPublicKey, assembled,
                                new MessageDispatcher(1, vaultName, activity));
                        return;
                    } catch (Throwable failure) {
                        // Reset drops the frames collected so far before the message is built.
                        assembler.reset();
                        String message;
                        if (failure instanceof IncompleteQrTransferException) {
                            AppStrings strings = activity.getViewModel().getLanguage();
                            // The exception's counts fill the current and total placeholders, e.g.
                            // current 7 and total 10 for seven of ten frames.
                            Pair[] args = new Pair[2];
                            IncompleteQrTransferException incomplete = (IncompleteQrTransferException) failure;
                            Integer current = incomplete.current;
                            args[0] = new Pair<>("current", current);
                            Integer total = incomplete.total;
                            args[1] = new Pair<>("total", total);
                            message = Translations.translateWithPlaceholders(strings, "multipart_qr_incomplete", args);
                        } else {
                            // Any other failure, such as an unreadable image or the 12000 limit,
                            // gets the generic rejection message.
                            message = Translations.translate(activity.getViewModel().getLanguage(),
                                    "toast_import_rejected");
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            case 4: {
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // All six restore settings are captured and then reset to null or false, so a
                // cancelled picker or an error leaves no stale restore request behind.
                String restoreVaultName = activity.restoreVaultName;
                String restoreSecret = activity.restoreSecret;
                boolean restoreMerge = activity.restoreMerge;
                boolean restorePlainFormat = activity.restorePlainFormat;
                boolean restoreAltFormat = activity.restoreAltFormat;
                boolean restoreWithCallback = activity.restoreWithCallback;
                activity.restoreVaultName = null;
                activity.restoreSecret = null;
                activity.restoreMerge = false;
                activity.restorePlainFormat = false;
                activity.restoreAltFormat = false;
                activity.restoreWithCallback = false;
                // Vault name and secret are required; the flags alone never start a restore.
                if (uri != null && restoreVaultName != null && restoreSecret != null) {
                    try {
                        InputStream stream = activity.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalStateException(Translations.translate(
                                    activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                        }
                        byte[] bytes;
                        try (InputStream input = stream) {
                            bytes = MainActivity.readLimited(input, 201457680);
                        }
                        // The read bytes are wiped here only when the task could not be started.
                        if (restoreWithCallback) {
                            String vaultName;
                            try {
                                vaultName = activity.getViewModel().activeVaultName();
                            } catch (Throwable e) {
                                vaultName = null;
                            }
                            VaultViewModel viewModel = activity.getViewModel();
                            MessageDispatcher callback = new MessageDispatcher(2, vaultName, activity);
                            if (!VaultViewModel.launchTask(viewModel, new BackupRestoreTask(viewModel, callback, bytes,
                                    restoreVaultName, restoreSecret, null))) {
                                ByteArrayUtils.clearBytes(bytes);
                            }
                            return;
                        }
                        // ForeignRestoreTask serves both foreign formats; its last argument is 1
                        // on this branch and 0 on the plain one below.
                        if (restoreAltFormat) {
                            VaultViewModel viewModel = activity.getViewModel();
                            if (!VaultViewModel.launchTask(viewModel, new ForeignRestoreTask(viewModel, bytes,
                                    restoreVaultName, restoreSecret, null, 1))) {
                                ByteArrayUtils.clearBytes(bytes);
                            }
                            return;
                        }
                        if (restorePlainFormat) {
                            VaultViewModel viewModel = activity.getViewModel();
                            if (!VaultViewModel.launchTask(viewModel, new ForeignRestoreTask(viewModel, bytes,
                                    restoreVaultName, restoreSecret, null, 0))) {
                                ByteArrayUtils.clearBytes(bytes);
                            }
                            return;
                        }
                        VaultViewModel viewModel = activity.getViewModel();
                        // restoreMerge only has an effect on this fallback branch.
                        if (!VaultViewModel.launchTask(viewModel, new VaultRestoreTask(viewModel, bytes, restoreMerge,
                                restoreVaultName, restoreSecret, null))) {
                            ByteArrayUtils.clearBytes(bytes);
                        }
                    } catch (Throwable e) {
                        // Reached when the file cannot be opened or read, or when building or
                        // launching a task throws.
                        MainUiKt.showToast(activity, "toast_import_rejected", activity, 1);
                    }
                }
                return;
            }
            case 5: {
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // The pending session is single-use: it is cleared whatever the result, and only a
                // picked uri starts ImageOpenTask on the activity's lifecycle scope.
                Function2 session = activity.pendingSession;
                activity.pendingSession = null;
                if (uri != null && session != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ImageOpenTask(activity, uri, session, null));
                }
                return;
            }
            case 6: {
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // All three export strings and the restore callback are captured and cleared
                // first; the task starts only if each of them and the uri are present.
                String exportName = activity.exportName;
                String exportPath = activity.exportPath;
                String restoreName = activity.restoreName;
                Function1 restore = activity.restore;
                activity.exportName = null;
                activity.exportPath = null;
                activity.restoreName = null;
                activity.restore = null;
                if (uri != null && exportName != null && exportPath != null && restoreName != null
                        && restore != null) {
                    // The export runs as a coroutine in the activity's lifecycle scope, so this
                    // callback returns without waiting for it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new BackupExportTask(restore, activity, uri, exportName, exportPath, restoreName, null));
                }
                return;
            }
            case 7: {
                // Attaches a picked file to the entry being edited.
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                if (uri != null) {
                    // Set only when building the attachment fails after the read, so the catch
                    // knows there is a copy to wipe.
                    byte[] rejectedBytes = null;
                    try {
                        // Attachments are accepted only on the main stage; otherwise the rejection
                        // toast is shown before anything is read.
                        if (activity.getViewModel().getAppStage() != AppScreen.Main) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        InputStream stream = activity.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalStateException(Translations.translate(
                                    activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                        }
                        byte[] bytes;
                        try (InputStream input = stream) {
                            bytes = MainActivity.readLimited(input, 5000000);
                        }
                        PortableAttachment attachment;
                        try {
                            String displayName = activity.displayNameOf(uri);
                            String type = activity.getContentResolver().getType(uri);
                            if (type == null) {
                                type = "";
                            }
                            // The length is checked here as well, so an empty file of length 0 is
                            // rejected; 5000000 matches the cap passed to readLimited.
                            int length = bytes.length;
                            if (length < 1 || length > 5000000) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The display name is sanitized, the media type normalized, and a
                            // SHA-256 hex digest of the content is stored alongside the bytes.
                            attachment = new PortableAttachment(AttachmentFields.sanitizeFileName(displayName),
                                    AttachmentFields.normalizeMediaType(type), AttachmentFields.sha256Hex(bytes), bytes);
                        } catch (Throwable e) {
                            rejectedBytes = bytes;
                            throw e;
                        }
                        // attachFile receives the attachment with its bytes; this branch does not
                        // wipe them afterwards.
                        VaultViewModel.attachFile(activity.getViewModel(), attachment);
                    } catch (Throwable e) {
                        try {
                            Toast.makeText(activity,
                                    Translations.translate(activity.getViewModel().getLanguage(),
                                            "toast_import_rejected"),
                                    Toast.LENGTH_LONG).show();
                        } finally {
                            if (rejectedBytes != null) {
                                ByteArrayUtils.clearBytes(rejectedBytes);
                            }
                        }
                    }
                }
                return;
            }
            case 8: {
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // The passphrase and optional password characters are taken and cleared first; the
                // char array is wiped on each path except a launched task.
                String passphrase = activity.passphrase;
                char[] passwordChars = activity.passwordChars;
                activity.passphrase = null;
                activity.passwordChars = null;
                // passwordChars may be null; only the uri and passphrase are required to attempt
                // the import.
                if (uri != null && passphrase != null) {
                    try {
                        InputStream stream = activity.getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            throw new IllegalStateException(Translations.translate(
                                    activity.getViewModel().getLanguage(), "toast_file_open_failed").toString());
                        }
                        byte[] bytes;
                        try (InputStream input = stream) {
                            bytes = MainActivity.readLimited(input, 67108864);
                        }
                        VaultViewModel viewModel = activity.getViewModel();
                        // When launchTask returns false, neither the file bytes nor the characters
                        // were handed on, so both are wiped here.
                        if (!VaultViewModel.launchTask(viewModel,
                                new RecoveryImportTask(viewModel, passphrase, bytes, passwordChars, null))) {
                            ByteArrayUtils.clearBytes(bytes);
                            if (passwordChars != null) {
                                ByteArrayUtils.clearChars(passwordChars);
                            }
                        }
                    } catch (Throwable e) {
                        if (passwordChars != null) {
                            ByteArrayUtils.clearChars(passwordChars);
                        }
                        MainUiKt.showToast(activity, "toast_import_rejected", activity, 1);
                    }
                } else if (passwordChars != null) {
                    ByteArrayUtils.clearChars(passwordChars);
                }
                return;
            }
            case 9: {
                Uri uri = (Uri) result;
                // No pending state is read here; a picked uri goes straight to PickedVaultFileTask
                // on the lifecycle scope.
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new PickedVaultFileTask(activity, uri, null));
                }
                return;
            }
            case 10:
                onScreenshotPicked(result);
                return;
            case 11: {
                // Notification permission granted: enable reminders and schedule the first one in 30 days.
                boolean granted = (Boolean) result;
                if (granted) {
                    Context applicationContext = activity.getApplicationContext();
                    // The enabled flag is saved with apply, which writes in the background, before
                    // the alarm is scheduled.
                    applicationContext.getSharedPreferences("local_reminders", 0).edit().putBoolean("enabled", true)
                            .apply();
                    AlarmManager alarmManager = applicationContext.getSystemService(AlarmManager.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 4706,
                            new Intent(applicationContext, ReminderReceiver.class)
                                    .setAction("xyz.draretix.peldario.SECURITY_REMINDER"),
                            201326592);
                    // The delay is 30 x 24 x 60 x 60 x 1000 = 2592000000 ms from now, and
                    // setAndAllowWhileIdle lets the alarm fire while the device is idle.
                    alarmManager.setAndAllowWhileIdle(0, System.currentTimeMillis() + 2592000000L, broadcast);
                    MainUiKt.showToast(activity, "reminders_enabled", activity, 0);
                }
                return;
            }
            case 12:
                onExportTargetPicked(result);
                return;
            default: {
                // Stores the picked folder for automatic backups and refreshes when it is the current one.
                Uri uri = (Uri) result;
                activity.filePickerOpen = false;
                activity.scheduleAutoLock();
                // pendingBackupScope is single-use and cleared before the checks, so a cancelled
                // folder picker discards it.
                BackupScope scope = activity.pendingBackupScope;
                activity.pendingBackupScope = null;
                if (uri != null && scope != null) {
                    try {
                        // The grant is persisted so the folder uri stays usable after this result,
                        // and the uri is then stored as a string for the captured scope.
                        activity.getContentResolver().takePersistableUriPermission(uri, 3);
                        VaultViewModel viewModel = activity.getViewModel();
                        String uriString = uri.toString();
                        viewModel.setBackupFolderUri(scope, uriString);
                        Object currentScope;
                        try {
                            // If the current scope cannot be read it becomes null, and
                            // scope.equals(null) is false, so no refresh runs.
                            currentScope = activity.getViewModel().currentScope();
                        } catch (Throwable e) {
                            currentScope = null;
                        }
                        // Only a folder set for the scope currently in use triggers
                        // BackupRefreshTask; other scopes just keep the stored uri.
                        if (scope.equals(currentScope)) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new BackupRefreshTask(activity, null));
                        }
                    } catch (Throwable e) {
                        // A failure while taking the permission, storing the uri or launching the
                        // refresh shows the folder-failed toast.
                        MainUiKt.showToast(activity, "automatic_backup_folder_failed", activity, 1);
                    }
                }
                return;
            }
        }
    }
}
