/*
 * Turns pasted Solana transaction text (hex, base64 or base58) into a SolanaGuardianReport
 * describing its accounts, instructions and signatures. parseInput picks an encoding and hands the
 * bytes to decodeSignedOrRaw. That method first tries a signed layout (parseHeader, then
 * parseMessage from the end of the signatures) and falls back to parsing the bytes as a bare
 * message. parseMessage bounds every count and index, resolves keys through resolveAccountKey,
 * labels instructions through decodeInstruction and its formatting helpers, verifies non-zero
 * signatures, and derives a SHA-256 digest, its hex and a word fingerprint. The only shared state
 * is the static tables of program names and fingerprint words; byte buffers are passed to
 * C2.n_2.x0 once used, often in finally blocks.
 */
package app.audit;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.support.ColorScheme;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so it is used as a holder of functions and tables,
 * never as an instance.
 */
public abstract class TransactionDecoder {
    /**
     * Fingerprint words, filled in the static initializer; fingerprint indexes it with a six-bit
     * value, and the 64 entries cover every value that mask can produce.
     */
    public static final List wordList;
    /**
     * Program ID to display name for ten programs; parseMessage looks up each instruction's
     * program here and uses UnknownProgram when the ID is absent.
     */
    public static final Object programNames = C2.F_2.U(new B2.h_2("11111111111111111111111111111111", "System Program"), new B2.h_2("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA", "SPL Token Program"), new B2.h_2("TokenzQdBNbLqP5VEhdkAS6EPFLC1PHnBqCXEpPxuEb", "Token-2022 Program"), new B2.h_2("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL", "Associated Token Account Program"), new B2.h_2("ComputeBudget111111111111111111111111111111", "Compute Budget Program"), new B2.h_2("AddressLookupTab1e1111111111111111111111111", "Address Lookup Table Program"), new B2.h_2("MemoSq4gqABAXKb96qnH8TysNcWxMyWCqXgDLGmfcHr", "Memo Program"), new B2.h_2("Memo1UhkJRfHyvLMcVucJwxXeuD728EqVDDwQDxFMNo", "Legacy Memo Program"), new B2.h_2("Ed25519SigVerify111111111111111111111111111", "Ed25519 Verify Program"), new B2.h_2("KeccakSecp256k11111111111111111111111111111", "Secp256k1 Verify Program"));
    /**
     * Holds the same ten program IDs as the keys of programNames, as a set.
     */
    public static final Set knownProgramIds = C2.K_2.W(new String[]{"11111111111111111111111111111111", "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA", "TokenzQdBNbLqP5VEhdkAS6EPFLC1PHnBqCXEpPxuEb", "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL", "ComputeBudget111111111111111111111111111111", "AddressLookupTab1e1111111111111111111111111", "MemoSq4gqABAXKb96qnH8TysNcWxMyWCqXgDLGmfcHr", "Memo1UhkJRfHyvLMcVucJwxXeuD728EqVDDwQDxFMNo", "Ed25519SigVerify111111111111111111111111111", "KeccakSecp256k11111111111111111111111111111"});
    /**
     * Radix shared by base58Encode and the base58 branch of parseInput.
     */
    public static final BigInteger base58Base = BigInteger.valueOf(58L);

    /**
     * Encodes bytes as base58 by reading them as one unsigned big-endian number, dividing by 58
     * repeatedly, building digits least significant first and reversing at the end. Example:
     * {0x00, 0x00, 0x3B} is 59, giving remainders 1 and 1 ("22"), then two '1's for the zero bytes
     * ("2211"), reversed to "1122". An empty array yields an empty string. parseMessage uses it to
     * turn 32-byte account keys and lookup table keys into text.
     */
    public static String base58Encode(final byte[] bytes) {
        // Signum 1 stops a set top bit in the first byte from making the value negative, which
        // would end the division loop at once.
        BigInteger value = new BigInteger(1, bytes);
        StringBuilder encoded = new StringBuilder();
        int i = 0;
        while (true) {
            if (value.compareTo(BigInteger.ZERO) <= 0) {
                break;
            }
            BigInteger[] quotientAndRemainder = value.divideAndRemainder(base58Base);
            BigInteger quotient = quotientAndRemainder[0];
            BigInteger remainder = quotientAndRemainder[1];
            // The remainder is 0 to 57, so it indexes inside the 58-character alphabet.
            encoded.append("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".charAt(remainder.intValue()));
            value = quotient;
        }
        // Each leading zero byte is written as a leading '1'.
        List leading = new ArrayList();
        // Stops at the first non-zero byte; an all-zero array counts every byte, and the division
        // loop produced no digits for it.
        int length = bytes.length;
        while (i < length) {
            byte b = bytes[i];
            if (b != 0) {
                break;
            }
            leading.add(Byte.valueOf(b));
            i++;
        }
        // Appended after the digits, so they land at the front once the builder is reversed.
        Iterator it = leading.iterator();
        while (it.hasNext()) {
            ((Number) it.next()).byteValue();
            encoded.append('1');
        }
        String result = encoded.reverse().toString();
        return result;
    }

    /**
     * Maps one instruction to a summary string and a Severity, chosen first by program ID and then
     * by an opcode read from the leading data bytes. Amounts come from readAmount, directly or
     * through formatRawUnits, and account pairs from formatAccountPair. Where an amount is
     * expected but the data is too short, the summary carries truncated=true instead of an
     * exception. Program IDs outside the switch get Danger.
     */
    public static B2.h_2 decodeInstruction(final String programId, final byte[] data, final ArrayList accounts) {
        // Empty data is handled before the switch, so every branch below may read data[0] without
        // a bounds failure.
        if (data.length == 0) {
            return new B2.h_2("Instruction · data=empty", Severity.Warning);
        }
        String unknownComputeBudgetPrefix = "ComputeBudget.Unknown · opcode=";
        Severity severity = Severity.Info;
        String unknownTokenPrefix = "TokenProgram.UnknownOrExtension · opcode=";
        // The program ID comes from resolveAccountKey, so lookup placeholders such as lookup:w:0
        // match no case and fall to the default branch.
        switch (programId) {
            case "11111111111111111111111111111111": {
                // The system program opcode is four bytes wide, so fewer than four bytes cannot
                // name an instruction and are graded Danger.
                if (data.length < 4) {
                    return new B2.h_2("SystemProgram · truncated=true", Severity.Danger);
                }
                // Little-endian u32 instruction index.
                int opcode = data[0] & 0xff | (data[1] & 0xff) << 8 | (data[2] & 0xff) << 16 | (data[3] & 0xff) << 24;
                switch (opcode) {
                    case 0:
                        return new B2.h_2("SystemProgram.CreateAccount", Severity.Warning);
                    case 1:
                        return new B2.h_2("SystemProgram.Assign", Severity.Warning);
                    case 2: {
                        // Transfer carries a lamport amount in the eight bytes after the opcode,
                        // bytes 4 to 11, which needs a length of at least 12. Example: 12 bytes
                        // give lamports=<value>; 8 bytes give lamports=unknown with truncated=true
                        // appended.
                        String lamports = data.length >= 12 ? readAmount(4, data, 8).toString() : "unknown";
                        String out = "SystemProgram.Transfer · lamports=" + lamports + formatAccountPair(accounts) + (data.length >= 12 ? "" : " · truncated=true");
                        // A truncated transfer is raised from Warning to Danger.
                        Severity transferSeverity = data.length < 12 ? Severity.Danger : Severity.Warning;
                        return new B2.h_2(out, transferSeverity);
                    }
                    case 3:
                        return new B2.h_2("SystemProgram.CreateAccountWithSeed", Severity.Warning);
                    case 4:
                        return new B2.h_2("SystemProgram.AdvanceNonceAccount", Severity.Warning);
                    case 5:
                        return new B2.h_2("SystemProgram.WithdrawNonceAccount", Severity.Warning);
                    case 6:
                        return new B2.h_2("SystemProgram.InitializeNonceAccount", Severity.Warning);
                    case 7:
                        return new B2.h_2("SystemProgram.AuthorizeNonceAccount", Severity.Danger);
                    case 8:
                        return new B2.h_2("SystemProgram.Allocate", Severity.Warning);
                    case 9:
                        return new B2.h_2("SystemProgram.Allocate", Severity.Warning);
                    case 10:
                        return new B2.h_2("SystemProgram.AssignWithSeed", Severity.Warning);
                    case 11:
                        return new B2.h_2("SystemProgram.TransferWithSeed", Severity.Warning);
                    case 12:
                        return new B2.h_2("SystemProgram.UpgradeNonceAccount", Severity.Warning);
                    default:
                        return new B2.h_2("SystemProgram.Unknown · opcode=" + opcode, Severity.Danger);
                }
            }
            // Classic token program: the opcode is one byte, and opcodes 1, 16 and 18, and 2 and
            // 19, share labels. Transfer, Approve, MintTo, Burn and their checked forms append an
            // amount through formatRawUnits; Transfer and TransferChecked also append the first
            // two accounts.
            case "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA": {
                int opcode = data[0] & 255;
                switch (opcode) {
                    case 0:
                        return new B2.h_2("TokenProgram.InitializeMint", Severity.Warning);
                    case 1:
                    case 16:
                    case 18:
                        return new B2.h_2("TokenProgram.InitializeAccount", Severity.Warning);
                    case 2:
                    case 19:
                        return new B2.h_2("TokenProgram.InitializeMultisig", Severity.Warning);
                    case 3: {
                        String summary = ColorScheme.k("TokenProgram.Transfer", formatRawUnits(data), formatAccountPair(accounts));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    // Opcodes that grant or change control (Approve, SetAuthority, MintTo,
                    // CloseAccount, FreezeAccount and the checked Approve and MintTo) are graded
                    // Danger; the other listed opcodes are Warning.
                    case 4: {
                        String summary = ColorScheme.j("TokenProgram.Approve", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 5:
                        return new B2.h_2("TokenProgram.Revoke", Severity.Warning);
                    case 6:
                        return new B2.h_2("TokenProgram.SetAuthority", Severity.Danger);
                    case 7: {
                        String summary = ColorScheme.j("TokenProgram.MintTo", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 8: {
                        String summary = ColorScheme.j("TokenProgram.Burn", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 9:
                        return new B2.h_2("TokenProgram.CloseAccount", Severity.Danger);
                    case 10:
                        return new B2.h_2("TokenProgram.FreezeAccount", Severity.Danger);
                    case 11:
                        return new B2.h_2("TokenProgram.ThawAccount", Severity.Warning);
                    case 12: {
                        String summary = ColorScheme.k("TokenProgram.TransferChecked", formatRawUnits(data), formatAccountPair(accounts));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 13: {
                        String summary = ColorScheme.j("TokenProgram.ApproveChecked", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 14: {
                        String summary = ColorScheme.j("TokenProgram.MintToChecked", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 15: {
                        String summary = ColorScheme.j("TokenProgram.BurnChecked", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 17:
                        return new B2.h_2("TokenProgram.SyncNative", Severity.Warning);
                    default:
                        // Unlisted token opcodes stay Warning, unlike unknown system program
                        // opcodes, which are Danger.
                        return new B2.h_2(unknownTokenPrefix + opcode, Severity.Warning);
                }
            }
            // Opcode 2 sets the unit limit from four bytes at offset 1, needing 5 bytes; opcode 3
            // sets the unit price from eight bytes at offset 1, needing 9 bytes. Any other opcode
            // returns the unknown label at Info.
            case "ComputeBudget111111111111111111111111111111": {
                int opcode = data[0] & 255;
                if (opcode != 2) {
                    if (opcode != 3) {
                        return new B2.h_2(unknownComputeBudgetPrefix + opcode, severity);
                    }
                    String summary = ColorScheme.j("ComputeBudget.SetComputeUnitPrice", data.length >= 9 ? " · value=" + readAmount(1, data, 8) : " · value=unknown · truncated=true");
                    return new B2.h_2(summary, Severity.Warning);
                }
                // The limit keeps Info while the price is graded Warning; a short payload prints
                // value=unknown with truncated=true instead of calling readAmount.
                String summary = ColorScheme.j("ComputeBudget.SetComputeUnitLimit", data.length >= 5 ? " · value=" + readAmount(1, data, 4) : " · value=unknown · truncated=true");
                return new B2.h_2(summary, severity);
            }
            // The two signature-verify programs are the only branches here graded Verified; their
            // data is not inspected.
            case "Ed25519SigVerify111111111111111111111111111":
                return new B2.h_2("Ed25519Program.Verify", Severity.Verified);
            case "KeccakSecp256k11111111111111111111111111111":
                return new B2.h_2("Secp256k1Program.Verify", Severity.Verified);
            // Token-2022 repeats the classic token program's opcode table and labels, so a change
            // to one branch needs the same change in the other.
            case "TokenzQdBNbLqP5VEhdkAS6EPFLC1PHnBqCXEpPxuEb": {
                int opcode = data[0] & 255;
                switch (opcode) {
                    case 0:
                        return new B2.h_2("TokenProgram.InitializeMint", Severity.Warning);
                    case 1:
                    case 16:
                    case 18:
                        return new B2.h_2("TokenProgram.InitializeAccount", Severity.Warning);
                    case 2:
                    case 19:
                        return new B2.h_2("TokenProgram.InitializeMultisig", Severity.Warning);
                    case 3: {
                        String summary = ColorScheme.k("TokenProgram.Transfer", formatRawUnits(data), formatAccountPair(accounts));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 4: {
                        String summary = ColorScheme.j("TokenProgram.Approve", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 5:
                        return new B2.h_2("TokenProgram.Revoke", Severity.Warning);
                    case 6:
                        return new B2.h_2("TokenProgram.SetAuthority", Severity.Danger);
                    case 7: {
                        String summary = ColorScheme.j("TokenProgram.MintTo", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 8: {
                        String summary = ColorScheme.j("TokenProgram.Burn", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 9:
                        return new B2.h_2("TokenProgram.CloseAccount", Severity.Danger);
                    case 10:
                        return new B2.h_2("TokenProgram.FreezeAccount", Severity.Danger);
                    case 11:
                        return new B2.h_2("TokenProgram.ThawAccount", Severity.Warning);
                    case 12: {
                        String summary = ColorScheme.k("TokenProgram.TransferChecked", formatRawUnits(data), formatAccountPair(accounts));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 13: {
                        String summary = ColorScheme.j("TokenProgram.ApproveChecked", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 14: {
                        String summary = ColorScheme.j("TokenProgram.MintToChecked", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Danger);
                    }
                    case 15: {
                        String summary = ColorScheme.j("TokenProgram.BurnChecked", formatRawUnits(data));
                        return new B2.h_2(summary, Severity.Warning);
                    }
                    case 17:
                        return new B2.h_2("TokenProgram.SyncNative", Severity.Warning);
                    default:
                        return new B2.h_2(unknownTokenPrefix + opcode, Severity.Warning);
                }
            }
            // Associated token instructions get one label whatever their data.
            case "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL":
                return new B2.h_2("AssociatedTokenProgram", Severity.Warning);
            case "Memo1UhkJRfHyvLMcVucJwxXeuD728EqVDDwQDxFMNo":
            case "MemoSq4gqABAXKb96qnH8TysNcWxMyWCqXgDLGmfcHr":
                // Memo contents are not shown; the summary reports only the byte count.
                return new B2.h_2("MemoProgram · bytes=" + data.length + " · content=hidden", Severity.Info);
            default:
                // Anything not matched above, including lookup placeholders and the address lookup
                // table program, is graded Danger without decoding.
                return new B2.h_2("UnknownProgram · decode_only=true", Severity.Danger);
        }
    }

    /**
     * Returns an empty string when fewer than two accounts are present; otherwise shows accounts 0
     * and 1, each passed to Y2.j_2.g1 with 6 and followed by an ellipsis, joined by an arrow.
     */
    public static String formatAccountPair(final ArrayList accounts) {
        if (accounts.size() < 2) {
            return "";
        }
        return " · " + Y2.j_2.g1((String) accounts.get(0), 6) + '…' + '→' + Y2.j_2.g1((String) accounts.get(1), 6) + '…';
    }

    /**
     * Reads an eight-byte amount at offset 1, right after the one-byte token opcode, so data needs
     * at least 9 bytes. Example: an 8-byte payload yields amount=unknown with truncated=true; 9 or
     * more bytes yield raw_units=<value>.
     */
    public static String formatRawUnits(final byte[] data) {
        if (data.length < 9) {
            return " · amount=unknown · truncated=true";
        }
        return " · raw_units=" + readAmount(1, data, 8);
    }

    /**
     * Builds a readable fingerprint of a SHA-256 digest: words chosen by digest bytes at the
     * positions yielded by S2.a.u0(0, 5), joined with dashes, then a dash and upper-cased hex
     * taken from the digest. parseMessage calls it before handing the digest to C2.n_2.x0.
     */
    public static String fingerprint(final byte[] sha256) {
        V2.b_2 indices = S2.a.u0(0, 5);
        ArrayList words = new ArrayList<>(C2.r_2.F0(indices));
        Iterator it = indices.iterator();
        while (((V2.c_2) it).G) {
            // The low six bits of each byte pick one of the 64 words.
            int index = sha256[((C2.E_2) it).a()] & 0x3f;
            // Example: a digest byte 0x4B masks to 0x0B, so the word at index 11, cactus, is
            // added.
            words.add((String) wordList.get(index));
        }
        String joinedWords = C2.p_2.X0(words, "-", null, null, null, 62);
        String hex = toHex(C2.p_2.g1(C2.n_2.L0(2, sha256)));
        // Locale.ROOT keeps upper-casing of the hex digits independent of the default locale.
        String upperHex = hex.toUpperCase(Locale.ROOT);
        return joinedWords + "-" + upperHex;
    }

    /**
     * Decides whether the bytes are a signed transaction or a bare message; inputs must be 64 to
     * 1232 bytes. Inputs of 134 bytes or more are tried as signed first: parseHeader reads the
     * signatures and parseMessage parses from their end under kind signed-<kind>. If that path
     * throws, the error is caught and the whole input is parsed as a message from offset 0 under
     * raw-<kind>, whose errors reach the caller.
     */
    public static SolanaGuardianReport decodeSignedOrRaw(final byte[] bytes, final String kind) {
        int length = bytes.length;
        if (64 > length || length >= 1233) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // 134 is the smallest signed input parseHeader accepts: a one-byte count, one 64-byte
        // signature and at least 69 more bytes.
        if (bytes.length >= 134) {
            Object result;
            try {
                Envelope envelope = parseHeader(bytes);
                ArrayList signatures = envelope.signatures;
                try {
                    result = parseMessage(bytes, envelope.messageOffset, signatures, "signed-".concat(kind));
                } catch (Throwable e) {
                    // On failure the signatures read by parseHeader are passed to C2.n_2.x0 before
                    // the error is rethrown to the outer catch.
                    for (byte[] signature : (ArrayList<byte[]>) signatures) {
                        C2.n_2.x0(signature);
                    }
                    throw e;
                }
            } catch (Throwable e) {
                result = S2.a.I(e);
            }
            // A caught failure becomes null here, so a signed parse that fails for any reason
            // falls through to the raw parse below.
            SolanaGuardianReport solanaGuardianReport = (SolanaGuardianReport) (result instanceof kotlin.Result.Failure ? null : result);
            if (solanaGuardianReport != null) {
                return solanaGuardianReport;
            }
        }
        // Reached for inputs under 134 bytes and after a failed signed parse; exceptions from this
        // call are not caught here.
        return parseMessage(bytes, 0, C2.y_2.E, "raw-".concat(kind));
    }

    /**
     * The trimmed input must be 1 to 4000 characters. Hex is tried first, then base64 (unless
     * the text holds base58 characters alone), then base58.
     */
    public static SolanaGuardianReport parseInput(final String value) {
        String trimmed = Y2.j_2.j1(value).toString();
        // The 4000-character cap is applied before any decoding work starts.
        if (trimmed.length() <= 0 || trimmed.length() > 4000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The prefix is removed only for the hex attempt; base64 and base58 read the unstripped
        // text.
        String stripped = Y2.j_2.W0(Y2.j_2.W0(trimmed, "0x"), "0X");
        byte[] result = null;
        B2.h_2 pair = null;
        // Hex is attempted when the text has the 0x prefix, or when the stripped text has an even
        // length of at least 128 characters, the hex length of the 64-byte minimum. Shorter
        // unprefixed text goes straight to base64 and base58.
        if (Y2.q_2.F0(trimmed, "0x", true) || ((double) stripped.length()) % 2.0d == 0.0d && stripped.length() >= 128) {
            // An odd length, or any character for which u2.c_2.C returns null, leaves pair null,
            // so the text falls through to base64 and base58 even when it began with 0x.
            boolean valid = stripped.length() % 2 == 0;
            int i = 0;
            while (true) {
                if (i >= stripped.length()) {
                    break;
                }
                if (u2.c_2.C(stripped.charAt(i)) == null) {
                    valid = false;
                    break;
                }
                i++;
            }
            if (valid) {
                // Each pair of characters becomes one byte; for example "ff01" gives {0xFF, 0x01}
                // after the int-to-byte cast. The byte count is not checked here;
                // decodeSignedOrRaw applies the 64 to 1232 limit.
                byte[] bytes = new byte[stripped.length() / 2];
                for (int i2 = 0; i2 < bytes.length; i2++) {
                    int index = i2 * 2;
                    String hexByte = stripped.substring(index, index + 2);
                    u2.c_2.s(16);
                    bytes[i2] = (byte) Integer.parseInt(hexByte, 16);
                }
                pair = new B2.h_2(bytes, "hex");
            }
        }
        if (pair == null) {
            // Standard base64 is tried before the URL-safe alphabet. The first decode that
            // succeeds with 64 to 1232 bytes wins; decode errors and out-of-range sizes fall
            // through to base58. Text of base58 characters alone skips base64: they are base64
            // characters too, so base64 would decode such text into other bytes.
            boolean base58Only = true;
            // base58Only stays true only when every character is in the base58 alphabet; one other
            // character, such as '+' or '0', enables the base64 attempts.
            for (int c = 0; c < trimmed.length(); c++) {
                base58Only &= Y2.j_2.J0("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", trimmed.charAt(c));
            }
            Iterator it = (base58Only ? C2.y_2.E : C2.q_2.z0(new Base64.Decoder[]{Base64.getDecoder(), Base64.getUrlDecoder()})).iterator();
            while (true) {
                if (it.hasNext()) {
                    Base64.Decoder decoder = (Base64.Decoder) it.next();
                    Object decodedOrFailure;
                    try {
                        decodedOrFailure = decoder.decode(trimmed);
                    } catch (Throwable e) {
                        decodedOrFailure = S2.a.I(e);
                    }
                    // A decoder that throws on the text is recorded as a failure and treated like
                    // a rejected size, moving on to the next decoder.
                    if (decodedOrFailure instanceof kotlin.Result.Failure) {
                        decodedOrFailure = null;
                    }
                    byte[] decodedBytes = (byte[]) decodedOrFailure;
                    if (decodedBytes != null) {
                        // Decoded sizes outside 64 to 1232 are discarded so the next decoder, or
                        // base58, gets a turn.
                        byte[] acceptedBytes = 64 <= decodedBytes.length && decodedBytes.length < 1233 ? decodedBytes : null;
                        if (acceptedBytes != null) {
                            pair = new B2.h_2(acceptedBytes, "base64");
                            break;
                        }
                    }
                } else {
                    // Base58 text is capped at 2000 characters, tighter than the 4000 allowed
                    // overall.
                    if (!(1 <= trimmed.length() && trimmed.length() < 2001)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Accumulates the number most significant digit first, as decoded * 58 +
                    // digit; for example "21" is 1 * 58 + 0 = 58. A character outside the alphabet
                    // throws here, which can happen only after both base64 decoders were tried.
                    BigInteger decoded = BigInteger.ZERO;
                    for (int i3 = 0; i3 < trimmed.length(); i3++) {
                        if (!Y2.j_2.J0("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", trimmed.charAt(i3))) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        decoded = decoded.multiply(base58Base).add(BigInteger.valueOf(Y2.j_2.P0("123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz", trimmed.charAt(i3), 0, false, 6)));
                    }
                    if (Intrinsics.areEqual(decoded, BigInteger.ZERO)) {
                        result = new byte[0];
                    } else {
                        // toByteArray adds a zero sign byte when the top bit of the first
                        // magnitude byte is set, and that byte is dropped here. Example: 255 gives
                        // {0x00, 0xFF}, trimmed to {0xFF}. A zero value becomes an empty array, so
                        // only the leading '1's produce bytes.
                        byte[] magnitude = decoded.toByteArray();
                        result = (magnitude.length > 1 && magnitude[0] == 0) ? C2.n_2.A(1, magnitude, magnitude.length) : magnitude;
                    }
                    // Each leading '1' stands for a leading zero byte.
                    int leadingZeroes = 0;
                    // At the first character other than '1', trimmed is cut to the run before it,
                    // and the length test then ends the loop with that run's length. Example:
                    // "11abc" becomes "11", giving two leading zero bytes.
                    int i4 = 0;
                    while (true) {
                        if (i4 < trimmed.length()) {
                            if (trimmed.charAt(i4) != '1') {
                                trimmed = trimmed.substring(0, i4);
                            } else {
                                i4++;
                            }
                        } else {
                            leadingZeroes = trimmed.length();
                            break;
                        }
                    }
                    byte[] decodedWithZeroes = new byte[leadingZeroes + result.length];
                    C2.n_2.t0(result, decodedWithZeroes, leadingZeroes, 0, 0, 12);
                    // Base58 that decodes outside 64 to 1232 bytes throws instead of falling back,
                    // as no encoding is left to try.
                    if (64 > decodedWithZeroes.length || decodedWithZeroes.length >= 1233) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    pair = new B2.h_2(decodedWithZeroes, "base58");
                    break;
                }
            }
        }
        // Each branch stores the bytes first and the encoding name second; the name becomes the
        // suffix of the report kind, such as raw-hex or signed-base64.
        String kind = (String) pair.F;
        byte[] inputBytes = (byte[]) pair.E;
        // The finally passes the decoded buffer to C2.n_2.x0 whether decoding succeeds or throws,
        // so decodeSignedOrRaw must be done with the bytes before returning.
        try {
            return decodeSignedOrRaw(inputBytes, kind);
        } finally {
            C2.n_2.x0(inputBytes);
        }
    }

    /**
     * Joins the per-byte text from ValueMapper(9) with no separator; used for the digest, the
     * fingerprint suffix and instruction data previews.
     */
    public static String toHex(final byte[] bytes) {
        return C2.n_2.G0(bytes, "", new ValueMapper(9));
    }

    /**
     * Returns length bytes from start as a non-negative BigInteger, after C2.n_2.I0 is applied to
     * the slice. A range outside the array throws, so callers check data.length first: 12 for a
     * system transfer at offset 4, 9 for amounts at offset 1, and 5 for the compute unit limit.
     */
    public static BigInteger readAmount(final int start, final byte[] data, final int length) {
        if (start < 0 || length <= 0 || length + start > data.length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new BigInteger(1, C2.n_2.I0(C2.n_2.A(start, data, start + length)));
    }

    /**
     * Reads the signed envelope: a short-vec count of 1 to 64 signatures, then that many 64-byte
     * signatures, returning the message offset and the signature list. At least 69 bytes must
     * remain, the size of the smallest message parseMessage accepts: three header bytes, a
     * one-byte key count, one 32-byte key, the 32-byte blockhash and a one-byte instruction count.
     */
    public static Envelope parseHeader(final byte[] bytes) {
        ByteReader reader = new ByteReader(bytes, 0, 1);
        int signatureCount = reader.readShortVec();
        if (1 > signatureCount || signatureCount >= 65) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList signatures = new ArrayList<>(signatureCount);
        for (int i = 0; i < signatureCount; i++) {
            signatures.add(reader.readBytes(64));
        }
        int position = reader.position;
        if (reader.data.length - position < 69) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new Envelope(position, signatures);
    }

    static {
        // Word order matters, because fingerprint picks by index; reordering or replacing words
        // changes existing fingerprints.
        wordList = C2.q_2.z0(new String[]{"amber", "anchor", "april", "arch", "atlas", "aurora", "basil", "beacon", "birch", "bloom", "brisk", "cactus", "cedar", "cinder", "cobalt", "comet", "coral", "cosmos", "crane", "delta", "dune", "ember", "falcon", "fern", "fjord", "flame", "frost", "globe", "grove", "harbor", "hazel", "iris", "jade", "juniper", "lagoon", "lark", "linen", "lotus", "lunar", "maple", "meadow", "meteor", "mint", "neon", "nova", "oasis", "olive", "onyx", "orbit", "pearl", "pine", "prism", "quartz", "raven", "reef", "river", "sage", "solar", "spruce", "stone", "tide", "violet", "willow", "zenith"});
    }

    /**
     * Parses a message starting at messageOffset and builds the report. Fields are read in order:
     * header, static keys, blockhash, instructions, then lookup tables for v0 messages, after
     * which the reader must sit exactly at the end of bytes. Each count is bounded before it sizes
     * a list or a read, and each instruction index is checked against the resolved account count
     * before any key is looked up. A non-empty signature list must match the header and is
     * verified over the message bytes.
     */
    public static SolanaGuardianReport parseMessage(final byte[] bytes, final int messageOffset, final List signatures, final String kind) {
        try {
            ByteReader reader = new ByteReader(bytes, messageOffset, 1);
            Byte versionByte;
            // The version byte is peeked without moving the reader, because a legacy message
            // starts directly with its first header byte.
            if (messageOffset >= 0 && messageOffset < bytes.length) {
                versionByte = bytes[messageOffset];
            } else {
                versionByte = null;
            }
            if (versionByte == null) {
                throw new IllegalStateException("Truncated Solana input");
            }
            // A set high bit marks a versioned message.
            boolean versioned = (versionByte.byteValue() & 0x80) != 0;
            // Only version 0 is accepted, and the byte is consumed only for versioned messages.
            // Example: 0x80 gives version 0; 0x81 gives 1 and fails.
            int version = versioned ? reader.readUnsignedByte() & 0x7f : -1;
            if (versioned && version != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int requiredSignatures = reader.readUnsignedByte();
            int readOnlySignedAccounts = reader.readUnsignedByte();
            int readOnlyUnsignedAccounts = reader.readUnsignedByte();
            // One to 64 signers, and no more read-only signers than signers.
            if (1 > requiredSignatures || requiredSignatures >= 65 || readOnlySignedAccounts > requiredSignatures) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // An empty list, as on the raw path, passes this check; a signed input must carry one
            // signature per required signer.
            if (!signatures.isEmpty() && signatures.size() != requiredSignatures) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int staticAccountCount = reader.readShortVec();
            // The key count must cover the signers, stay under 65, and leave room for the
            // read-only unsigned keys after the signers. Example: 3 keys with 2 signers allow at
            // most 1 read-only unsigned key.
            if (requiredSignatures > staticAccountCount || staticAccountCount >= 65 || readOnlyUnsignedAccounts > staticAccountCount - requiredSignatures) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList staticAccountBytes = new ArrayList<>(staticAccountCount);
            for (int i = 0; i < staticAccountCount; i++) {
                staticAccountBytes.add(reader.readBytes(32));
            }
            ArrayList staticAccounts = new ArrayList<>(C2.r_2.F0(staticAccountBytes));
            for (byte[] accountBytes : (ArrayList<byte[]>) staticAccountBytes) {
                staticAccounts.add(base58Encode(accountBytes));
            }
            // Skips the recent blockhash.
            int blockhashEnd = reader.position + 32;
            // A message that ends inside the blockhash is rejected before the reader is moved past
            // it.
            if (blockhashEnd > reader.data.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            reader.position = blockhashEnd;
            int instructionCount = reader.readShortVec();
            // Up to 128 instructions; each one then has its own caps of 128 account indexes and
            // 1232 data bytes.
            if (instructionCount < 0 || instructionCount >= 129) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArrayList rawInstructions = new ArrayList<>(instructionCount);
            for (int i2 = 0; i2 < instructionCount; i2++) {
                int programIndex = reader.readUnsignedByte();
                int accountCount = reader.readShortVec();
                if (accountCount < 0 || accountCount >= 129) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList accountIndexes = new ArrayList<>(accountCount);
                for (int i3 = 0; i3 < accountCount; i3++) {
                    accountIndexes.add(Integer.valueOf(reader.readUnsignedByte()));
                }
                int dataLength = reader.readShortVec();
                if (dataLength < 0 || dataLength >= 1233) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] data = reader.readBytes(dataLength);
                rawInstructions.add(new SolanaGuardianRawInstruction(i2, programIndex, accountIndexes, data));
            }
            ArrayList lookupTables = new ArrayList<>();
            // Lookup tables are read only for versioned messages: up to 32 tables, each a 32-byte
            // key plus up to 64 writable and 64 read-only one-byte indexes. Table contents are not
            // fetched, so only keys, counts and indexes are kept.
            if (versioned) {
                int lookupCount = reader.readShortVec();
                if (lookupCount < 0 || lookupCount >= 33) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (int i4 = 0; i4 < lookupCount; i4++) {
                    String accountKey = base58Encode(reader.readBytes(32));
                    int writableCount = reader.readShortVec();
                    if (writableCount < 0 || writableCount >= 65) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] writable = reader.readBytes(writableCount);
                    ArrayList writableIndexes = new ArrayList<>(writable.length);
                    // Masking with 0xff keeps indexes 128 to 255 from turning negative.
                    for (byte index : writable) {
                        writableIndexes.add(Integer.valueOf(index & 0xff));
                    }
                    int readonlyCount = reader.readShortVec();
                    if (readonlyCount < 0 || readonlyCount >= 65) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] readonly = reader.readBytes(readonlyCount);
                    ArrayList readonlyIndexes = new ArrayList<>(readonly.length);
                    for (byte index : readonly) {
                        readonlyIndexes.add(Integer.valueOf(index & 0xff));
                    }
                    lookupTables.add(new SolanaGuardianLookupTable(accountKey, writableIndexes, readonlyIndexes));
                }
            }
            // Trailing bytes are rejected, which also makes a signed parse from a wrong offset
            // fail and fall back to the raw parse.
            if (reader.position != bytes.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int writableLookup = 0;
            for (SolanaGuardianLookupTable table : (ArrayList<SolanaGuardianLookupTable>) lookupTables) {
                writableLookup += table.writableIndexes.size();
            }
            int readonlyLookup = 0;
            for (SolanaGuardianLookupTable table : (ArrayList<SolanaGuardianLookupTable>) lookupTables) {
                readonlyLookup += table.readonlyIndexes.size();
            }
            // Resolved positions are the static keys, then every table's writable indexes, then
            // every table's read-only indexes; instruction indexes refer to this combined order.
            // Example: 5 static keys with 3 writable and 2 read-only lookup indexes give positions
            // 0 to 9.
            int resolvedAccountCount = staticAccountCount + writableLookup + readonlyLookup;
            // All instructions are checked before any is decoded, so the lookups below never see
            // an index past the end.
            for (SolanaGuardianRawInstruction insn : (ArrayList<SolanaGuardianRawInstruction>) rawInstructions) {
                boolean validAccountIndexes = insn.programIndex < resolvedAccountCount;
                if (validAccountIndexes) {
                    for (Number accountIndex : (ArrayList<Number>) insn.accountIndexes) {
                        if (accountIndex.intValue() >= resolvedAccountCount) {
                            validAccountIndexes = false;
                            break;
                        }
                    }
                }
                if (!validAccountIndexes) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            ArrayList instructions = new ArrayList<>(C2.r_2.F0(rawInstructions));
            for (SolanaGuardianRawInstruction rawInstruction : (ArrayList<SolanaGuardianRawInstruction>) rawInstructions) {
                try {
                    // Positions past the static keys resolve to lookup:w:N or lookup:r:N labels,
                    // which decodeInstruction treats as unknown programs.
                    String programId = resolveAccountKey(staticAccountCount, staticAccounts, writableLookup, rawInstruction.programIndex);
                    ArrayList accountIndexes = rawInstruction.accountIndexes;
                    ArrayList accounts = new ArrayList<>(C2.r_2.F0(accountIndexes));
                    for (Number accountIndex : (ArrayList<Number>) accountIndexes) {
                        accounts.add(resolveAccountKey(staticAccountCount, staticAccounts, writableLookup, accountIndex.intValue()));
                    }
                    B2.h_2 decoded = decodeInstruction(programId, rawInstruction.data, accounts);
                    int index = rawInstruction.index;
                    String programName = (String) ((Map) TransactionDecoder.programNames).get(programId);
                    if (programName == null) {
                        programName = "UnknownProgram";
                    }
                    String dataPreview = toHex(C2.p_2.g1(C2.n_2.L0(64, rawInstruction.data)));
                    instructions.add(new SolanaGuardianInstruction(index, programId, programName, accounts, dataPreview, (String) decoded.E, (Severity) decoded.F));
                } finally {
                    // The instruction data is passed to C2.n_2.x0 after each decode, even when
                    // decoding throws.
                    C2.n_2.x0(rawInstruction.data);
                }
            }
            List signers = C2.p_2.e1(staticAccounts, requiredSignatures);
            // Static keys are laid out as writable signers, read-only signers, writable unsigned
            // keys, then read-only unsigned keys. The writable set is the writable signers, the
            // unsigned keys from requiredSignatures up to readOnlyStart, and one lookup:w:N label
            // per writable lookup index. Example: 5 keys, 2 signers, 1 read-only signer and 1
            // read-only unsigned key give readOnlyStart 4 and writable keys 0, 2 and 3.
            int readOnlyStart = staticAccountCount - readOnlyUnsignedAccounts;
            D2.c_2 writableBuilder = S2.a.J();
            writableBuilder.addAll(C2.p_2.e1(staticAccounts, requiredSignatures - readOnlySignedAccounts));
            if (readOnlyStart > requiredSignatures) {
                // Skipped when every unsigned key is read-only, since readOnlyStart then equals
                // requiredSignatures.
                writableBuilder.addAll(staticAccounts.subList(requiredSignatures, readOnlyStart));
            }
            for (int i7 = 0; i7 < writableLookup; i7++) {
                writableBuilder.add("lookup:w:".concat(String.valueOf(i7)));
            }
            D2.c_2 writableAccounts = S2.a.s(writableBuilder);
            // The message bytes, from messageOffset to the end, are both hashed and verified; the
            // signature envelope is excluded.
            byte[] message = C2.n_2.A(messageOffset, bytes, bytes.length);
            byte[] sha256 = MessageDigest.getInstance("SHA-256").digest(message);
            int validCount = 0;
            int missingCount = 0;
            int index = 0;
            // Signature i is checked against static key i, as the signers are the first keys; each
            // signature ends up missing, valid, or neither.
            Iterator signatureIterator = signatures.iterator();
            while (signatureIterator.hasNext()) {
                byte[] signature = (byte[]) signatureIterator.next();
                int length = signature.length;
                int i8 = 0;
                while (true) {
                    // An all-zero signature counts as missing.
                    if (i8 >= length) {
                        missingCount++;
                        break;
                    }
                    // The scan stops at the first non-zero byte, which leads to verification.
                    if (signature[i8] == 0) {
                        i8++;
                        continue;
                    }
                    byte[] publicKey = (byte[]) staticAccountBytes.get(index);
                    Object verified;
                    try {
                        N3.a verifier = new N3.a();
                        M3.f_2 keyParameters = new M3.f_2(0, publicKey);
                        ((G3.c_2) G3.e_2.c.get()).getClass();
                        verifier.reset();
                        verifier.write(message, 0, message.length);
                        verified = verifier.a(keyParameters, signature);
                    } catch (Throwable e) {
                        verified = S2.a.I(e);
                    }
                    // A verifier error counts the signature as not valid instead of aborting the
                    // report.
                    if (verified instanceof kotlin.Result.Failure) {
                        verified = Boolean.FALSE;
                    }
                    if ((Boolean) verified) {
                        validCount++;
                    }
                    break;
                }
                index++;
            }
            // The raw key bytes are not needed after verification, as staticAccounts holds their
            // base58 text.
            for (byte[] accountBytes : (ArrayList<byte[]>) staticAccountBytes) {
                C2.n_2.x0(accountBytes);
            }
            C2.n_2.x0(message);
            String versionLabel = versioned ? "v0" : "legacy";
            SolanaGuardianReport report;
            try {
                // The length excludes the signature envelope when parsing from the signed path.
                int messageLength = bytes.length - messageOffset;
                report = new SolanaGuardianReport(kind, versionLabel, messageLength, requiredSignatures, signatures.size(), validCount, missingCount, toHex(sha256), fingerprint(sha256), staticAccounts, signers, writableAccounts, lookupTables.size(), writableLookup + readonlyLookup, instructions);
            } finally {
                // The digest and signatures are passed to C2.n_2.x0 after the report has taken its
                // hex and fingerprint strings from the digest, and also when building the report
                // throws.
                C2.n_2.x0(sha256);
                Iterator zeroizeIterator = signatures.iterator();
                while (zeroizeIterator.hasNext()) {
                    C2.n_2.x0((byte[]) zeroizeIterator.next());
                }
            }
            return report;
        } catch (Throwable undeclared) {
            // rethrow itself always throws; the throw keyword here only tells the compiler that
            // this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a resolved position to text: static keys by position, then writable lookup positions,
     * then read-only ones, counted from zero within each group across all tables. Example: 4
     * static keys and 2 writable lookup indexes map position 5 to lookup:w:1 and position 7 to
     * lookup:r:1.
     */
    public static final String resolveAccountKey(final int staticAccountCount, final ArrayList staticAccounts, final int writableLookup, final int index) {
        String accountKey;
        if (index < staticAccountCount) {
            accountKey = (String) staticAccounts.get(index);
        } else {
            if (index < staticAccountCount + writableLookup) {
                int tableOffset = index - staticAccountCount;
                accountKey = "lookup:w:" + tableOffset;
            } else {
                int tableOffset2 = (index - staticAccountCount) - writableLookup;
                accountKey = "lookup:r:" + tableOffset2;
            }
        }
        return accountKey;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the throwable passed in propagates unchanged.
        throw (T) thrown;
    }
}
