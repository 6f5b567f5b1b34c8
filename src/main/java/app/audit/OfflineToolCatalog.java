/*
 * Builds the fixed table of 30 offline tools at class load, groups them by moduleId into
 * OfflineToolModule objects, and then checks the table. Both static fields are assigned before the
 * checks run. A failed check throws IllegalArgumentException from the static initializer, which
 * the JVM reports as ExceptionInInitializerError on first use of the class.
 */
package app.audit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class OfflineToolCatalog {
    /**
     * All 30 tools in declaration order, which is also number order 1 to 30.
     */
    public static final List tools;
    /**
     * One OfflineToolModule for each distinct moduleId, ordered by the first tool that uses it.
     * The current table yields 10 modules: encoding, links_qr, wallets, transactions, files,
     * crypto, signatures, otp, passwords and passkeys.
     */
    public static final ArrayList moduleGroups;

    static {
        // The checks below require exactly 30 entries, so adding or removing a tool also means
        // changing that count check and the 1 to 30 number check.
        OfflineTool[] toolArray = new OfflineTool[]{new OfflineTool(1, "encoding_decoder", "encoding", CheckKind.Structural, false), new OfflineTool(2, "byte_inspector", "encoding", CheckKind.Structural, false), new OfflineTool(3, "identifier_time", "encoding", CheckKind.Structural, false), new OfflineTool(4, "url_structure", "links_qr", CheckKind.Structural, false), new OfflineTool(5, "url_unicode", "links_qr", CheckKind.Structural, false), new OfflineTool(6, "qr_scan_generate", "links_qr", CheckKind.Structural, false), new OfflineTool(7, "multipart_qr", "links_qr", CheckKind.Cryptographic, true), new OfflineTool(8, "nfc_ndef", "links_qr", CheckKind.Structural, true), new OfflineTool(9, "wallet_format", "wallets", CheckKind.Structural, false), new OfflineTool(10, "wallet_checksum", "wallets", CheckKind.Cryptographic, false), new OfflineTool(11, "address_book_compare", "wallets", CheckKind.LocalComparison, false), new OfflineTool(12, "bip39", "wallets", CheckKind.Cryptographic, false), new OfflineTool(13, "bip32_slip10", "wallets", CheckKind.Structural, true), new OfflineTool(14, "slip39", "wallets", CheckKind.Structural, true), new OfflineTool(15, "bitcoin_psbt", "transactions", CheckKind.Structural, true), new OfflineTool(16, "evm_transaction", "transactions", CheckKind.Structural, true), new OfflineTool(17, "eip712_permit", "transactions", CheckKind.Structural, true), new OfflineTool(18, "solana_message", "transactions", CheckKind.Structural, true), new OfflineTool(19, "file_hashes", "files", CheckKind.Cryptographic, false), new OfflineTool(20, "crypto_lab", "crypto", CheckKind.Cryptographic, true), new OfflineTool(21, "signature_verify", "signatures", CheckKind.Cryptographic, true), new OfflineTool(22, "x509_chain", "signatures", CheckKind.Cryptographic, true), new OfflineTool(23, "jwt_cbor_cose", "signatures", CheckKind.Cryptographic, true), new OfflineTool(24, "apk_inspector", "files", CheckKind.Cryptographic, true), new OfflineTool(25, "archive_manifest", "files", CheckKind.Cryptographic, true), new OfflineTool(26, "image_metadata", "files", CheckKind.Structural, false), new OfflineTool(27, "otp_inspector", "otp", CheckKind.Cryptographic, false), new OfflineTool(28, "password_generator", "passwords", CheckKind.Generation, false), new OfflineTool(29, "password_watchtower", "passwords", CheckKind.LocalComparison, false), new OfflineTool(30, "webauthn_inspector", "passkeys", CheckKind.Cryptographic, true)};
        List toolList = C2.q_2.z0(toolArray);
        tools = toolList;
        // LinkedHashMap keeps insertion order. files first appears at tool 19, so the files module
        // comes after transactions and holds tools 19, 24, 25 and 26 in that order, although
        // crypto and signatures come between them.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : toolList) {
            String moduleId = ((OfflineTool) next).moduleId;
            Object obj = linkedHashMap.get(moduleId);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(moduleId, obj);
            }
            ((List) obj).add(next);
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            arrayList.add(new OfflineToolModule((String) entry.getKey(), (List) entry.getValue()));
        }
        moduleGroups = arrayList;
        // Catalog sanity: 30 tools numbered 1..30, unique ids, at most 12 modules, none empty
        if (toolList.size() != 30) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Each tool's number is gathered in table order, then compared, after C2.p_2.n1, with
        // V2.d_2(1, 30, 1) after the same call.
        ArrayList numbers = new ArrayList(C2.r_2.F0(toolList));
        for (Object tool : toolList) {
            numbers.add(Integer.valueOf(((OfflineTool) tool).number));
        }
        if (!C2.p_2.n1(numbers).equals(C2.p_2.n1(new V2.d_2(1, 30, 1)))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList ids = new ArrayList(C2.r_2.F0(toolList));
        for (Object tool : toolList) {
            ids.add(((OfflineTool) tool).id);
        }
        // The ids go through C2.p_2.O0, and the result's size must equal the number of tools.
        if (C2.p_2.O0(ids).size() != toolList.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The 10 current modules pass this check. An 11th and a 12th moduleId would still pass,
        // and a 13th throws.
        if (arrayList.size() <= 12) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((OfflineToolModule) it.next()).functions.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
