package app.vault2;

import android.app.Application;
import android.util.AtomicFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class VaultStore {
    public final File rootDir;

    public final SecureRandom random;

    public StoreSession session;

    public boolean recovered;

    public static final Y2.i_2 entryIdRegex = new Y2.i_2("[0-9a-f]{32}");

    public static final Y2.i_2 hexIdRegex = new Y2.i_2("[0-9a-f]{32}");

    public static final Y2.i_2 base32KeyRegex = new Y2.i_2("[A-Z2-7]{16,256}");

    public static final Y2.i_2 appNameRegex = new Y2.i_2("[a-zA-Z][a-zA-Z0-9_]*(?:\\.[a-zA-Z][a-zA-Z0-9_]*)+");

    public static final Y2.i_2 domainRegex = new Y2.i_2("(?=.{1,253}\\z)(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)*[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?");

    public static final Y2.i_2 passkeyIdRegex = new Y2.i_2("[A-Za-z0-9_-]{2,1024}");

    public static final Y2.i_2 vaultIdRegex = new Y2.i_2("[0-9a-f]{32}");

    public static final Set<String> allowedContexts = C2.K_2.W(new String[]{"", "detail", "clipboard", "guardian", "recovery", "credential_provider", "autofill"});

    public static final Set<String> sensitiveTargets = C2.K_2.W(new String[]{"", "seed_word", "secret_details", "attachment_preview", "sensitive_value", "password", "passkey", "totp", "master_password", "recovery_key_separate", "second_backup_separate", "hardware_fallback"});

    public static final Set<String> imageMimeTypes = C2.K_2.W(new String[]{"image/png", "image/jpeg", "image/webp"});

    public static final int[] metadataLimits = {65536, 262144, 1048576, 4194304};

    public static final int[] contentLimits = {4096, 16384, 65536, 262144, 1048576, 4194304, 8388608};

    public static final int[] activityLimits = {4096, 16384, 65536, 131072};

    public static final int[] assuranceLimits = {16384, 65536, 262144};

    public static final int[] screenshotLimits = {262144, 1048576, 4194304, 8388608};

    public static final Set<String> activityCodes = C2.K_2.W(new String[]{"vault_created", "vault_unlocked", "entry_created", "entry_updated", "entry_deleted", "security_scan", "backup_exported", "backup_verified", "backup_merged", "credentials_imported", "schema_migrated", "update_snapshot", "autofill_saved", "passkey_created", "passkey_used", "passkey_deleted", "vault_repaired", "automatic_backup", "hardware_key_unlock", "batch_favorite", "batch_trash", "batch_restore", "secret_revealed", "secret_copied", "autofill_used", "credential_provider_used", "guardian_analyzed", "guardian_profile_saved", "guardian_profile_deleted", "recovery_evidence_updated"});

    public static final byte[] rootKeyInfo = "example.securevault/expanded-root/v1".getBytes(Charsets.UTF_8);

    public static final byte[] magicBytes = "MPXENC01".getBytes(Charsets.US_ASCII);

    public VaultStore(File root) {
        rootDir = root;
        random = new SecureRandom();
    }

    public VaultStore(Application context, String profileId) {
        rootDir = C2.K_2.U(context, profileId);
        random = new SecureRandom();
    }

    // The secure-file directory of a profile, as VaultFileStore names it; the same one this store uses.
    public static File resolveVaultsDir(Application context, String profileId) {
        return C2.K_2.U(context, profileId);
    }

    public final synchronized void unlock(byte[] dataKey, String vaultId) {
        try {
            if (dataKey.length != 32) {
                throw new IllegalArgumentException("Tresor-Schl\u00fcssel hat eine ung\u00fcltige L\u00e4nge");
            }
            if (!vaultIdRegex.c(vaultId)) {
                throw new IllegalArgumentException("Tresor-ID ist ung\u00fcltig");
            }
            lock();
            byte[] vaultKey = deriveVaultKey(dataKey, vaultId);
            try {
                File file = new File(vaultDir(vaultId), "metadata.mpx");
                recovered = false;
                VaultMetadata metadata;
                if (file.isFile()) {
                    VaultMetadata loaded;
                    try {
                        loaded = readMetadata(file, vaultKey, vaultId);
                    } catch (Throwable e) {
                        // Fall back to the copy saved before the last metadata write
                        File previous = new File(vaultDir(vaultId), "metadata.previous.mpx");
                        if (!previous.isFile()) {
                            throw e;
                        }
                        recovered = true;
                        loaded = readMetadata(previous, vaultKey, vaultId);
                    }
                    metadata = loaded;
                } else {
                    metadata = new VaultMetadata(4, vaultId, BackupMode.Legacy, new ArrayList<>());
                }
                StoreSession opened = new StoreSession(vaultId, vaultKey, metadata);
                this.session = opened;
                if (recovered) {
                    writeMetadata(opened);
                } else if (metadata.schemaVersion < 4) {
                    metadata.schemaVersion = 4;
                    saveMetadata(opened);
                }
            } catch (Throwable e) {
                this.session = null;
                C2.n_2.x0(vaultKey);
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized void lock() {
        StoreSession current = this.session;
        if (current != null) {
            byte[] key = current.rootKey;
            if (key != null) {
                C2.n_2.x0(key);
            }
        }
        this.session = null;
        recovered = false;
    }

    /** Closes the open vault, as lock does. */
    public final void clear() {
        lock();
    }

    public final synchronized List listRecords() {
        return C2.p_2.j1(requireOpenVault().metadata.records);
    }

    public final synchronized SecureRecord findRecord(String id) {
        for (Object item : requireOpenVault().metadata.records) {
            if (Objects.equals(((SecureRecord) item).id, id)) {
                return (SecureRecord) item;
            }
        }
        return null;
    }

    public static void addEntry$default(VaultStore vaultStore, SecureRecord secureRecord, SecretDetails secretDetails, ImportedImage importedImage, int mask) {
        vaultStore.addEntry(secureRecord, (mask & 2) != 0 ? null : secretDetails, (mask & 4) != 0 ? null : importedImage);
    }

    public final synchronized void addEntry(SecureRecord record, SecretDetails details, ImportedImage image) {
        StoreSession session = requireOpenVault();
        validateEntryMeta(record);
        for (Object existing : session.metadata.records) {
            if (Objects.equals(((SecureRecord) existing).id, record.id)) {
                throw new IllegalArgumentException("Eintrag existiert bereits");
            }
        }
        if (record.hasSecretDetails != (details != null)) {
            throw new IllegalArgumentException("Geheimdaten fehlen");
        }
        if (record.hasScreenshot != (image != null)) {
            throw new IllegalArgumentException("Screenshot-Daten fehlen");
        }
        if (details != null) {
            validatePasskey(record, details);
        }
        if (image != null) {
            validateImportedImage(image);
        }
        ArrayList written = new ArrayList<>();
        try {
            if (details != null) {
                byte[] bytes = serializeCredentials(details).getBytes(Charsets.UTF_8);
                try {
                    File file = contentFile(session.vaultId, record.id);
                    writeEncrypted(file, bytes, session, "content/" + record.id, contentLimits);
                    written.add(file);
                } finally {
                    C2.n_2.x0(bytes);
                }
            }
            if (image != null) {
                File file = imageFile(session.vaultId, record.id);
                writeEncrypted(file, image.bytes, session, "image/" + record.id, screenshotLimits);
                written.add(file);
            }
            session.metadata.records.add(record);
            try {
                saveMetadata(session);
            } catch (Throwable e) {
                C2.v.I0(session.metadata.records, entry -> Objects.equals(((SecureRecord) entry).id, record.id));
                throw e;
            }
        } catch (Throwable e) {
            // Remove files written for an entry that could not be stored
            for (Object file : written) {
                try {
                    ((File) file).delete();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
    }

    public final synchronized void updateEntry(SecureRecord record, SecretDetails details) {
        StoreSession session = requireOpenVault();
        validateEntryMeta(record);
        ArrayList records = session.metadata.records;
        int index = -1;
        for (int position = 0; position < records.size(); position++) {
            if (Objects.equals(((SecureRecord) records.get(position)).id, record.id)) {
                index = position;
                break;
            }
        }
        if (index < 0) {
            throw new IllegalArgumentException("Eintrag wurde nicht gefunden");
        }
        SecureRecord previous = (SecureRecord) records.get(index);
        if (record.kind != previous.kind || !Objects.equals(record.nativeEntryId, previous.nativeEntryId)) {
            throw new IllegalArgumentException("Eintragstyp kann nicht ge\u00e4ndert werden");
        }
        if (record.hasSecretDetails != previous.hasSecretDetails) {
            throw new IllegalArgumentException("Geheimdatenstatus kann nicht ge\u00e4ndert werden");
        }
        if (record.hasScreenshot != previous.hasScreenshot) {
            throw new IllegalArgumentException("Bildstatus kann nicht ge\u00e4ndert werden");
        }
        if (record.hasSecretDetails != (details != null)) {
            throw new IllegalArgumentException("Geheimdaten fehlen");
        }
        if (details != null) {
            validatePasskey(record, details);
        }
        SecretDetails previousDetails;
        RecordRevision revision;
        if (previous.hasSecretDetails) {
            previousDetails = readDetails(previous.id);
            revision = saveRevision(session, previous, previousDetails);
        } else {
            revision = null;
            previousDetails = null;
        }
        D2.c_2 revisionBuilder = S2.a.J();
        if (revision != null) {
            revisionBuilder.add(revision);
        }
        revisionBuilder.addAll(previous.revisions);
        List revisions = C2.p_2.e1(S2.a.s(revisionBuilder), 5);
        SecureRecord updated = SecureRecord.copy(record, null, null, null, false, null, 0, 0, 0L, null, null, false, 0L, 0L, revisions, false, false,
                false, false, 16646143);
        try {
            if (details != null) {
                writeContent(session, updated.id, details);
            }
            records.set(index, updated);
            saveMetadata(session);
        } catch (Throwable e) {
            // Restore the previous record, its content and drop the new revision
            records.set(index, previous);
            if (previousDetails != null) {
                try {
                    writeContent(session, previous.id, previousDetails);
                } catch (Throwable ignored) {
                }
            }
            if (revision != null) {
                try {
                    revisionFile(session.vaultId, previous.id, revision.id).delete();
                } catch (Throwable ignored) {
                }
            }
            throw e;
        }
        ArrayList dropped = new ArrayList<>();
        for (Object item : previous.revisions) {
            RecordRevision oldRevision = (RecordRevision) item;
            boolean kept = false;
            for (Object keptItem : revisions) {
                if (Objects.equals(((RecordRevision) keptItem).id, oldRevision.id)) {
                    kept = true;
                    break;
                }
            }
            if (!kept) {
                dropped.add(oldRevision);
            }
        }
        for (Object item : dropped) {
            try {
                revisionFile(session.vaultId, previous.id, ((RecordRevision) item).id).delete();
            } catch (Throwable ignored) {
            }
        }
    }

    public final synchronized void updateEntryMeta(SecureRecord record) {
        StoreSession session = requireOpenVault();
        validateEntryMeta(record);
        ArrayList records = session.metadata.records;
        int index = -1;
        for (int position = 0; position < records.size(); position++) {
            if (Objects.equals(((SecureRecord) records.get(position)).id, record.id)) {
                index = position;
                break;
            }
        }
        if (index < 0) {
            throw new IllegalArgumentException("Eintrag wurde nicht gefunden");
        }
        SecureRecord previous = (SecureRecord) records.get(index);
        if (record.kind != previous.kind || !Objects.equals(record.nativeEntryId, previous.nativeEntryId)) {
            throw new IllegalArgumentException("Eintragstyp kann nicht ge\u00e4ndert werden");
        }
        if (record.hasSecretDetails != previous.hasSecretDetails || record.hasScreenshot != previous.hasScreenshot) {
            throw new IllegalArgumentException("Eintragsinhalt kann nicht ohne Daten aktualisiert werden");
        }
        records.set(index,
                SecureRecord.copy(record, null, null, null, false, null, 0, 0, 0L, null, null, false, 0L, 0L, previous.revisions, false,
                false, false, false, 16646143));
        try {
            saveMetadata(session);
        } catch (Throwable e) {
            records.set(index, previous);
            throw e;
        }
    }

    public final synchronized void deleteEntry(String id) {
        StoreSession session = requireOpenVault();
        if (!hexIdRegex.c(id)) {
            throw new IllegalArgumentException("Eintrags-ID ist ung\u00fcltig");
        }
        SecureRecord record = null;
        for (Object item : session.metadata.records) {
            if (Objects.equals(((SecureRecord) item).id, id)) {
                record = (SecureRecord) item;
                break;
            }
        }
        if (record == null) {
            return;
        }
        C2.v.I0(session.metadata.records, entry -> Objects.equals(((SecureRecord) entry).id, id));
        try {
            saveMetadata(session);
        } catch (Throwable e) {
            session.metadata.records.add(record);
            throw e;
        }
        try {
            contentFile(session.vaultId, id).delete();
        } catch (Throwable ignored) {
        }
        try {
            imageFile(session.vaultId, id).delete();
        } catch (Throwable ignored) {
        }
        try {
            M2.j_2.S(historyDir(session.vaultId, id));
        } catch (Throwable ignored) {
        }
    }

    public final synchronized SecretDetails readDetails(String id) {
        try {
            StoreSession session = requireOpenVault();
            SecureRecord record = null;
            for (Object item : session.metadata.records) {
                if (Objects.equals(((SecureRecord) item).id, id)) {
                    record = (SecureRecord) item;
                    break;
                }
            }
            if (record == null) {
                throw new IllegalStateException("Eintrag wurde nicht gefunden");
            }
            if (!record.hasSecretDetails) {
                throw new IllegalArgumentException("Eintrag enth\u00e4lt keine Zugangsdaten");
            }
            byte[] raw = readEncryptedFile(contentFile(session.vaultId, id), 8388672);
            byte[] plain;
            try {
                plain = decryptEnvelope(raw, session.rootKey, session.vaultId, "content/" + id, 7500000);
            } finally {
                C2.n_2.x0(raw);
            }
            SecretDetails details;
            try {
                details = parseCredentials(new JSONObject(new String(plain, Charsets.UTF_8)));
                validatePasskey(record, details);
            } finally {
                C2.n_2.x0(plain);
            }
            return details;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized SecretDetails readRevision(String id, String revisionId) {
        try {
            StoreSession session = requireOpenVault();
            SecureRecord record = null;
            for (Object item : session.metadata.records) {
                if (Objects.equals(((SecureRecord) item).id, id)) {
                    record = (SecureRecord) item;
                    break;
                }
            }
            if (record == null) {
                throw new IllegalStateException("Eintrag wurde nicht gefunden");
            }
            for (Object item : record.revisions) {
                if (Objects.equals(((RecordRevision) item).id, revisionId)) {
                    byte[] raw = readEncryptedFile(revisionFile(session.vaultId, id, revisionId), 8388672);
                    byte[] plain;
                    try {
                        plain = decryptEnvelope(raw, session.rootKey, session.vaultId, "history/" + id + "/" + revisionId, 7500000);
                    } finally {
                        C2.n_2.x0(raw);
                    }
                    SecretDetails details;
                    try {
                        details = parseCredentials(new JSONObject(new String(plain, Charsets.UTF_8)));
                        validatePasskey(record, details);
                    } finally {
                        C2.n_2.x0(plain);
                    }
                    return details;
                }
            }
            throw new IllegalArgumentException("Version wurde nicht gefunden");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized byte[] readImage(String id) {
        StoreSession session = requireOpenVault();
        SecureRecord record = null;
        for (Object item : session.metadata.records) {
            if (Objects.equals(((SecureRecord) item).id, id)) {
                record = (SecureRecord) item;
                break;
            }
        }
        if (record == null) {
            throw new IllegalStateException("Eintrag wurde nicht gefunden");
        }
        if (!record.hasScreenshot) {
            throw new IllegalArgumentException("Eintrag enth\u00e4lt keinen Screenshot");
        }
        byte[] raw = readEncryptedFile(imageFile(session.vaultId, id), 8388672);
        try {
            return decryptEnvelope(raw, session.rootKey, session.vaultId, "image/" + id, 7500000);
        } finally {
            C2.n_2.x0(raw);
        }
    }

    public final synchronized void setUnlockPolicy(BackupMode policy) {
        StoreSession session = requireOpenVault();
        session.metadata.unlockPolicy = policy;
        saveMetadata(session);
    }

    public final synchronized List readActivity() {
        try {
            StoreSession session = requireOpenVault();
            File file = new File(vaultDir(session.vaultId), "activity.mpx");
            if (!file.isFile()) {
                return C2.y_2.E;
            }
            byte[] raw = readEncryptedFile(file, 131136);
            byte[] plain;
            try {
                plain = decryptEnvelope(raw, session.rootKey, session.vaultId, "activity", 131072);
            } finally {
                C2.n_2.x0(raw);
            }
            try {
                JSONArray array = new JSONArray(new String(plain, Charsets.UTF_8));
                if (array.length() > 500) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                D2.c_2 events = S2.a.J();
                int length = array.length();
                for (int index = 0; index < length; index++) {
                    JSONObject event = array.getJSONObject(index);
                    String code = event.getString("code");
                    if (!activityCodes.contains(code)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String subjectId = event.optString("subject_id");
                    String target = event.optString("target");
                    String channel = event.optString("channel");
                    validateActivityFields(subjectId, target, channel);
                    long timestamp = event.getLong("timestamp");
                    events.add(new ActivityEvent(timestamp, code, subjectId, target, channel));
                }
                return S2.a.s(events);
            } finally {
                C2.n_2.x0(plain);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void recordActivity(VaultStore store, String code, String subjectId, String target, String channel) throws JSONException {
        long now = System.currentTimeMillis() / 1000L;
        synchronized (store) {
            if (!activityCodes.contains(code) || now <= 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            validateActivityFields(subjectId, target, channel);
            StoreSession session = store.requireOpenVault();
            // Only the newest 500 events are kept
            Iterable events = C2.p_2.f1(500, C2.p_2.a1(store.readActivity(), new ActivityEvent(now, code, subjectId, target, channel)));
            JSONArray array = new JSONArray();
            for (Object item : events) {
                ActivityEvent event = (ActivityEvent) item;
                array.put(new JSONObject().put("timestamp", event.timestamp).put("code", event.code).put("subject_id", event.subjectId)
                        .put("target", event.target).put("channel", event.channel));
            }
            byte[] bytes = array.toString().getBytes(Charsets.UTF_8);
            try {
                if (bytes.length > 131072) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                store.writeEncrypted(new File(store.vaultDir(session.vaultId), "activity.mpx"), bytes, session, "activity", activityLimits);
            } finally {
                C2.n_2.x0(bytes);
            }
        }
    }

    public static void validateActivityFields(String subjectId, String target, String channel) {
        if (subjectId.length() != 0 && !hexIdRegex.c(subjectId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (target.length() <= 253) {
            boolean hasControlChar = false;
            for (int index = 0; index < target.length(); index++) {
                if (Character.isISOControl(target.charAt(index))) {
                    hasControlChar = true;
                    break;
                }
            }
            if (!hasControlChar && sensitiveTargets.contains(target)) {
                if (channel.length() > 64 || !allowedContexts.contains(channel)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final synchronized AssuranceState readAssurance() {
        try {
            StoreSession session = requireOpenVault();
            File file = new File(vaultDir(session.vaultId), "assurance.mpx");
            if (!file.isFile()) {
                return new AssuranceState(1, C2.y_2.E, new RecoveryEvidence());
            }
            byte[] raw = readEncryptedFile(file, 262208);
            byte[] plain;
            try {
                plain = decryptEnvelope(raw, session.rootKey, session.vaultId, "assurance", 262144);
            } finally {
                C2.n_2.x0(raw);
            }
            try {
                return parseGuardianState(new JSONObject(new String(plain, Charsets.UTF_8)));
            } finally {
                C2.n_2.x0(plain);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized void saveRecoveryEvidence(RecoveryEvidence evidence) {
        validateRecoveryEvidence(evidence);
        writeAssurance(AssuranceState.copy$default(readAssurance(), null, evidence, 3));
    }

    public final void writeAssurance(AssuranceState state) {
        try {
            int schema = state.schema;
            if (schema != 1) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List profiles = state.guardianProfiles;
            if (profiles.size() > 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (Object profile : profiles) {
                validateGuardianProfile((GuardianProfile) profile);
            }
            RecoveryEvidence evidence = state.recoveryEvidence;
            validateRecoveryEvidence(evidence);
            StoreSession session = requireOpenVault();
            JSONArray profilesJson = new JSONArray();
            for (Object item : profiles) {
                GuardianProfile profile = (GuardianProfile) item;
                profilesJson.put(new JSONObject().put("id", profile.id).put("name", profile.name).put("created_at", profile.createdAt)
                        .put("updated_at", profile.updatedAt).put("message_version", profile.messageVersion).put("fingerprint", profile.fingerprint)
                        .put("program_ids", new JSONArray(profile.programIds)).put("signer_accounts", new JSONArray(profile.signerAccounts))
                        .put("writable_accounts", new JSONArray(profile.writableAccounts)).put("instruction_shapes", new JSONArray(profile.instructionShapes)));
            }
            String payload = new JSONObject().put("schema", schema).put("guardian_profiles", profilesJson)
                    .put("recovery_evidence",
                    new JSONObject().put("master_password_confirmed_at", evidence.masterPasswordConfirmedAt).put("recovery_key_separate_at", evidence.recoveryKeySeparateAt)
                    .put("second_backup_separate_at", evidence.secondBackupSeparateAt).put("hardware_fallback_tested_at", evidence.hardwareFallbackTestedAt)).toString();
            byte[] bytes = payload.getBytes(Charsets.UTF_8);
            try {
                if (bytes.length > 262144) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                writeEncrypted(new File(vaultDir(session.vaultId), "assurance.mpx"), bytes, session, "assurance", assuranceLimits);
            } finally {
                C2.n_2.x0(bytes);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized void verifyAll() {
        for (Object item : requireOpenVault().metadata.records) {
            SecureRecord record = (SecureRecord) item;
            if (record.hasSecretDetails) {
                readDetails(record.id);
            }
            if (record.hasScreenshot) {
                C2.n_2.x0(readImage(record.id));
            }
            for (Object revision : record.revisions) {
                readRevision(record.id, ((RecordRevision) revision).id);
            }
        }
        readActivity();
        readAssurance();
    }

    public final synchronized IntegrityReport checkIntegrity() {
        StoreSession session = requireOpenVault();
        List original = C2.p_2.j1(session.metadata.records);
        ArrayList repaired = new ArrayList<>();
        ArrayList issues = new ArrayList<>();
        int missingContent = 0;
        int missingImages = 0;
        int missingRevisions = 0;
        for (Object item : original) {
            SecureRecord record = (SecureRecord) item;
            if (record.hasSecretDetails) {
                boolean contentFailed;
                try {
                    readDetails(record.id);
                    contentFailed = false;
                } catch (Throwable e) {
                    contentFailed = true;
                }
                if (contentFailed) {
                    // Entries whose secret content is unreadable are dropped
                    missingContent++;
                    issues.add("content:" + record.id);
                    continue;
                }
            }
            boolean imageOk;
            if (record.hasScreenshot) {
                try {
                    byte[] image = readImage(record.id);
                    C2.n_2.x0(image);
                    imageOk = true;
                } catch (Throwable e) {
                    imageOk = false;
                }
            } else {
                imageOk = true;
            }
            if (!imageOk) {
                missingImages++;
                issues.add("image:" + record.id);
            }
            ArrayList keptRevisions = new ArrayList<>();
            for (Object revisionItem : record.revisions) {
                RecordRevision revision = (RecordRevision) revisionItem;
                boolean revisionFailed;
                try {
                    readRevision(record.id, revision.id);
                    revisionFailed = false;
                } catch (Throwable e) {
                    revisionFailed = true;
                }
                if (revisionFailed) {
                    missingRevisions++;
                    issues.add("revision:" + record.id + ":" + revision.id);
                } else {
                    keptRevisions.add(revision);
                }
            }
            boolean hasScreenshot = record.hasScreenshot && imageOk;
            String mimeType = imageOk ? record.screenshotMimeType : null;
            if (mimeType == null) {
                mimeType = "";
            }
            int width = imageOk ? record.screenshotWidth : 0;
            int height = imageOk ? record.screenshotHeight : 0;
            repaired.add(SecureRecord.copy(record, null, null, null, hasScreenshot, mimeType, width, height, 0L, null, null,
                    false, 0L, 0L, keptRevisions, false, false, false, false, 16645183));
        }
        boolean activityFailed;
        try {
            readActivity();
            activityFailed = false;
        } catch (Throwable e) {
            activityFailed = true;
        }
        boolean activityReset;
        if (activityFailed) {
            try {
                new File(vaultDir(session.vaultId), "activity.mpx").delete();
            } catch (Throwable ignored) {
            }
            issues.add("activity");
            activityReset = true;
        } else {
            activityReset = false;
        }
        if (missingContent > 0 || missingImages > 0 || missingRevisions > 0) {
            session.metadata.records.clear();
            session.metadata.records.addAll(repaired);
            saveMetadata(session);
            ArrayList removed = new ArrayList<>();
            for (Object item : original) {
                SecureRecord record = (SecureRecord) item;
                boolean kept = false;
                for (Object repairedItem : repaired) {
                    if (Objects.equals(((SecureRecord) repairedItem).id, record.id)) {
                        kept = true;
                        break;
                    }
                }
                if (!kept) {
                    removed.add(record);
                }
            }
            for (Object item : removed) {
                SecureRecord record = (SecureRecord) item;
                try {
                    contentFile(session.vaultId, record.id).delete();
                } catch (Throwable ignored) {
                }
                try {
                    imageFile(session.vaultId, record.id).delete();
                } catch (Throwable ignored) {
                }
                try {
                    M2.j_2.S(historyDir(session.vaultId, record.id));
                } catch (Throwable ignored) {
                }
            }
            ArrayList withoutImage = new ArrayList<>();
            for (Object item : repaired) {
                if (!((SecureRecord) item).hasScreenshot) {
                    withoutImage.add(item);
                }
            }
            for (Object item : withoutImage) {
                try {
                    imageFile(session.vaultId, ((SecureRecord) item).id).delete();
                } catch (Throwable ignored) {
                }
            }
            for (Object item : original) {
                SecureRecord record = (SecureRecord) item;
                SecureRecord match = null;
                for (Object repairedItem : repaired) {
                    if (Objects.equals(((SecureRecord) repairedItem).id, record.id)) {
                        match = (SecureRecord) repairedItem;
                        break;
                    }
                }
                Set keptIds = null;
                if (match != null && match.revisions != null) {
                    HashSet ids = new HashSet<>();
                    for (Object revision : match.revisions) {
                        ids.add(((RecordRevision) revision).id);
                    }
                    keptIds = ids;
                }
                if (keptIds == null) {
                    keptIds = C2.A_2.E;
                }
                ArrayList orphaned = new ArrayList<>();
                for (Object revision : record.revisions) {
                    if (!keptIds.contains(((RecordRevision) revision).id)) {
                        orphaned.add(revision);
                    }
                }
                for (Object revision : orphaned) {
                    try {
                        revisionFile(session.vaultId, record.id, ((RecordRevision) revision).id).delete();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        int total = original.size();
        int changed = 0;
        for (Object repairedItem : repaired) {
            SecureRecord repairedRecord = (SecureRecord) repairedItem;
            SecureRecord before = null;
            for (Object item : original) {
                if (Objects.equals(((SecureRecord) item).id, repairedRecord.id)) {
                    before = (SecureRecord) item;
                    break;
                }
            }
            if (before == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            if (!Objects.equals(before, repairedRecord)) {
                changed++;
            }
        }
        int unchanged = repaired.size() - changed;
        return new IntegrityReport(total, unchanged, missingContent, missingImages, missingRevisions, activityReset, recovered, C2.p_2.e1(issues, 200));
    }

    public final void writeMetadata(StoreSession session) {
        try {
            VaultMetadata meta = session.metadata;
            JSONArray records = new JSONArray();
            Iterator it = meta.records.iterator();
            while (it.hasNext()) {
                SecureRecord record = (SecureRecord) it.next();
                JSONArray tags = new JSONArray();
                Iterator it2 = record.tags.iterator();
                while (it2.hasNext()) {
                    Object tag = it2.next();
                    tags.put(tag);
                }
                List revisions = record.revisions;
                JSONArray revisionsJson = new JSONArray();
                Iterator it3 = revisions.iterator();
                while (it3.hasNext()) {
                    RecordRevision revision = (RecordRevision) it3.next();
                    revisionsJson.put(new JSONObject().put("id", revision.id).put("saved_at", revision.savedAt).put("title", revision.title));
                }
                Object nativeEntryId = record.nativeEntryId != null ? record.nativeEntryId : JSONObject.NULL;
                records.put(new JSONObject().put("id", record.id).put("kind", record.kind.name()).put("title", record.title).put("chain_id", record.chainId).put("native_entry_id", nativeEntryId).put("has_secret_details", record.hasSecretDetails).put("has_screenshot", record.hasScreenshot).put("screenshot_mime", record.screenshotMimeType).put("screenshot_width", record.screenshotWidth).put("screenshot_height", record.screenshotHeight).put("created_at", record.createdAt).put("updated_at", record.updatedAt).put("folder", record.folder).put("tags", tags).put("favorite", record.favorite).put("expires_at", record.expiresAt).put("deleted_at", record.deletedAt).put("revisions", revisionsJson).put("pinned", record.pinned).put("archived", record.archived).put("has_attachment", record.hasAttachment).put("has_totp", record.hasTotp).put("last_used_at", record.lastUsedAt).put("custom_order", record.customOrder));
            }
            JSONObject root = new JSONObject().put("schema", meta.schemaVersion).put("vault_id", meta.vaultId).put("unlock_policy", meta.unlockPolicy.name()).put("records", records);
            String payload = root.toString();
            byte[] raw = payload.getBytes(Charsets.UTF_8);
            try {
                if (raw.length > 4194304) {
                    throw new IllegalArgumentException("Zu viele Tresor-Eintr\u00e4ge");
                }
                writeEncrypted(new File(vaultDir(session.vaultId), "metadata.mpx"), raw, session, "metadata", metadataLimits);
            } finally {
                C2.n_2.x0(raw);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void saveMetadata(StoreSession session) {
        try {
            String vaultId = session.vaultId;
            File file = new File(vaultDir(vaultId), "metadata.mpx");
            if (file.isFile()) {
                byte[] current;
                try {
                    current = readEncryptedFile(file, 4194368);
                } catch (Throwable e) {
                    current = null;
                }
                if (current != null) {
                    try {
                        byte[] plain;
                        try {
                            plain = decryptEnvelope(current, session.rootKey, vaultId, "metadata", 4194304);
                        } catch (Throwable e) {
                            plain = null;
                        }
                        if (plain != null) {
                            try {
                                parseMetadata(plain, vaultId);
                            } finally {
                                C2.n_2.x0(plain);
                            }
                            // Keep the last readable metadata as a fallback for unlock()
                            AtomicFile backup = new AtomicFile(new File(vaultDir(vaultId), "metadata.previous.mpx"));
                            FileOutputStream output = backup.startWrite();
                            try {
                                output.write(current);
                                output.getFD().sync();
                                backup.finishWrite(output);
                            } catch (Throwable e) {
                                backup.failWrite(output);
                                throw e;
                            }
                        }
                    } catch (Throwable e) {
                        C2.n_2.x0(current);
                        throw e;
                    }
                    C2.n_2.x0(current);
                    writeMetadata(session);
                    return;
                }
            }
            writeMetadata(session);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeContent(StoreSession session, String recordId, SecretDetails details) {
        byte[] bytes = serializeCredentials(details).getBytes(Charsets.UTF_8);
        try {
            writeEncrypted(contentFile(session.vaultId, recordId), bytes, session, "content/" + recordId, contentLimits);
        } finally {
            C2.n_2.x0(bytes);
        }
    }

    public final RecordRevision saveRevision(StoreSession session, SecureRecord record, SecretDetails details) {
        String revisionId = newId();
        long now = System.currentTimeMillis() / 1000L;
        String recordId = record.id;
        RecordRevision revision = new RecordRevision(now, revisionId, record.title);
        byte[] bytes = serializeCredentials(details).getBytes(Charsets.UTF_8);
        try {
            writeEncrypted(revisionFile(session.vaultId, recordId, revisionId), bytes, session, "history/" + recordId + "/" + revisionId, contentLimits);
        } finally {
            C2.n_2.x0(bytes);
        }
        return revision;
    }

    public final String newId() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        try {
            return C2.n_2.G0(bytes, "", value -> String.format("%02x", value));
        } finally {
            C2.n_2.x0(bytes);
        }
    }

    public final File vaultDir(String vaultId) {
        return new File(this.rootDir, vaultId);
    }

    public final File contentFile(String vaultId, String recordId) {
        return new File(vaultDir(vaultId),
                "content/" + recordId + ".mpx");
    }

    public final File revisionFile(String vaultId, String recordId, String revisionId) {
        return new File(historyDir(vaultId, recordId), revisionId + ".mpx");
    }

    public final File historyDir(String vaultId, String recordId) {
        return new File(vaultDir(vaultId), "history/" + recordId);
    }

    public final File imageFile(String vaultId, String recordId) {
        return new File(vaultDir(vaultId),
                "images/" + recordId + ".mpx");
    }

    public final StoreSession requireOpenVault() {
        StoreSession current = this.session;
        if (current == null) {
            throw new IllegalStateException("Datentresor ist gesperrt");
        }
        return current;
    }

    public static byte[] deriveContentKey(byte[] rootKey, String label) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] info = ("example.securevault/expanded-purpose/v1/" + label).getBytes(Charsets.UTF_8);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(rootKey, "HmacSHA256"));
            return mac.doFinal(info);
        } finally {
            C2.n_2.x0(info);
        }
    }

    public static byte[] decryptEnvelope(byte[] raw, byte[] rootKey, String vaultId, String label, int maxPayload) {
        try {
            if (raw.length < magicBytes.length + 32) {
                throw new IllegalArgumentException("Tresor-Inhalt ist besch\u00e4digt");
            }
            if (!Arrays.equals(C2.n_2.A(0, raw, magicBytes.length), magicBytes)) {
                throw new IllegalArgumentException("Tresor-Inhalt ist ung\u00fcltig");
            }
            byte[] nonce = C2.n_2.A(magicBytes.length, raw, magicBytes.length + 12);
            byte[] body = C2.n_2.A(magicBytes.length + 12, raw, raw.length);
            byte[] contentKey = deriveContentKey(rootKey, label);
            byte[] aad = buildAad(vaultId, label);
            byte[] plain;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, new SecretKeySpec(contentKey, "AES"), new GCMParameterSpec(128, nonce));
                cipher.updateAAD(aad);
                plain = cipher.doFinal(body);
            } finally {
                C2.n_2.x0(nonce);
                C2.n_2.x0(body);
                C2.n_2.x0(contentKey);
                C2.n_2.x0(aad);
            }
            byte[] payload;
            try {
                if (plain.length < 4) {
                    throw new IllegalArgumentException("Tresor-Inhalt ist besch\u00e4digt");
                }
                // The first four bytes hold the payload length, the rest is padding
                int size = ((plain[0] & 255) << 24) | ((plain[1] & 255) << 16) | ((plain[2] & 255) << 8) | (plain[3] & 255);
                if (size < 0 || size > maxPayload || size > plain.length - 4) {
                    throw new IllegalArgumentException("Tresor-Inhalt ist besch\u00e4digt");
                }
                payload = C2.n_2.A(4, plain, size + 4);
            } catch (Throwable th) {
                C2.n_2.x0(plain);
                throw th;
            }
            C2.n_2.x0(plain);
            return payload;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] deriveVaultKey(byte[] dataKey, String vaultId) {
        try {
            byte[] rootMask = MessageDigest.getInstance("SHA-256").digest(rootKeyInfo);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(rootMask, "HmacSHA256"));
            byte[] prk = mac.doFinal(dataKey);
            byte[] info = (vaultId + "\u0001").getBytes(Charsets.UTF_8);
            try {
                Mac mac2 = Mac.getInstance("HmacSHA256");
                mac2.init(new SecretKeySpec(prk, "HmacSHA256"));
                return mac2.doFinal(info);
            } finally {
                C2.n_2.x0(rootMask);
                C2.n_2.x0(prk);
                C2.n_2.x0(info);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] buildAad(String vaultId, String label) {
        return ("example.securevault/expanded-aad/v1|" + vaultId + "|" + label).getBytes(Charsets.UTF_8);
    }

    public static VaultMetadata readMetadata(File file, byte[] vaultKey, String vaultId) {
        byte[] raw = readEncryptedFile(file, 4194368);
        byte[] plain;
        try {
            plain = decryptEnvelope(raw, vaultKey, vaultId, "metadata", 4194304);
        } finally {
            C2.n_2.x0(raw);
        }
        try {
            return parseMetadata(plain, vaultId);
        } finally {
            C2.n_2.x0(plain);
        }
    }

    public static VaultMetadata parseMetadata(byte[] plain, String vaultId) {
        try {
            BackupMode backupMode;
            JSONObject root = new JSONObject(new String(plain, Charsets.UTF_8));
            int schema = root.getInt("schema");
            if (1 > schema || schema >= 5) {
                throw new IllegalArgumentException("Unbekannte Datentresor-Version");
            }
            if (!Objects.equals(root.getString("vault_id"), vaultId)) {
                throw new IllegalArgumentException("Datentresor geh\u00f6rt zu einem anderen Vault");
            }
            try {
                String policyName = root.getString("unlock_policy");
                backupMode = BackupMode.valueOf(policyName);
            } catch (Throwable th) {
                backupMode = BackupMode.Legacy;
            }
            JSONArray recordsJson = root.getJSONArray("records");
            if (recordsJson.length() > 10000) {
                throw new IllegalArgumentException("Zu viele Tresor-Eintr\u00e4ge");
            }
            ArrayList records = new ArrayList<>();
            int length = recordsJson.length();
            for (int index = 0; index < length; index++) {
                JSONObject json = recordsJson.getJSONObject(index);
                Object nativeId = json.opt("native_entry_id");
                String nativeEntryId = null;
                if (nativeId != null && nativeId.equals(JSONObject.NULL)) {
                    nativeId = null;
                }
                if (nativeId != null) {
                    nativeEntryId = nativeId.toString();
                }
                JSONArray tagsJson = json.optJSONArray("tags");
                List tags = null;
                if (tagsJson != null) {
                    D2.c_2 destination = S2.a.J();
                    int tagCount = tagsJson.length();
                    for (int tagIndex = 0; tagIndex < tagCount; tagIndex++) {
                        destination.add(tagsJson.getString(tagIndex));
                    }
                    tags = S2.a.s(destination);
                }
                List revisions = null;
                if (tags == null) {
                    tags = C2.y_2.E;
                }
                JSONArray revisionsJson = json.optJSONArray("revisions");
                if (revisionsJson != null) {
                    D2.c_2 revisionsDestination = S2.a.J();
                    int revisionCount = revisionsJson.length();
                    for (int revisionIndex = 0; revisionIndex < revisionCount; revisionIndex++) {
                        JSONObject revisionJson = revisionsJson.getJSONObject(revisionIndex);
                        String revisionId = revisionJson.getString("id");
                        long savedAt = revisionJson.getLong("saved_at");
                        String revisionTitle = revisionJson.getString("title");
                        revisionsDestination.add(new RecordRevision(savedAt, revisionId, revisionTitle));
                    }
                    revisions = S2.a.s(revisionsDestination);
                }
                if (revisions == null) {
                    revisions = C2.y_2.E;
                }
                String id = json.getString("id");
                String kindName = json.getString("kind");
                ItemKind kind = ItemKind.valueOf(kindName);
                String title = json.getString("title");
                String chainId = json.optString("chain_id");
                SecureRecord secureRecord = new SecureRecord(id, kind, title, chainId, nativeEntryId, json.optBoolean("has_secret_details"), json.optBoolean("has_screenshot"), json.optString("screenshot_mime"), json.optInt("screenshot_width"), json.optInt("screenshot_height"), json.getLong("created_at"), json.getLong("updated_at"), json.optString("folder"), tags, json.optBoolean("favorite"), json.optLong("expires_at"), json.optLong("deleted_at"), revisions, json.optBoolean("pinned"), json.optBoolean("archived"), json.optBoolean("has_attachment"), json.optBoolean("has_totp"), json.optLong("last_used_at"), json.optLong("custom_order"));
                validateEntryMeta(secureRecord);
                for (Object existing : records) {
                    if (Objects.equals(((SecureRecord) existing).id, secureRecord.id)) {
                        throw new IllegalArgumentException("Doppelte Eintrags-ID");
                    }
                }
                records.add(secureRecord);
            }
            return new VaultMetadata(schema, vaultId, backupMode, records);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void validateEntryMeta(SecureRecord record) {
        if (!hexIdRegex.c(record.id)) {
            throw new IllegalArgumentException("Eintrags-ID ist ung\u00fcltig");
        }
        if (Y2.j_2.R0(record.title) || record.title.length() > 160) {
            throw new IllegalArgumentException("Titel ist ung\u00fcltig");
        }
        if (record.chainId.length() > 80) {
            throw new IllegalArgumentException("Chain-Profil ist ung\u00fcltig");
        }
        if (record.folder.length() > 80) {
            throw new IllegalArgumentException("Ordner ist ung\u00fcltig");
        }
        List list = record.tags;
        if (!list.equals(S2.a.e0(list)) || list.size() > 12) {
            throw new IllegalArgumentException("Tags sind ung\u00fcltig");
        }
        if (record.expiresAt < 0L || record.deletedAt < 0L || record.lastUsedAt < 0L || record.customOrder < 0L) {
            throw new IllegalArgumentException("Zeitangabe oder Reihenfolge ist ung\u00fcltig");
        }
        List list2 = record.revisions;
        if (list2.size() > 5) {
            throw new IllegalArgumentException("Zu viele Versionen");
        }
        HashSet seenIds = new HashSet<>();
        ArrayList arrayList = new ArrayList<>();
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (seenIds.add(((RecordRevision) next).id)) {
                arrayList.add(next);
            }
        }
        if (arrayList.size() != list2.size()) {
            throw new IllegalArgumentException("Doppelte Versions-ID");
        }
        for (Object item : list2) {
            RecordRevision recordRevision = (RecordRevision) item;
            if (!hexIdRegex.c(recordRevision.id) || recordRevision.savedAt <= 0L || recordRevision.title.length() > 160) {
                throw new IllegalArgumentException("Version ist ung\u00fcltig");
            }
        }
        ItemKind kind = record.kind;
        switch (kind) {
            case Wallet:
                if (record.hasSecretDetails) {
                    throw new IllegalArgumentException("Wallet-Geheimdaten geh\u00f6ren in den Prim\u00e4rtresor");
                }
                break;
            default:
                if (!record.hasSecretDetails) {
                    throw new IllegalArgumentException("Geheimdaten fehlen");
                }
                break;
        }
        String nativeEntryId = record.nativeEntryId;
        if (nativeEntryId != null && !hexIdRegex.c(nativeEntryId)) {
            throw new IllegalArgumentException("Verkn\u00fcpfte Eintrags-ID ist ung\u00fcltig");
        }
        if (kind != ItemKind.Wallet && nativeEntryId != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (record.hasScreenshot) {
            if (!imageMimeTypes.contains(record.screenshotMimeType)) {
                throw new IllegalArgumentException("Bildformat ist nicht erlaubt");
            }
            int width = record.screenshotWidth;
            if (1 <= width && width < 20001) {
                int height = record.screenshotHeight;
                if (1 <= height && height < 20001) {
                    if ((long) width * height > 40000000L) {
                        throw new IllegalArgumentException("Bildaufl\u00f6sung ist zu gross");
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("Bildabmessungen sind ung\u00fcltig");
        }
    }

    public static void validateImportedImage(ImportedImage image) {
        byte[] data = image.bytes;
        if (data.length == 0 || data.length > 7500000) {
            throw new IllegalArgumentException("Screenshot ist zu gross");
        }
        if (!imageMimeTypes.contains(image.mimeType)) {
            throw new IllegalArgumentException("Bildformat ist nicht erlaubt");
        }
        int width = image.width;
        if (1 <= width && width < 20001) {
            int height = image.height;
            if (1 <= height && height < 20001) {
                if ((long) width * height > 40000000L) {
                    throw new IllegalArgumentException("Bildaufl\u00f6sung ist zu gross");
                }
                return;
            }
        }
        throw new IllegalArgumentException("Bildabmessungen sind ung\u00fcltig");
    }

    public static void validatePasskey(SecureRecord record, SecretDetails details) {
        validateCredentials(details);
        ItemKind kind = record.kind;
        if (kind == ItemKind.Totp && !base32KeyRegex.c(details.totpSecret)) {
            throw new IllegalArgumentException("TOTP-Geheimnis ist ung\u00fcltig");
        }
        if (kind == ItemKind.Passkey) {
            String str = details.passkeyRpId;
            if (domainRegex.c(str)) {
                String lowerCase = str.toLowerCase(Locale.ROOT);
                if (str.equals(lowerCase)) {
                    if (!passkeyIdRegex.c(details.passkeyUserHandle) || !passkeyIdRegex.c(details.passkeyCredentialId)) {
                        throw new IllegalArgumentException("Passkey-ID ist ung\u00fcltig");
                    }
                    if (!passkeyIdRegex.c(details.passkeyPrivateKey) || details.passkeyAlgorithm != -7) {
                        throw new IllegalArgumentException("Passkey-Schl\u00fcssel ist ung\u00fcltig");
                    }
                    if (Y2.j_2.R0(details.username)) {
                        throw new IllegalArgumentException("Passkey-Benutzername fehlt");
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("Passkey-Relying-Party ist ung\u00fcltig");
        }
    }

    public static SecretDetails parseCredentials(JSONObject root) throws JSONException {
        String username = root.optString("username");
        String password = root.optString("password");
        String url = root.optString("url");
        String notes = root.optString("notes");
        String totpSecret = root.optString("totp_secret");
        String totpIssuer = root.optString("totp_issuer");
        int totpDigits = root.optInt("totp_digits", 6);
        int totpPeriod = root.optInt("totp_period", 30);
        String customLabel = root.optString("custom_label");
        List associatedApps = readOptionalList(root, "associated_apps");
        List associatedDomains = readOptionalList(root, "associated_domains");
        String linkedTotpId = root.optString("linked_totp_id");
        String passkeyRpId = root.optString("passkey_rp_id");
        String passkeyUserHandle = root.optString("passkey_user_handle");
        String passkeyCredentialId = root.optString("passkey_credential_id");
        String passkeyPrivateKey = root.optString("passkey_private_key");
        String passkeyDisplayName = root.optString("passkey_display_name");
        int passkeyAlgorithm = root.optInt("passkey_algorithm", -7);
        long passkeySignatureCounter = root.optLong("passkey_signature_counter");
        long passkeyLastUsedAt = root.optLong("passkey_last_used_at");
        String workspaceData = root.optString("workspace_data");
        JSONArray internalLinksJson = root.optJSONArray("internal_links");
        List links;
        if (internalLinksJson == null) {
            links = null;
        } else {
            D2.c_2 destination = S2.a.J();
            if (internalLinksJson.length() > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int length = internalLinksJson.length();
            for (int index = 0; index < length; index++) {
                destination.add(internalLinksJson.getString(index));
            }
            links = S2.a.s(destination);
        }
        if (links == null) {
            links = C2.y_2.E;
        }
        SecretDetails d = new SecretDetails(username, password, url, notes,
                totpSecret, totpIssuer, totpDigits, totpPeriod, customLabel,
                associatedApps, associatedDomains, linkedTotpId,
                passkeyRpId, passkeyUserHandle, passkeyCredentialId,
                passkeyPrivateKey, passkeyDisplayName, passkeyAlgorithm,
                passkeySignatureCounter, passkeyLastUsedAt, workspaceData,
                links
        );
        validateCredentials(d);
        return d;
    }

    public static List readOptionalList(JSONObject root, String name) throws JSONException {
        List destination;
        JSONArray jsonArray = root.optJSONArray(name);
        if (jsonArray != null) {
            D2.c_2 destination2 = S2.a.J();
            if (jsonArray.length() > 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int length = jsonArray.length();
            for (int index = 0; index < length; index++) {
                destination2.add(jsonArray.getString(index));
            }
            destination = S2.a.s(destination2);
        } else {
            destination = null;
        }
        return destination == null ? C2.y_2.E : destination;
    }

    public static void validateCredentials(SecretDetails details) {
        if (details.username.length() > 512) {
            throw new IllegalArgumentException("Benutzername ist zu lang");
        }
        if (details.password.length() > 4096) {
            throw new IllegalArgumentException("Passwort ist zu lang");
        }
        if (details.url.length() > 2048) {
            throw new IllegalArgumentException("URL ist zu lang");
        }
        if (details.notes.length() > 7000000) {
            throw new IllegalArgumentException("Notiz ist zu lang");
        }
        if (details.totpSecret.length() > 256) {
            throw new IllegalArgumentException("TOTP-Geheimnis ist zu lang");
        }
        if (details.totpIssuer.length() > 160) {
            throw new IllegalArgumentException("TOTP-Aussteller ist zu lang");
        }
        int digits = details.totpDigits;
        if (6 > digits || digits >= 9) {
            throw new IllegalArgumentException("TOTP-Stellenzahl ist ung\u00fcltig");
        }
        int period = details.totpPeriod;
        if (15 > period || period >= 121) {
            throw new IllegalArgumentException("TOTP-Zeitraum ist ung\u00fcltig");
        }
        if (details.customLabel.length() > 160) {
            throw new IllegalArgumentException("Feldbezeichnung ist zu lang");
        }
        List apps = details.associatedApps;
        if (apps.size() > 32 || C2.p_2.O0(apps).size() != apps.size()) {
            throw new IllegalArgumentException("App-Zuordnungen sind ung\u00fcltig");
        }
        for (Object item : apps) {
            String appName = (String) item;
            if (appName.length() > 255 || !appNameRegex.c(appName)) {
                throw new IllegalArgumentException("App-Zuordnung ist ung\u00fcltig");
            }
        }
        List domains = details.associatedDomains;
        if (domains.size() > 32 || C2.p_2.O0(domains).size() != domains.size()) {
            throw new IllegalArgumentException("Domain-Zuordnungen sind ung\u00fcltig");
        }
        for (Object item : domains) {
            String domain = (String) item;
            if (domain.length() > 253 || !domainRegex.c(domain)) {
                throw new IllegalArgumentException("Domain-Zuordnung ist ung\u00fcltig");
            }
        }
        String linkedTotpId = details.linkedTotpId;
        if (linkedTotpId.length() != 0 && !hexIdRegex.c(linkedTotpId)) {
            throw new IllegalArgumentException("TOTP-Verkn\u00fcpfung ist ung\u00fcltig");
        }
        if (details.passkeyRpId.length() > 253 || details.passkeyDisplayName.length() > 160) {
            throw new IllegalArgumentException("Passkey-Metadaten sind zu lang");
        }
        if (details.passkeyUserHandle.length() > 128 || details.passkeyCredentialId.length() > 128) {
            throw new IllegalArgumentException("Passkey-ID ist zu lang");
        }
        if (details.passkeyPrivateKey.length() > 1024) {
            throw new IllegalArgumentException("Passkey-Schl\u00fcssel ist zu lang");
        }
        long counter = details.passkeySignatureCounter;
        if (0L > counter || counter >= 4294967296L || details.passkeyLastUsedAt < 0L) {
            throw new IllegalArgumentException("Passkey-Z\u00e4hler ist ung\u00fcltig");
        }
        if (details.workspaceData.length() > 4194304) {
            throw new IllegalArgumentException("Workspace-Daten sind zu lang");
        }
        List links = details.internalLinks;
        if (links.size() > 256 || C2.p_2.O0(links).size() != links.size()) {
            throw new IllegalArgumentException("Interne Verkn\u00fcpfungen sind ung\u00fcltig");
        }
        for (Object linked : links) {
            if (!hexIdRegex.c((CharSequence) linked)) {
                throw new IllegalArgumentException("Interne Verkn\u00fcpfung ist ung\u00fcltig");
            }
        }
    }

    public static byte[] readEncryptedFile(File file, int maxSize) {
        try {
            if (file.isFile()) {
                long length = file.length();
                if (1L <= length && length <= maxSize) {
                    try (FileInputStream input = new FileInputStream(file);
                         DataInputStream stream = new DataInputStream(input)) {
                        byte[] raw = new byte[(int) file.length()];
                        stream.readFully(raw);
                        return raw;
                    }
                }
            }
            throw new IllegalArgumentException("Verschl\u00fcsselter Inhalt fehlt oder ist zu gross");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final void writeEncrypted(File file, byte[] plain, StoreSession session, String label, int[] limits) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs()) {
                throw new IllegalArgumentException("Tresor-Verzeichnis fehlt");
            }
            // Pick the smallest size class that fits the length prefix and the payload
            int payloadLength = plain.length + 4;
            Integer num = null;
            for (int limit : limits) {
                if (limit >= payloadLength) {
                    num = limit;
                    break;
                }
            }
            if (num == null) {
                throw new IllegalStateException("Inhalt ist f\u00fcr diesen Tresor zu gross");
            }
            int paddedSize = num;
            byte[] record = new byte[paddedSize];
            record[0] = (byte) (plain.length >>> 24);
            record[1] = (byte) (plain.length >>> 16);
            record[2] = (byte) (plain.length >>> 8);
            record[3] = (byte) plain.length;
            C2.n_2.t0(plain, record, 4, 0, 0, 12);
            if (payloadLength < paddedSize) {
                byte[] padding = new byte[paddedSize - payloadLength];
                try {
                    random.nextBytes(padding);
                    C2.n_2.t0(padding, record, payloadLength, 0, 0, 12);
                } finally {
                    C2.n_2.x0(padding);
                }
            }
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            byte[] contentKey = deriveContentKey(session.rootKey, label);
            byte[] aad = buildAad(session.vaultId, label);
            byte[] raw;
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, new SecretKeySpec(contentKey, "AES"), new GCMParameterSpec(128, nonce));
                cipher.updateAAD(aad);
                byte[] body = cipher.doFinal(record);
                raw = new byte[magicBytes.length + 12 + body.length];
                C2.n_2.t0(magicBytes, raw, 0, 0, 0, 14);
                C2.n_2.t0(nonce, raw, magicBytes.length, 0, 0, 12);
                C2.n_2.t0(body, raw, magicBytes.length + 12, 0, 0, 12);
                C2.n_2.x0(body);
            } finally {
                C2.n_2.x0(record);
                C2.n_2.x0(nonce);
                C2.n_2.x0(contentKey);
                C2.n_2.x0(aad);
            }
            try {
                AtomicFile atomic = new AtomicFile(file);
                FileOutputStream output = atomic.startWrite();
                try {
                    output.write(raw);
                    output.getFD().sync();
                    atomic.finishWrite(output);
                } catch (Throwable th) {
                    atomic.failWrite(output);
                    throw th;
                }
            } finally {
                C2.n_2.x0(raw);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void validateGuardianProfile(GuardianProfile profile) {
        if (hexIdRegex.c(profile.id)) {
            String name = profile.name;
            if (!Y2.j_2.R0(name) && name.length() <= 80) {
                long createdAt = profile.createdAt;
                if (createdAt <= 0L || profile.updatedAt < createdAt) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (C2.K_2.W(new String[]{"legacy", "v0"}).contains(profile.messageVersion)) {
                    int length = profile.fingerprint.length();
                    if (8 <= length && length < 121) {
                        List allValues = C2.q_2.z0(new List[]{profile.programIds, profile.signerAccounts, profile.writableAccounts, profile.instructionShapes});
                        for (Object item : allValues) {
                            List checked = (List) item;
                            if (checked.size() > 128 || C2.p_2.O0(checked).size() != checked.size()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        ArrayList flattened = new ArrayList<>();
                        for (Object item : allValues) {
                            C2.v.H0((Iterable) item, flattened);
                        }
                        for (Object item : flattened) {
                            String value = (String) item;
                            if (Y2.j_2.R0(value) || value.length() > 180) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            for (int index = 0; index < value.length(); index++) {
                                if (Character.isISOControl(value.charAt(index))) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }
                        }
                        return;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void validateRecoveryEvidence(RecoveryEvidence evidence) {
        List values = C2.q_2.z0(new Long[]{evidence.masterPasswordConfirmedAt, evidence.recoveryKeySeparateAt, evidence.secondBackupSeparateAt, evidence.hardwareFallbackTestedAt});
        for (Object value : values) {
            if (((Number) value).longValue() < 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
    }

    public static String serializeCredentials(SecretDetails details) {
        try {
            validateCredentials(details);
            JSONArray associatedApps = new JSONArray();
            Iterator it = details.associatedApps.iterator();
            while (it.hasNext()) {
                Object app = it.next();
                associatedApps.put(app);
            }
            JSONArray associatedDomains = new JSONArray();
            Iterator it2 = details.associatedDomains.iterator();
            while (it2.hasNext()) {
                Object domain = it2.next();
                associatedDomains.put(domain);
            }
            JSONArray internalLinks = new JSONArray();
            Iterator it3 = details.internalLinks.iterator();
            while (it3.hasNext()) {
                Object linkId = it3.next();
                internalLinks.put(linkId);
            }
            JSONObject root = new JSONObject().put("username", details.username).put("password", details.password).put("url", details.url).put("notes", details.notes).put("totp_secret", details.totpSecret).put("totp_issuer", details.totpIssuer).put("totp_digits", details.totpDigits).put("totp_period", details.totpPeriod).put("custom_label", details.customLabel).put("associated_apps", associatedApps).put("associated_domains", associatedDomains).put("linked_totp_id", details.linkedTotpId).put("passkey_rp_id", details.passkeyRpId).put("passkey_user_handle", details.passkeyUserHandle).put("passkey_credential_id", details.passkeyCredentialId).put("passkey_private_key", details.passkeyPrivateKey).put("passkey_display_name", details.passkeyDisplayName).put("passkey_algorithm", details.passkeyAlgorithm).put("passkey_signature_counter", details.passkeySignatureCounter).put("passkey_last_used_at", details.passkeyLastUsedAt).put("workspace_data", details.workspaceData).put("internal_links", internalLinks);
            return root.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static AssuranceState parseGuardianState(JSONObject root) throws JSONException {
        if (root.getInt("schema") != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONArray profilesJson = root.getJSONArray("guardian_profiles");
        if (profilesJson.length() > 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        D2.c_2 destination = S2.a.J();
        int length = profilesJson.length();
        for (int index = 0; index < length; index++) {
            JSONObject json = profilesJson.getJSONObject(index);
            String id = json.getString("id");
            String name = json.getString("name");
            long createdAt = json.getLong("created_at");
            long updatedAt = json.getLong("updated_at");
            String messageVersion = json.getString("message_version");
            String fingerprint = json.getString("fingerprint");
            GuardianProfile profile = new GuardianProfile(id, name, createdAt, updatedAt, messageVersion, fingerprint, readStringSet(json, "program_ids"), readStringSet(json, "signer_accounts"), readStringSet(json, "writable_accounts"), readStringSet(json, "instruction_shapes"));
            validateGuardianProfile(profile);
            destination.add(profile);
        }
        D2.c_2 profiles = S2.a.s(destination);
        HashSet seenIds = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        Iterator it = profiles.iterator();
        while (it.hasNext()) {
            Object profile = it.next();
            if (seenIds.add(((GuardianProfile) profile).id)) {
                unique.add(profile);
            }
        }
        if (unique.size() != profiles.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONObject evidenceJson = root.optJSONObject("recovery_evidence");
        RecoveryEvidence evidence;
        if (evidenceJson != null) {
            evidence = new RecoveryEvidence(evidenceJson.optLong("master_password_confirmed_at"), evidenceJson.optLong("recovery_key_separate_at"), evidenceJson.optLong("second_backup_separate_at"), evidenceJson.optLong("hardware_fallback_tested_at"));
        } else {
            evidence = new RecoveryEvidence();
        }
        validateRecoveryEvidence(evidence);
        return new AssuranceState(1, profiles, evidence);
    }

    public static D2.c_2 readStringSet(JSONObject root, String name) throws JSONException {
        JSONArray array = root.getJSONArray(name);
        if (array.length() > 128) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        D2.c_2 destination = S2.a.J();
        int length = array.length();
        for (int index = 0; index < length; index++) {
            destination.add(array.getString(index));
        }
        return S2.a.s(destination);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
