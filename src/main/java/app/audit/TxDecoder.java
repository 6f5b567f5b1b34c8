/*
 * Turns raw transaction payloads into flat lists of labelled, risk-graded InspectionLine entries
 * wrapped in an InspectionResult. decodeEvmTransaction splits an RLP envelope with decodeRlpItem
 * and readRlpLength and reads its numeric fields through toUnsignedBigInteger. It hands any call
 * data to decodeEvmCalldata, which looks selectors up in signatureTable and takes argument words
 * from extractWord, extractAddress and extractUint256. decodePsbt walks key-value maps with
 * readPsbtEntries and re-parses the global unsigned transaction to learn how many input and output
 * maps follow. decodeSolanaMessage only reformats a report built by TransactionDecoder, and no
 * state is shared between calls apart from the constant tables.
 */
package app.audit;

import callbacks.IndexedFold;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * TxDecoder — pure-static transaction envelope parsers.
 *
 * All functions here are stateless and do not perform any I/O. They throw
 * IllegalArgumentException or IllegalStateException on format errors.
 *
 * Decoders implemented:
 *   decodeSolanaMessage  — Solana transaction bytes
 *   decodeEvmTransaction — RLP-encoded EVM transactions (legacy and typed 0x01 to 0x03)
 *   decodeEvmCalldata    — hex EVM calldata → function selector + summary
 *   decodePsbt           — Bitcoin PSBT binary
 */
public abstract class TxDecoder {
    /**
     * Keys are lower-case eight-hex-digit selectors with no prefix, matched against the
     * lower-cased first eight characters of calldata. Values become the evm_function text, and any
     * value containing "permit" in any case is graded Danger.
     */
    public static final Object signatureTable =
            MapsKt.mapOf(new Pair<String, String>("a9059cbb", "ERC-20 transfer(address,uint256)"), new Pair<String, String>("23b872dd", "ERC-20 transferFrom(address,address,uint256)"), new Pair<String, String>("095ea7b3", "ERC-20 approve(address,uint256)"), new Pair<String, String>("a22cb465", "ERC-721/1155 setApprovalForAll(address,bool)"), new Pair<String, String>("42842e0e", "ERC-721 safeTransferFrom(address,address,uint256)"), new Pair<String, String>("b88d4fde", "ERC-721 safeTransferFrom(address,address,uint256,bytes)"), new Pair<String, String>("d505accf", "EIP-2612 permit"), new Pair<String, String>("8fcbaf0c", "DAI-style permit"), new Pair<String, String>("87517c45", "Permit2 approve(address,address,uint160,uint48)"), new Pair<String, String>("2b67b570", "Permit2 permit single"), new Pair<String, String>("30f28b7a", "Permit2 permitTransferFrom"), new Pair<String, String>("fe8ec1a7", "Permit2 permitWitnessTransferFrom"), new Pair<String, String>("edd9444b", "Permit2 permit batch"));

    /**
     * Parses an EVM transaction into an InspectionResult.
     *
     * Supports:
     *   - Legacy transactions (EIP-155 / pre-EIP-155)
     *   - EIP-2930 access-list transactions (type 0x01)
     *   - EIP-1559 dynamic-fee transactions (type 0x02)
     *   - type 0x03 transactions, read with the same field layout as 0x02
     *
     * Does NOT verify the ECDSA signature (no public key recovery here).
     * Passes the tx data through decodeEvmCalldata if it is at least 4 bytes long.
     */
    public static InspectionResult decodeEvmTransaction(byte[] tx) {
        // Reading the first byte throws on an empty array before any parsing. An RLP list prefix
        // is always at least 192, so a leading 1, 2 or 3 can only be a typed-transaction prefix;
        // any other first byte is parsed as a legacy list starting at offset 0.
        int first = ArraysKt.first(tx) & 0xFF;
        Integer typeByte = 1 <= first && first < 4 ? Integer.valueOf(first) : null;
        // Typed envelopes are decoded from offset 1, past the type byte. The returned end position
        // must equal the array length, so trailing bytes after the envelope are rejected.
        Pair<RlpItem, Integer> pair = decodeRlpItem(typeByte == null ? 0 : 1, tx, 0);
        RlpItem envelope = pair.getFirst();
        int envelopeEnd = pair.getSecond();
        if (envelopeEnd != tx.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The envelope must be an RLP list; a bare string item has a null list and fails here.
        List<RlpItem> fields = envelope.list;
        if (fields == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Type 0x01 has the gas price at index 2, and types 0x02 and 0x03 carry two fee fields, so
        // gas limit, recipient, value and data shift one further. Legacy lists start with the
        // nonce and have no chain id slot, hence the null chain index.
        TxLayout layout = (typeByte != null && typeByte == 1) ? new TxLayout(0, 1, 3, 4, 5, 6) : (typeByte != null && typeByte == 2 || typeByte != null && typeByte == 3) ? new TxLayout(0, 1, 4, 5, 6, 7) : new TxLayout(null, 0, 2, 3, 4, 5);

        // The data index is the largest index in every layout, so checking it alone proves that
        // every other field index is in range.
        int fieldCount = layout.data;
        if (fields.size() <= fieldCount) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A list in the data position gives null bytes and is treated as empty call data rather
        // than rejected.
        byte[] data = fields.get(fieldCount).bytes;
        if (data == null) {
            data = new byte[0];
        }

        // The recipient must be a byte string; an empty string means contract creation and is
        // reported that way below.
        byte[] to = fields.get(layout.to).bytes;
        if (to == null) {
            throw new IllegalStateException("Expected bytes");
        }

        String typeLabel = typeByte != null ? typeByte.toString() : "legacy";
        // Nonce, gas limit and value are read as unsigned big-endian integers, so an empty field
        // reads as zero, while a field that is a list throws from toUnsignedBigInteger.
        List<InspectionLine> lines = new ArrayList<InspectionLine>(Arrays.asList(new InspectionLine("evm_transaction_type", typeLabel, null, 4), new InspectionLine("evm_nonce", toUnsignedBigInteger(fields.get(layout.nonce)).toString(), null, 4), new InspectionLine("evm_gas_limit", toUnsignedBigInteger(fields.get(layout.gasLimit)).toString(), null, 4), new InspectionLine("recipient", to.length == 0 ? "contract creation" : "0x" + ArraysKt.joinToString(to, "", "", "", -1, "...", new ValueMapper(10)), RiskLevel.Warning), new InspectionLine("evm_value_wei", toUnsignedBigInteger(fields.get(layout.value)).toString(), RiskLevel.Warning)));

        // Only typed layouts give a chain index, so legacy transactions get no evm_chain_id line.
        Integer chainIndex = layout.chain;
        if (chainIndex != null) {
            lines.add(new InspectionLine("evm_chain_id", toUnsignedBigInteger(fields.get(chainIndex.intValue())).toString(), null, 4));
        }

        // Fewer than four data bytes cannot hold a selector, so plain value transfers skip the
        // calldata pass. The payload_bytes line from that pass is dropped and the rest are
        // appended.
        if (data.length >= 4) {
            InspectionResult calldata = decodeEvmCalldata(ArraysKt.joinToString(data, "", "", "", -1, "...", new ValueMapper(10)));
            List<InspectionLine> destination = new ArrayList<InspectionLine>();
            for (Object item : calldata.lines) {
                if (!(Intrinsics.areEqual(((InspectionLine) item).code, "payload_bytes"))) {
                    destination.add((InspectionLine) item);
                }
            }
            CollectionsKt.toCollection(destination, lines);
        }

        lines.add(new InspectionLine("transaction_not_executed", null, RiskLevel.Warning, 2));

        // Lines are deduplicated on the pair of code and value, keeping the first occurrence in
        // order. Lines with the same code but different values, such as two recipient lines, are
        // both kept.
        Set<Pair<String, String>> seen = new HashSet<Pair<String, String>>();
        List<InspectionLine> deduped = new ArrayList<InspectionLine>();
        for (Object item : lines) {
            InspectionLine line = (InspectionLine) item;
            if (seen.add(new Pair<String, String>(line.code, line.value))) {
                deduped.add(line);
            }
        }

        return new InspectionResult("evm_transaction", deduped, true);
    }

    /**
     * Parses a binary PSBT and summarises its global unsigned transaction
     * (input and output counts) and the key types of its global map.
     */
    public static InspectionResult decodePsbt(byte[] payload) {
        // The payload must hold at least the five magic bytes and be at most 16,777,216 bytes
        // long.
        if (payload.length < 5 || payload.length >= 16777217) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The first five bytes must match the fixed PSBT magic prefix, and parsing then starts at
        // offset 5.
        if (!Arrays.equals(ArraysKt.copyOfRange(payload, 0, 5), new byte[]{112, 115, 98, 116, -1})) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ByteReader reader = new ByteReader(payload, 5, 2);
        // The handler is given the key-type list and this holder. After the global map is read,
        // the holder's element is treated as the raw unsigned transaction bytes and keyTypes as
        // the global map's key types.
        final Ref.ObjectRef unsignedTx = new Ref.ObjectRef();
        final List<Integer> keyTypes = new ArrayList<Integer>();

        // Reads the global map up to its zero-length-key separator.
        readPsbtEntries(reader, new ResponseHandler(2, keyTypes, unsignedTx));
        Pair<Integer, Integer> counts = null;
        if (unsignedTx.element != null) {
            ByteReader txReader = new ByteReader((byte[]) unsignedTx.element, 0, 2);
            // Skips the four-byte transaction version.
            txReader.readBytes(4);
            // Skip the segwit marker and flag when present
            if (((byte[]) unsignedTx.element).length - txReader.position >= 2 && (((byte[]) unsignedTx.element)[txReader.position] & 255) == 0 && (((byte[]) unsignedTx.element)[txReader.position + 1] & 255) != 0) {
                // The marker and flag are consumed only when at least two bytes remain, so a short
                // transaction falls through to the count read instead.
                txReader.readBytes(2);
            }
            // Input counts above 100,000 are rejected before the int cast, so the cast cannot
            // truncate.
            long inputCountRaw = txReader.readCompactSize();
            if (inputCountRaw < 0L || inputCountRaw >= 100001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int inputCount = (int) inputCountRaw;
            for (int ino = 0; ino < inputCount; ino++) {
                // Each input is a 36-byte previous outpoint, a length-prefixed script and a
                // four-byte sequence, which is why four is added to the script length. The
                // 10,000,000-byte script cap keeps that sum inside int range.
                txReader.readBytes(36);
                long scriptLen = txReader.readCompactSize();
                if (0L > scriptLen || scriptLen >= 10000001L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                txReader.readBytes((int) scriptLen + 4);
            }
            long outputCountRaw = txReader.readCompactSize();
            if (outputCountRaw < 0L || outputCountRaw >= 100001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int outputCount = (int) outputCountRaw;
            for (int ino = 0; ino < outputCount; ino++) {
                // Each output is an eight-byte amount followed by a length-prefixed script.
                txReader.readBytes(8);
                long scriptLen = txReader.readCompactSize();
                if (0L > scriptLen || scriptLen >= 10000001L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                txReader.readBytes((int) scriptLen);
            }
            Integer boxedInputCount = inputCount;
            Integer boxedOutputCount = outputCount;
            counts = new Pair<Integer, Integer>(boxedInputCount, boxedOutputCount);
        }
        // Without an unsigned transaction both counts are zero. No input or output maps are then
        // read below, and any bytes left after the global map fail the end check.
        int inputCount = counts != null ? counts.getFirst().intValue() : 0;
        int outputCount = counts != null ? counts.getSecond().intValue() : 0;

        // The per-input maps come first, then the per-output maps, each ended by a zero-length
        // key; their entries are passed to an IndexedFold handler.
        for (int sectionIndex = 0; sectionIndex < inputCount + outputCount; sectionIndex++) {
            readPsbtEntries(reader, new IndexedFold(5));
        }
        // Every byte must be consumed, so trailing data or missing maps are rejected.
        if (reader.position != payload.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (unsignedTx.element != null) {
            // Overwrites the holder's unsigned-transaction array with zeros once the counts have
            // been taken from it.
            ArraysKt.fill((byte[]) unsignedTx.element, (byte) 0, 0, ((byte[]) unsignedTx.element).length);
        }

        List<InspectionLine> output = CollectionsKt.createListBuilder();
        output.add(new InspectionLine("psbt_magic", null, RiskLevel.Verified, 2));
        output.add(new InspectionLine("payload_bytes", String.valueOf(payload.length), null, 4));
        output.add(new InspectionLine("psbt_inputs", String.valueOf(inputCount), null, 4));
        output.add(new InspectionLine("psbt_outputs", String.valueOf(outputCount), null, 4));
        // The absence of key type 0 from the global map raises a warning line.
        if (!keyTypes.contains(0)) {
            output.add(new InspectionLine("psbt_v2_or_missing_unsigned_tx", null, RiskLevel.Warning, 2));
        }
        if (!keyTypes.isEmpty()) {
            // Only the presence of key type 252 matters, so the loop stops at the first match and
            // adds the line at most once.
            for (Object rowIndex : keyTypes) {
                if (((Number) rowIndex).intValue() == 252) {
                    output.add(new InspectionLine("psbt_proprietary_fields", null, RiskLevel.Warning, 2));
                    break;
                }
            }
        }
        output.add(new InspectionLine("static_analysis_only", null, RiskLevel.Warning, 2));
        output.add(new InspectionLine("signing_not_performed", null, RiskLevel.Warning, 2));

        return new InspectionResult("psbt", CollectionsKt.build(output), true);
    }

    public static InspectionResult decodeSolanaMessage(byte[] transactionBytes) {
        // Every line below is built from this report; this method does no parsing of its own.
        SolanaGuardianReport report = TransactionDecoder.decodeSignedOrRaw(transactionBytes, "bytes");
        List<InspectionLine> output = CollectionsKt.createListBuilder();
        output.add(new InspectionLine("solana_message_version", report.messageVersion, null, 4));
        output.add(new InspectionLine("solana_required_signatures", String.valueOf(report.requiredSignatures), null, 4));
        // Signature lines appear only when the report counted any checks. The ratio is Verified
        // only when every checked signature is valid, e.g. 2/2, and Danger otherwise, e.g. 1/2.
        if (report.signatureChecks > 0) {
            output.add(new InspectionLine("solana_valid_signatures", report.validSignatures + "/" + report.signatureChecks, report.validSignatures == report.signatureChecks ? RiskLevel.Verified : RiskLevel.Danger));
            if (report.missingSignatures > 0) {
                output.add(new InspectionLine("solana_missing_signatures", String.valueOf(report.missingSignatures), RiskLevel.Danger));
            }
        }
        output.add(new InspectionLine("solana_message_sha256", report.sha256, RiskLevel.Verified));
        output.add(new InspectionLine("solana_fingerprint", report.fingerprint, RiskLevel.Verified));
        output.add(new InspectionLine("solana_accounts", String.valueOf(report.staticAccounts.size()), null, 4));
        output.add(new InspectionLine("solana_lookup_tables", report.lookupTableCount + " / " + report.unresolvedLookupAccounts + " unresolved", null, 4));
        output.add(new InspectionLine("solana_instructions", String.valueOf(report.instructions.size()), null, 4));
        // Each program id not in TransactionDecoder.knownProgramIds is graded Warning, and the
        // others Info.
        for (Object programId : report.programIds) {
            output.add(new InspectionLine("solana_program", (String) programId, !TransactionDecoder.knownProgramIds.contains(programId) ? RiskLevel.Warning : RiskLevel.Info));
        }
        for (Object valueOfIndex : report.instructions) {
            SolanaGuardianInstruction instruction = (SolanaGuardianInstruction) valueOfIndex;
            // Maps the instruction's risk constant by its ordinal: positions 0 to 3 give Info,
            // Warning, Danger and Verified, and any other position throws.
            RiskLevel level = switch (instruction.risk.ordinal()) {
                case 0 -> RiskLevel.Info;
                case 1 -> RiskLevel.Warning;
                case 2 -> RiskLevel.Danger;
                case 3 -> RiskLevel.Verified;
                default -> throw new NoWhenBranchMatchedException();
            };
            // Instruction numbers are shown from one, so index 0 prints as #1.
            output.add(new InspectionLine("solana_instruction", "#" + (instruction.index + 1) + " " + instruction.programName + ": " + instruction.summary, level));
        }
        if (!report.unknownProgramIds.isEmpty()) {
            output.add(new InspectionLine("unknown_programs_possible", String.valueOf(report.unknownProgramIds.size()), RiskLevel.Danger));
        }
        output.add(new InspectionLine("static_analysis_only", null, RiskLevel.Warning, 2));
        output.add(new InspectionLine("chain_state_not_checked", null, RiskLevel.Warning, 2));
        return new InspectionResult("solana", CollectionsKt.build(output), true);
    }

    /**
     * Parses hex calldata (selector first, without a 0x prefix) and returns an InspectionResult describing the function selector.
     *
     * Selectors whose arguments are decoded:
     *   a9059cbb  ERC-20 transfer(address,uint256)
     *   23b872dd  ERC-20 transferFrom(address,address,uint256)
     *   095ea7b3  ERC-20 approve(address,uint256)
     *   a22cb465  ERC-721/1155 setApprovalForAll(address,bool)
     *   87517c45  Permit2 approve(address,address,uint160,uint48)
     * Permit selectors are flagged as permit signatures; the other table entries are only named.
     */
    public static InspectionResult decodeEvmCalldata(String hexCalldata) {
        // Eight hex characters are the minimum because the selector is four bytes.
        if (hexCalldata.length() < 8) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Lower-casing lets upper-case input such as A9059CBB match the table keys.
        String selector = StringsKt.take(hexCalldata, 8).toLowerCase(Locale.ROOT);
        String functionName = (String) ((Map) signatureTable).get(selector);
        // The byte count is half the character count. A transfer call of 8 selector characters
        // plus two 64-character words, 136 characters, reports 68, and an odd length rounds down.
        List<InspectionLine> lines = new ArrayList<InspectionLine>(Arrays.asList(new InspectionLine("evm_selector", "0x" + selector, null, 4), new InspectionLine("payload_bytes", String.valueOf(hexCalldata.length() / 2), null, 4)));

        if (functionName == null) {
            lines.add(new InspectionLine("unknown_function", null, RiskLevel.Warning, 2));
        } else {
            // The match ignores case, so EIP-2612 permit, DAI-style permit and every Permit2 entry
            // are graded Danger, and every other known name Info.
            boolean containsPermit = StringsKt.contains(functionName, "permit", true);
            RiskLevel selectorRisk = containsPermit ? RiskLevel.Danger : RiskLevel.Info;
            lines.add(new InspectionLine("evm_function", functionName, selectorRisk));

            switch (selector) {
                case "a9059cbb" -> {
                    // Argument words are counted from zero after the selector. Missing or partial
                    // words give null, and their lines are skipped rather than failing.
                    String to = extractAddress(hexCalldata, 0);
                    if (to != null) lines.add(new InspectionLine("recipient", to, RiskLevel.Warning));
                    BigInteger amt = extractUint256(hexCalldata, 1);
                    if (amt != null) lines.add(new InspectionLine("amount_raw", amt.toString(), null, 4));
                }
                case "23b872dd" -> {
                    String from = extractAddress(hexCalldata, 0);
                    if (from != null) lines.add(new InspectionLine("sender", from, null, 4));
                    String to = extractAddress(hexCalldata, 1);
                    if (to != null) lines.add(new InspectionLine("recipient", to, RiskLevel.Warning));
                    BigInteger amt = extractUint256(hexCalldata, 2);
                    if (amt != null) lines.add(new InspectionLine("amount_raw", amt.toString(), null, 4));
                }
                case "095ea7b3" -> {
                    lines.add(new InspectionLine("token_approval", null, RiskLevel.Warning, 2));
                    String spender = extractAddress(hexCalldata, 0);
                    if (spender != null) lines.add(new InspectionLine("spender", spender, RiskLevel.Danger));
                    BigInteger amount = extractUint256(hexCalldata, 1);
                    if (amount != null) lines.add(new InspectionLine("amount_raw", amount.toString(), null, 4));
                    // Equality is null-safe, so a missing amount word just skips the unlimited
                    // flag; only exactly 2^256−1 counts, not other large values.
                    if (Intrinsics.areEqual(amount, TxDecoder.maxUint256)) {
                        lines.add(new InspectionLine("unlimited_approval", null, RiskLevel.Danger, 2));
                    }

                }
                case "a22cb465" -> {
                    lines.add(new InspectionLine("operator_approval", null, RiskLevel.Danger, 2));
                    String operator = extractAddress(hexCalldata, 0);
                    if (operator != null) lines.add(new InspectionLine("operator", operator, RiskLevel.Danger));
                    BigInteger approved = extractUint256(hexCalldata, 1);
                    // Any non-zero word reads as true, so words ending in 01 or 02 both print
                    // true.
                    if (approved != null) lines.add(new InspectionLine("approved", String.valueOf(!approved.equals(BigInteger.ZERO)), RiskLevel.Danger));

                }
                case "87517c45" -> {
                    lines.add(new InspectionLine("permit2_approval", null, RiskLevel.Danger, 2));
                    String token = extractAddress(hexCalldata, 0);
                    if (token != null) lines.add(new InspectionLine("token", token, null, 4));
                    String spender = extractAddress(hexCalldata, 1);
                    if (spender != null) lines.add(new InspectionLine("spender", spender, RiskLevel.Danger));
                    BigInteger amount = extractUint256(hexCalldata, 2);
                    if (amount != null) lines.add(new InspectionLine("amount_raw", amount.toString(), null, 4));
                    // Permit2 amounts are uint160, so the unlimited check compares against 2^160−1
                    // instead of the 256-bit maximum.
                    if (Intrinsics.areEqual(amount, TxDecoder.maxUint160)) {
                        lines.add(new InspectionLine("unlimited_approval", null, RiskLevel.Danger, 2));
                    }

                    // The fourth word carries the expiration, reported as a raw number without
                    // conversion.
                    BigInteger expiration = extractUint256(hexCalldata, 3);
                    if (expiration != null) lines.add(new InspectionLine("expiry_raw", expiration.toString(), RiskLevel.Warning));
                }
                // These permit selectors get no argument decoding, only two Danger lines.
                case "d505accf", "8fcbaf0c", "2b67b570", "30f28b7a", "fe8ec1a7", "edd9444b" -> {
                    lines.add(new InspectionLine("permit_signature", null, RiskLevel.Danger, 2));
                    lines.add(new InspectionLine("signature_scope_review", null, RiskLevel.Danger, 2));
                }
                default -> {}
            }
        }

        lines.add(new InspectionLine("static_analysis_only", null, RiskLevel.Warning, 2));
        return new InspectionResult("evm", lines, true);
    }

    /**
     * Reads an RLP byte string as a non-negative big-endian integer. The sign argument 1 keeps a
     * high leading bit from going negative, so the single byte 0x80 becomes 128.
     */
    public static BigInteger toUnsignedBigInteger(RlpItem value) {
        byte[] bytes = value.bytes;
        if (bytes != null) {
            return bytes.length == 0 ? BigInteger.ZERO : new BigInteger(1, bytes);
        }
        throw new IllegalStateException("Expected bytes");
    }

    /**
     * Reads one PSBT key-value map, calling fn with each key and value until the zero-length key
     * that ends the map. Key lengths are capped at 10,000, values at 16,000,000 and entries at
     * 10,000, so each int cast stays in range and a map cannot run unbounded.
     */
    public static void readPsbtEntries(ByteReader reader, Function2 fn) {
        int entryCount = 0;
        while (true) {
            long keyLen = reader.readCompactSize();
            if (0L > keyLen || keyLen >= 10001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A zero length is the map separator, and the reader is left just past it.
            if (keyLen == 0L) {
                return;
            }

            entryCount++;
            if (entryCount > 10000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] key = reader.readBytes((int) keyLen);
            long valueLen = reader.readCompactSize();
            if (0L > valueLen || valueLen >= 16000001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            fn.invoke(key, reader.readBytes((int) valueLen));
        }
    }

    /**
     * Decodes one RLP item at offset and returns it with the offset just past it. Depth counts
     * nesting from 0 at the top call, so lists may nest at most four levels below the envelope
     * before the call throws; offset must also lie inside data.
     */
    public static Pair<RlpItem, Integer> decodeRlpItem(int offset, byte[] data, int depth) {
        if (depth > 4 || offset >= data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int prefix = data[offset] & 255;
        // Bytes up to 127 are a one-byte string holding that byte itself.
        if (prefix <= 127) {
            return new Pair<RlpItem, Integer>(new RlpItem(new byte[]{data[offset]}, null, 2), offset + 1);
        }
        // Prefixes 128 to 183 are strings of 0 to 55 bytes; for example 0x83 followed by three
        // bytes gives a three-byte string ending at offset + 4.
        if (prefix <= 183) {
            int length = prefix - 128;
            int start = offset + 1;
            int end = start + length;
            if (end > data.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return new Pair<RlpItem, Integer>(new RlpItem(ArraysKt.copyOfRange(data, start, end), null, 2), end);
        }
        // Prefixes 184 to 191 are long strings whose length field takes prefix − 183 bytes, of
        // which readRlpLength accepts only 1 to 4.
        if (prefix <= 191) {
            int lengthOfLength = prefix - 183;
            int lengthStart = offset + 1;
            int byteLength = readRlpLength(lengthStart, data, lengthOfLength);
            int start = lengthStart + lengthOfLength;
            int end = start + byteLength;
            if (end > data.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return new Pair<RlpItem, Integer>(new RlpItem(ArraysKt.copyOfRange(data, start, end), null, 2), end);
        }
        Pair<Integer, Integer> range;
        // Prefixes 192 to 247 are lists of 0 to 55 payload bytes; larger prefixes give the width
        // of the length field as prefix − 247.
        if (prefix <= 247) {
            int length = prefix - 192;
            int start = offset + 1;
            range = new Pair<Integer, Integer>(start, start + length);
        } else {
            int lengthOfLength = prefix - 247;
            int lengthStart = offset + 1;
            int byteLength = readRlpLength(lengthStart, data, lengthOfLength);
            int start = lengthStart + lengthOfLength;
            range = new Pair<Integer, Integer>(start, start + byteLength);
        }
        int start = range.getFirst();
        int end = range.getSecond();
        if (end > data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<RlpItem> items = new ArrayList<RlpItem>();
        int cursor = start;
        // Child items are decoded one after another inside the payload. Each must advance the
        // cursor and end within the list, so a child that runs past the list boundary is rejected
        // even when data continues.
        while (cursor < end) {
            Pair<RlpItem, Integer> next = decodeRlpItem(cursor, data, depth + 1);
            int nextCursor = next.getSecond();
            if (nextCursor <= cursor || nextCursor > end) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            items.add(next.getFirst());
            cursor = nextCursor;
        }
        // The returned position is the list end, which the loop has made equal to the final
        // cursor.
        return new Pair<RlpItem, Integer>(new RlpItem(null, items, 1), end);
    }

    /**
     * Reads a big-endian length of 1 to 4 bytes. A leading zero byte and values below 56 are
     * rejected because those lengths have a shorter encoding, and a four-byte length with its top
     * bit set turns negative in int and so also fails the 56 check.
     */
    public static int readRlpLength(int offset, byte[] data, int bytesLen) {
        if (1 > bytesLen || bytesLen >= 5 || offset + bytesLen > data.length || data[offset] == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int value = 0;
        for (int i = 0; i < bytesLen; i++) value = value << 8 | data[offset + i] & 0xFF;
        if (value < 56) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return value;
    }

    /**
     * Returns the argument word at index as 64 hex characters, starting after the 8-character
     * selector; index 1 covers characters 72 to 135. A word cut short by the end of the string
     * gives null instead of a partial value.
     */
    public static String extractWord(String calldata, int index) {
        int start = index * 64 + 8;
        int end = start + 64;
        int length = calldata.length();
        if (start > length) {
            return null;
        }
        String word = calldata.substring(start, end > length ? length : end);
        return word.length() != 64 ? null : word;
    }

    /**
     * An address is the last 40 hex characters of its 32-byte word, with 0x added; the leading 24
     * padding characters are not checked.
     */
    public static String extractAddress(String calldata, int index) {
        String word = extractWord(calldata, index);
        return word != null ? "0x" + StringsKt.takeLast(word, 40) : null;
    }

    public static java.math.BigInteger extractUint256(String calldata, int index) {
        String word = extractWord(calldata, index);
        // Parses the word as base 16; non-hex characters make the BigInteger constructor throw
        // NumberFormatException.
        return word != null ? new java.math.BigInteger(word, 16) : null;
    }

    /**
     * All-ones 256-bit value, compared against ERC-20 approve amounts to flag unlimited approvals.
     */
    public static final java.math.BigInteger maxUint256 = BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE);
    /**
     * All-ones 160-bit value, compared against Permit2 approve amounts to flag unlimited
     * approvals.
     */
    public static final java.math.BigInteger maxUint160 = BigInteger.ONE.shiftLeft(160).subtract(BigInteger.ONE);
}
