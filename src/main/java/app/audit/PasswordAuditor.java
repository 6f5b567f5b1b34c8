/*
 * Audits vault items for password, second-factor, recovery and shared-identifier weaknesses. Items
 * come in as a list, and their secret fields come from a map keyed by item id.
 * collectPasswordIssues and collectTotpIssues append SecurityIssue records to a list the caller
 * owns. buildGroups returns SecurityDependency groups of items that share a password, e-mail,
 * domain, recovery code, TOTP secret or app, built by makeGroup and sorted at the end. Passwords
 * and most shared values are bucketed or identified by an HMAC under a caller-supplied audit key.
 * scorePassword rates one password against a set of common-password hashes built once when the
 * class loads.
 */
package app.audit;

import app.actions.ComparatorWrapper;
import app.common.ByteFormatter;
import app.vault.EntrySortComparator;
import app.vault2.ItemKind;
import app.vault2.SecretDetails;
import app.vault2.VaultItem;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import java.net.URI;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.Charsets;

/**
 * Holds only static members; callers use the methods directly and never need an instance.
 */
public abstract class PasswordAuditor {
    public static final Set sensitiveTags = C2.K_2.W(new String[]{"critical", "important", "bank", "crypto", "primary", "admin"});
    public static final SecureRandom secureRandom = new SecureRandom();
    /**
     * Filled once in the static block below. scorePassword hashes its candidate with the same
     * sha256Hex, so a match needs the exact same string: "Password" does not match the stored
     * "password".
     */
    public static final HashSet commonPasswordHashes;

    static {
        // Each of these strings is hashed with sha256Hex before it is stored. The lookup set holds
        // only those hash strings.
        Iterable commonPasswords = (Iterable) C2.K_2.W(new String[]{"123456", "123456789", "12345678", "password", "qwerty123",
                "qwerty", "111111", "123123", "abc123", "password1", "admin", "letmein", "welcome", "monkey", "dragon",
                "iloveyou", "passw0rd", "000000", "654321", "1q2w3e4r", "zaq12wsx", "master"});
        HashSet hashes = new HashSet<>();
        for (String password : (Iterable<String>) commonPasswords) {
            hashes.add(sha256Hex(password));
        }
        commonPasswordHashes = hashes;
    }

    /**
     * Runs in two stages. First, every Credential or Custom item with a non-empty password is
     * bucketed by the HMAC of that password under auditKey, and each item in a bucket of two or
     * more gets a ReusedPassword issue. Second, if there are at most 300 such passwords, every
     * unordered pair is compared for a small case-insensitive edit distance, and both items of a
     * close pair get a SimilarPassword issue. Issues are appended to the caller's list; nothing is
     * returned.
     */
    public static void collectPasswordIssues(ArrayList items, LinkedHashMap secrets, byte[] auditKey, ArrayList issues) {
        ArrayList passwordItems = new ArrayList<>();
        for (Object item : items) {
            VaultItem vaultItem = (VaultItem) item;
            // Custom items are checked alongside Credential items. Every other kind never reaches
            // the password checks.
            if (C2.K_2.W(new ItemKind[]{ItemKind.Credential, ItemKind.Custom}).contains(vaultItem.kind)) {
                passwordItems.add(item);
            }
        }
        ArrayList passwords = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) passwordItems) {
            // An item with no entry in the secrets map, a null password or an empty password is
            // left out of both stages.
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            Pair pair = null;
            if (secretDetails != null) {
                String password = secretDetails.password;
                if (password != null) {
                    // An empty password is treated the same as a missing one, so empty values are
                    // never reported as reused.
                    if (password.length() <= 0) {
                        password = null;
                    }
                    if (password != null) {
                        pair = new Pair(vaultItem, password);
                    }
                }
            }
            if (pair != null) {
                passwords.add(pair);
            }
        }
        // Identical passwords are found by comparing their keyed hashes
        LinkedHashMap byPasswordHash = new LinkedHashMap<>();
        for (Object entry : passwords) {
            // The same password under the same key always gives the same HMAC, so equal passwords
            // land in one bucket. The bucket key is this hash string, not the password itself.
            String passwordHmacHex = hmacSha256Hex(auditKey, (String) ((Pair) entry).getSecond());
            Object bucket = byPasswordHash.get(passwordHmacHex);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byPasswordHash.put(passwordHmacHex, bucket);
            }
            ((List) bucket).add(entry);
        }
        ArrayList reusedGroups = new ArrayList<>();
        for (Object bucket : (Iterable) byPasswordHash.values()) {
            // Example: three items whose password is "hunter2" share one bucket of size 3, so
            // three ReusedPassword issues are added, one per item. A bucket of one adds nothing.
            if (((List) bucket).size() > 1) {
                reusedGroups.add(bucket);
            }
        }
        for (List group : (ArrayList<List>) reusedGroups) {
            Iterator iterator = group.iterator();
            while (iterator.hasNext()) {
                VaultItem vaultItem = (VaultItem) ((Pair) iterator.next()).getFirst();
                issues.add(new SecurityIssue(vaultItem.id, vaultItem.title, IssueKind.ReusedPassword, 0, 24, 0));
            }
        }
        // The similarity stage needs n(n-1)/2 edit-distance checks; at 300 passwords that is
        // 44,850. Above the limit the method returns here, after the reuse issues are already in
        // the list.
        if (passwords.size() > 300) {
            return;
        }
        int size = passwords.size();
        int i = 0;
        while (i < size) {
            Pair pair = (Pair) passwords.get(i);
            VaultItem vaultItem = (VaultItem) pair.getFirst();
            String password = (String) pair.getSecond();
            // Incrementing i before the inner loop makes j start one past the current index, so
            // each unordered pair is visited exactly once.
            i++;
            int size2 = passwords.size();
            for (int j = i; j < size2; j++) {
                Pair otherPair = (Pair) passwords.get(j);
                VaultItem vaultItem2 = (VaultItem) otherPair.getFirst();
                String otherPassword = (String) otherPair.getSecond();
                // Identical strings are skipped because the reuse stage already reports them. A
                // length gap above 2 can never be within distance 2, so such pairs are dropped
                // before any lowercasing. "Secret1" and "secret1" are not equal, so they pass this
                // check; lowercased they are identical (distance 0), and both are flagged as
                // similar.
                if (!Intrinsics.areEqual(password, otherPassword) && Math.abs(password.length() - otherPassword.length()) <= 2) {
                    Locale locale = Locale.ROOT;
                    String lowerCase = password.toLowerCase(locale);
                    String lowerCase2 = otherPassword.toLowerCase(locale);
                    // Example: "Secret1" and "secret12" lowercase to "secret1" and "secret12",
                    // which are one insertion apart, so both items are flagged.
                    if (isWithinEditDistance(lowerCase, lowerCase2)) {
                        // An item that is close to several others gets one SimilarPassword issue
                        // per matching pair, so the same item can appear more than once in issues.
                        issues.add(new SecurityIssue(vaultItem.id, vaultItem.title, IssueKind.SimilarPassword, 0, 24, 0));
                        issues.add(new SecurityIssue(vaultItem2.id, vaultItem2.title, IssueKind.SimilarPassword, 0, 24, 0));
                    }
                }
            }
        }
    }

    /**
     * Collects match terms from every Totp item: its title, issuer and username. A Credential item
     * with a secret entry is reported as MissingTotp when none of its own terms (title, username,
     * URL host) overlaps those terms in either direction. Separately, the text of all Custom and
     * SecureNote items is merged into one lowercase string. If none of the recovery keywords
     * occurs anywhere in it, every such credential is also reported as MissingRecovery, so one
     * matching note clears this issue for the whole vault.
     */
    public static void collectTotpIssues(ArrayList items, LinkedHashMap secrets, ArrayList issues) {
        ArrayList totpItems = new ArrayList<>();
        for (Object item : items) {
            if (((VaultItem) item).kind == ItemKind.Totp) {
                totpItems.add(item);
            }
        }
        ArrayList totpTerms = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) totpItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            // A missing secret entry or a null issuer or username becomes an empty string, so the
            // title of a Totp item is still used as a term.
            String totpIssuer = secretDetails != null ? secretDetails.totpIssuer : null;
            if (totpIssuer == null) {
                totpIssuer = "";
            }
            String username = secretDetails != null ? secretDetails.username : null;
            if (username == null) {
                username = "";
            }
            C2.v.H0(C2.q_2.z0(new String[]{vaultItem.title, totpIssuer, username}), totpTerms);
        }
        // Later comparisons use only these lowercased forms, so matching against TOTP terms
        // ignores case.
        ArrayList lowerTotpTerms = new ArrayList<>(C2.r_2.F0(totpTerms));
        for (String term : (ArrayList<String>) totpTerms) {
            if (!Y2.j_2.R0(term)) {
                lowerTotpTerms.add(term.toLowerCase(Locale.ROOT));
            }
        }
        ArrayList noteItems = new ArrayList<>();
        for (Object item : items) {
            if (C2.K_2.W(new ItemKind[]{ItemKind.Custom, ItemKind.SecureNote}).contains(((VaultItem) item).kind)) {
                noteItems.add(item);
            }
        }
        // Built once per call from all Custom and SecureNote items, using the secrets map. Each
        // credential's recovery check scans this one string rather than its own notes.
        String noteText = C2.p_2.X0(noteItems, " ", null, null, new C2.a(7, secrets), 30).toLowerCase(Locale.ROOT);
        ArrayList credentials = new ArrayList<>();
        for (Object item : items) {
            if (((VaultItem) item).kind == ItemKind.Credential) {
                credentials.add(item);
            }
        }
        credentialLoop:
        for (VaultItem vaultItem : (ArrayList<VaultItem>) credentials) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            // A credential without a secret entry gets neither MissingTotp nor MissingRecovery.
            if (secretDetails == null) {
                continue;
            }
            String[] terms = new String[3];
            // extractHost gives an empty string when the URL cannot be parsed, so such a
            // credential is matched on its title and username only.
            String host = extractHost(secretDetails.url);
            terms[0] = vaultItem.title;
            terms[1] = secretDetails.username;
            terms[2] = host;
            Iterable candidates = C2.q_2.z0(terms);
            ArrayList nonBlankTerms = new ArrayList<>();
            for (Object candidate : candidates) {
                if (!Y2.j_2.R0((String) candidate)) {
                    nonBlankTerms.add(candidate);
                }
            }
            ArrayList lowerTerms = new ArrayList<>(C2.r_2.F0(nonBlankTerms));
            for (String term : (ArrayList<String>) nonBlankTerms) {
                lowerTerms.add(term.toLowerCase(Locale.ROOT));
            }
            // A credential counts as covered when one of its terms overlaps a TOTP entry's terms
            hasTotp:
            {
                // A credential whose term list is empty skips both loops and falls through to
                // MissingTotp. So does every credential when no TOTP terms exist.
                if (!lowerTerms.isEmpty()) {
                    for (String term : (ArrayList<String>) lowerTerms) {
                        if (lowerTotpTerms.isEmpty()) {
                            continue;
                        }
                        for (String totpTerm : (ArrayList<String>) lowerTotpTerms) {
                            // The check runs in both argument orders, so a match can come from
                            // either side's term. The first match leaves the labeled block and
                            // skips the MissingTotp issue.
                            if (!Y2.j_2.I0(totpTerm, term, false) && !Y2.j_2.I0(term, totpTerm, false)) {
                                continue;
                            }
                            break hasTotp;
                        }
                    }
                }
                // Reached only when no pair of terms matched, including the empty cases noted
                // above.
                issues.add(new SecurityIssue(vaultItem.id, vaultItem.title, IssueKind.MissingTotp, 0, 24, 0));
            }
            // The keyword list is rebuilt for every credential. Any single keyword found in the
            // combined note text jumps to the next credential through the outer label, and no
            // MissingRecovery issue is added.
            List recoveryKeywords = C2.q_2.z0(new String[]{"recovery", "backup code", "recovery-code", "wiederherstellung",
                    "recuperación", "recupero"});
            if (!recoveryKeywords.isEmpty()) {
                Iterator iterator = recoveryKeywords.iterator();
                while (iterator.hasNext()) {
                    if (Y2.j_2.I0(noteText, (CharSequence) iterator.next(), false)) {
                        continue credentialLoop;
                    }
                }
            }
            issues.add(new SecurityIssue(vaultItem.id, vaultItem.title, IssueKind.MissingRecovery, 0, 24, 0));
        }
    }

    /**
     * Runs seven independent passes over the same items: shared password, similar password, shared
     * e-mail, shared domain, shared recovery code, shared TOTP secret and shared app. Each pass
     * builds keys, buckets items in a LinkedHashMap, keeps buckets with more than one entry and
     * turns each of them into a SecurityDependency through makeGroup. Passwords, e-mails, long
     * domains, recovery codes, TOTP secrets and apps use an HMAC under passwordAuditKey as the
     * group source. Groups with a repeated id are then dropped, keeping the first, and the rest
     * are sorted.
     */
    public static List buildGroups(ArrayList items, LinkedHashMap secrets, byte[] passwordAuditKey) {
        ArrayList passwordItems = new ArrayList<>();
        for (Object item : items) {
            if (C2.K_2.W(new ItemKind[]{ItemKind.Credential, ItemKind.Custom}).contains(((VaultItem) item).kind)) {
                passwordItems.add(item);
            }
        }
        ArrayList accountItems = new ArrayList<>();
        for (Object item : items) {
            // Passkey items take part only in the e-mail, domain, recovery and app passes. The
            // password, similar and TOTP passes use passwordItems, which has no Passkey items.
            if (C2.K_2.W(new ItemKind[]{ItemKind.Credential, ItemKind.Custom, ItemKind.Passkey}).contains(((VaultItem) item).kind)) {
                accountItems.add(item);
            }
        }
        ArrayList groups = new ArrayList<>();

        // Shared passwords, keyed by their HMAC
        ArrayList passwordHashes = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) passwordItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            Pair pair = null;
            if (secretDetails != null) {
                String password = secretDetails.password;
                if (password != null) {
                    if (password.length() <= 0) {
                        password = null;
                    }
                    if (password != null) {
                        // The pair holds hash first and item second, the reverse of the order used
                        // for the similarity list below.
                        pair = new Pair(hmacSha256Hex(passwordAuditKey, password), vaultItem);
                    }
                }
            }
            if (pair != null) {
                passwordHashes.add(pair);
            }
        }
        LinkedHashMap byPasswordHash = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) passwordHashes) {
            String hash = (String) pair.getFirst();
            Object bucket = byPasswordHash.get(hash);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byPasswordHash.put(hash, bucket);
            }
            ((List) bucket).add((VaultItem) pair.getSecond());
        }
        LinkedHashMap sharedPasswords = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byPasswordHash.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                sharedPasswords.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sharedPasswords.entrySet()) {
            // The label is a fixed mask and the source is the HMAC, so neither the id nor the
            // label carries the password.
            groups.add(makeGroup("password", "••••••••", (String) entry.getKey(), (List) entry.getValue()));
        }

        // Similar passwords, clustered with a union-find over pairwise edit distance
        ArrayList passwords = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) passwordItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            Pair pair = null;
            if (secretDetails != null) {
                String password = secretDetails.password;
                if (password != null) {
                    if (password.length() <= 0) {
                        password = null;
                    }
                    if (password != null) {
                        pair = new Pair(vaultItem, password);
                    }
                }
            }
            if (pair != null) {
                passwords.add(pair);
            }
        }
        int count = passwords.size();
        Iterable emptyList = C2.y_2.E;
        Iterable similarClusters;
        // A cluster needs at least two passwords. Above 300, similarClusters stays empty, which
        // matches the limit in collectPasswordIssues.
        if (2 <= count && count < 301) {
            int size = passwords.size();
            // Union-find over password indexes: each index starts as its own root.
            int[] parents = new int[size];
            for (int i = 0; i < size; i++) {
                parents[i] = i;
            }
            int size2 = passwords.size();
            for (int i2 = 0; i2 < size2; i2++) {
                String password = (String) ((Pair) passwords.get(i2)).getSecond();
                int size3 = passwords.size();
                for (int i3 = i2 + 1; i3 < size3; i3++) {
                    String otherPassword = (String) ((Pair) passwords.get(i3)).getSecond();
                    // Uses the same pair rule as collectPasswordIssues, but clusters are
                    // transitive. "pass1" and "pass123" are distance 2 apart, as are "pass123" and
                    // "pass12345". All three end up in one cluster, even though "pass1" and
                    // "pass12345" differ in length by 4 and are never compared directly.
                    if (!Intrinsics.areEqual(password, otherPassword) && Math.abs(password.length() - otherPassword.length()) <= 2) {
                        Locale locale = Locale.ROOT;
                        String lowerCase = password.toLowerCase(locale);
                        String lowerCase2 = otherPassword.toLowerCase(locale);
                        if (isWithinEditDistance(lowerCase, lowerCase2)) {
                            int root = i2;
                            // The find loop uses path halving: each step points the node at its
                            // grandparent and moves there. Example: with parents [0,0,1], finding
                            // 2 sets parents[2] to 0, moves to 0 and stops, returning root 0.
                            while (true) {
                                int parent = parents[root];
                                if (parent == root) {
                                    break;
                                }
                                root = parents[root] = parents[parent];
                            }
                            int otherRoot = i3;
                            while (true) {
                                int parent = parents[otherRoot];
                                if (parent == otherRoot) {
                                    break;
                                }
                                otherRoot = parents[otherRoot] = parents[parent];
                            }
                            if (root != otherRoot) {
                                // The union attaches the second root under the first, with no
                                // rank. Path halving on later finds keeps the trees shallow.
                                parents[otherRoot] = root;
                            }
                        }
                    }
                }
            }
            V2.b_2 indices = C2.q_2.x0(passwords);
            LinkedHashMap byRoot = new LinkedHashMap<>();
            Iterator indexIterator = indices.iterator();
            // Each index is resolved to its final root again here, because unions made after an
            // earlier find can change which root it belongs to. Indexes are then bucketed by that
            // root.
            while (((V2.c_2) indexIterator).G) {
                Object index = ((C2.E_2) indexIterator).next();
                int root = ((Number) index).intValue();
                while (true) {
                    int parent = parents[root];
                    if (parent == root) {
                        break;
                    }
                    root = parents[root] = parents[parent];
                }
                Integer rootKey = root;
                Object bucket = byRoot.get(rootKey);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    byRoot.put(rootKey, bucket);
                }
                ((List) bucket).add(index);
            }
            ArrayList clusters = new ArrayList<>();
            for (Object bucket : (Iterable) byRoot.values()) {
                // Singleton roots are passwords with no close match, and they produce no group.
                if (((List) bucket).size() > 1) {
                    clusters.add(bucket);
                }
            }
            ArrayList itemClusters = new ArrayList<>(C2.r_2.F0(clusters));
            similarClusters = itemClusters;
            Iterator clusterIterator = clusters.iterator();
            while (clusterIterator.hasNext()) {
                Iterable cluster = (List) clusterIterator.next();
                ArrayList clusterItems = new ArrayList<>(C2.r_2.F0(cluster));
                for (Number number : (Iterable<Number>) cluster) {
                    // The cluster's indexes are mapped back to the VaultItem stored at the same
                    // position in passwords.
                    clusterItems.add((VaultItem) ((Pair) passwords.get(number.intValue())).getFirst());
                }
                itemClusters.add(clusterItems);
            }
        } else {
            similarClusters = emptyList;
        }
        for (List cluster : (Iterable<List>) similarClusters) {
            // The source is the cluster's items joined with ":" through ValueMapper(6). The id
            // therefore depends on which items are in the cluster, and the label is a fixed mask.
            groups.add(makeGroup("similar", "•••••••• ≈ ••••••••",
                    C2.p_2.X0(cluster, ":", null, null, new ValueMapper(6), 30), cluster));
        }

        // Shared e-mail addresses
        ArrayList emails = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) accountItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            Pair pair = null;
            if (secretDetails != null) {
                String username = secretDetails.username;
                if (username != null) {
                    String lowerCase = Y2.j_2.j1(username).toString().toLowerCase(Locale.ROOT);
                    if (!looksLikeEmail(lowerCase)) {
                        lowerCase = null;
                    }
                    if (lowerCase != null) {
                        pair = new Pair(lowerCase, vaultItem);
                    }
                }
            }
            if (pair != null) {
                emails.add(pair);
            }
        }
        LinkedHashMap byEmail = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) emails) {
            String email = (String) pair.getFirst();
            Object bucket = byEmail.get(email);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byEmail.put(email, bucket);
            }
            ((List) bucket).add((VaultItem) pair.getSecond());
        }
        LinkedHashMap sharedEmails = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byEmail.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                sharedEmails.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sharedEmails.entrySet()) {
            String email = (String) entry.getKey();
            List value = (List) entry.getValue();
            // The label is the masked address from maskEmail. The source is the HMAC of the
            // lowercased address, so the group id does not hold the address itself.
            groups.add(makeGroup("email", maskEmail(email), hmacSha256Hex(passwordAuditKey, email), value));
        }

        // Shared domains from the URL, associated domains and passkey relying party
        ArrayList domains = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) accountItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            // Hosts for one item come from three places: the URL, each associated domain, and the
            // passkey relying-party id. Empty results are skipped at each step.
            D2.j_2 hosts = new D2.j_2();
            String url = secretDetails != null ? secretDetails.url : null;
            if (url == null) {
                url = "";
            }
            String urlHost = extractHost(url);
            if (urlHost.length() <= 0) {
                urlHost = null;
            }
            if (urlHost != null) {
                hosts.add(urlHost);
            }
            Iterable associatedDomains = secretDetails != null ? secretDetails.associatedDomains : null;
            if (associatedDomains == null) {
                associatedDomains = emptyList;
            }
            for (String domain : (Iterable<String>) associatedDomains) {
                String domainHost = extractHost(domain);
                if (domainHost.length() <= 0) {
                    domainHost = null;
                }
                if (domainHost != null) {
                    hosts.add(domainHost);
                }
            }
            String passkeyRpId = secretDetails != null ? secretDetails.passkeyRpId : null;
            if (passkeyRpId == null) {
                passkeyRpId = "";
            }
            String lowerCase = Y2.j_2.j1(passkeyRpId).toString().toLowerCase(Locale.ROOT);
            String rpHost = Y2.j_2.W0(lowerCase, "www.");
            if (rpHost.length() <= 0) {
                rpHost = null;
            }
            if (rpHost != null) {
                hosts.add(rpHost);
            }
            D2.j_2 distinctHosts = C2.K_2.n(hosts);
            ArrayList hostPairs = new ArrayList<>(C2.r_2.F0(distinctHosts));
            Iterator hostIterator = distinctHosts.iterator();
            while (((D2.f_2) hostIterator).hasNext()) {
                String host = (String) ((D2.d_2) hostIterator).next();
                hostPairs.add(new Pair(host, vaultItem));
            }
            C2.v.H0(hostPairs, domains);
        }
        LinkedHashMap byDomain = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) domains) {
            String domain = (String) pair.getFirst();
            Object bucket = byDomain.get(domain);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byDomain.put(domain, bucket);
            }
            ((List) bucket).add((VaultItem) pair.getSecond());
        }
        LinkedHashMap sharedDomains = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byDomain.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                sharedDomains.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sharedDomains.entrySet()) {
            String domain = (String) entry.getKey();
            Iterable value = (List) entry.getValue();
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueItems = new ArrayList<>();
            for (Object item : value) {
                // A bucket can hold one item more than once. This filter keeps its first copy
                // before the group is built.
                if (seenIds.add(((VaultItem) item).id)) {
                    uniqueItems.add(item);
                }
            }
            // Short domains are not hashed: the plain host is both the label and the source. A
            // host longer than the 24 characters an id keeps uses its HMAC as the source.
            groups.add(makeGroup("domain", domain, domain.length() <= 24 ? domain : hmacSha256Hex(passwordAuditKey, domain), uniqueItems));
        }

        // Recovery codes found in notes
        ArrayList recoveryCodes = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) accountItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            String notes = secretDetails != null ? secretDetails.notes : null;
            if (notes == null) {
                notes = "";
            }
            // Candidate codes are taken from this item's notes through the sequence chain, with
            // ByteFormatter(3) and a limit of 20. Each code is keyed by its HMAC, and the plain
            // code and its owner are kept together for labelling.
            kotlin.sequences.Sequence candidateLines = X2.h_2.Y(X2.h_2.X(Y2.j_2.T0(notes), StringTrimReference.INSTANCE), new ValueMapper(8));
            ByteFormatter formatter = new ByteFormatter(3);
            Iterable codes = X2.h_2.a0(X2.h_2.Z(new M2.h_2(1, candidateLines, formatter), 20));
            ArrayList codePairs = new ArrayList<>(C2.r_2.F0(codes));
            for (String code : (Iterable<String>) codes) {
                String codeHash = hmacSha256Hex(passwordAuditKey, code);
                Pair codeOwner = new Pair(code, vaultItem);
                codePairs.add(new Pair(codeHash, codeOwner));
            }
            C2.v.H0(codePairs, recoveryCodes);
        }
        LinkedHashMap byCodeHash = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) recoveryCodes) {
            String codeHash = (String) pair.getFirst();
            Object bucket = byCodeHash.get(codeHash);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byCodeHash.put(codeHash, bucket);
            }
            ((List) bucket).add((Pair) pair.getSecond());
        }
        LinkedHashMap sharedCodes = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byCodeHash.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                sharedCodes.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sharedCodes.entrySet()) {
            String codeHash = (String) entry.getKey();
            List value = (List) entry.getValue();
            // The label comes from the code of the first owner in the bucket. If it passes
            // looksLikeEmail it is masked like an address; otherwise a fixed mask is used.
            String code = (String) ((Pair) C2.p_2.R0(value)).getFirst();
            ArrayList owners = new ArrayList<>(C2.r_2.F0(value));
            Iterator ownerIterator = value.iterator();
            while (ownerIterator.hasNext()) {
                owners.add((VaultItem) ((Pair) ownerIterator.next()).getSecond());
            }
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueItems = new ArrayList<>();
            for (Object item : owners) {
                if (seenIds.add(((VaultItem) item).id)) {
                    uniqueItems.add(item);
                }
            }
            // Checked again after dedup because a code that repeats inside one item's notes fills
            // a bucket with the same item. That case shrinks to one item and produces no group.
            if (uniqueItems.size() > 1) {
                groups.add(makeGroup("recovery", looksLikeEmail(code) ? maskEmail(code) : "recovery ••••", codeHash, uniqueItems));
            }
        }

        // Shared TOTP secrets
        ArrayList totpSecrets = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) passwordItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            Pair pair = null;
            if (secretDetails != null) {
                String totpSecret = secretDetails.totpSecret;
                if (totpSecret != null) {
                    // TOTP secrets are bucketed by their trimmed plain value, so the comparison is
                    // exact and case-sensitive. Only Credential and Custom items are checked, not
                    // Totp items.
                    String trimmed = Y2.j_2.j1(totpSecret).toString();
                    if (trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        pair = new Pair(trimmed, vaultItem);
                    }
                }
            }
            if (pair != null) {
                totpSecrets.add(pair);
            }
        }
        LinkedHashMap byTotpSecret = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) totpSecrets) {
            String totpSecret = (String) pair.getFirst();
            Object bucket = byTotpSecret.get(totpSecret);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byTotpSecret.put(totpSecret, bucket);
            }
            ((List) bucket).add((VaultItem) pair.getSecond());
        }
        LinkedHashMap sharedTotpSecrets = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byTotpSecret.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                sharedTotpSecrets.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sharedTotpSecrets.entrySet()) {
            String totpSecret = (String) entry.getKey();
            List value = (List) entry.getValue();
            // The bucket key is the plain secret, but the group's source is its HMAC, so the id
            // does not carry the secret.
            groups.add(makeGroup("totp", "TOTP ••••", hmacSha256Hex(passwordAuditKey, totpSecret), value));
        }

        // Shared associated apps
        ArrayList apps = new ArrayList<>();
        for (VaultItem vaultItem : (ArrayList<VaultItem>) accountItems) {
            SecretDetails secretDetails = (SecretDetails) secrets.get(vaultItem.id);
            Iterable associatedApps = secretDetails != null ? secretDetails.associatedApps : null;
            if (associatedApps == null) {
                associatedApps = emptyList;
            }
            ArrayList trimmedApps = new ArrayList<>(C2.r_2.F0(associatedApps));
            for (String app : (Iterable<String>) associatedApps) {
                trimmedApps.add(Y2.j_2.j1(app).toString());
            }
            ArrayList nonEmptyApps = new ArrayList<>();
            for (Object app : trimmedApps) {
                if (((String) app).length() > 0) {
                    nonEmptyApps.add(app);
                }
            }
            Iterable distinctApps = C2.p_2.O0(nonEmptyApps);
            ArrayList appPairs = new ArrayList<>(C2.r_2.F0(distinctApps));
            for (String app : (Iterable<String>) distinctApps) {
                // The app value is lowercased here, and the buckets below compare only the
                // lowercased form.
                String lowerCase = app.toLowerCase(Locale.ROOT);
                appPairs.add(new Pair(lowerCase, vaultItem));
            }
            C2.v.H0(appPairs, apps);
        }
        LinkedHashMap byApp = new LinkedHashMap<>();
        for (Pair pair : (ArrayList<Pair>) apps) {
            String app = (String) pair.getFirst();
            Object bucket = byApp.get(app);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byApp.put(app, bucket);
            }
            ((List) bucket).add((VaultItem) pair.getSecond());
        }
        LinkedHashMap sharedApps = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byApp.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                sharedApps.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) sharedApps.entrySet()) {
            String app = (String) entry.getKey();
            Iterable value = (List) entry.getValue();
            Iterable parts = Y2.j_2.Z0(app, new char[]{'.'}, 0, 6);
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            // Only the last two segments of the package name are shown
            String label = nonEmptyParts.size() >= 2
                    ? A.h_2.j("•••.", C2.p_2.X0(C2.p_2.f1(2, nonEmptyParts), ".", null, null, null, 62))
                    : "app ••••";
            String appHash = hmacSha256Hex(passwordAuditKey, app);
            HashSet seenIds = new HashSet<>();
            ArrayList uniqueItems = new ArrayList<>();
            for (Object item : value) {
                if (seenIds.add(((VaultItem) item).id)) {
                    uniqueItems.add(item);
                }
            }
            groups.add(makeGroup("app", label, appHash, uniqueItems));
        }

        // Groups are checked in pass order, so the earlier group wins when two ids match. Every id
        // starts with its kind, so a match can only happen within one kind.
        HashSet seenGroupIds = new HashSet<>();
        ArrayList uniqueGroups = new ArrayList<>();
        for (Object group : groups) {
            if (seenGroupIds.add(((SecurityDependency) group).id)) {
                uniqueGroups.add(group);
            }
        }
        EntrySortComparator entrySortComparator = new EntrySortComparator(2);
        ComparatorWrapper comparatorWrapper = new ComparatorWrapper(entrySortComparator, 6);
        // The sort order comes from EntrySortComparator(2) wrapped twice in ComparatorWrapper, so
        // changing either argument changes the order the caller sees.
        return C2.p_2.d1(uniqueGroups, new ComparatorWrapper(comparatorWrapper, 7));
    }

    /**
     * Drops items with a repeated id, keeping the first, and sorts the rest with
     * EntrySortComparator(3). The id joins kind and the processed source with a colon. itemIds and
     * titles are built from the same sorted sequence, so position i in both lists describes the
     * same item.
     */
    public static SecurityDependency makeGroup(String kind, String label, String source, List items) {
        HashSet seenIds = new HashSet<>();
        ArrayList uniqueItems = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (seenIds.add(((VaultItem) item).id)) {
                uniqueItems.add(item);
            }
        }
        Iterable sortedItems = C2.p_2.d1(uniqueItems, new EntrySortComparator(3));
        // buildGroups removes later groups with an equal id, so two sources that give the same
        // processed value under one kind collapse into one group.
        String id = kind + ":" + Y2.j_2.g1(source, 24);
        ArrayList itemIds = new ArrayList<>(C2.r_2.F0(sortedItems));
        for (VaultItem vaultItem : (Iterable<VaultItem>) sortedItems) {
            itemIds.add(vaultItem.id);
        }
        ArrayList titles = new ArrayList<>(C2.r_2.F0(sortedItems));
        for (VaultItem vaultItem : (Iterable<VaultItem>) sortedItems) {
            titles.add(vaultItem.title);
        }
        return new SecurityDependency(id, kind, label, itemIds, titles);
    }

    // Levenshtein distance of at most 2, stopping early once a whole row exceeds it
    public static boolean isWithinEditDistance(String first, String second) {
        // Keeps only two rows of the Levenshtein table. A row's smallest value never drops in
        // later rows, so once it exceeds 2 the final distance must too, and the method stops
        // early. Example: "pass1" and "pass12" end with a last cell of 1 and return true. If the
        // first string is empty the loop is skipped, and the result is the second string's length,
        // which the length check has already kept to at most 2.
        int abs = Math.abs(first.length() - second.length());
        if (abs > 2) {
            return false;
        }
        int[] previousRow = new int[second.length() + 1];
        for (int i = 0; i < second.length() + 1; i++) {
            previousRow[i] = i;
        }
        for (int i = 0; i < first.length(); i++) {
            char charAt = first.charAt(i);
            int[] currentRow = new int[second.length() + 1];
            // The first column is the cost of deleting the first i+1 characters of first to reach
            // an empty prefix of second.
            currentRow[0] = i + 1;
            int rowMin = i + 1;
            for (int j = 0; j < second.length(); j++) {
                // The three options are insertion (left cell + 1), deletion (cell above + 1), and
                // match or substitution (diagonal + 0 or 1).
                currentRow[j + 1] = Math.min(currentRow[j] + 1,
                        Math.min(previousRow[j + 1] + 1, previousRow[j] + (charAt == second.charAt(j) ? 0 : 1)));
                rowMin = Math.min(rowMin, currentRow[j + 1]);
            }
            if (rowMin > 2) {
                return false;
            }
            previousRow = currentRow;
        }
        if (previousRow.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return previousRow[previousRow.length - 1] <= 2;
    }

    public static String extractHost(String input) {
        Object fallback = "";
        Object result;
        try {
            String url = !Y2.j_2.I0(input, "://", false) ? "https://" + input : input;
            String host = new URI(url).getHost();
            // URI.getHost returns null for input such as a relative path, and null becomes an
            // empty string.
            String lowerCase = (host == null ? "" : host).toLowerCase(Locale.ROOT);
            result = Y2.j_2.W0(lowerCase, "www.");
        } catch (Throwable th) {
            result = S2.a.I(th);
        }
        // Any Throwable from parsing, such as URISyntaxException for text with spaces, is
        // captured. When the captured result is a Result.Failure, the method returns the empty
        // fallback, so callers get an empty string instead of an exception.
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * Computes HMAC-SHA256 of the UTF-8 bytes of input under key and returns the 32-byte MAC as a
     * string through ValueMapper(5). The same key and input always give the same string, which the
     * grouping in buildGroups and the reuse check depend on. A new Mac is created for each call.
     * Any exception, checked or not, passes through rethrowUnchecked unchanged.
     */
    public static String hmacSha256Hex(byte[] key, String input) {
        try {
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                byte[] doFinal = mac.doFinal(bytes);
                return C2.n_2.G0(doFinal, "", new ValueMapper(5));
            } finally {
                // Runs in finally, so it is applied to the input bytes whether the MAC succeeds or
                // throws.
                C2.n_2.x0(bytes);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static boolean looksLikeEmail(String str) {
        boolean result = false;
        int atIndex = Y2.j_2.P0(str, '@', 0, false, 6);
        // The lower bound of 1 rejects a value whose atIndex is 0. The part after atIndex must
        // then pass the '.' check on the next line.
        if (1 <= atIndex && atIndex < Y2.j_2.M0(str)) {
            String substring = str.substring(atIndex + 1);
            if (Y2.j_2.J0(substring, '.')) {
                result = true;
            }
        }
        return result;
    }

    public static String maskEmail(String str) {
        int atIndex = Y2.j_2.P0(str, '@', 0, false, 6);
        // A value with atIndex of 0 or below gets only the fixed mask, so no part of it is shown.
        if (atIndex <= 0) {
            return "•••";
        }
        String firstChar = Y2.j_2.g1(str, 1);
        String substring = str.substring(atIndex);
        // substring(atIndex) keeps the character at atIndex and everything after it, so the shown
        // result is the g1 prefix, the mask, then that tail.
        return firstChar + "•••" + substring;
    }

    /**
     * Score is 10 per character class present (lowercase, uppercase, digit, other) plus 3 per
     * character up to 20. It loses 25 below 12 characters, 20 when the i1 count is below max(4,
     * length/2), and 45 when the value is in the common list. The total then passes through a
     * final call with bounds 0 and 100. Example: "password" gives 10 + 24 = 34, minus 25 for
     * length, minus 45 for being common, which is -36 before the i1 check and the final call.
     */
    public static int scorePassword(String value) {
        if (value.length() == 0) {
            return 0;
        }
        int classes = 0;
        for (int i = 0; i < value.length(); i++) {
            if (Character.isLowerCase(value.charAt(i))) {
                // Setting the count to 1 is the same as incrementing here, because this is the
                // first class checked and the count starts at 0.
                classes = 1;
                break;
            }
        }
        for (int i = 0; i < value.length(); i++) {
            if (Character.isUpperCase(value.charAt(i))) {
                classes++;
                break;
            }
        }
        for (int i = 0; i < value.length(); i++) {
            if (Character.isDigit(value.charAt(i))) {
                classes++;
                break;
            }
        }
        for (int i = 0; i < value.length(); i++) {
            // Anything that is not a letter or digit counts as the fourth class, including spaces.
            // Character methods are Unicode-aware, so accented letters count as letters.
            if (!Character.isLetterOrDigit(value.charAt(i))) {
                classes++;
                break;
            }
        }
        // The length part is capped at 20 characters, so it adds at most 60 points.
        int min = Math.min(value.length(), 20);
        int score = (classes * 10) + (min * 3);
        if (value.length() < 12) {
            score -= 25;
        }
        if (Y2.j_2.i1(value).size() < Math.max(4, value.length() / 2)) {
            score -= 20;
        }
        return S2.a.z(commonPasswordHashes.contains(sha256Hex(value)) ? score - 45 : score, 0, 100);
    }

    /**
     * Unlike hmacSha256Hex this hash has no key. It must stay the same function the static block
     * uses, or no common password would ever match.
     */
    public static String sha256Hex(String input) {
        try {
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                return C2.n_2.G0(digest, "", new ValueMapper(7));
            } finally {
                C2.n_2.x0(bytes);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of the unchecked cast to T, a checked exception leaves without being declared.
        // The RuntimeException return type lets callers write throw rethrowUnchecked(th), which
        // satisfies flow analysis; the method itself always throws and never returns.
        throw (T) thrown;
    }
}
