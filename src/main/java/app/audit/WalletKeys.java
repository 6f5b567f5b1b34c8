/*
 * Derives a read-only public-key report from a hex seed and a derivation path, and checks
 * SLIP-0039 share phrases without rebuilding any secret. deriveKey parses the seed and the path
 * into 32-bit indices and picks a scheme. It then calls deriveBip32 (secp256k1, using
 * scalarMultiply for public points) or deriveSlip10Ed25519. Both derivations walk the path with
 * hmacSha512 and hand their final public key to buildKeyDerivation, which returns six inspection
 * lines. parseSlip39Shares works alone on share text, using the shared slip39Words map and the
 * RS1024 checksum.
 */
package app.audit;

import A0.M0_2;
import app.vault.DefaultValueFactory;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.Charsets;

public abstract class WalletKeys {
    /**
     * These key strings name the InspectionLine rows built by buildKeyDerivation and
     * parseSlip39Shares.
     */
    public static final String DERIVATION_SCHEME = "derivation_scheme";

    public static final String DERIVATION_PATH = "derivation_path";

    public static final String DERIVED_PUBLIC_KEY = "derived_public_key";

    public static final String DERIVED_FINGERPRINT = "derived_fingerprint";

    public static final String PRIVATE_KEY_HIDDEN = "private_key_hidden";

    public static final String DERIVATION_BOUNDARY = "derivation_boundary";

    public static final String SLIP39_CHECKSUM = "slip39_checksum";

    public static final String SLIP39_IDENTIFIER = "slip39_identifier";

    public static final String SLIP39_EXTENDABLE = "slip39_extendable";

    public static final String SLIP39_GROUPS = "slip39_groups";

    public static final String SLIP39_RECOVERY_READY = "slip39_recovery_ready";

    public static final String SLIP39_BOUNDARY = "slip39_boundary";

    /**
     * Resolved on first use; parseSlip39Shares reads it as a map from a lowercase SLIP-0039 word
     * to its 10-bit integer value, and an absent word means the word is rejected.
     */
    public static final kotlin.Lazy slip39Words = u2.c_2.Y(new DefaultValueFactory(2));

    public static final kotlin.Lazy lazyPrimary = u2.c_2.Y(new DefaultValueFactory(1));

    /**
     * Multiplies the curve's base point by the unsigned big-endian scalar in encoded, walking a
     * precomputed comb table, and returns the encoded result point; deriveBip32 uses it to turn a
     * private scalar into public-key bytes.
     */
    public static final byte[] scalarMultiply(byte[] encoded, C3.d_2 secpSpec) {
        U3.n_2 result;
        U3.n_2 g = secpSpec.G.g();
        BigInteger bigEncoded = new BigInteger(1, encoded);

        // A zero scalar, or a base point for which g.i() is true, skips the comb and takes
        // g.a_2.j() as the result.
        if (bigEncoded.signum() == 0 || g.i()) {
            result = g.a_2.j();
        } else {
            BigInteger n = bigEncoded.abs();
            U3.h_2 curve = g.a_2;

            // The comb must cover every bit of the scalar, so its width comes from the curve
            // order, or from the field size plus one when no order is known.
            int scalarBitLength = curve.d == null ? curve.i() + 1 : curve.d.bitLength();

            // Scalars wider than that width cannot be spread over the table's columns.
            if (n.bitLength() > scalarBitLength)
                throw new IllegalStateException("fixed-point comb doesn't support scalars larger than the curve order");

            // Fixed-point comb multiplication using the precomputed table of the base point
            U3.q_2 lookupTable = (U3.q_2) curve.m(g, "bc_fixed_point", new ecmath.FixedPointPrecompute(g));
            U3.x_2 comb = lookupTable.b;
            int d = lookupTable.c;
            // The scalar is cut into d rows of minWidth bits; for example a 256-bit order with d =
            // 5 gives minWidth = (256 + 4) / 5 = 52 and maxDig = 260 bits.
            int minWidth = (scalarBitLength + d - 1) / d;
            U3.n_2 dddd = curve.j();
            int maxDig = minWidth * d;
            // The scalar is laid out as 32-bit words so that any bit can be read by word index pos
            // >>> 5 and shift pos & 31.
            int[] addendDigs = b5.e0_2.X(maxDig, n);
            int bit = maxDig - 1;
            for (int diff = 0; diff < minWidth; diff++) {
                int diffBit = bit - diff;
                int index = 0;
                // Gathers one bit from each row, stepping back minWidth bits each time, into a
                // d-bit table index for this column; only the lowest bit of word feeds the index.
                for (int pos = diffBit; pos >= 0; pos -= minWidth) {
                    int word = addendDigs[pos >>> 5] >>> (pos & 31);
                    index = (index ^ word >>> 1) << 1 ^ word;
                }

                U3.n_2 addend = comb.l(index);
                dddd = dddd.q(addend);
            }

            result = dddd.a(lookupTable.a);
            // bigEncoded is built unsigned, so it is never negative here; this branch does not
            // flip the point for any nonzero input.
            if (bigEncoded.signum() <= 0) result = result.k();
            if (!result.h(false, false)) throw new IllegalStateException("Invalid result");
        }

        // The point is passed through l() and then encoded with e(true); for secp256k1 callers
        // this is the public key handed to buildKeyDerivation.
        return result.l().e(true);
    }

    /**
     * Builds the six-line key_derivation report: scheme, normalized path, public key hex and
     * fingerprint, all marked Verified, then two Warning rows. Its false flag is fixed for every
     * derivation.
     */
    public static final InspectionResult buildKeyDerivation(String scheme, String path, byte[] compressedPublicKey) throws NoSuchAlgorithmException {
        RiskLevel verified = RiskLevel.Verified;
        InspectionLine[] fields = new InspectionLine[6];
        fields[0] = new InspectionLine(DERIVATION_SCHEME, scheme, verified);
        fields[1] = new InspectionLine(DERIVATION_PATH, normalizePath(path), verified);
        fields[2] = new InspectionLine(DERIVED_PUBLIC_KEY, toHex(compressedPublicKey), verified);

        String fullFp;
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The fingerprint is taken over the SHA-256 hash of the public key, not over the key
            // itself.
            byte[] hash = digest.digest(compressedPublicKey);

            // 20-byte digest of the SHA-256 hash; its first 4 bytes form the fingerprint
            H3.f_2 fpDigest = new H3.f_2();
            fpDigest.j = new int[16];
            V4.h_2.o(128, fpDigest);
            G3.e_2.a();
            fpDigest.s();
            fpDigest.f(0, hash, hash.length);
            byte[] fullArray = new byte[20];
            fpDigest.e(0, fullArray);
            C2.n_2.x0(hash);

            try {
                // Only 4 of the 20 digest bytes are kept, so the fingerprint is always 8 hex
                // characters.
                fullFp = toHex(C2.n_2.A(0, fullArray, 4));
            } finally {
                C2.n_2.x0(fullArray);
            }
        }
        fields[3] = new InspectionLine(DERIVED_FINGERPRINT, fullFp, verified);
        RiskLevel warning = RiskLevel.Warning;
        // The private-key row carries no value at all, only a Warning and the extra argument 2, so
        // no private material reaches the report.
        fields[4] = new InspectionLine(PRIVATE_KEY_HIDDEN, null, warning, 2);
        fields[5] = new InspectionLine(DERIVATION_BOUNDARY, "Deterministic local derivation only; it does not establish ownership, " +
                "balance, chain state or safety", warning);

        List f0 = C2.q_2.z0(fields);
        return new InspectionResult("key_derivation", f0, false);
    }

    /**
     * Runs BIP32 private derivation on secp256k1 from the seed through each index in segments,
     * then reports the public key of the last child under origPath. Each step replaces parentKey
     * and currentChainCode only after the child has been computed.
     */
    public static final InspectionResult deriveBip32(byte[] seed, List<Long> segments, String origPath) throws InvalidKeyException, NoSuchAlgorithmException {
        C3.d_2 secpSpec;
        {
            String curveName = "secp256k1";
            C3.e_2 holder = (C3.e_2) I3.b_2.a_2.get(P4.i_2.d(curveName));
            secpSpec = (holder == null) ? null : holder.d();
        }
        BigInteger n = secpSpec.H;
        String key = "Bitcoin seed";
        byte[] bytes = key.getBytes(Charsets.US_ASCII);

        // The master node comes from HMAC-SHA512 keyed with the ASCII text "Bitcoin seed": the
        // left 32 bytes are the master private key and the right 32 are the chain code.
        byte[] hmacOutput = hmacSha512(bytes, seed);
        byte[] parentKey = C2.n_2.A(0, hmacOutput, 32);
        byte[] currentChainCode = C2.n_2.A(32, hmacOutput, 64);
        C2.n_2.x0(hmacOutput);

        // A master scalar of zero or at least the curve order n is not a usable private key, so
        // derivation stops instead of retrying.
        BigInteger decodedScalar = new BigInteger(1, parentKey);
        if (decodedScalar.signum() == 0 || decodedScalar.compareTo(n) >= 0)
            throw new IllegalArgumentException("Invalid BIP32 master key");

        try {
            {
                // Path segments

                for (long segment : segments) {
                    // Bit 31 marks a hardened index, as set by deriveKey for segments ending in '
                    // or h.
                    boolean hardened = (segment & 0x80000000L) != 0L;
                    byte[] dataLogic;
                    // Hardened children hash 0x00, the 32-byte parent private key and the 4-byte
                    // index, 37 bytes in all; non-hardened children hash the parent's public key
                    // bytes and the index instead.
                    if (hardened) {
                        byte[] head = C2.n_2.H0(new byte[1], parentKey);
                        byte[] index = toBigEndianBytes(segment);
                        dataLogic = C2.n_2.H0(head, index);
                    } else {
                        byte[] head = scalarMultiply(parentKey, secpSpec);
                        byte[] index = toBigEndianBytes(segment);
                        dataLogic = C2.n_2.H0(head, index);
                    }

                    byte[] output = hmacSha512(currentChainCode, dataLogic);
                    C2.n_2.x0(dataLogic);

                    byte[] childNode = C2.n_2.A(0, output, 32);
                    byte[] nextChainCode = C2.n_2.A(32, output, 64);
                    C2.n_2.x0(output);

                    // The left half of the HMAC output must be below n; equal or larger values are
                    // rejected rather than skipped to the next index.
                    BigInteger childScalar = new BigInteger(1, childNode);
                    if (childScalar.compareTo(n) >= 0)
                        throw new IllegalArgumentException("Invalid BIP32 child derivation");

                    BigInteger parentScalar = new BigInteger(1, parentKey);
                    // The child private key is (left half + parent key) mod n, and a result of
                    // zero is also rejected.
                    BigInteger derivedScalar = childScalar.add(parentScalar).mod(n);
                    C2.n_2.x0(childNode);

                    if (derivedScalar.signum() == 0)
                        throw new IllegalArgumentException("Invalid BIP32 child derivation");

                    // BigInteger.toByteArray is signed and minimal, so its length varies: a scalar
                    // with its top bit set gains a leading zero byte (33 bytes, trimmed from the
                    // front), while one below 2^248 comes out at 31 bytes or fewer and is
                    // left-padded with zeros to 32.
                    byte[] derivedBytes = derivedScalar.toByteArray();
                    if (derivedBytes.length != 32) {
                        if (derivedBytes.length > 32) {
                            int offset = derivedBytes.length - 32;
                            derivedBytes = C2.n_2.A(offset, derivedBytes, derivedBytes.length);
                        } else {
                            derivedBytes = C2.n_2.H0(new byte[32 - derivedBytes.length], derivedBytes);
                        }
                    }

                    C2.n_2.x0(parentKey);
                    C2.n_2.x0(currentChainCode);
                    parentKey = derivedBytes;
                    currentChainCode = nextChainCode;
                }
            }

            // The public key is computed from the final private key only after the whole path is
            // done; an empty segment list reports the master key.
            byte[] publicKeyBytes = scalarMultiply(parentKey, secpSpec);
            try {
                return buildKeyDerivation("BIP32 / secp256k1", origPath, publicKeyBytes);
            } finally {
                C2.n_2.x0(publicKeyBytes);
            }
        } finally {
            C2.n_2.x0(parentKey);
            C2.n_2.x0(currentChainCode);
        }
    }

    /**
     * Turns user text into a seed, a list of 32-bit path indices and a scheme, then hands off to
     * deriveBip32 or deriveSlip10Ed25519 and returns their report.
     */
    public static final InspectionResult deriveKey(String seedHex, String pathText, String schemeText) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        byte[] seed;
        {
            String prefixRemoved = Y2.j_2.W0(Y2.j_2.j1(seedHex).toString(), "0x");
            StringBuilder cleanedHex = new StringBuilder();
            for (int i = 0; i < prefixRemoved.length(); i++) {
                char c = prefixRemoved.charAt(i);
                // Characters for which u2.c_2.W is true are dropped, so only the remaining
                // characters must form the hex string.
                if (!u2.c_2.W(c)) {
                    cleanedHex.append(c);
                }
            }
            String hex = cleanedHex.toString();

            // The hex string must have an even length from 32 to 256 characters, which means 16 to
            // 128 seed bytes; any character outside 0-9, a-f or A-F is also rejected.
            if (!(32 <= hex.length() && hex.length() < 0x101 && hex.length() % 2 == 0))
                throw new IllegalArgumentException("Failed requirement.");
            for (int i = 0; i < hex.length(); i++) {
                char char2 = hex.charAt(i);
                if (!(('0' <= char2 && char2 < ':') || ('a' <= char2 && char2 < 'g') || ('A' <= char2 && char2 < 'G')))
                    throw new IllegalArgumentException("Failed requirement.");
            }

            int size = hex.length() / 2;
            seed = new byte[size];
            for (int i = 0; i < size; i++) {
                int start = (i * 2);
                String subString = hex.substring(start, start + 2);
                u2.c_2.s(16);
                seed[i] = (byte) Integer.parseInt(subString, 16);
            }

            if (!(16 <= size && size < 0x81))
                throw new IllegalArgumentException("Seed must contain 16 to 128 bytes");

            String str = normalizePath(pathText);
            List<Long> indexList;
            if (str.equals("m")) {
                indexList = C2.y_2.E;
            } else {
                // "m" alone yields no segments; otherwise the path is split on '/' and at most 32
                // segments are accepted.
                List split = C2.p_2.P0(1, Y2.j_2.Z0(str, new char[]{'/'}, 0, 6));
                int limit = 32;
                if (!(split.size() <= limit))
                    throw new IllegalArgumentException("Failed requirement.");
                ArrayList mapped = new ArrayList(C2.r_2.F0(split));
                for (Object o : split) {
                    String segment = (String) o;
                    // A trailing ' or h marks a hardened segment, and that last character is cut
                    // off before the number is parsed; for example "44'" gives 44 and then
                    // 0x8000002C.
                    boolean hardened = Y2.q_2.y0(segment, "'", false) || Y2.q_2.y0(segment, "h", true);
                    String segmentLogic;
                    if (hardened) {
                        int lastIndex = segment.length() - 1;
                        int endIndex = lastIndex;
                        if (lastIndex < 0) endIndex = 0;
                        segmentLogic = Y2.j_2.g1(segment, endIndex);
                    } else {
                        segmentLogic = segment;
                    }
                    Long index = Y2.q_2.H0(segmentLogic);
                    if (index == null) {
                        throw new IllegalArgumentException("Invalid derivation path");
                    }

                    // Each index must fit in 31 bits before the hardened bit is added, so
                    // "2147483648" is rejected instead of turning into a hardened index.
                    boolean inRange = 0x0L <= index && index < 0x80000000L;

                    if (!inRange) throw new IllegalArgumentException("Failed requirement.");
                    mapped.add((long) (hardened ? 0x80000000L : 0L) | index);
                }

                indexList = mapped;
            }

            try {
                // The scheme text is trimmed and lowercased with Locale.ROOT, so "BIP32", "
                // secp256k1 " and "SLIP-10" all match; any other text throws.
                switch (Y2.j_2.j1(schemeText).toString().toLowerCase(Locale.ROOT)) {
                    case "secp256k1":
                    case "bip32":
                        return deriveBip32(seed, indexList, pathText);
                    case "ed25519":
                    case "slip10":
                    case "slip-10":
                        return deriveSlip10Ed25519(seed, indexList, pathText);
                    default:
                        throw new IllegalArgumentException("Scheme must be BIP32/secp256k1 or SLIP10/ed25519");
                }
            } finally {
                // The seed array goes to C2.n_2.x0 after either derivation returns or throws.
                C2.n_2.x0(seed);
            }
        }
    }

    /**
     * Runs SLIP-0010 derivation on Ed25519, where every step is hardened and the child key is the
     * HMAC left half itself, with no modular addition. It reports the public key computed through
     * a4.c_2.
     */
    public static InspectionResult deriveSlip10Ed25519(byte[] seed, List<Long> segments, String origPath) throws InvalidKeyException, NoSuchAlgorithmException {
        {
            // Every segment is checked before any HMAC work, so one index without bit 31 rejects
            // the whole path.
            if (!segments.isEmpty())
                for (long segment : segments) {
                    long mask = segment & 0x80000000L;
                    boolean notHardened = 0L == mask;
                    if (notHardened)
                        throw new IllegalArgumentException("SLIP-0010 Ed25519 supports hardened path segments only");
                }

            String keyText = "ed25519 seed";
            byte[] keyBytes = keyText.getBytes(Charsets.US_ASCII);

            // The master key and chain code come from HMAC-SHA512 keyed with the ASCII text
            // "ed25519 seed".
            byte[] hmacOutput = hmacSha512(keyBytes, seed);
            byte[] currentKey = C2.n_2.A(0, hmacOutput, 32);
            byte[] currentChainCode = C2.n_2.A(32, hmacOutput, 64);
            C2.n_2.x0(hmacOutput);

            try {
                // Each step hashes 0x00, the current 32-byte key and the 4-byte index under the
                // current chain code, then takes the output halves as the next key and chain code.
                for (long segment : segments) {
                    byte[] header = {0};
                    byte[] head = C2.n_2.H0(header, currentKey);
                    byte[] index = toBigEndianBytes(segment);
                    byte[] logicData = C2.n_2.H0(head, index);

                    byte[] output = hmacSha512(currentChainCode, logicData);
                    C2.n_2.x0(logicData);

                    byte[] childKey = C2.n_2.A(0, output, 32);
                    byte[] childChainCode = C2.n_2.A(32, output, 64);
                    C2.n_2.x0(output);

                    C2.n_2.x0(currentKey);
                    C2.n_2.x0(currentChainCode);
                    currentKey = childKey;
                    currentChainCode = childChainCode;
                }

                // The final 32-byte private key is copied into prv, and the 32-byte public key is
                // read into lazyKeys from the value that a4.c_2.g returns for it.
                byte[] prv = new byte[32];
                System.arraycopy(currentKey, 0, prv, 0, 32);
                M0_2 cached;
                synchronized (prv) {
                    cached = a4.c_2.g(prv);
                }
                byte[] lazyKeys = new byte[32];
                a4.c_2.f(cached, lazyKeys);

                try {
                    return buildKeyDerivation("SLIP-0010 / Ed25519", origPath, lazyKeys);
                } finally {
                    C2.n_2.x0(lazyKeys);
                }
            } finally {
                C2.n_2.x0(currentKey);
                C2.n_2.x0(currentChainCode);
            }
        }
    }

    /**
     * Each call gets its own Mac instance, so calls share no state; SecretKeySpec rejects an empty
     * key with IllegalArgumentException.
     */
    public static final byte[] hmacSha512(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec(key, "HmacSHA512"));
        byte[] doFinal = mac.doFinal(data);
        return doFinal;
    }

    /**
     * Checks one or more SLIP-0039 shares for known words, padding, RS1024 checksum and matching
     * metadata, then reports whether enough groups reach their member threshold. Any failed check
     * throws, so a returned result has passed all of them.
     */
    public static final InspectionResult parseSlip39Shares(String value) {
        {
            // Input is limited to 1 to 262144 characters before any splitting.
            if (!(1 <= value.length() && value.length() < 0x40001))
                throw new IllegalArgumentException("Failed requirement.");
            TrimStringFunction trimStringFunction = TrimStringFunction.INSTANCE;

            NotEmptyCharSequenceFunction notEmptyCharSequenceFunction = NotEmptyCharSequenceFunction.INSTANCE;

            List shares = X2.h_2.a0(X2.h_2.T(X2.h_2.X(Y2.j_2.T0(Y2.q_2.D0(value, ';', '\n')), trimStringFunction),
                    notEmptyCharSequenceFunction));
            // After trimming and dropping blank entries, there must be between 1 and 256 shares.
            if (shares.isEmpty() || shares.size() > 256)
                throw new IllegalArgumentException("Failed requirement.");

            List<Slip39Share> parsedShares = new ArrayList(C2.r_2.F0(shares));
            for (Object shareObj : shares) {
                String logic = ((String) shareObj).toLowerCase(Locale.ROOT);
                Pattern rx = Pattern.compile("\\s+");
                Y2.j_2.Y0(0);
                Matcher matcher = rx.matcher(logic);
                Iterable tokens;
                // Each share is split on runs of whitespace, and the filter below drops the empty
                // strings that leading or trailing whitespace leaves behind.
                if (!matcher.find()) {
                    tokens = S2.a.a0(logic.toString());
                } else {
                    ArrayList acc = new ArrayList(10);
                    int lastIndex = 0;
                    do {
                        acc.add(logic.subSequence(lastIndex, matcher.start()).toString());
                        lastIndex = matcher.end();
                    } while (matcher.find());
                    acc.add(logic.subSequence(lastIndex, logic.length()).toString());
                    tokens = acc;
                }

                List filtered = new ArrayList();
                int min = 0;
                for (Object o : tokens) {
                    if (((String) o).length() <= min) continue;
                    filtered.add(o);
                }

                List tokenList = filtered;
                // Fewer than 20 words cannot hold the 7 metadata and checksum words plus at least
                // 128 bits of share value.
                if (tokenList.size() < 20)
                    throw new IllegalArgumentException("SLIP-0039 mnemonic is too short");

                List mapped = new ArrayList(C2.r_2.F0(tokenList));
                for (Object o : tokenList) {
                    String word = (String) o;
                    Integer wordEntry = (Integer) ((Map) slip39Words.getValue()).get(word);
                    if (wordEntry == null) {
                        String message = A.h_2.j("Unknown SLIP-0039 word: ", word);
                        throw new IllegalArgumentException(message);
                    }
                    mapped.add(wordEntry);
                }

                List values = mapped;
                // First two words: identifier, extendable flag and iteration exponent
                int flagsWord = ((Number) values.get(0)).intValue() << 10 | (((Number) values.get(1)).intValue());
                // Of the 20 bits in the first two words, the top 15 are the identifier, bit 4 is
                // the extendable flag and the low 4 bits are the iteration exponent; for example
                // words 5 and 17 give 5137, so identifier 160, extendable true and exponent 1.
                int id = flagsWord >>> 5;
                int ext = (flagsWord >>> 4) & 0x1;
                boolean extendable = ext == 1;
                int exp = flagsWord & 0xF;

                // The checksum customization string depends on the extendable flag, so flipping
                // that flag also breaks the checksum.
                String keyString = extendable ? "shamir_extendable" : "shamir";
                byte[] keyBytes = new byte[keyString.length()];
                for (int i = 0; i < keyString.length(); i++) {
                    keyBytes[i] = (byte) keyString.charAt(i);
                }
                int capHint = keyBytes.length;

                List accList = new ArrayList(capHint);
                for (byte keyByte : keyBytes) {
                    accList.add((int) keyByte & 255);
                }
                List list = C2.p_2.b1(accList, values);

                // RS1024 checksum over the customization string followed by the share words
                long[] generator = {
                        0x00E0E040L,
                        0x01C1C080L,
                        0x03838100L,
                        0x07070200L,
                        0x0E0E0009L,
                        0x1C0C2412L,
                        0x38086C24L,
                        0x3090FC48L,
                        0x21B1F890L,
                        0x03F3F120L
                };
                // RS1024 over 10-bit symbols: the state starts at 1, and for each symbol the top
                // 10 bits are shifted out, the symbol is XORed in, and the generator entry for
                // each set bit in those 10 bits is XORed in.
                long checksum = 1L;
                for (Object symbolObj : list) {
                    int symbol = ((Number) symbolObj).intValue();
                    long bit = checksum >>> 20;
                    long temp = checksum & 0xFFFFFL;
                    checksum = temp << 10;
                    checksum ^= symbol;
                    for (int d = 0; 10 > d; ++d) {
                        if (((bit >>> d) & 1L) != 0L) {
                            checksum ^= generator[d];
                        }
                    }
                }

                // The share words include the three checksum words, so a correct share leaves the
                // state at exactly 1.
                boolean checksumValid = checksum == 1L;

                if (!checksumValid) throw new IllegalArgumentException("SLIP-0039 checksum is invalid");
                // Words three and four: group and member metadata
                int headerWord = (((Number) values.get(2)).intValue() << 10) | (((Number) values.get(3)).intValue());
                // The 20 header bits split into group index (bits 16-19), group threshold minus
                // one (bits 12-15), group count minus one (bits 8-11), member index (bits 4-7) and
                // member threshold minus one (bits 0-3); for example 0x10302 gives group 1, group
                // threshold 1, 4 groups, member 0 and member threshold 3.
                int groupIndex = headerWord >>> 16;
                int groupPreshare = ((headerWord >>> 12) & 0xF) + 1;
                int groupCount = ((headerWord >>> 8) & 0xF) + 1;
                int memberIndex = (headerWord >>> 4) & 0xF;
                int memberThreshold = (headerWord & 0xF) + 1;
                if (groupPreshare > groupCount || groupIndex >= groupCount)
                    throw new IllegalArgumentException("Failed requirement.");
                // The share value has 10 bits for each word beyond the 7 metadata and checksum
                // words, and padding is what is left over modulo 16; for example 20 words give 130
                // bits, 2 padding bits and 128 value bits, which passes.
                int padding = (10 * (values.size() - 7)) % 16;
                if (padding > 8 || 10 * (values.size() - 7) - padding < 128)
                    throw new IllegalArgumentException("Failed requirement.");
                // The padding bits are the top bits of the fifth word and must all be zero.
                if (0 < padding &&
                        (((Number) values.get(4)).intValue() >>> (10 - padding)) != 0)
                    throw new IllegalArgumentException("SLIP-0039 padding is invalid");

                int size = values.size();
                parsedShares.add(new Slip39Share(id, extendable, exp, groupIndex, groupPreshare,
                        groupCount, memberIndex, memberThreshold, size));
            }
            // Every share must agree with full on identifier, extendable flag, exponent, group
            // threshold, group count and word count.
            Slip39Share full = (Slip39Share) C2.p_2.R0(parsedShares);
            if (!parsedShares.isEmpty()) {
                for (Slip39Share share : parsedShares) {
                    if (!(share.identifier == full.identifier && share.extendable == full.extendable &&
                            share.iterationExponent == full.iterationExponent &&
                            share.groupThreshold == full.groupThreshold &&
                            share.groupCount == full.groupCount &&
                            share.wordCount == full.wordCount))
                        throw new IllegalArgumentException("SLIP-0039 shares do not belong to the same set");
                }
            }
            // Shares are grouped by group index in a LinkedHashMap, so groups keep the order in
            // which they first appear.
            Map<Integer, List<Slip39Share>> memberStatsMap = new LinkedHashMap();
            for (Object shareObj : parsedShares) {
                Integer key = ((Slip39Share) shareObj).groupIndex;
                Object o = memberStatsMap.get(key);
                if (o == null) {
                    o = new ArrayList();
                    memberStatsMap.put(key, (List) o);
                }

                List value3 = (List) o;
                value3.add(shareObj);
            }
            for (List memberShares : memberStatsMap.values()) {
                List memberIndices = new ArrayList(C2.r_2.F0(memberShares));
                for (Object memberShareObj : memberShares) {
                    memberIndices.add(((Slip39Share) memberShareObj).memberIndex);
                }
                // A group passes only when distinctIndices holds and its member thresholds reduce
                // to one value under C2.p_2.O0; otherwise the whole input is rejected.
                boolean distinctIndices = C2.p_2.O0(memberIndices).size() == memberShares.size();
                boolean sameThreshold;
                if (distinctIndices) {
                    List memberThresholds = new ArrayList(C2.r_2.F0(memberShares));
                    for (Object shareObj4 : memberShares) {
                        memberThresholds.add(((Slip39Share) shareObj4).memberThreshold);
                    }
                    sameThreshold = C2.p_2.O0(memberThresholds).size() == 1;
                } else {
                    sameThreshold = false;
                }
                if (!sameThreshold)
                    throw new IllegalArgumentException("Duplicate or inconsistent SLIP-0039 member share");
            }

            Map<Integer, List<Slip39Share>> groupStatsMap = new LinkedHashMap();
            for (Object shareObj : parsedShares) {
                Integer key = ((Slip39Share) shareObj).groupIndex;
                Object o = groupStatsMap.get(key);
                if (o == null) {
                    o = new ArrayList();
                    groupStatsMap.put(key, (List) o);
                }

                List value3 = (List) o;
                value3.add(shareObj);
            }

            int recoverableGroups = 0;
            if (!groupStatsMap.isEmpty()) {
                Iterator<Map.Entry<Integer, List<Slip39Share>>> entryIterator = groupStatsMap.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry<Integer, List<Slip39Share>> next = entryIterator.next();
                    Object entryValue = next.getValue();
                    List groupList = (List) entryValue;
                    Slip39Share firstShare = (Slip39Share) C2.p_2.R0(groupList);
                    // A group counts as recoverable when its share count reaches the member
                    // threshold of its first listed share; for example 2 shares against a
                    // threshold of 3 do not count.
                    boolean thresholdMet = groupList.size() >= firstShare.memberThreshold;
                    if (thresholdMet) {
                        ++recoverableGroups;
                    }
                }
            }

            // Recovery is reported ready when the recoverable groups reach the group threshold
            // taken from full.
            boolean recoveryReady = recoverableGroups >= full.groupThreshold;
            // The checksum row always shows n/n, because any share with a bad checksum has already
            // thrown.
            InspectionLine[] findings = new InspectionLine[]{
                    new InspectionLine(SLIP39_CHECKSUM, parsedShares.size() + "/" + parsedShares.size(),
                            RiskLevel.Verified), new InspectionLine(SLIP39_IDENTIFIER,
                            String.valueOf(full.identifier), null, 4),
                    new InspectionLine(SLIP39_EXTENDABLE, String.valueOf(full.extendable), null, 4),
                    new InspectionLine(SLIP39_GROUPS,
                            recoverableGroups + "/" + full.groupThreshold + " \u00b7 total " +
                                    full.groupCount, recoveryReady ? RiskLevel.Verified :
                                    RiskLevel.Warning), new InspectionLine(SLIP39_RECOVERY_READY,
                            String.valueOf(recoveryReady), recoveryReady ? RiskLevel.Verified :
                                    RiskLevel.Warning), new InspectionLine(SLIP39_BOUNDARY,
                            "Checks word list, padding, metadata consistency and RS1024 checksums only; " +
                                    "no secret is reconstructed and wallet ownership is not established",
                            RiskLevel.Warning)};
            // The last argument is true when recovery is not ready.
            return new InspectionResult("slip39", C2.q_2.z0(findings), !recoveryReady);
        }
    }

    /**
     * Trims the path and replaces 'H' with 'h'; the result must be exactly "m" or start with "m/",
     * which deriveKey relies on when it splits the path into segments.
     */
    public static final String normalizePath(String hSymbol) {
        String str = Y2.q_2.D0(Y2.j_2.j1(hSymbol).toString(), 'H', 'h');
        if (!str.equals("m") && !Y2.q_2.F0(str, "m/", false)) {
            throw new IllegalArgumentException("Path must start with m");
        }
        return str;
    }

    /**
     * Keeps only the low 32 bits of value in big-endian order; for example 0x8000002C becomes the
     * bytes 80 00 00 2C.
     */
    public static final byte[] toBigEndianBytes(long value) {
        return ByteBuffer.allocate(4).putInt((int) value).array();
    }

    /**
     * Used for both the public-key and fingerprint rows of the report.
     */
    public static final String toHex(byte[] bArr) {
        return C2.n_2.G0(bArr, "", new ValueMapper(4));
    }
}
