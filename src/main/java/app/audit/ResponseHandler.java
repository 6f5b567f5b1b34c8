/*
 * Runs one of four two-argument actions chosen by variant, with first and second holding that
 * variant's context. Variant 0 turns a YubiKey response into an AES key and decrypts a stored
 * HardwareKeyEnvelope into the vault data key. Variant 1 checks the request, encrypts the data key
 * under a fresh IV and stores the envelope in the manager's preferences. Variant 2 records one tag
 * per call and keeps the value of a zero tag, and any other variant sets two O.b0_2 values. Every
 * throwable leaves l unchanged through sneakyThrow.
 */
package app.audit;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.vault.ActivityActions;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

public final class ResponseHandler implements P2.e_2 {
   /**
    * The roles of first and second are: variant 0 uses ActivityActions and HardwareKeyEnvelope, 1
    * uses HardwareKeyManager and ActivityActions, 2 uses an ArrayList and a Ref.ObjectRef, and the
    * others use two O.b0_2.
    */
   public final int variant;
   public final Object first;
   public final Object second;

   public ResponseHandler(int variant, Object first, Object second) {
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object l(Object arg1, Object arg2) {
      try {
         Unit unit = Unit.INSTANCE;
         switch (this.variant) {
            case 0: {
               // Unwrap the stored vault data key with the YubiKey response
               byte[] response = (byte[])arg1;
               PendingOperation pending = (PendingOperation)arg2;
               Intrinsics.checkNotNullParameter(response, "response");
               Intrinsics.checkNotNullParameter(pending, "<unused var>");
               HardwareKeyEnvelope envelope = (HardwareKeyEnvelope)this.second;
               byte[] wrappingKey = HardwareKeyEnvelope.wrappingKey;
               // The key is SHA-256 over the label then the response, which gives 32 bytes and so
               // an AES-256 key. Variant 1 derives it the same way, so only the same response
               // reproduces it. Unlike variant 1, this path does not check the response length.
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               digest.update(HardwareKeyEnvelope.wrappingKey);
               byte[] key = digest.digest(response);
               Intrinsics.checkNotNullExpressionValue(key, "run(...)");
               byte[] iv = envelope.iv;
               byte[] dataKey;

               try {
                  Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                  // Mode 2 is Cipher.DECRYPT_MODE, with a 128-bit tag and the vault id as
                  // associated data. A wrong response, altered bytes or an envelope made under
                  // another vault id make doFinal throw AEADBadTagException.
                  cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
                  byte[] aad = envelope.vaultId.getBytes(Charsets.UTF_8);
                  Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
                  cipher.updateAAD(aad);
                  dataKey = cipher.doFinal(envelope.ciphertext);
               } finally {
                  // The derived key goes to C2.n_2.x0 whether or not decryption succeeded.
                  C2.n_2.x0(key);
               }

               B2.k_2 result = new B2.k_2(dataKey);
               ((ActivityActions)this.first).invoke(result);
               return unit;
            }
            case 1: {
               // Wrap the vault data key with the YubiKey response and store the envelope
               byte[] response = (byte[])arg1;
               PendingOperation pending = (PendingOperation)arg2;
               Intrinsics.checkNotNullParameter(response, "response");
               Intrinsics.checkNotNullParameter(pending, "pending");
               byte[] wrappingKey = HardwareKeyEnvelope.wrappingKey;
               byte[] dataKey = pending.dataKey;
               Intrinsics.checkNotNullParameter(dataKey, "dataKey");
               String vaultId = pending.vaultId;
               Intrinsics.checkNotNullParameter(vaultId, "vaultId");
               byte[] challenge = pending.challenge;
               Intrinsics.checkNotNullParameter(challenge, "challenge");
               // The limits are: data key exactly 32 bytes, response exactly 20, challenge 1 to 64
               // bytes, and vault id 1 to 128 letters, digits, '.', '_' or '-', which also keeps
               // ':' out of the id.
               if (dataKey.length != 32) {
                  throw new IllegalArgumentException("Invalid vault data key");
               } else if (response.length != 20) {
                  throw new IllegalArgumentException("Invalid YubiKey response");
               } else if (1 > challenge.length || challenge.length >= 65) {
                  throw new IllegalArgumentException("Invalid YubiKey challenge");
               } else if (!Pattern.compile("[A-Za-z0-9._-]{1,128}").matcher(vaultId).matches()) {
                  throw new IllegalArgumentException("Invalid vault id");
               }

               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               digest.update(HardwareKeyEnvelope.wrappingKey);
               byte[] key = digest.digest(response);
               Intrinsics.checkNotNullExpressionValue(key, "run(...)");
               // Each wrap stores a new random 12-byte IV in the envelope, so wrapping the same
               // key twice gives different ciphertext.
               byte[] iv = new byte[12];
               (new SecureRandom()).nextBytes(iv);

               HardwareKeyEnvelope envelope;
               try {
                  Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                  cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
                  byte[] aad = vaultId.getBytes(Charsets.UTF_8);
                  Intrinsics.checkNotNullExpressionValue(aad, "getBytes(...)");
                  cipher.updateAAD(aad);
                  // GCM appends the 16-byte tag, so the 32-byte data key becomes 48 bytes of
                  // ciphertext.
                  byte[] ciphertext = cipher.doFinal(dataKey);
                  // Copied so the envelope does not share the array that pending.wipe later
                  // receives.
                  byte[] challengeCopy = Arrays.copyOf(challenge, challenge.length);
                  Intrinsics.checkNotNullExpressionValue(challengeCopy, "copyOf(...)");
                  Intrinsics.checkNotNull(ciphertext);
                  envelope = new HardwareKeyEnvelope(vaultId, challengeCopy, iv, ciphertext);
               } finally {
                  C2.n_2.x0(key);
               }

               String[] parts = new String[]{"yk1", envelope.vaultId, Base64.getEncoder().encodeToString(envelope.challenge),
                  Base64.getEncoder().encodeToString(envelope.iv), Base64.getEncoder().encodeToString(envelope.ciphertext)};
               // The five parts, led by yk1, are passed with ':' to C2.p_2.X0, and the result is
               // stored under keyFor(vaultId). A false commit throws before the caller is told of
               // success.
               String encoded = C2.p_2.X0(C2.q_2.z0(parts), ":", null, null, null, 62);
               HardwareKeyManager manager = (HardwareKeyManager)this.first;
               if (!manager.prefs.edit().putString(HardwareKeyManager.keyFor(envelope.vaultId), encoded).commit()) {
                  throw new IllegalStateException("Check failed.");
               }

               B2.k_2 result = new B2.k_2(unit);
               ((ActivityActions)this.second).invoke(result);
               return unit;
            }
            case 2: {
               byte[] key = (byte[])arg1;
               byte[] value = (byte[])arg2;
               Intrinsics.checkNotNullParameter(key, "key");
               Intrinsics.checkNotNullParameter(value, "value");
               // The masked tag, 0 to 255, is appended before the zero check, so an entry that
               // then fails is already in the list.
               Integer tag = C2.n_2.B0(key) & 0xff;
               ((ArrayList)this.first).add(tag);
               // A zero tag is only accepted once, and only on a single-byte key
               if ((C2.n_2.B0(key) & 0xff) == 0) {
                  if (key.length == 1) {
                     Ref.ObjectRef holder = (Ref.ObjectRef)this.second;
                     if (holder.element == null) {
                        // Copied so the holder keeps its own array.
                        byte[] copy = Arrays.copyOf(value, value.length);
                        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
                        holder.element = copy;
                        return unit;
                     }
                  }

                  throw new IllegalArgumentException("Failed requirement.");
               }

               return unit;
            }
            default: {
               String name = (String)arg1;
               Map values = (Map)arg2;
               Intrinsics.checkNotNullParameter(name, "name");
               Intrinsics.checkNotNullParameter(values, "values");
               ((O.b0_2)this.first).setValue(name);
               ((O.b0_2)this.second).setValue(values);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked crypto exceptions unchanged through a method that cannot declare them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original exception is thrown as is; the RuntimeException
      // return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
