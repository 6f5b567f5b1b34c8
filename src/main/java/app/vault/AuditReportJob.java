/*
 * Builds a SecurityReport from the view model's entries whose deletedAt is zero, on a coroutine.
 * Each such item is checked for expiry. Credential, Custom, Totp and SecureNote items also have
 * their details read so that age, strength and common-password checks can run. PasswordAuditor
 * then adds password and TOTP issues and builds groups from the collected secrets and a fresh
 * 32-byte salt. Issues are deduplicated, given a priority from per-item weights and sorted. The
 * salt and the secrets map are passed to cleanup in finally whether or not the build succeeds.
 */
package app.vault;

import app.actions.SortAction;
import app.audit.IssueKind;
import app.audit.QrPayloadParser;
import app.audit.PasswordAuditor;
import app.audit.SecurityIssue;
import app.audit.SecurityReport;
import app.vault2.ItemKind;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;
import app.vault2.VaultStore;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Builds the security report over all non-deleted items. Decrypted secrets and the random salt
 * only live for the duration of the audit and are cleared afterwards.
 */
public final class AuditReportJob extends H2.j_2 implements P2.e_2 {
    public final VaultViewModel this$0;

    public AuditReportJob(VaultViewModel vaultViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = vaultViewModel;
    }

    @Override
    public final Object l(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((AuditReportJob) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).r(B2.q_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AuditReportJob(this.this$0, continuation);
    }

    @Override
    public final Object r(Object res) {
        S2.a.s0(res);
        VaultViewModel vaultViewModel = this.this$0;
        Iterable items = vaultViewModel.getEntries();
        VaultStore entryRepository = vaultViewModel.entryRepository;
        // A value of zero or below makes the backup check after the loop report BackupOverdue.
        long lastBackupAt = vaultViewModel.lastAutomaticAtState.h();
        // All comparisons in this audit are in whole seconds, so the item timestamps are read as
        // seconds too.
        long timestamp = System.currentTimeMillis() / 1000L;
        ArrayList<VaultItem> items2 = new ArrayList<>();
        for (Object element : items) {
            // Only items with deletedAt of zero take part in any later step, including the item
            // count stored in the report.
            if (((VaultItem) element).deletedAt == 0L) {
                items2.add((VaultItem) element);
            }
        }
        ArrayList<SecurityIssue> issues = new ArrayList<>();
        LinkedHashMap<String, SecretDetails> secrets = new LinkedHashMap<>();
        // One salt per run, filled from the shared SecureRandom and given to both
        // collectPasswordIssues and buildGroups, so both calls see the same salt within one
        // report.
        byte[] salt = new byte[32];
        PasswordAuditor.secureRandom.nextBytes(salt);
        try {
            for (VaultItem item : items2) {
                // An expiresAt of 0 skips both expiry checks because each range starts at 1. For
                // example, with now at 1,000,000, an expiry of 999,999 is expired, while 1,500,000
                // lies within the next 2,592,000 seconds and counts as expiring.
                long expiry = item.expiresAt;
                ItemKind kind = item.kind;
                String itemId = item.id;
                // 2592000 seconds = 30 days
                if (1L <= expiry && expiry <= timestamp) {
                    issues.add(new SecurityIssue(itemId, item.title, IssueKind.ExpiredEntry, 0, 24, 0));
                } else if (timestamp + 1L <= expiry && expiry <= timestamp + 2592000L) {
                    issues.add(new SecurityIssue(itemId, item.title, IssueKind.ExpiringEntry, 0, 24, 0));
                }
                // Only these four kinds have their details read. Every other kind contributes
                // expiry issues only.
                if (!C2.K_2.W(new ItemKind[]{ItemKind.Credential, ItemKind.Custom, ItemKind.Totp, ItemKind.SecureNote}).contains(kind)) {
                    continue;
                }
                Object details;
                // A read that throws or yields a Failure is treated as missing. That item is
                // skipped instead of the whole audit being aborted.
                try {
                    details = entryRepository.readDetails(itemId);
                } catch (Throwable th) {
                    details = S2.a.I(th);
                }
                if (details instanceof kotlin.Result.Failure) {
                    details = null;
                }
                SecretDetails secretDetails = (SecretDetails) details;
                if (secretDetails == null) {
                    continue;
                }
                String password = secretDetails.password;
                // Every readable secret is kept under its item id, including Totp and SecureNote
                // items, for the PasswordAuditor calls after the loop.
                secrets.put(itemId, secretDetails);
                // Age, strength and common-password checks apply only to Credential and Custom
                // items whose customLabel is neither of the two listed values.
                if (C2.K_2.W(new ItemKind[]{ItemKind.Credential, ItemKind.Custom}).contains(kind)
                        && !C2.K_2.W(new String[]{"MASTR:address", "MASTR:attachment"}).contains(secretDetails.customLabel)) {
                    // An updatedAt of zero skips the age check. Otherwise, an item last changed
                    // 400 days ago (34,560,000 seconds) meets the 31,536,000-second threshold and
                    // gets OldCredential.
                    long changedAt = item.updatedAt;
                    // 31536000 seconds = 365 days
                    if (changedAt > 0L && timestamp - changedAt >= 31536000L) {
                        issues.add(new SecurityIssue(item.id, item.title, IssueKind.OldCredential, 0, 24, 0));
                    }
                    // An empty password skips both scoring and the hash lookup.
                    if (password.length() > 0) {
                        int strength = PasswordAuditor.scorePassword(password);
                        // A score below 60, for example 45, adds WeakPassword and keeps 45 on the
                        // issue.
                        if (strength < 60) {
                            issues.add(new SecurityIssue(item.id, item.title, IssueKind.WeakPassword, strength, 16, 0));
                        }
                        // The password is matched against the known set by its SHA-256 hex digest,
                        // not by the plain text.
                        if (PasswordAuditor.commonPasswordHashes.contains(PasswordAuditor.sha256Hex(password))) {
                            issues.add(new SecurityIssue(item.id, item.title, IssueKind.CommonDefault, 0, 24, 0));
                        }
                    }
                }
            }
            PasswordAuditor.collectPasswordIssues(items2, secrets, salt, issues);
            PasswordAuditor.collectTotpIssues(items2, secrets, issues);
            // BackupOverdue is a vault-wide issue with an empty id and title. It is raised when no
            // backup time is recorded or the last one is at least 365 days old.
            if (lastBackupAt <= 0L || timestamp - lastBackupAt >= 31536000L) {
                issues.add(new SecurityIssue("", "", IssueKind.BackupOverdue, 0, 24, 0));
            }
            List groups = PasswordAuditor.buildGroups(items2, secrets, salt);

            // Per-item weight: favorites and important tags raise the priority of their issues.
            int capacity = C2.F_2.T(C2.r_2.F0(items2));
            // A computed capacity below 16 is raised to 16.
            LinkedHashMap<String, Integer> weights = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (VaultItem item : items2) {
                String itemId = item.id;
                // Each item's weight is 0, 2 or 4: two for a favorite, plus two if any tag,
                // lowercased, is in sensitiveTags. The tag loop stops at the first match, so
                // several sensitive tags still add only 2.
                int favoriteWeight = item.favorite ? 2 : 0;
                int tagWeight = 0;
                for (Object tag : item.tags) {
                    if (PasswordAuditor.sensitiveTags.contains(((String) tag).toLowerCase(Locale.ROOT))) {
                        tagWeight = 2;
                        break;
                    }
                }
                weights.put(itemId, favoriteWeight + tagWeight);
            }

            HashSet<Object> seen = new HashSet<>();
            ArrayList<SecurityIssue> issueKeys = new ArrayList<>();
            for (SecurityIssue issue : issues) {
                // Issues that share item id, kind and title keep only the first in list order, so
                // an issue raised both in the loop and by PasswordAuditor appears once.
                if (seen.add(new kotlin.Triple(issue.itemId, issue.kind, issue.title))) {
                    issueKeys.add(issue);
                }
            }
            ArrayList<SecurityIssue> mappedSecurityIssueToNewSecurityIssue = new ArrayList<>(C2.r_2.F0(issueKeys));
            for (SecurityIssue issue2 : issueKeys) {
                IssueKind kind2 = issue2.kind;
                String itemId2 = issue2.itemId;
                int base = QrPayloadParser.codeLength(kind2);
                // Priority is the item weight times 4 plus a base per kind, capped at 30. For
                // example, weight 4 and base 20 give 36, stored as 30. Ids missing from the map
                // get weight 0.
                int priority = ((Number) weights.getOrDefault(itemId2, 0)).intValue() * 4 + base;
                int cappedPriority = priority > 30 ? 30 : priority;
                mappedSecurityIssueToNewSecurityIssue.add(new SecurityIssue(itemId2, issue2.title, issue2.kind, issue2.score, cappedPriority));
            }
            EntrySortComparator comparator = new EntrySortComparator(1);
            // Sorting uses the comparator built with mode 1 and wrapped in SortAction. The
            // report's count is the number of audited items, not the number of issues.
            List sorted = C2.p_2.d1(mappedSecurityIssueToNewSecurityIssue, new SortAction(comparator, 5));
            return new SecurityReport(sorted, groups, items2.size());
        } finally {
            // Runs on success and on exception alike, so the salt goes to the helper and the map
            // drops its references to the decrypted details.
            C2.n_2.x0(salt);
            secrets.clear();
        }
    }
}
