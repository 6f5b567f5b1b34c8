/*
 * Builds at class load the list of offline tool help topics, joining each tool from
 * OfflineToolCatalog.tools with a local entry of sample input and titles in seven languages. The
 * local entries are kept by tool id in contentsById. Topics are built in catalog order by looking
 * up each catalog id, and the result is stored in tools. Two requirements are then checked: the
 * topic count must be 30, and a second count over the ids must also be 30. A missing id or a
 * failed check throws, and class initialisation is aborted.
 */
package app.vault.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.audit.OfflineTool;
import app.audit.OfflineToolCatalog;

public abstract class ToolCatalog {
    /**
     * One OfflineHelpTopic per catalog tool, in catalog order. Each topic combines the tool's
     * number, id, expertOnly flag and claim with the title and example from contentsById.
     */
    public static final ArrayList tools;
    /**
     * Keyed by tool id. The static block reads it as a java.util.Map, so the value returned by
     * C2.F_2.U must implement Map, or the cast there throws.
     */
    public static final Object contentsById;

    static {
        Object contents = C2.F_2.U(new B2.h_2[]{new B2.h_2("encoding_decoder", new CopyItem("hex:48656c6c6f", localizedNames("Encoding decoder", "Kodierungsdecoder", "Decodificador", "Decodificatore", "Décodeur", "Decodificador", "编码解码器"))), new B2.h_2("byte_inspector", new CopyItem("text:Grüezi", localizedNames("Byte inspector", "Byte-Inspektor", "Inspector de bytes", "Analizzatore byte", "Inspecteur d’octets", "Inspetor de bytes", "字节检查器"))), new B2.h_2("identifier_time", new CopyItem("01GFM3BSNGCAW2PKKGC91W6QOQ", localizedNames("Time, UUID & ULID", "Zeit, UUID & ULID", "Tiempo, UUID y ULID", "Tempo, UUID e ULID", "Temps, UUID et ULID", "Tempo, UUID e ULID", "时间、UUID 与 ULID"))), new B2.h_2("url_structure", new CopyItem("https://example.org/a?b=1", localizedNames("URL structure", "URL-Struktur", "Estructura URL", "Struttura URL", "Structure d’URL", "Estrutura URL", "网址结构"))), new B2.h_2("url_unicode", new CopyItem("https://ex\u0430mple.org", localizedNames("Punycode & homoglyphs", "Punycode & Homoglyphen", "Punycode y homóglifos", "Punycode e omoglifi", "Punycode et homoglyphes", "Punycode e homóglifos", "Punycode 与同形字符"))), new B2.h_2("qr_scan_generate", new CopyItem("otpauth://totp/Example", localizedNames("QR scanner & generator", "QR-Scanner & Generator", "Escáner y generador QR", "Scanner e generatore QR", "Scanner et générateur QR", "Leitor e gerador QR", "二维码扫描与生成"))), new B2.h_2("multipart_qr", new CopyItem("MASTRQR1/2:…", localizedNames("Multipart QR import", "Mehrteiliger QR-Import", "Importación QR múltiple", "Import QR multiparte", "Import QR multipartite", "Importação QR multipartes", "多段二维码导入"))), new B2.h_2("nfc_ndef", new CopyItem("d101015400", localizedNames("NFC NDEF", "NFC-NDEF", "NFC NDEF", "NFC NDEF", "NFC NDEF", "NFC NDEF", "NFC NDEF"))), new B2.h_2("wallet_format", new CopyItem("bc1q…", localizedNames("Wallet address format", "Wallet-Adressformat", "Formato de dirección", "Formato indirizzo", "Format d’adresse", "Formato de endereço", "钱包地址格式"))), new B2.h_2("wallet_checksum", new CopyItem("0x52908400098527886E0F7030069857D2E4169EE7", localizedNames("Address checksum", "Adressprüfsumme", "Suma de dirección", "Checksum indirizzo", "Somme d’adresse", "Soma do endereço", "地址校验和"))), new B2.h_2("address_book_compare", new CopyItem("recipient address + encrypted address book", localizedNames("Trusted address comparison", "Vertrauensadressvergleich", "Comparar dirección fiable", "Confronto indirizzo fidato", "Comparaison d’adresse fiable", "Comparação de endereço confiável", "可信地址比较"))), new B2.h_2("bip39", new CopyItem("abandon … about", localizedNames("BIP39 checksum", "BIP39-Prüfsumme", "Suma BIP39", "Checksum BIP39", "Somme BIP39", "Soma BIP39", "BIP39 校验和"))), new B2.h_2("bip32_slip10", new CopyItem("000102…0f · m/0'", localizedNames("BIP32 / SLIP-10 preview", "BIP32-/SLIP-10-Vorschau", "Vista BIP32 / SLIP-10", "Anteprima BIP32 / SLIP-10", "Aperçu BIP32 / SLIP-10", "Prévia BIP32 / SLIP-10", "BIP32 / SLIP-10 预览"))), new B2.h_2("slip39", new CopyItem("herald flea academic … oven", localizedNames("SLIP-0039 share check", "SLIP-0039-Share-Prüfung", "Comprobar parte SLIP-0039", "Controllo quota SLIP-0039", "Contrôle de part SLIP-0039", "Verificar parte SLIP-0039", "SLIP-0039 分片检查"))), new B2.h_2("bitcoin_psbt", new CopyItem("cHNidP8B…", localizedNames("Bitcoin transaction & PSBT", "Bitcoin-Transaktion & PSBT", "Transacción Bitcoin y PSBT", "Transazione Bitcoin e PSBT", "Transaction Bitcoin et PSBT", "Transação Bitcoin e PSBT", "比特币交易与 PSBT"))), new B2.h_2("evm_transaction", new CopyItem("0x02f8…", localizedNames("EVM transaction", "EVM-Transaktion", "Transacción EVM", "Transazione EVM", "Transaction EVM", "Transação EVM", "EVM 交易"))), new B2.h_2("eip712_permit", new CopyItem("{\"types\":{…}}", localizedNames("EIP-712, Permit & Approval", "EIP-712, Permit & Approval", "EIP-712, Permit y Approval", "EIP-712, Permit e Approval", "EIP-712, Permit et Approval", "EIP-712, Permit e Approval", "EIP-712、Permit 与授权"))), new B2.h_2("solana_message", new CopyItem("base64 transaction message", localizedNames("Solana message", "Solana-Nachricht", "Mensaje Solana", "Messaggio Solana", "Message Solana", "Mensagem Solana", "Solana 消息"))), new B2.h_2("file_hashes", new CopyItem("locally selected file", localizedNames("File hashes", "Datei-Hashes", "Hashes de archivo", "Hash file", "Empreintes de fichier", "Hashes de arquivo", "文件哈希"))), new B2.h_2("crypto_lab", new CopyItem("temporary password + 16-byte salt", localizedNames("Cryptographic test lab", "Kryptografisches Testlabor", "Laboratorio criptográfico", "Laboratorio crittografico", "Laboratoire cryptographique", "Laboratório criptográfico", "密码学测试实验室"))), new B2.h_2("signature_verify", new CopyItem("file + signature + public key", localizedNames("PGP, Minisign & SSH signatures", "PGP-, Minisign- & SSH-Signaturen", "Firmas PGP, Minisign y SSH", "Firme PGP, Minisign e SSH", "Signatures PGP, Minisign et SSH", "Assinaturas PGP, Minisign e SSH", "PGP、Minisign 与 SSH 签名"))), new B2.h_2("x509_chain", new CopyItem("certificate.pem", localizedNames("X.509 certificate chain", "X.509-Zertifikatskette", "Cadena X.509", "Catena X.509", "Chaîne X.509", "Cadeia X.509", "X.509 证书链"))), new B2.h_2("jwt_cbor_cose", new CopyItem("eyJhbGciOi…", localizedNames("JWT, JWS, CBOR & COSE", "JWT, JWS, CBOR & COSE", "JWT, JWS, CBOR y COSE", "JWT, JWS, CBOR e COSE", "JWT, JWS, CBOR et COSE", "JWT, JWS, CBOR e COSE", "JWT、JWS、CBOR 与 COSE"))), new B2.h_2("apk_inspector", new CopyItem("locally selected .apk", localizedNames("APK inspector", "APK-Inspektor", "Inspector APK", "Analizzatore APK", "Inspecteur APK", "Inspetor APK", "APK 检查器"))), new B2.h_2("archive_manifest", new CopyItem("archive + manifest checksums", localizedNames("Archive & manifest integrity", "Archiv- & Manifestintegrität", "Integridad de archivo", "Integrità archivio", "Intégrité d’archive", "Integridade de arquivo", "归档与清单完整性"))), new B2.h_2("image_metadata", new CopyItem("locally selected image", localizedNames("Image metadata & EXIF", "Bildmetadaten & EXIF", "Metadatos y EXIF", "Metadati ed EXIF", "Métadonnées et EXIF", "Metadados e EXIF", "图像元数据与 EXIF"))), new B2.h_2("otp_inspector", new CopyItem("otpauth://totp/…", localizedNames("TOTP, HOTP & otpauth", "TOTP, HOTP & otpauth", "TOTP, HOTP y otpauth", "TOTP, HOTP e otpauth", "TOTP, HOTP et otpauth", "TOTP, HOTP e otpauth", "TOTP、HOTP 与 otpauth"))), new B2.h_2("password_generator", new CopyItem("8 locally generated words", localizedNames("Password & word passphrase", "Passwort & Wort-Passphrase", "Contraseña y frase", "Password e passphrase", "Mot de passe et phrase", "Senha e frase", "密码与词语密码短语"))), new B2.h_2("password_watchtower", new CopyItem("unlocked encrypted vault", localizedNames("Local password Watchtower", "Lokaler Passwort-Watchtower", "Vigilante local", "Watchtower locale", "Watchtower local", "Watchtower local", "本地密码瞭望塔"))), new B2.h_2("webauthn_inspector", new CopyItem("rpIdHash + flags + counter", localizedNames("WebAuthn authenticator data", "WebAuthn-Authenticatordaten", "Datos WebAuthn", "Dati WebAuthn", "Données WebAuthn", "Dados WebAuthn", "WebAuthn 验证器数据")))});
        contentsById = contents;
        // The catalog, not this map, decides which topics exist and in what order. A map entry
        // whose id no catalog tool has is never read.
        Iterable iterable = OfflineToolCatalog.tools;
        ArrayList helpTopics = new ArrayList(C2.r_2.F0(iterable));
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            OfflineTool offlineTool = (OfflineTool) it.next();
            Object content = ((Map) contents).get(offlineTool.id);
            // A catalog id without an entry throws here. Inside a static initialiser this surfaces
            // as ExceptionInInitializerError on the first use of ToolCatalog, and later uses of
            // the class fail as well.
            if (content == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CopyItem copyItem = (CopyItem) content;
            // The constructor arguments are number, id, title, example, expertOnly and claim. The
            // title and example come from the CopyItem, and the other four come from the catalog
            // tool.
            helpTopics.add(new OfflineHelpTopic(offlineTool.number, offlineTool.id, copyItem.title, copyItem.example, offlineTool.expertOnly, offlineTool.claim));
        }
        // tools is assigned before the checks, but a failed check aborts initialisation of the
        // whole class, so no caller can read a list that failed them.
        tools = helpTopics;
        // All 30 tools must be present and their ids must be distinct
        boolean valid = false;
        // With a catalog of 29 or 31 tools this test is false, valid stays false, and the block
        // throws "Failed requirement." before the id count runs.
        if (helpTopics.size() == 30) {
            // Collects the ids in topic order for the second count.
            ArrayList ids = new ArrayList(C2.r_2.F0(helpTopics));
            for (Object topic : helpTopics) {
                ids.add(((OfflineHelpTopic) topic).id);
            }
            valid = C2.p_2.O0(ids).size() == 30;
        }
        if (!valid) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Position in the returned list is the only thing tying a title to its language. Every call
     * must therefore pass the seven titles in this parameter order: English, German, Spanish,
     * Italian, French, Portuguese, Chinese.
     */
    public static List localizedNames(String english, String german, String spanish, String italian, String french, String portuguese, String chinese) {
        return C2.q_2.z0(new String[]{english, german, spanish, italian, french, portuguese, chinese});
    }
}
