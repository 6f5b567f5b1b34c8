/*
 * Stores a profile's vault on disk as one primary file written through AtomicFile plus a per-vault
 * directory of secure files under vaultsDir, and converts both to and from a single byte bundle.
 * exportVault migrates legacy files, reads the primary file, packs it with the directory's files
 * and hands the result to BackupManifest for wrapping. parseBundle undoes the wrapping and the
 * packing and returns a VaultImport. stageImportForVerify can write that import to a cache
 * directory, and writeVault installs it by swapping the directory in and then rewriting the
 * primary file. writeVault, migrateLegacyVault and writeVaultFile synchronize on the instance.
 */
package app.vault2;

import android.app.Application;
import android.content.Context;
import android.util.AtomicFile;

import app.audit.BackupManifest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

public final class VaultFileStore {
   /**
    * Eight-byte markers tested against the start of the input by startsWith. PLAIN_MAGIC marks a
    * bare primary file, and BUNDLE_MAGIC marks the packed layout that exportVault writes.
    */
   public static final byte[] PLAIN_MAGIC = "MASTRP01".getBytes(StandardCharsets.UTF_8);
   public static final byte[] BUNDLE_MAGIC = "MASTRB02".getBytes(StandardCharsets.UTF_8);
   public static final Regex VAULT_ID_PATTERN = new Regex("[0-9a-f]{32}");
   public static final Regex PROFILE_ID_PATTERN = new Regex("[0-9a-f]{32}");
   /**
    * Matched against the whole path, this admits only metadata.mpx, metadata.previous.mpx,
    * activity.mpx, assurance.mpx, content/ or images/ followed by 32 hex digits and .mpx, and
    * history/<32 hex>/<32 hex>.mpx. No admitted path contains .. or starts with a slash, so a
    * matched path joined to a directory stays beneath it.
    */
   public static final Regex VAULT_PATH_PATTERN = new Regex("metadata(?:\\.previous)?\\.mpx|activity\\.mpx|assurance\\.mpx|(?:content|images)/[0-9a-f]{32}\\.mpx|history/[0-9a-f]{32}/[0-9a-f]{32}\\.mpx");
   // The same two rules as Y2 patterns (matched whole, with c), for the readers of a vault directory.
   public static final Y2.i_2 DIRECTORY_NAME_PATTERN = new Y2.i_2("[0-9a-f]{32}");
   public static final Y2.i_2 RELATIVE_PATH_PATTERN = new Y2.i_2(VAULT_PATH_PATTERN.getPattern());
   public final String profileId;
   public final Context appContext;
   public final File cacheDir;
   /**
    * Read and written through atomicVaultFile; hasVaultFile inspects it directly.
    */
   public final File vaultFile;
   public final AtomicFile atomicVaultFile;
   /**
    * Holds one directory per vault ID, plus the dot-prefixed stage and backup directories created
    * by writeVault and migrateLegacyVault.
    */
   public final File vaultsDir;
   /**
    * Older location of per-vault directories, which only migrateLegacyVault reads.
    */
   public final File secureStoreDir;

   /**
    * A profile other than "default" must be 32 lowercase hex digits and gets its own subdirectory
    * of filesDir, created here. Any other ID throws IllegalArgumentException before vaultFile is
    * assigned.
    */
   public VaultFileStore(Application context, String profileId) {
      this.profileId = profileId;
      this.appContext = context.getApplicationContext();
      File filesDir = context.getFilesDir();
      this.cacheDir = context.getCacheDir();
      if (profileId.equals("default")) {
         this.vaultFile = new File(filesDir, "primary.mastrvault");
      } else if (PROFILE_ID_PATTERN.matches(profileId)) {
         this.vaultFile = new File(filesDir, "vaults/" + profileId + "/primary.mastrvault");
         File parentFile = this.vaultFile.getParentFile();
         // mkdirs returns false when the directory already exists, so it is only reached when the
         // directory is missing.
         if (parentFile == null || !parentFile.isDirectory()) {
            parentFile = this.vaultFile.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
               throw new IllegalArgumentException("Tresorprofil konnte nicht vorbereitet werden");
            }
         }
      } else {
         throw new IllegalArgumentException("Tresorprofil-ID ist ungültig");
      }

      this.atomicVaultFile = new AtomicFile(this.vaultFile);
      this.vaultsDir = VaultStore.resolveVaultsDir(context, profileId);
      this.secureStoreDir = new File(filesDir, "secure_store");
   }

   // Accepts a protected bundle, a plain primary vault file, or an unprotected bundle.
   public static VaultImport parseBundle(byte[] bytes) {
      // Every failure, checked or not, leaves through sneakyThrow as the same Throwable.
      try {
         if (bytes.length == 0 || bytes.length > 201457680) {
            throw new IllegalArgumentException("Importdatei hat eine ungültige Grösse");
         }

         // A protected bundle is opened by BackupManifest and its payload is parsed again by
         // recursion. The opened array is wiped afterwards, so every branch below must return
         // freshly allocated arrays rather than the input itself.
         if (BackupManifest.INSTANCE.hasMagic(bytes)) {
            byte[] opened = BackupManifest.INSTANCE.verifyPayload(201326592, bytes);
            try {
               return parseBundle(opened);
            } finally {
               ByteArrayUtils.wipe(opened);
            }
         }

         if (startsWith(bytes, PLAIN_MAGIC)) {
            if (bytes.length > 67109888) {
               throw new IllegalArgumentException("Vault-Datei ist zu gross");
            }

            // Copied so the result stays valid after the caller, or the recursive call above,
            // wipes its input.
            byte[] primary = Arrays.copyOf(bytes, bytes.length);
            return new VaultImport(primary, Collections.emptyMap());
         }

         if (!startsWith(bytes, BUNDLE_MAGIC)) {
            throw new IllegalArgumentException("Unbekanntes PeldaRio-Dateiformat");
         }

         // Bundle layout: magic, primary vault, then a list of (path, bytes) entries.
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
         byte[] magic = new byte[BUNDLE_MAGIC.length];
         in.readFully(magic);
         ByteArrayUtils.wipe(magic);
         int primaryLength = in.readInt();
         // On a ByteArrayInputStream, available() is the exact number of unread bytes, so a
         // declared length longer than what remains is rejected before the array is allocated.
         if (primaryLength < 208 || primaryLength > 67109888 || primaryLength > in.available()) {
            throw new IllegalArgumentException("Primärer Vault ist beschädigt");
         }

         byte[] primary = new byte[primaryLength];
         in.readFully(primary);
         // LinkedHashMap keeps the bundle's entry order for the methods that later write these
         // files.
         Map<String, byte[]> secureFiles = new LinkedHashMap<>();

         try {
            int fileCount = in.readInt();
            if (fileCount < 0 || fileCount > 5000) {
               throw new IllegalArgumentException("Ungültige Anzahl Datentresor-Dateien");
            }

            for (int index = 0; index < fileCount; index++) {
               int pathLength = in.readUnsignedShort();
               if (pathLength < 1 || pathLength > 96 || pathLength > in.available()) {
                  throw new IllegalArgumentException("Ungültiger Dateiname im Datentresor");
               }

               byte[] pathBytes = new byte[pathLength];
               in.readFully(pathBytes);
               String path;
               try {
                  path = new String(pathBytes, StandardCharsets.UTF_8);
               } finally {
                  ByteArrayUtils.wipe(pathBytes);
               }

               // A path repeated in the bundle is rejected rather than silently replacing the
               // earlier entry.
               if (!VAULT_PATH_PATTERN.matches(path) || secureFiles.containsKey(path)) {
                  throw new IllegalArgumentException("Ungültiger Datentresor-Pfad");
               }

               int fileLength = in.readInt();
               if (fileLength < 1 || fileLength > 8388736 || fileLength > in.available()) {
                  throw new IllegalArgumentException("Datentresor-Datei ist beschädigt");
               }

               byte[] fileBytes = new byte[fileLength];
               in.readFully(fileBytes);
               secureFiles.put(path, fileBytes);
            }

            // Trailing bytes after the last entry make the whole import invalid.
            if (in.available() != 0) {
               throw new IllegalArgumentException("Importdatei enthält unerwartete Daten");
            }

            return new VaultImport(primary, secureFiles);
         } catch (Throwable e) {
            ByteArrayUtils.wipe(primary);
            for (byte[] fileBytes : secureFiles.values()) {
               ByteArrayUtils.wipe(fileBytes);
            }

            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the whole content of a regular file of 1 to 8388736 bytes. A missing file, a
    * directory, an empty file or a larger one throws IllegalArgumentException. readFully throws
    * EOFException if the file yields fewer bytes than the length read at allocation.
    */
   public static byte[] readFileBytes(File file) throws IOException {
      if (file.isFile()) {
         long length = file.length();
         if (1L <= length && length <= 8388736L) {
            try (FileInputStream in = new FileInputStream(file)) {
               byte[] result = new byte[(int) file.length()];
               try (DataInputStream data = new DataInputStream(in)) {
                  data.readFully(result);
               }

               return result;
            }
         }
      }

      throw new IllegalArgumentException("Datei fehlt oder ist zu gross");
   }

   /**
    * Compares byte by byte. An empty prefix always matches, and input shorter than the prefix
    * never does.
    */
   public static boolean startsWith(byte[] bytes, byte[] prefix) {
      if (bytes.length < prefix.length) {
         return false;
      }

      for (int index = 0; index < prefix.length; index++) {
         if (bytes[index] != prefix[index]) {
            return false;
         }
      }

      return true;
   }

   /** Removes a stage directory made by stageImportForVerify. */
   public final void deleteFile(File root) {
      deleteVerifyDir(root);
   }

   /**
    * Deletes root recursively only if its canonical path lies inside cacheDir and its name carries
    * the verify-stage prefix; anything else is left untouched without error. Canonicalizing first
    * resolves .. and symbolic links, so a path that only looks as if it is inside cacheDir does
    * not qualify.
    */
   public final void deleteVerifyDir(File root) {
      try {
         String cachePrefix = this.cacheDir.getCanonicalPath() + File.separator;
         File canonicalRoot = root.getCanonicalFile();
         if (canonicalRoot.getPath().startsWith(cachePrefix)) {
            if (canonicalRoot.getName().startsWith("peldario-import-verify-")) {
               FilesKt.deleteRecursively(canonicalRoot);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Installs an import as vault newVaultId. The order is: write the secure files into a stage
    * directory, move any existing directory for that ID aside as a backup, rename the stage into
    * place, then rewrite the primary file. Only after the primary write succeeds are the backup
    * and the directory of oldVaultId deleted. oldVaultId may be null, and when it equals
    * newVaultId nothing extra is removed.
    */
   public final synchronized void writeVault(VaultImport value, String newVaultId, String oldVaultId) {
      try {
         if (!VAULT_ID_PATTERN.matches(newVaultId)) {
            throw new IllegalArgumentException("Neue Tresor-ID ist ungültig");
         } else if (oldVaultId != null && !VAULT_ID_PATTERN.matches(oldVaultId)) {
            throw new IllegalArgumentException("Alte Tresor-ID ist ungültig");
         } else if (!this.vaultsDir.isDirectory() && !this.vaultsDir.mkdirs()) {
            throw new IllegalArgumentException("Datentresor-Verzeichnis konnte nicht erstellt werden");
         }

         // Names start with a dot and carry System.nanoTime(), so they never collide with a vault
         // directory, whose name is exactly 32 hex digits.
         File stage = new File(this.vaultsDir, '.' + newVaultId + ".stage-" + System.nanoTime());
         File target = new File(this.vaultsDir, newVaultId);
         File backup = new File(this.vaultsDir, '.' + newVaultId + ".backup-" + System.nanoTime());
         if (!stage.mkdirs()) {
            throw new IllegalArgumentException("Import konnte nicht vorbereitet werden");
         }

         boolean activated = false;
         boolean replacingExisting = false;

         try {
            for (Map.Entry<String, byte[]> entry : value.secureFiles.entrySet()) {
               String path = entry.getKey();
               byte[] bytes = entry.getValue();
               // Rechecked here so that only the fixed path shapes are ever joined onto the stage
               // directory.
               if (!VAULT_PATH_PATTERN.matches(path)) {
                  throw new IllegalArgumentException("Ungültiger Datentresor-Pfad");
               }

               File file = new File(stage, path);
               File parent = file.getParentFile();
               if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                  throw new IllegalArgumentException("Importpfad fehlt");
               }

               try (FileOutputStream out = new FileOutputStream(file)) {
                  out.write(bytes);
                  // sync forces the contents to storage before the directory rename makes them
                  // live.
                  out.getFD().sync();
               }
            }

            // Once the old directory has been renamed to backup, the flag tells the catch block to
            // move it back.
            if (target.exists()) {
               if (!target.renameTo(backup)) {
                  throw new IllegalArgumentException("Vorhandener Datentresor konnte nicht gesichert werden");
               }

               replacingExisting = true;
            }

            if (!stage.renameTo(target)) {
               throw new IllegalArgumentException("Neuer Datentresor konnte nicht aktiviert werden");
            }

            activated = true;
            // The primary file is written after the directory swap. If that write throws, the
            // catch removes the new directory and restores the backup, and AtomicFile discards the
            // failed write.
            this.writeVaultFile(value.primary);
            if (replacingExisting) {
               FilesKt.deleteRecursively(backup);
            }

            if (oldVaultId != null && !oldVaultId.equals(newVaultId)) {
               File old = new File(this.vaultsDir, oldVaultId);
               FilesKt.deleteRecursively(old);
            }
         } catch (Throwable e) {
            // Undoes the steps in reverse: drop the activated directory, rename the backup back to
            // the target name, then remove any leftover stage.
            if (activated) {
               FilesKt.deleteRecursively(target);
            }

            if (replacingExisting) {
               backup.renameTo(target);
            }

            FilesKt.deleteRecursively(stage);
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds the wrapped export for one vault. Legacy files are migrated first so they are
    * included. The profile's primary file and each vault file are then packed in the layout
    * parseBundle reads and passed to BackupManifest.buildBackup. The primary and plain buffers are
    * wiped whether the method returns or throws.
    */
   public final byte[] exportVault(String vaultId) {
      try {
         if (!VAULT_ID_PATTERN.matches(vaultId)) {
            throw new IllegalArgumentException("Tresor-ID ist ungültig");
         }

         migrateLegacyVault(vaultId);
         byte[] primary = this.readVaultFile();

         try {
            File vaultDir = new File(this.vaultsDir, vaultId);
            List<Pair<String, File>> files;
            if (vaultDir.isDirectory()) {
               // Only regular files whose relative path matches VAULT_PATH_PATTERN are packed.
               // They are sorted by path, so the same directory always yields the same entry
               // order.
               Sequence<File> regularFiles = SequencesKt.filter(FilesKt.walkTopDown(vaultDir), file -> file.isFile());
               Sequence<Pair<String, File>> entries = SequencesKt.map(regularFiles, file -> new Pair<String, File>(FilesKt.toRelativeString(file, vaultDir), file));
               Sequence<Pair<String, File>> vaultEntries = SequencesKt.filter(entries, entry -> VAULT_PATH_PATTERN.matches(entry.getFirst()));
               files = SequencesKt.toList(SequencesKt.sortedWith(vaultEntries, (left, right) -> left.getFirst().compareTo(right.getFirst())));
            } else {
               files = Collections.emptyList();
            }

            if (files.size() > 5000) {
               throw new IllegalArgumentException("Zu viele Datentresor-Dateien");
            }

            ByteArrayOutputStream buffer = new ByteArrayOutputStream(primary.length + 1024);

            try (DataOutputStream out = new DataOutputStream(buffer)) {
               out.write(BUNDLE_MAGIC);
               out.writeInt(primary.length);
               out.write(primary);
               out.writeInt(files.size());

               for (Pair<String, File> file : files) {
                  String path = file.getFirst();
                  File fileValue = file.getSecond();
                  byte[] relativePathBytes = path.getBytes(StandardCharsets.UTF_8);
                  byte[] fileBytes = readFileBytes(fileValue);

                  try {
                     // writeShort is enough because the longest matching path, a history entry, is
                     // 77 bytes, within the 96 that parseBundle accepts.
                     out.writeShort(relativePathBytes.length);
                     out.write(relativePathBytes);
                     out.writeInt(fileBytes.length);
                     out.write(fileBytes);
                  } finally {
                     ByteArrayUtils.wipe(relativePathBytes);
                     ByteArrayUtils.wipe(fileBytes);
                  }

                  // Checked after every entry so that an oversized vault fails before the whole
                  // directory has been read into memory.
                  if (buffer.size() > 201457680) {
                     throw new IllegalArgumentException("Export ist zu gross");
                  }
               }
            }

            byte[] plain = buffer.toByteArray();
            // The same number parseBundle passes to verifyPayload when opening a protected bundle.
            if (plain.length > 201326592) {
               throw new IllegalArgumentException("Export ist zu gross");
            }

            byte[] bundle;
            try {
               bundle = BackupManifest.INSTANCE.buildBackup(this.appContext, plain);
               if (bundle.length > 201457680) {
                  throw new IllegalArgumentException("Export ist zu gross");
               }
            } finally {
               ByteArrayUtils.wipe(plain);
            }

            return bundle;
         } finally {
            ByteArrayUtils.wipe(primary);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * True only for a regular primary file with at least one byte.
    */
   public final boolean hasVaultFile() {
      return this.vaultFile.isFile() && this.vaultFile.length() > 0L;
   }

   /**
    * For a non-default profile, copies one vault's files from secureStoreDir to vaultsDir. It
    * returns without doing anything when the target directory already exists or there is no legacy
    * directory. Files are written into a dot-prefixed stage that is then renamed into place, and
    * the legacy directory is left as it is.
    */
   public final synchronized void migrateLegacyVault(String vaultId) {
      try {
         if (!VAULT_ID_PATTERN.matches(vaultId)) {
            throw new IllegalArgumentException("Tresor-ID ist ungültig");
         } else if (this.profileId.equals("default")) {
            // The default profile has nothing to migrate.
            return;
         }

         File target = new File(this.vaultsDir, vaultId);
         if (target.isDirectory()) {
            return; // Already migrated.
         }

         File legacy = new File(this.secureStoreDir, vaultId);
         if (!legacy.isDirectory()) {
            return; // Nothing to migrate.
         }

         if (!this.vaultsDir.isDirectory() && !this.vaultsDir.mkdirs()) {
            throw new IllegalArgumentException("Datentresor-Verzeichnis konnte nicht erstellt werden");
         }

         File stage = new File(this.vaultsDir, '.' + vaultId + ".migrate-" + System.nanoTime());
         if (!stage.mkdirs()) {
            throw new IllegalArgumentException("Datentresor-Migration konnte nicht vorbereitet werden");
         }

         try {
            // Files are copied in walk order; unlike exportVault, nothing here is sorted.
            Sequence<File> regularFiles = SequencesKt.filter(FilesKt.walkTopDown(legacy), file -> file.isFile());
            Sequence<Pair<String, File>> entries = SequencesKt.map(regularFiles, file -> new Pair<String, File>(FilesKt.toRelativeString(file, legacy), file));
            List<Pair<String, File>> files = SequencesKt.toList(SequencesKt.filter(entries, entry -> VAULT_PATH_PATTERN.matches(entry.getFirst())));
            if (files.size() > 5000) {
               throw new IllegalArgumentException("Zu viele Datentresor-Dateien");
            }

            for (Pair<String, File> file : files) {
               String path = file.getFirst();
               File fileValue = file.getSecond();
               File destination = new File(stage, path);
               // Resolves the joined path, including any symbolic links, and requires it to begin
               // with the stage's canonical path plus a separator.
               String destCanonical = destination.getCanonicalPath();
               String stageRoot = stage.getCanonicalPath() + File.separator;
               if (!destCanonical.startsWith(stageRoot)) {
                  throw new IllegalArgumentException("Ungültiger Datentresor-Pfad");
               }

               File parent = destination.getParentFile();
               if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                  throw new IllegalArgumentException("Importpfad fehlt");
               }

               byte[] bytes = readFileBytes(fileValue);

               try {
                  try (FileOutputStream out = new FileOutputStream(destination)) {
                     out.write(bytes);
                     out.getFD().sync();
                  }
               } finally {
                  ByteArrayUtils.wipe(bytes);
               }
            }

            // If the target appeared while the files were being copied, the existing directory is
            // kept and the stage is discarded.
            if (target.exists()) {
               FilesKt.deleteRecursively(stage);
            } else if (!stage.renameTo(target)) {
               throw new IllegalArgumentException("Datentresor-Migration konnte nicht aktiviert werden");
            }
         } catch (Throwable e) {
            FilesKt.deleteRecursively(stage);
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /** The primary file, which holds the data key wrapped under the unlock factors. */
   public final byte[] readWrappedDek() {
      return readVaultFile();
   }

   /**
    * Reads the primary file through AtomicFile and rejects an empty result or one over 67109888
    * bytes, the same bounds that writeVaultFile enforces on writes.
    */
   public final byte[] readVaultFile() {
      try {
         try (FileInputStream in = this.atomicVaultFile.openRead()) {
            byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(in); // the merged ImportHelpers.readAllBytes is this stdlib function
            if (bytes.length == 0 || bytes.length > 67109888) {
               throw new IllegalArgumentException("Vault-Datei hat eine ungültige Grösse");
            }

            return bytes;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Writes the import's secure files to cacheDir/peldario-import-verify-<nanoTime>/<newVaultId>/
    * and returns the outer directory. Pass that directory to deleteVerifyDir when done. On failure
    * it is deleted here.
    */
   public final File stageImportForVerify(VaultImport value, String newVaultId) {
      try {
         if (!VAULT_ID_PATTERN.matches(newVaultId)) {
            throw new IllegalArgumentException("Neue Tresor-ID ist ungültig");
         }

         // deleteVerifyDir only removes directories whose name starts with this prefix, so the two
         // strings must match.
         File stage = new File(this.cacheDir, "peldario-import-verify-" + System.nanoTime());
         File target = new File(stage, newVaultId);
         if (!target.mkdirs()) {
            throw new IllegalArgumentException("Importprüfung konnte nicht vorbereitet werden");
         }

         try {
            for (Map.Entry<String, byte[]> entry : value.secureFiles.entrySet()) {
               String path = entry.getKey();
               byte[] bytes = entry.getValue();
               if (!VAULT_PATH_PATTERN.matches(path)) {
                  throw new IllegalArgumentException("Ungültiger Datentresor-Pfad");
               }

               File file = new File(target, path);
               // Same containment rule as in migrateLegacyVault: the canonical file path must
               // start with the canonical target plus a separator.
               String canonical = file.getCanonicalPath();
               String root = target.getCanonicalPath() + File.separator;
               if (!canonical.startsWith(root)) {
                  throw new IllegalArgumentException("Ungültiger Datentresor-Pfad");
               }

               File parent = file.getParentFile();
               if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                  throw new IllegalArgumentException("Importpfad fehlt");
               }

               try (FileOutputStream out = new FileOutputStream(file)) {
                  out.write(bytes);
                  out.getFD().sync();
               }
            }

            // The outer stage is returned rather than target, because deleteVerifyDir matches on
            // the outer directory's name.
            return stage;
         } catch (Throwable e) {
            FilesKt.deleteRecursively(stage);
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Replaces the primary file with 1 to 67109888 bytes. startWrite opens a new file, sync flushes
    * it and finishWrite commits it. On any error failWrite discards the new file, so the previous
    * primary file stays readable.
    */
   public final synchronized void writeVaultFile(byte[] bytes) {
      try {
         if (bytes.length == 0 || bytes.length > 67109888) {
            throw new IllegalArgumentException("Vault-Datei hat eine ungültige Grösse");
         }

         FileOutputStream out = this.atomicVaultFile.startWrite();

         try {
            out.write(bytes);
            out.getFD().sync();
            this.atomicVaultFile.finishWrite(out);
         } catch (Throwable e) {
            this.atomicVaultFile.failWrite(out);
            throw e;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Rethrows any Throwable unchanged while the compiler treats the call as unchecked: T is
    * inferred as RuntimeException and the cast is erased. The return type lets callers write throw
    * sneakyThrow(...) so that flow analysis ends there.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
