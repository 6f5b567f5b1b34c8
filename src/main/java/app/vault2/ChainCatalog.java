/*
 * Holds a fixed catalog of 40 chain profiles and looks one up by id. Each entry bundles display
 * name, ticker symbol, derivation path text, curve, family and a BIP-39 flag; findChain scans the
 * list in order and returns the first entry when nothing matches.
 */
package app.vault2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainCatalog {
    /**
     * Ids are unique, so a lookup can find at most one match. Many entries in the EVM family share
     * the path "m/44'/60'/0'/0", so the path does not identify a chain. Monero is the only entry
     * whose path field holds descriptive text instead of a path, and the only one with
     * acceptsBip39 false.
     */
    public static final List<ChainProfile> chains = C2.q_2.z0(new ChainProfile[]{new ChainProfile("bitcoin", "Bitcoin", "BTC", "m/84'/0'/0'", "secp256k1", "UTXO", true), new ChainProfile("ethereum", "Ethereum", "ETH", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("solana", "Solana", "SOL", "m/44'/501'/0'", "ed25519", "Other", true), new ChainProfile("xrp", "XRP Ledger", "XRP", "m/44'/144'/0'", "secp256k1", "Other", true), new ChainProfile("bnb", "BNB Smart Chain", "BNB", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("cardano", "Cardano", "ADA", "m/1852'/1815'/0'", "ed25519", "Other", true), new ChainProfile("tron", "TRON", "TRX", "m/44'/195'/0'", "secp256k1", "Other", true), new ChainProfile("dogecoin", "Dogecoin", "DOGE", "m/44'/3'/0'", "secp256k1", "UTXO", true), new ChainProfile("ton", "TON", "TON", "m/44'/607'/0'", "ed25519", "Other", true), new ChainProfile("avalanche", "Avalanche C", "AVAX", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("polygon", "Polygon", "POL", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("polkadot", "Polkadot", "DOT", "m/44'/354'/0'", "sr25519", "Other", true), new ChainProfile("litecoin", "Litecoin", "LTC", "m/84'/2'/0'", "secp256k1", "UTXO", true), new ChainProfile("bitcoin_cash", "Bitcoin Cash", "BCH", "m/44'/145'/0'", "secp256k1", "UTXO", true), new ChainProfile("sui", "Sui", "SUI", "m/44'/784'/0'", "ed25519", "Move", true), new ChainProfile("aptos", "Aptos", "APT", "m/44'/637'/0'", "ed25519", "Move", true), new ChainProfile("near", "NEAR", "NEAR", "m/44'/397'/0'", "ed25519", "Other", true), new ChainProfile("cosmos", "Cosmos Hub", "ATOM", "m/44'/118'/0'", "secp256k1", "Cosmos", true), new ChainProfile("stellar", "Stellar", "XLM", "m/44'/148'/0'", "ed25519", "Other", true), new ChainProfile("arbitrum", "Arbitrum", "ARB", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("optimism", "Optimism", "OP", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("base", "Base", "BASE", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("hedera", "Hedera", "HBAR", "m/44'/3030'/0'", "ed25519", "Other", true), new ChainProfile("icp", "Internet Computer", "ICP", "m/44'/223'/0'", "secp256k1", "Other", true), new ChainProfile("monero", "Monero", "XMR", "25-word Monero seed", "ed25519", "Other", false), new ChainProfile("algorand", "Algorand", "ALGO", "m/44'/283'/0'", "ed25519", "Other", true), new ChainProfile("tezos", "Tezos", "XTZ", "m/44'/1729'/0'", "ed25519", "Other", true), new ChainProfile("filecoin", "Filecoin", "FIL", "m/44'/461'/0'", "secp256k1", "Other", true), new ChainProfile("injective", "Injective", "INJ", "m/44'/60'/0'/0", "secp256k1", "Cosmos", true), new ChainProfile("kaspa", "Kaspa", "KAS", "m/44'/111111'/0'", "secp256k1", "UTXO", true), new ChainProfile("sei", "Sei", "SEI", "m/44'/118'/0'", "secp256k1", "Cosmos", true), new ChainProfile("starknet", "Starknet", "STRK", "m/44'/9004'/0'", "Stark curve", "Other", true), new ChainProfile("zksync", "zkSync Era", "ZK", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("linea", "Linea", "LINEA", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("scroll", "Scroll", "SCR", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("mantle", "Mantle", "MNT", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("blast", "Blast", "BLAST", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("cronos", "Cronos", "CRO", "m/44'/394'/0'", "secp256k1", "EVM", true), new ChainProfile("gnosis", "Gnosis", "GNO", "m/44'/60'/0'/0", "secp256k1", "EVM", true), new ChainProfile("zcash", "Zcash", "ZEC", "m/44'/133'/0'", "secp256k1", "Other", true)});

    // Falls back to the first chain when the id is unknown.
    public static final ChainProfile findChain(String id) {
        // A null id throws here; any non-null id, even an empty one, gets an entry back.
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator<ChainProfile> it = chains.iterator();
        ChainProfile match;
        while (true) {
            // Reaching the end without a match leaves match null, which selects the fallback
            // below.
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(match.id, id)) {
                break;
            }
        }
        // With the catalog order, an unknown id such as "foo" yields the "bitcoin" profile; the
        // list is never empty, so get(0) cannot fail.
        return match == null ? chains.get(0) : match;
    }
}
