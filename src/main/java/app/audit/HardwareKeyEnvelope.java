package app.audit;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class HardwareKeyEnvelope {
   // Domain-separation label hashed before the YubiKey response to derive the AES key
   public static final byte[] wrappingKey;
   public final String vaultId;
   public final byte[] challenge;
   public final byte[] iv;
   public final byte[] ciphertext;

   static {
      byte[] label = "ExampleVault YubiKey wrapping key v1\u0000".getBytes(Charsets.UTF_8);
      Intrinsics.checkNotNullExpressionValue(label, "getBytes(...)");
      wrappingKey = label;
   }

   public HardwareKeyEnvelope(String vaultId, byte[] challenge, byte[] iv, byte[] ciphertext) {
      Intrinsics.checkNotNullParameter(vaultId, "vaultId");
      this.vaultId = vaultId;
      this.challenge = challenge;
      this.iv = iv;
      this.ciphertext = ciphertext;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HardwareKeyEnvelope)) {
         return false;
      } else {
         HardwareKeyEnvelope envelope = (HardwareKeyEnvelope)other;
         if (!Intrinsics.areEqual(this.vaultId, envelope.vaultId)) {
            return false;
         } else if (!Arrays.equals(this.challenge, envelope.challenge)) {
            return false;
         } else if (!Arrays.equals(this.iv, envelope.iv)) {
            return false;
         } else {
            return Arrays.equals(this.ciphertext, envelope.ciphertext);
         }
      }
   }

   @Override
   public final int hashCode() {
      return (((this.vaultId.hashCode() * 31 + Arrays.hashCode(this.challenge)) * 31 + Arrays.hashCode(this.iv)) * 31) + Arrays.hashCode(this.ciphertext);
   }

   @Override
   public final String toString() {
      return "HardwareKeyEnvelope(vaultId=" + this.vaultId + ", challenge=" + Arrays.toString(this.challenge) + ", iv=" + Arrays.toString(this.iv) + ", ciphertext=" + Arrays.toString(this.ciphertext) + ")";
   }
}
