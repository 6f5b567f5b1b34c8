package app.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The guardian decodes a pasted Solana transaction message and names what it does. */
public class TransactionDecoderTest {
    /** A legacy message: payer and recipient, System Program transfer of 1,500,000 lamports. */
    public static byte[] transferMessage() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1); // required signatures
        out.write(0); // read-only signed
        out.write(1); // read-only unsigned (the program)
        out.write(3); // account keys
        for (int k = 0; k < 2; k++) {
            for (int i = 0; i < 32; i++) out.write(k == 0 ? 7 : 9);
        }
        out.write(new byte[32], 0, 32); // System Program: all zero bytes
        for (int i = 0; i < 32; i++) out.write(5); // recent blockhash
        out.write(1); // one instruction
        out.write(2); // program index
        out.write(2); out.write(0); out.write(1); // accounts 0 -> 1
        byte[] data = {2, 0, 0, 0, (byte) 0x60, (byte) 0xE3, 0x16, 0, 0, 0, 0, 0};
        out.write(data.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    @Test
    public void decodesSystemTransferFromHex() {
        StringBuilder hex = new StringBuilder();
        for (byte b : transferMessage()) hex.append(String.format("%02x", b));

        SolanaGuardianReport report = TransactionDecoder.parseInput(hex.toString());

        assertEquals("raw-hex", report.inputKind);
        assertEquals(1, report.requiredSignatures);
        assertEquals(1, report.instructions.size());
        SolanaGuardianInstruction insn = (SolanaGuardianInstruction) report.instructions.get(0);
        assertEquals("11111111111111111111111111111111", insn.programId);
        assertEquals("System Program", insn.programName);
        assertTrue(insn.summary, insn.summary.startsWith("SystemProgram.Transfer · lamports=1500000"));
        assertEquals(Severity.Warning, insn.risk);
        assertTrue(report.unknownProgramIds.isEmpty());
    }

    /** Base58 text holds only characters that base64 has too; it is still read as base58. */
    @Test
    public void decodesSystemTransferFromBase58() {
        SolanaGuardianReport report = TransactionDecoder.parseInput(TransactionDecoder.base58Encode(transferMessage()));

        assertEquals("raw-base58", report.inputKind);
        assertEquals("System Program", ((SolanaGuardianInstruction) report.instructions.get(0)).programName);
    }

    @Test
    public void rejectsInputTooShortForAMessage() {
        try {
            TransactionDecoder.parseInput("00ff");
            fail("a few bytes are not a transaction");
        } catch (IllegalArgumentException expected) {
        }
    }
}
