/*
 * Draws one of two views of an InspectionResult, picked by kind each time invoke runs with a
 * composer as its second argument and a Number as its third. For kind 0 it draws a translated
 * title, then one entry per InspectionLine in list order, and ends with a status banner driven by
 * decodeOnly. Each entry is a label chosen by the line's code in the current language and coloured
 * by the line's risk, followed by the line's value, which is shortened unless showFull is set. Any
 * other kind passes the same language, result and flag to VaultUiUtils.showInfoCard. The
 * constructor sets all four fields, nothing writes them afterwards, and invoke ignores its first
 * argument.
 */
package app.vault.ui;

import app.audit.InspectionLine;
import app.audit.InspectionResult;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Implements the raw three-argument function type, so callers can invoke it without generics.
 * invoke does its own casts: a second argument that is not an O.p_2, or a third that is not a
 * Number, fails with ClassCastException before anything is drawn.
 */
public final class InspectionContent implements Function3 {
    /**
     * Chooses the branch in invoke. Only exactly 0 gives the line-by-line list; every other value,
     * negatives included, gives the info card.
     */
    public final int kind;
    /**
     * Despite the name, this is the language choice. Its ordinal() picks the entry from every
     * label list, and it is the key source for Translations.translate for the title and the
     * banner. It must be non-null, because ordinal() is called on it once per line.
     */
    public final AppStrings verdict;
    /**
     * When false, values longer than 240 characters are shortened before drawing; when true they
     * are printed whole. The flag is also passed on unchanged to showInfoCard.
     */
    public final boolean showFull;
    /**
     * Supplies both the lines list that the kind-0 loop walks and the decodeOnly flag that picks
     * the banner text and colour.
     */
    public final InspectionResult details;

    /**
     * Stores its arguments without any checks, so a null only shows up later inside invoke. The
     * parameter order is not the field order: the language comes first and the int kind comes
     * last.
     */
    public InspectionContent(
            AppStrings appStrings,
            InspectionResult inspectionResult,
            boolean z,
            int i
    ) {
        // The last constructor argument becomes kind, the first becomes verdict, the
        // InspectionResult becomes details and the boolean becomes showFull.
        this.kind = i;
        this.verdict = appStrings;
        this.details = inspectionResult;
        this.showFull = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A switch expression over kind. Each branch must yield a value, which is why both end
        // with yield Unit.INSTANCE.
        return switch (this.kind) {
            case 0 -> {
                // The second argument is cast to the composer type here. Every drawing call in
                // this branch goes through it, including the style lookups through k.
                O.p_2 composer = (O.p_2) obj2;
                // Skip when the arguments are unchanged and the composer allows skipping
                if ((((Number) obj3).intValue() & 0x11) == 16 && composer.B()) {
                    // The skip test above masks the third argument with 0x11 (binary 10001) and
                    // needs the result to be exactly 16, so bit 4 must be set and bit 0 clear, and
                    // B() must also return true. For example, 16 gives 16 and may skip; 17 gives
                    // 17 and draws; 0 gives 0 and draws.
                    composer.P();
                } else {
                    // Left unassigned on purpose: the two if/else blocks after the loop assign
                    // both, and Java's definite-assignment rule makes sure neither branch can
                    // leave them unset.
                    String statusText;
                    long statusColor;
                    // Local copies of the two fields the loop and banner read. Because the fields
                    // are final, these copies always match the fields.
                    AppStrings appStrings = this.verdict;
                    InspectionResult inspectionResult = this.details;
                    // The title key is looked up in the chosen language before any line is drawn,
                    // so the title shows even when the result has no lines.
                    String title = Translations.translate(appStrings,
                            "inspection_result"
                    );
                    // The title style is field g of the object that composer.k(L.E2_2.a) returns.
                    // The same lookup later gives n for labels and l as the base for values, so
                    // the three kinds of text can be styled separately.
                    androidx.compose.ui.text.TextStyle textStyle = ((L.D2_2) composer.k(
                            L.E2_2.a)).g;
                    // The title and every value share onSurfaceColor. Only the labels take the
                    // risk colour, so risk is shown by label colour alone.
                    long color = AppTheme.onSurfaceColor;
                    // Drawn once, before the loop. With an empty lines list the branch still draws
                    // this title, the call below and the banner.
                    L.y2_2.b(title, null, color, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 384, 0, 65530
                    );
                    // Called with 12 after the title, while the same call follows each line with
                    // 8. The gap after the title therefore uses a different argument from the gaps
                    // between entries.
                    x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 12));
                    // This V call and the p(false) after the loop enclose the whole loop, just as
                    // V(845080330) and the inner p(false) enclose each value. Keep each pair in
                    // the same branch and order when moving code.
                    composer.V(845068137);
                    // lines is cast to List and walked in its own order, so entries appear in the
                    // order the producer stored them. An empty list draws no entries, and a null
                    // element fails with NullPointerException when its risk is read.
                    Iterator it = ((List) inspectionResult.lines).iterator();
                    while (it.hasNext()) {
                        InspectionLine inspectionLine = (InspectionLine) it.next();
                        // Only the risk's position in its enum matters here, not its name. A null
                        // risk throws NullPointerException.
                        int ordinal =
                                inspectionLine.risk.ordinal();
                        long lineColor;
                        // Positions map to colours as 0 warning, 1 pending, 2 error, 3 success.
                        // For example, a risk at ordinal 2 takes the inner branches past 1 and
                        // lands on errorColor. Reordering the enum's constants changes colours
                        // silently, with no compile error.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                lineColor = AppTheme.pendingColor;
                            } else if (ordinal == 2) {
                                lineColor = AppTheme.errorColor;
                            } else {
                                // Any ordinal of 4 or more ends here. Adding a fifth risk constant
                                // therefore makes drawing fail with NoWhenBranchMatchedException
                                // until a branch is added above.
                                if (ordinal != 3) {
                                    // Thrown during drawing, so one such line stops the whole list
                                    // and the banner from being produced.
                                    throw new NoWhenBranchMatchedException();
                                }
                                lineColor = AppTheme.successColor;
                            }
                        } else {
                            lineColor = AppTheme.warningColor;
                        }
                        // Each case below assigns this variable exactly once, and the default case
                        // makes sure it is set for any code.
                        List<String> stringList;
                        // Java's string switch matches with equals, so it is exact and
                        // case-sensitive: "PSBT_MAGIC" falls to default, and a null code throws
                        // NullPointerException before any case is tried. A string may appear in
                        // only one case label, because duplicates do not compile.
                        switch (inspectionLine.code) {
                            // Only the label comes from here. The value under it is still
                            // inspectionLine.value as the producer built it, subject only to the
                            // 240-character cut, so any removal of content has to happen in the
                            // producer.
                            case "qr_plain_text_hidden" -> {
                                stringList = Translations.toStringList("Plain-text QR content hidden",
                                        "Klartext-QR-Inhalt ausgeblendet",
                                        "Contenido QR de texto oculto",
                                        "Contenuto QR testuale nascosto",
                                        "Contenu QR en texte masqu\u00e9",
                                        "Conte\u00fado QR de texto oculto",
                                        "\u4e8c\u7ef4\u7801\u660e\u6587\u5185\u5bb9\u5df2\u9690\u85cf"
                                );
                            }
                            // Every explicit case builds its list in the same language order, and
                            // the lists written out here have seven entries. Entry 0 here is
                            // "Bitcoin PSBT container".
                            case "psbt_magic" -> {
                                stringList = Translations.toStringList("Bitcoin PSBT container",
                                        "Bitcoin-PSBT-Container",
                                        "Contenedor Bitcoin PSBT",
                                        "Contenitore Bitcoin PSBT",
                                        "Conteneur Bitcoin PSBT",
                                        "Cont\u00eainer Bitcoin PSBT",
                                        "Bitcoin PSBT \u5bb9\u5668"
                                );
                            }
                            // Its text is the same as the psbt_proprietary_fields case below, but
                            // the two are separate copies. Editing one leaves the other unchanged,
                            // and on screen the two codes differ only by value and colour.
                            case "psbt_v2_or_missing_unsigned_tx" -> {
                                stringList = Translations.toStringList(
                                        "PSBT fields require expert review",
                                        "PSBT-Felder erfordern Expertenpr\u00fcfung",
                                        "Los campos PSBT requieren revisi\u00f3n experta",
                                        "I campi PSBT richiedono verifica esperta",
                                        "Les champs PSBT exigent un contr\u00f4le expert",
                                        "Campos PSBT exigem revis\u00e3o especializada",
                                        "PSBT \u5b57\u6bb5\u9700\u8981\u4e13\u5bb6\u5ba1\u67e5"
                                );
                            }
                            // Pairs with psbt_outputs just below: two different codes with two
                            // distinct labels. Any counts or details arrive through the line's
                            // value.
                            case "psbt_inputs" -> {
                                stringList = Translations.toStringList("Bitcoin inputs",
                                        "Bitcoin-Eing\u00e4nge",
                                        "Entradas de Bitcoin", "Input Bitcoin",
                                        "Entr\u00e9es Bitcoin",
                                        "Entradas Bitcoin", "Bitcoin \u8f93\u5165"
                                );
                            }
                            // Counterpart of psbt_inputs. Entry 0 is "Bitcoin outputs"; a language
                            // at ordinal 6 gets the last entry of this list.
                            case "psbt_outputs" -> {
                                stringList = Translations.toStringList("Bitcoin outputs",
                                        "Bitcoin-Ausg\u00e4nge",
                                        "Salidas de Bitcoin", "Output Bitcoin",
                                        "Sorties Bitcoin", "Sa\u00eddas Bitcoin",
                                        "Bitcoin \u8f93\u51fa"
                                );
                            }
                            // A second copy of the psbt_v2_or_missing_unsigned_tx text. Keep the
                            // two in step by hand if they are meant to read alike.
                            case "psbt_proprietary_fields" -> {
                                stringList = Translations.toStringList(
                                        "PSBT fields require expert review",
                                        "PSBT-Felder erfordern Expertenpr\u00fcfung",
                                        "Los campos PSBT requieren revisi\u00f3n experta",
                                        "I campi PSBT richiedono verifica esperta",
                                        "Les champs PSBT exigent un contr\u00f4le expert",
                                        "Campos PSBT exigem revis\u00e3o especializada",
                                        "PSBT \u5b57\u6bb5\u9700\u8981\u4e13\u5bb6\u5ba1\u67e5"
                                );
                            }
                            // Four codes share one label, so the screen cannot tell them apart by
                            // label. For example, invalid_json with a language at ordinal 0 shows
                            // "Invalid or unsupported payload", and the value must carry the
                            // detail.
                            case "invalid_jwt", "invalid_json", "invalid_psbt", "invalid_solana_message" -> {
                                stringList = Translations.toStringList(
                                        "Invalid or unsupported payload",
                                        "Ung\u00fcltige oder nicht unterst\u00fctzte Nutzlast",
                                        "Contenido no v\u00e1lido o no compatible",
                                        "Payload non valido o non supportato",
                                        "Charge invalide ou non prise en charge",
                                        "Payload inv\u00e1lido ou n\u00e3o suportado",
                                        "\u6570\u636e\u65e0\u6548\u6216\u4e0d\u53d7\u652f\u6301"
                                );
                            }
                            // Names the finding only; this code computes no count. Any number
                            // shown comes from the line's value.
                            case "many_subdomains" -> {
                                stringList = Translations.toStringList(
                                        "Unusually many subdomains",
                                        "Ungew\u00f6hnlich viele Subdomains",
                                        "Demasiados subdominios",
                                        "Molti sottodomini",
                                        "Nombreux sous-domaines",
                                        "Muitos subdom\u00ednios",
                                        "\u5b50\u57df\u540d\u6570\u91cf\u5f02\u5e38"
                                );
                            }
                            // The label is chosen purely by code. The colour still comes from
                            // risk, so the same label can appear in any of the four colours.
                            case "encoded_control" -> {
                                stringList = Translations.toStringList(
                                        "Encoded control characters",
                                        "Codierte Steuerzeichen",
                                        "Caracteres de control codificados",
                                        "Caratteri di controllo codificati",
                                        "Caract\u00e8res de contr\u00f4le encod\u00e9s",
                                        "Caracteres de controle codificados",
                                        "\u7f16\u7801\u63a7\u5236\u5b57\u7b26"
                                );
                            }
                            // Four of the seven entries are the identical "Host". Each one is
                            // still needed, because every list must have an entry at every
                            // language index in use.
                            case "host" -> {
                                stringList = Translations.toStringList("Host", "Host", "Host",
                                        "Host", "H\u00f4te", "Host", "\u4e3b\u673a"
                                );
                            }
                            // Three codes share one label. The value text below is the only
                            // on-screen difference between them.
                            case "invalid_idn", "invalid_url", "invalid_host" -> {
                                stringList = Translations.toStringList(
                                        "Invalid URL or domain",
                                        "Ung\u00fcltige URL oder Domain",
                                        "URL o dominio no v\u00e1lido",
                                        "URL o dominio non valido",
                                        "URL ou domaine invalide",
                                        "URL ou dom\u00ednio inv\u00e1lido",
                                        "\u7f51\u5740\u6216\u57df\u540d\u65e0\u6548"
                                );
                            }
                            // The value is printed as received under this label. Whatever the
                            // producer put in the value is drawn as is, apart from the length cut.
                            case "invisible_characters" -> {
                                stringList = Translations.toStringList(
                                        "Invisible characters detected",
                                        "Unsichtbare Zeichen erkannt",
                                        "Caracteres invisibles detectados",
                                        "Caratteri invisibili rilevati",
                                        "Caract\u00e8res invisibles d\u00e9tect\u00e9s",
                                        "Caracteres invis\u00edveis detectados",
                                        "\u68c0\u6d4b\u5230\u4e0d\u53ef\u89c1\u5b57\u7b26"
                                );
                            }
                            // A separate code from host at 170: the two codes give different
                            // labels even if they describe the same URL.
                            case "ip_address_host" -> {
                                stringList = Translations.toStringList(
                                        "IP address used as host",
                                        "IP-Adresse als Host",
                                        "Direcci\u00f3n IP como host",
                                        "Indirizzo IP come host",
                                        "Adresse IP comme h\u00f4te",
                                        "Endere\u00e7o IP como host",
                                        "\u4f7f\u7528 IP \u5730\u5740\u4f5c\u4e3a\u4e3b\u673a"
                                );
                            }
                            // Kept apart from homoglyphs just below. Each code has its own label,
                            // so both can appear as separate entries for one input.
                            case "mixed_scripts" -> {
                                stringList = Translations.toStringList(
                                        "Mixed writing systems",
                                        "Gemischte Alphabete",
                                        "Alfabetos mezclados",
                                        "Alfabeti misti",
                                        "Alphabets m\u00e9lang\u00e9s",
                                        "Alfabetos mistos",
                                        "\u6df7\u5408\u6587\u5b57\u7cfb\u7edf"
                                );
                            }
                            // Distinct from mixed_scripts. Entry 0 is "Possible homoglyphs";
                            // matching is exact, so a differently cased code falls to default.
                            case "homoglyphs" -> {
                                stringList = Translations.toStringList(
                                        "Possible homoglyphs",
                                        "M\u00f6gliche Homoglyphen",
                                        "Posibles hom\u00f3glifos",
                                        "Possibili omoglifi",
                                        "Homoglyphes possibles",
                                        "Poss\u00edveis hom\u00f3glifos",
                                        "\u53ef\u80fd\u5b58\u5728\u540c\u5f62\u5f02\u4e49\u5b57\u7b26"
                                );
                            }
                            // The lists are short literals, yet each still has seven entries, so
                            // indexing by language ordinal works the same way as in the longer
                            // cases.
                            case "not_https" -> {
                                stringList = Translations.toStringList("Not HTTPS",
                                        "Nicht HTTPS", "No usa HTTPS", "Non HTTPS",
                                        "Pas de HTTPS", "N\u00e3o usa HTTPS",
                                        "\u975e HTTPS"
                                );
                            }
                            // Not the same as the operator case further down. This one names the
                            // finding, while operator names the party, and each has its own code.
                            case "operator_approval" -> {
                                stringList = Translations.toStringList(
                                        "Operator approval for all assets",
                                        "Operator-Freigabe f\u00fcr alle Werte",
                                        "Aprobaci\u00f3n de operador para todos",
                                        "Approvazione operatore per tutti",
                                        "Autorisation op\u00e9rateur globale",
                                        "Aprova\u00e7\u00e3o de operador para todos",
                                        "\u5bf9\u6240\u6709\u8d44\u4ea7\u7684\u64cd\u4f5c\u5458\u6388\u6743"
                                );
                            }
                            // The label text does not depend on the line's risk; only the colour
                            // does.
                            case "punycode" -> {
                                stringList = Translations.toStringList(
                                        "Punycode representation",
                                        "Punycode-Darstellung",
                                        "Representaci\u00f3n Punycode",
                                        "Rappresentazione Punycode",
                                        "Repr\u00e9sentation Punycode",
                                        "Representa\u00e7\u00e3o Punycode",
                                        "Punycode \u8868\u793a"
                                );
                            }
                            // The qr_wc_ prefix shared with the next case and with qr_wc_relay has
                            // no special meaning here, because each case matches the whole code
                            // string.
                            case "qr_wc_expiry" -> {
                                stringList = Translations.toStringList("Session expiry value",
                                        "Ablaufwert der Session",
                                        "Caducidad de la sesi\u00f3n",
                                        "Scadenza sessione",
                                        "Expiration de session",
                                        "Expira\u00e7\u00e3o da sess\u00e3o",
                                        "\u4f1a\u8bdd\u5230\u671f\u503c"
                                );
                            }
                            // Any length number shown comes from the value; no length is measured
                            // in this code.
                            case "qr_wc_topic_length" -> {
                                stringList = Translations.toStringList(
                                        "Session topic length",
                                        "L\u00e4nge des Session-Themas",
                                        "Longitud del tema de sesi\u00f3n",
                                        "Lunghezza topic sessione",
                                        "Longueur du sujet de session",
                                        "Tamanho do t\u00f3pico da sess\u00e3o",
                                        "\u4f1a\u8bdd\u4e3b\u9898\u957f\u5ea6"
                                );
                            }
                            // Paired with recipient below. Both are plain field names whose
                            // content is in the value.
                            case "sender" -> {
                                stringList = Translations.toStringList("Sender", "Absender",
                                        "Remitente", "Mittente", "Exp\u00e9diteur",
                                        "Remetente", "\u53d1\u9001\u65b9"
                                );
                            }
                            // The second and fourth entries are both "Schema". Duplicated text
                            // across languages is allowed because lookup is by position only.
                            case "scheme" -> {
                                stringList = Translations.toStringList("Scheme", "Schema",
                                        "Esquema", "Schema", "Sch\u00e9ma",
                                        "Esquema", "\u534f\u8bae"
                                );
                            }
                            // Its label differs from the shared permission label used for
                            // permit_signature, permit2_approval and token_approval.
                            case "unlimited_approval" -> {
                                stringList = Translations.toStringList(
                                        "Unlimited token approval",
                                        "Unbegrenzte Token-Freigabe",
                                        "Aprobaci\u00f3n ilimitada",
                                        "Approvazione token illimitata",
                                        "Autorisation illimit\u00e9e",
                                        "Aprova\u00e7\u00e3o ilimitada",
                                        "\u65e0\u9650\u4ee3\u5e01\u6388\u6743"
                                );
                            }
                            // The value under this label is printed in full when showFull is true,
                            // and cut at 240 characters otherwise.
                            case "userinfo_present" -> {
                                stringList = Translations.toStringList(
                                        "Misleading user info in URL",
                                        "Irref\u00fchrende Benutzerinfo in URL",
                                        "Informaci\u00f3n de usuario enga\u00f1osa",
                                        "Informazioni utente ingannevoli",
                                        "Informations utilisateur trompeuses",
                                        "Informa\u00e7\u00e3o de usu\u00e1rio enganosa",
                                        "\u7f51\u5740\u5305\u542b\u8bef\u5bfc\u6027\u7528\u6237\u4fe1\u606f"
                                );
                            }
                            // Counterpart of sender. For example, a language at ordinal 0 gives
                            // "Recipient".
                            case "recipient" -> {
                                stringList = Translations.toStringList("Recipient",
                                        "Empf\u00e4nger", "Destinatario",
                                        "Destinatario", "Destinataire",
                                        "Destinat\u00e1rio", "\u63a5\u6536\u65b9"
                                );
                            }

                            // The first and last entries are the same ASCII text "WalletConnect
                            // URI", so those two language indexes read alike.
                            case "qr_walletconnect" -> {
                                stringList = Translations.toStringList(
                                        "WalletConnect URI",
                                        "WalletConnect-URI",
                                        "URI de WalletConnect",
                                        "URI WalletConnect",
                                        "URI WalletConnect",
                                        "URI do WalletConnect",
                                        "WalletConnect URI"
                                );
                            }

                            // Two codes share one label, so an amount and an expiry differ on
                            // screen only by their values.
                            case "amount_raw", "expiry_raw" -> {
                                stringList = Translations.toStringList(
                                        "Unsigned raw value",
                                        "Unsignierter Rohwert", "Valor bruto sin signo",
                                        "Valore grezzo senza segno",
                                        "Valeur brute non sign\u00e9e",
                                        "Valor bruto sem sinal",
                                        "\u65e0\u7b26\u53f7\u539f\u59cb\u503c"
                                );
                            }
                            // The evm_ codes that follow each have their own label. Sharing the
                            // prefix does not group them in any way.
                            case "evm_transaction_type" -> {
                                stringList = Translations.toStringList(
                                        "EVM transaction type",
                                        "EVM-Transaktionstyp",
                                        "Tipo de transacci\u00f3n EVM",
                                        "Tipo transazione EVM",
                                        "Type de transaction EVM",
                                        "Tipo de transa\u00e7\u00e3o EVM",
                                        "EVM \u4ea4\u6613\u7c7b\u578b"
                                );
                            }
                            // The number shown is the value string as given. No unit conversion
                            // happens here.
                            case "evm_value_wei" -> {
                                stringList = Translations.toStringList(
                                        "Native value in wei",
                                        "Nativer Wert in Wei",
                                        "Valor nativo en wei",
                                        "Valore nativo in wei",
                                        "Valeur native en wei",
                                        "Valor nativo em wei",
                                        "\u4ee5 wei \u8868\u793a\u7684\u539f\u751f\u91d1\u989d"
                                );
                            }
                            // Worked example: code evm_nonce, risk at ordinal 3, value "7",
                            // language at ordinal 1 gives the label "Konto-Nonce" in successColor,
                            // with "7" below it.
                            case "evm_nonce" -> {
                                stringList = Translations.toStringList("Account nonce",
                                        "Konto-Nonce", "Nonce de cuenta",
                                        "Nonce account", "Nonce du compte",
                                        "Nonce da conta", "\u8d26\u6237 nonce"
                                );
                            }
                            // Entries three, five and six are all "Limite de gas" or close to it.
                            // Each still sits at its own index.
                            case "evm_gas_limit" -> {
                                stringList = Translations.toStringList("Gas limit",
                                        "Gas-Limit", "L\u00edmite de gas",
                                        "Limite gas", "Limite de gas",
                                        "Limite de gas", "Gas \u4e0a\u9650"
                                );
                            }
                            // Only the label is fixed here; the chain identifier itself appears as
                            // the value.
                            case "evm_chain_id" -> {
                                stringList = Translations.toStringList("Chain ID",
                                        "Chain-ID", "ID de cadena", "ID della chain",
                                        "Identifiant de cha\u00eene", "ID da chain",
                                        "\u94fe ID"
                                );
                            }
                            // The label does not change with which network was detected; the
                            // detected network is shown in the value.
                            case "network_detected" -> {
                                stringList = Translations.toStringList("Detected network",
                                        "Erkanntes Netzwerk", "Red detectada",
                                        "Rete rilevata", "R\u00e9seau d\u00e9tect\u00e9",
                                        "Rede detectada",
                                        "\u68c0\u6d4b\u5230\u7684\u7f51\u7edc"
                                );
                            }
                            // Three codes map to one label, so a result that lists all three draws
                            // three entries with identical text.
                            case "static_analysis_only", "transaction_not_executed", "signing_not_performed" -> {
                                stringList = Translations.toStringList(
                                        "Static offline analysis only",
                                        "Nur statische Offline-Analyse",
                                        "Solo an\u00e1lisis est\u00e1tico offline",
                                        "Solo analisi statica offline",
                                        "Analyse statique hors ligne uniquement",
                                        "Somente an\u00e1lise est\u00e1tica offline",
                                        "\u4ec5\u8fdb\u884c\u9759\u6001\u79bb\u7ebf\u5206\u6790"
                                );
                            }
                            // The colour comes from risk, not from the code. A signature_valid
                            // line whose risk is at ordinal 2 is still drawn in errorColor, so the
                            // code and the risk must be set consistently by the producer.
                            case "signature_valid" -> {
                                stringList = Translations.toStringList("Signature valid",
                                        "Signatur g\u00fcltig", "Firma v\u00e1lida",
                                        "Firma valida", "Signature valide",
                                        "Assinatura v\u00e1lida",
                                        "\u7b7e\u540d\u6709\u6548"
                                );
                            }
                            // Distinct from signature_valid and signature_not_verified. Each of
                            // the three codes has its own label.
                            case "signature_invalid" -> {
                                stringList = Translations.toStringList(
                                        "Signature invalid",
                                        "Signatur ung\u00fcltig", "Firma no v\u00e1lida",
                                        "Firma non valida", "Signature invalide",
                                        "Assinatura inv\u00e1lida", "\u7b7e\u540d\u65e0\u6548"
                                );
                            }
                            // A third state, separate from valid and invalid, so there are three
                            // labels in all for signature status.
                            case "signature_not_verified" -> {
                                stringList = Translations.toStringList(
                                        "Signature not verified",
                                        "Signatur nicht verifiziert",
                                        "Firma no verificada",
                                        "Firma non verificata",
                                        "Signature non v\u00e9rifi\u00e9e",
                                        "Assinatura n\u00e3o verificada",
                                        "\u7b7e\u540d\u672a\u9a8c\u8bc1"
                                );
                            }
                            // One of the longer labels. Its length does not matter, because only
                            // values are cut at 240 characters, never labels.
                            case "signature_scope_review" -> {
                                stringList = Translations.toStringList(
                                        "Review the complete signing scope",
                                        "Vollst\u00e4ndigen Signaturumfang pr\u00fcfen",
                                        "Revisar todo el alcance de la firma",
                                        "Controlla l\u2019intero ambito della firma",
                                        "V\u00e9rifier toute la port\u00e9e de la signature",
                                        "Revise todo o escopo da assinatura",
                                        "\u68c0\u67e5\u5b8c\u6574\u7b7e\u540d\u8303\u56f4"
                                );
                            }
                            // The solana_ cases that follow each match one exact code string. The
                            // prefix alone selects nothing.
                            case "solana_required_signatures" -> {
                                stringList = Translations.toStringList(
                                        "Required signatures",
                                        "Erforderliche Signaturen",
                                        "Firmas necesarias", "Firme richieste",
                                        "Signatures requises",
                                        "Assinaturas necess\u00e1rias",
                                        "\u6240\u9700\u7b7e\u540d"
                                );
                            }
                            // Any instruction details appear through the line's value; this case
                            // supplies only the heading text.
                            case "solana_instructions" -> {
                                stringList = Translations.toStringList(
                                        "Solana instructions",
                                        "Solana-Instruktionen",
                                        "Instrucciones Solana",
                                        "Istruzioni Solana", "Instructions Solana",
                                        "Instru\u00e7\u00f5es Solana", "Solana \u6307\u4ee4"
                                );
                            }
                            // Entry 0 is "Referenced accounts"; the account list itself, if any,
                            // is in the value and is subject to the 240-character cut.
                            case "solana_accounts" -> {
                                stringList = Translations.toStringList(
                                        "Referenced accounts",
                                        "Referenzierte Konten",
                                        "Cuentas referenciadas",
                                        "Account referenziati",
                                        "Comptes r\u00e9f\u00e9renc\u00e9s",
                                        "Contas referenciadas",
                                        "\u5f15\u7528\u7684\u8d26\u6237"
                                );
                            }
                            // Separate from solana_program below. The two codes never share a
                            // label.
                            case "solana_message_version" -> {
                                stringList = Translations.toStringList(
                                        "Solana message version",
                                        "Solana-Nachrichtenversion",
                                        "Versi\u00f3n del mensaje Solana",
                                        "Versione messaggio Solana",
                                        "Version du message Solana",
                                        "Vers\u00e3o da mensagem Solana",
                                        "Solana \u6d88\u606f\u7248\u672c"
                                );
                            }
                            // For example, a language at ordinal 4 gives "Programme Solana".
                            case "solana_program" -> {
                                stringList = Translations.toStringList("Solana program",
                                        "Solana-Programm", "Programa Solana",
                                        "Programma Solana",
                                        "Programme Solana",
                                        "Programa Solana", "Solana \u7a0b\u5e8f"
                                );
                            }
                            // Differs from qr_unknown_fields below by one word in the code and has
                            // a different label, so the two findings can be told apart.
                            case "qr_unknown_required_fields" -> {
                                stringList = Translations.toStringList(
                                        "Unsupported required payment fields",
                                        "Nicht unterst\u00fctzte erforderliche Zahlungsfelder",
                                        "Campos de pago obligatorios no compatibles",
                                        "Campi di pagamento obbligatori non supportati",
                                        "Champs de paiement obligatoires non pris en charge",
                                        "Campos de pagamento obrigat\u00f3rios n\u00e3o compat\u00edveis",
                                        "\u4e0d\u652f\u6301\u7684\u5fc5\u9700\u652f\u4ed8\u5b57\u6bb5"
                                );
                            }
                            // Counterpart of qr_unknown_required_fields with its own text. Exact
                            // matching keeps the two apart.
                            case "qr_unknown_fields" -> {
                                stringList = Translations.toStringList(
                                        "Additional unrecognized fields",
                                        "Zus\u00e4tzliche unbekannte Felder",
                                        "Campos adicionales no reconocidos",
                                        "Campi aggiuntivi non riconosciuti",
                                        "Champs suppl\u00e9mentaires non reconnus",
                                        "Campos adicionais n\u00e3o reconhecidos",
                                        "\u5176\u4ed6\u65e0\u6cd5\u8bc6\u522b\u7684\u5b57\u6bb5"
                                );
                            }
                            // The label states what was not done. Nothing in this code runs or
                            // simulates anything; it only draws text.
                            case "qr_payment_not_executed" -> {
                                stringList = Translations.toStringList(
                                        "Payment not executed or simulated",
                                        "Zahlung weder ausgef\u00fchrt noch simuliert",
                                        "Pago no ejecutado ni simulado",
                                        "Pagamento non eseguito n\u00e9 simulato",
                                        "Paiement ni ex\u00e9cut\u00e9 ni simul\u00e9",
                                        "Pagamento n\u00e3o executado nem simulado",
                                        "\u652f\u4ed8\u672a\u6267\u884c\u6216\u6a21\u62df"
                                );
                            }
                            // Like the other qr_ cases, this is a fixed label whose meaning comes
                            // from the code string, with details in the value.
                            case "qr_requires_network" -> {
                                stringList = Translations.toStringList(
                                        "Execution requires a network-enabled wallet",
                                        "Ausf\u00fchrung ben\u00f6tigt eine netzwerkf\u00e4hige Wallet",
                                        "La ejecuci\u00f3n requiere una wallet con red",
                                        "L'esecuzione richiede un wallet connesso",
                                        "L'ex\u00e9cution exige un portefeuille connect\u00e9",
                                        "A execu\u00e7\u00e3o exige uma carteira com rede",
                                        "\u6267\u884c\u9700\u8981\u8054\u7f51\u94b1\u5305"
                                );
                            }
                            // Chosen by code alone. The banner at the end is driven by decodeOnly,
                            // not by this line.
                            case "qr_session_not_verified" -> {
                                stringList = Translations.toStringList(
                                        "Session authenticity not verified",
                                        "Authentizit\u00e4t der Session nicht verifiziert",
                                        "Autenticidad de la sesi\u00f3n no verificada",
                                        "Autenticit\u00e0 sessione non verificata",
                                        "Authenticit\u00e9 de session non v\u00e9rifi\u00e9e",
                                        "Autenticidade da sess\u00e3o n\u00e3o verificada",
                                        "\u4f1a\u8bdd\u771f\u5b9e\u6027\u672a\u9a8c\u8bc1"
                                );
                            }
                            // The value under this label is still drawn whenever R0 allows it.
                            // This code does no hiding of its own.
                            case "qr_secret_present_hidden" -> {
                                stringList = Translations.toStringList(
                                        "Embedded session secret detected and hidden",
                                        "Eingebettetes Session-Geheimnis erkannt und ausgeblendet",
                                        "Secreto de sesi\u00f3n detectado y oculto",
                                        "Segreto di sessione rilevato e nascosto",
                                        "Secret de session d\u00e9tect\u00e9 et masqu\u00e9",
                                        "Segredo de sess\u00e3o detectado e oculto",
                                        "\u68c0\u6d4b\u5230\u5e76\u9690\u85cf\u4e86\u5d4c\u5165\u5f0f\u4f1a\u8bdd\u5bc6\u94a5"
                                );
                            }
                            // Shares the qr_wc_ prefix with the expiry and topic-length cases but
                            // matches only this exact string.
                            case "qr_wc_relay" -> {
                                stringList = Translations.toStringList(
                                        "Requested relay protocol",
                                        "Angefordertes Relay-Protokoll",
                                        "Protocolo relay solicitado",
                                        "Protocollo relay richiesto",
                                        "Protocole relais demand\u00e9",
                                        "Protocolo de relay solicitado",
                                        "\u8bf7\u6c42\u7684\u4e2d\u7ee7\u534f\u8bae"
                                );
                            }
                            // Entry 0 is "Solana token mint". The mint itself appears in the
                            // value.
                            case "qr_token_mint" -> {
                                stringList = Translations.toStringList(
                                        "Solana token mint",
                                        "Solana-Token-Mint",
                                        "Mint del token Solana",
                                        "Mint token Solana",
                                        "Mint du jeton Solana",
                                        "Mint do token Solana",
                                        "Solana \u4ee3\u5e01\u94f8\u5e01\u5730\u5740"
                                );
                            }
                            // A different code and label from qr_transaction_request style content
                            // elsewhere. Each code string gets exactly one label.
                            case "qr_transaction_request" -> {
                                stringList = Translations.toStringList(
                                        "Remote transaction request link",
                                        "Link zu externer Transaktionsanfrage",
                                        "Enlace de solicitud de transacci\u00f3n remota",
                                        "Link a richiesta di transazione remota",
                                        "Lien de demande de transaction distante",
                                        "Link de solicita\u00e7\u00e3o de transa\u00e7\u00e3o remota",
                                        "\u8fdc\u7a0b\u4ea4\u6613\u8bf7\u6c42\u94fe\u63a5"
                                );
                            }
                            // Paired in spirit with qr_label and qr_memo below, yet each of the
                            // three has its own code and its own list.
                            case "qr_message" -> {
                                stringList = Translations.toStringList(
                                        "Payment message",
                                        "Zahlungsnachricht",
                                        "Mensaje de pago",
                                        "Messaggio pagamento",
                                        "Message de paiement",
                                        "Mensagem de pagamento",
                                        "\u4ed8\u6b3e\u6d88\u606f"
                                );
                            }
                            // The memo text shown is the value, cut at 240 characters unless
                            // showFull is set.
                            case "qr_memo" -> {
                                stringList = Translations.toStringList(
                                        "On-chain memo request",
                                        "Angeforderte On-Chain-Notiz",
                                        "Memo on-chain solicitado",
                                        "Memo on-chain richiesto",
                                        "M\u00e9mo on-chain demand\u00e9",
                                        "Memo on-chain solicitado",
                                        "\u8bf7\u6c42\u7684\u94fe\u4e0a\u5907\u6ce8"
                                );
                            }
                            // For example, a language at ordinal 0 gives "Payment label".
                            case "qr_label" -> {
                                stringList = Translations.toStringList("Payment label",
                                        "Zahlungsbezeichnung", "Etiqueta del pago",
                                        "Etichetta pagamento",
                                        "Libell\u00e9 du paiement",
                                        "R\u00f3tulo do pagamento",
                                        "\u4ed8\u6b3e\u6807\u7b7e"
                                );
                            }
                            // The reference itself is the value; this case only names it.
                            case "qr_reference" -> {
                                stringList = Translations.toStringList(
                                        "Solana reference account",
                                        "Solana-Referenzkonto",
                                        "Cuenta de referencia Solana",
                                        "Account di riferimento Solana",
                                        "Compte de r\u00e9f\u00e9rence Solana",
                                        "Conta de refer\u00eancia Solana",
                                        "Solana \u5f15\u7528\u8d26\u6237"
                                );
                            }
                            // The amount is drawn from the value string exactly as given. There is
                            // no formatting or unit handling here.
                            case "qr_amount" -> {
                                stringList = Translations.toStringList(
                                        "Requested amount",
                                        "Angeforderter Betrag",
                                        "Importe solicitado", "Importo richiesto",
                                        "Montant demand\u00e9", "Valor solicitado",
                                        "\u8bf7\u6c42\u91d1\u989d"
                                );
                            }
                            // Not the same as payload_bytes further down. The two codes have
                            // different labels even though both describe size.
                            case "qr_payload_length" -> {
                                stringList = Translations.toStringList(
                                        "QR content length",
                                        "L\u00e4nge des QR-Inhalts",
                                        "Longitud del contenido QR",
                                        "Lunghezza contenuto QR",
                                        "Longueur du contenu QR",
                                        "Tamanho do conte\u00fado QR",
                                        "\u4e8c\u7ef4\u7801\u5185\u5bb9\u957f\u5ea6"
                                );
                            }
                            // Distinct from evm_function below: different code string, different
                            // label.
                            case "qr_contract_function" -> {
                                stringList = Translations.toStringList(
                                        "Requested contract function",
                                        "Angeforderte Contract-Funktion",
                                        "Funci\u00f3n de contrato solicitada",
                                        "Funzione contratto richiesta",
                                        "Fonction de contrat demand\u00e9e",
                                        "Fun\u00e7\u00e3o de contrato solicitada",
                                        "\u8bf7\u6c42\u7684\u5408\u7ea6\u51fd\u6570"
                                );
                            }
                            // The detected format, if any, arrives in the value; the label is
                            // fixed for this code.
                            case "qr_payment_uri" -> {
                                stringList = Translations.toStringList("Payment request format",
                                        "Format der Zahlungsanfrage",
                                        "Formato de solicitud de pago",
                                        "Formato richiesta di pagamento",
                                        "Format de demande de paiement",
                                        "Formato da solicita\u00e7\u00e3o de pagamento",
                                        "\u652f\u4ed8\u8bf7\u6c42\u683c\u5f0f"
                                );
                            }
                            // spender, operator and token are three separate codes with three
                            // separate labels.
                            case "spender" -> {
                                stringList = Translations.toStringList("Approved spender",
                                        "Freigegebener Spender",
                                        "Gastador autorizado",
                                        "Spender autorizzato",
                                        "D\u00e9penseur autoris\u00e9",
                                        "Gastador autorizado",
                                        "\u83b7\u6388\u6743\u652f\u51fa\u65b9"
                                );
                            }
                            // Names the approved party. Compare operator_approval above, which
                            // names the finding.
                            case "operator" -> {
                                stringList = Translations.toStringList("Approved operator",
                                        "Freigegebener Operator",
                                        "Operador autorizado",
                                        "Operatore autorizzato",
                                        "Op\u00e9rateur autoris\u00e9",
                                        "Operador autorizado",
                                        "\u83b7\u6388\u6743\u64cd\u4f5c\u65b9"
                                );
                            }
                            // Entry 0 is "Token contract"; a language at ordinal 3 gives
                            // "Contratto token".
                            case "token" -> {
                                stringList = Translations.toStringList("Token contract",
                                        "Token-Vertrag",
                                        "Contrato del token",
                                        "Contratto token",
                                        "Contrat du jeton",
                                        "Contrato do token",
                                        "\u4ee3\u5e01\u5408\u7ea6"
                                );
                            }
                            // Three codes collapse to one label, so three such lines in one result
                            // show the same text and differ only by value and colour.
                            case "permit_signature", "permit2_approval", "token_approval" -> {
                                stringList = Translations.toStringList(
                                        "Token permission request",
                                        "Token-Berechtigungsanfrage",
                                        "Solicitud de permiso de token",
                                        "Richiesta autorizzazione token",
                                        "Demande d\u2019autorisation de jeton",
                                        "Solicita\u00e7\u00e3o de permiss\u00e3o de token",
                                        "\u4ee3\u5e01\u6743\u9650\u8bf7\u6c42"
                                );
                            }
                            // Distinct from evm_selector and unknown_function; each of these codes
                            // yields its own list.
                            case "evm_function" -> {
                                stringList = Translations.toStringList(
                                        "Decoded EVM function",
                                        "Decodierte EVM-Funktion",
                                        "Funci\u00f3n EVM decodificada",
                                        "Funzione EVM decodificata",
                                        "Fonction EVM d\u00e9cod\u00e9e",
                                        "Fun\u00e7\u00e3o EVM decodificada",
                                        "\u5df2\u89e3\u7801\u7684 EVM \u51fd\u6570"
                                );
                            }
                            // For example, a language at ordinal 0 gives "Function selector".
                            case "evm_selector" -> {
                                stringList = Translations.toStringList("Function selector",
                                        "Funktionsselektor", "Selector de funci\u00f3n",
                                        "Selettore funzione", "S\u00e9lecteur de fonction",
                                        "Seletor de fun\u00e7\u00e3o", "\u51fd\u6570\u9009\u62e9\u5668"
                                );
                            }
                            // This case and the next two build identical lists as three separate
                            // copies. Changing the text in one does not change the others.
                            case "unknown_function" -> {
                                stringList = Translations.toStringList(
                                        "Unknown program or payload",
                                        "Unbekanntes Programm oder Payload",
                                        "Programa o contenido desconocido",
                                        "Programma o payload sconosciuto",
                                        "Programme ou contenu inconnu",
                                        "Programa ou payload desconhecido",
                                        "\u672a\u77e5\u7a0b\u5e8f\u6216\u6570\u636e"
                                );
                            }
                            // Second of the three identical copies; keep them in step by hand.
                            case "unknown_payload" -> {
                                stringList = Translations.toStringList(
                                        "Unknown program or payload",
                                        "Unbekanntes Programm oder Payload",
                                        "Programa o contenido desconocido",
                                        "Programma o payload sconosciuto",
                                        "Programme ou contenu inconnu",
                                        "Programa ou payload desconhecido",
                                        "\u672a\u77e5\u7a0b\u5e8f\u6216\u6570\u636e"
                                );
                            }
                            // Third identical copy. The three codes cannot be told apart by label
                            // on screen.
                            case "unknown_programs_possible" -> {
                                stringList = Translations.toStringList(
                                        "Unknown program or payload",
                                        "Unbekanntes Programm oder Payload",
                                        "Programa o contenido desconocido",
                                        "Programma o payload sconosciuto",
                                        "Programme ou contenu inconnu",
                                        "Programa ou payload desconhecido",
                                        "\u672a\u77e5\u7a0b\u5e8f\u6216\u6570\u636e"
                                );
                            }
                            // Shares its text with checksum_not_present just below, again as a
                            // separate copy.
                            case "format_only" -> {
                                stringList = Translations.toStringList(
                                        "Format only; no ownership proof",
                                        "Nur Format; kein Eigentumsnachweis",
                                        "Solo formato; no prueba propiedad",
                                        "Solo formato; nessuna prova di propriet\u00e0",
                                        "Format uniquement; aucune preuve de propri\u00e9t\u00e9",
                                        "Somente formato; sem prova de propriedade",
                                        "\u4ec5\u9a8c\u8bc1\u683c\u5f0f\uff1b\u4e0d\u80fd\u8bc1\u660e\u6240\u6709\u6743"
                                );
                            }
                            // A copy of the format_only list, so both codes show the same label.
                            case "checksum_not_present" -> {
                                stringList = Translations.toStringList(
                                        "Format only; no ownership proof",
                                        "Nur Format; kein Eigentumsnachweis",
                                        "Solo formato; no prueba propiedad",
                                        "Solo formato; nessuna prova di propriet\u00e0",
                                        "Format uniquement; aucune preuve de propri\u00e9t\u00e9",
                                        "Somente formato; sem prova de propriedade",
                                        "\u4ec5\u9a8c\u8bc1\u683c\u5f0f\uff1b\u4e0d\u80fd\u8bc1\u660e\u6240\u6709\u6743"
                                );
                            }
                            // Separate from checksum_valid below, with a longer label that also
                            // mentions format.
                            case "format_valid" -> {
                                stringList = Translations.toStringList(
                                        "Format and checksum valid",
                                        "Format und Pr\u00fcfsumme g\u00fcltig",
                                        "Formato y suma v\u00e1lidos",
                                        "Formato e checksum validi",
                                        "Format et somme valides",
                                        "Formato e soma v\u00e1lidos",
                                        "\u683c\u5f0f\u4e0e\u6821\u9a8c\u548c\u6709\u6548"
                                );
                            }
                            // Paired with checksum_invalid. The label is fixed, while the colour
                            // still comes from risk.
                            case "checksum_valid" -> {
                                stringList = Translations.toStringList("Checksum valid",
                                        "Pr\u00fcfsumme g\u00fcltig", "Suma v\u00e1lida",
                                        "Checksum valido", "Somme valide",
                                        "Soma v\u00e1lida", "\u6821\u9a8c\u548c\u6709\u6548"
                                );
                            }
                            // For example, a language at ordinal 0 gives "Checksum invalid", drawn
                            // in whatever colour the line's risk selects.
                            case "checksum_invalid" -> {
                                stringList = Translations.toStringList(
                                        "Checksum invalid",
                                        "Pr\u00fcfsumme ung\u00fcltig", "Suma no v\u00e1lida",
                                        "Checksum non valido", "Somme invalide",
                                        "Soma inv\u00e1lida", "\u6821\u9a8c\u548c\u65e0\u6548"
                                );
                            }
                            // Distinct from qr_payload_length. The size shown is the value as
                            // given.
                            case "payload_bytes" -> {
                                stringList = Translations.toStringList(
                                        "Payload size",
                                        "Nutzlastgr\u00f6sse",
                                        "Tama\u00f1o del contenido",
                                        "Dimensione payload",
                                        "Taille de la charge",
                                        "Tamanho do payload", "\u6570\u636e\u5927\u5c0f"
                                );
                            }
                            // The last explicit case. Any other code string, including one that
                            // differs only in case, goes to default.
                            case "qr_offline_boundary" -> {
                                stringList = Translations.toStringList(
                                        "Decoded locally; trust and freshness not proven",
                                        "Lokal decodiert; Vertrauen und Aktualit\u00e4t nicht bewiesen",
                                        "Decodificado localmente; confianza y actualidad no demostradas",
                                        "Decodificato localmente; affidabilit\u00e0 e attualit\u00e0 non provate",
                                        "D\u00e9cod\u00e9 localement ; confiance et actualit\u00e9 non prouv\u00e9es",
                                        "Decodificado localmente; confian\u00e7a e atualidade n\u00e3o comprovadas",
                                        "\u5df2\u5728\u672c\u5730\u89e3\u7801\uff1b\u65e0\u6cd5\u8bc1\u660e\u53ef\u4fe1\u5ea6\u4e0e\u65f6\u6548\u6027"
                                );
                            }
                            // Unlike the explicit cases, this list is sized from
                            // AppStrings.ENTRIES, so the get by ordinal below always stays in
                            // range for unknown codes.
                            default -> {
                                // Unknown codes: the code with spaces instead of underscores, once per language
                                List words = S2.a.a0(Y2.q_2.D0(inspectionLine.code,
                                        '_', ' '
                                ));
                                // Read at every unknown line, so the fallback list always matches
                                // the current number of AppStrings constants.
                                int languageCount = AppStrings.ENTRIES.size();
                                ArrayList repeated = new ArrayList<>(languageCount);
                                // The R0 result is added once per AppStrings entry. For example,
                                // with 3 entries the list ends up with 3 elements, and any
                                // language ordinal from 0 to 2 gets one.
                                for (int i = 0; i < languageCount; i++) {
                                    repeated.add((String) C2.p_2.R0(words));
                                }
                                // From here on the fallback is used exactly like an explicit list.
                                stringList = repeated;
                            }
                        }
                        // Picks the entry at the language's ordinal. Explicit lists have seven
                        // entries, so an AppStrings constant at ordinal 7 or above would throw
                        // IndexOutOfBoundsException for every known code but not for unknown ones.
                        // Example: ordinal 1 with evm_nonce gives "Konto-Nonce".
                        String label = (String) stringList.get(appStrings.ordinal());
                        // Labels use field n from the same lookup that gave the title its style.
                        androidx.compose.ui.text.TextStyle textStyle2 =
                                ((L.D2_2) composer.k(L.E2_2.a)).n;
                        // The only place where the risk colour reaches the screen.
                        L.y2_2.b(label, null, lineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                        // Opens the inner pair that the p(false) after the value closes, once per
                        // line, whether or not the value is drawn.
                        composer.V(845080330);
                        // A local copy. Shortening reassigns only this variable, so the
                        // InspectionLine keeps its full value.
                        String value = inspectionLine.value;
                        // When R0 returns true for the value, no value text is drawn, and the
                        // inner pair encloses nothing.
                        if (!Y2.j_2.R0(value)) {
                            // Long values are cut to 240 characters unless the full view is requested
                            if (!this.showFull && value.length() > 240) {
                                // Example: with showFull false, a 241-character value passes the
                                // test and is cut with g1 at 240, with "…" appended. A value of
                                // exactly 240 characters is left alone, because the test is
                                // strictly greater than 240. With showFull true, nothing is ever
                                // cut.
                                value = Y2.j_2.g1(value, 240) + "…";
                            }
                            // Values are drawn in onSurfaceColor with a style built by I0.J.a from
                            // field l and AppTheme.roundedShape, so they look different from the
                            // coloured labels.
                            L.y2_2.b(value, null, AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I0.J.a(((L.D2_2) composer.k(L.E2_2.a)).l, 0L, 0L, null, AppTheme.roundedShape, 0L, 0L, null, null, 16777183), composer, 384, 0, 65530);
                        }
                        // Closes the inner pair opened before the value, keeping one open and one
                        // close per line.
                        composer.p(false);
                        // Follows every entry, including the last one, so the banner comes after
                        // this gap too.
                        x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 8));
                    }
                    // Closes the pair opened before the loop. Everything after this line is drawn
                    // once per invoke.
                    composer.p(false);
                    // The banner depends only on decodeOnly, not on the lines. A result full of
                    // error-risk lines with decodeOnly false still shows "verification_ok" in
                    // successColor.
                    if (inspectionResult.decodeOnly) {
                        statusText = Translations.translate(appStrings, "decode_not_verify");
                    } else {
                        statusText = Translations.translate(appStrings, "verification_ok");
                    }
                    // The same flag is tested again to pick the colour, so the text and colour
                    // always move together: decode_not_verify with pendingColor, or
                    // verification_ok with successColor.
                    if (inspectionResult.decodeOnly) {
                        statusColor = AppTheme.pendingColor;
                    } else {
                        statusColor = AppTheme.successColor;
                    }
                    // Drawn last, below all entries, and drawn even when the lines list is empty.
                    SettingsComposables.statusBanner(statusText, statusColor, composer, 0, 0);
                }
                // The result of the kind-0 branch, reached both after drawing and after the P()
                // skip path.
                yield Unit.INSTANCE;
            }
            // Taken for every kind other than 0.
            default -> {
                O.p_2 composer2 = (O.p_2) obj2;
                // The same 0x11 mask and the same test against 16 as in kind 0, so both branches
                // skip under exactly the same conditions.
                if ((((Number) obj3).intValue() & 0x11) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Hands over the stored fields unchanged. This branch walks no lines, so the
                    // risk colours, label lists and 240-character cut above do not apply here.
                    VaultUiUtils.showInfoCard(this.verdict, this.details, this.showFull, composer2, 0);
                }
                // Unit.INSTANCE is yielded here too, so both kinds return the same value.
                yield Unit.INSTANCE;
            }
        };
    }
}
