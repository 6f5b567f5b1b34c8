/*
 * Turns a value callback into a write on one MutableState, with classId selecting how the incoming
 * value is checked and converted first. String cases reject null, then store either the text
 * itself or what Y2.j_2.g1 returns for the text and a per-case limit. Boolean and Integer cases
 * unbox first, so null throws before anything is written. Three cases hand booleans to
 * BackupToolbar.setFlag, one turns floats into ints, and one acts as a DisposableEffect body that
 * returns a ValueCleanup instead of writing.
 */
package app.vault.ui;

import effects.ValueCleanup;

import app.vault2.ImportedImage;
import model.Selection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the received value into {@link #state}; some cases first cut strings to a maximum length.
 */
public final class StateSetterLambda implements P2.c_2 {
   /**
    * Selects the case in a. Values 0 to 28 have their own case, and anything else falls to the
    * Integer default. A caller must pair each classId with the value type its case casts to, or a
    * ClassCastException follows.
    */
   public final int classId;
   public final androidx.compose.runtime.MutableState state;

   public StateSetterLambda(int classId, androidx.compose.runtime.MutableState state) {
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final Object a(Object value) {
      switch (this.classId) {
         case 0: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.state.setValue(text);
            return B2.q_2.a;
         }
         case 1: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.state.setValue(text);
            return B2.q_2.a;
         }
         case 2: {
            Boolean flag = (Boolean) value;
            // The discarded booleanValue call makes a null value throw a NullPointerException here
            // instead of storing null. The Integer cases use intValue the same way.
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 3: {
            Integer number = (Integer) value;
            number.intValue();
            this.state.setValue(number);
            return B2.q_2.a;
         }
         case 4: {
            Selection selection = (Selection) value;
            Intrinsics.checkNotNullParameter(selection, "it");
            this.state.setValue(selection);
            return B2.q_2.a;
         }
         case 5: {
            // The image is read from state when this runs and handed to ValueCleanup with 7. A
            // later change to state does not change which image that ValueCleanup holds.
            Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
            ImportedImage image = (ImportedImage) this.state.getValue();
            return new ValueCleanup(7, image);
         }
         case 6: {
            boolean flag = (Boolean) value;
            // Cases 6, 7 and 8 leave the write to BackupToolbar.setFlag. The cast and unboxing
            // still throw on null before that call.
            BackupToolbar.setFlag(this.state, flag);
            return B2.q_2.a;
         }
         case 7: {
            boolean flag = (Boolean) value;
            BackupToolbar.setFlag(this.state, flag);
            return B2.q_2.a;
         }
         case 8: {
            boolean flag = (Boolean) value;
            BackupToolbar.setFlag(this.state, flag);
            return B2.q_2.a;
         }
         case 9: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            // Limits passed to g1: 160 in cases 9 and 26, 80 in 10, 512 in 12, 4096 in 13, 2048 in
            // 15 and 65536 in 16. Cases 0, 1, 17, 18 and 27 store the text unchanged.
            String truncated = Y2.j_2.g1(text, 160);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 10: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            String truncated = Y2.j_2.g1(text, 80);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 11: {
            Integer number = (Integer) value;
            number.intValue();
            this.state.setValue(number);
            return B2.q_2.a;
         }
         case 12: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            String truncated = Y2.j_2.g1(text, 512);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 13: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            String truncated = Y2.j_2.g1(text, 4096);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 14: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 15: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            String truncated = Y2.j_2.g1(text, 2048);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 16: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            String truncated = Y2.j_2.g1(text, 65536);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 17: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.state.setValue(text);
            return B2.q_2.a;
         }
         case 18: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.state.setValue(text);
            return B2.q_2.a;
         }
         case 19: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 20: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 21: {
            // Slider positions arrive as floats and are stored as whole numbers.
            Integer number = (int) ((Float) value).floatValue();
            this.state.setValue(number);
            return B2.q_2.a;
         }
         case 22: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 23: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 24: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 25: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         case 26: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            String truncated = Y2.j_2.g1(text, 160);
            this.state.setValue(truncated);
            return B2.q_2.a;
         }
         case 27: {
            String text = (String) value;
            Intrinsics.checkNotNullParameter(text, "it");
            this.state.setValue(text);
            return B2.q_2.a;
         }
         case 28: {
            Boolean flag = (Boolean) value;
            flag.booleanValue();
            this.state.setValue(flag);
            return B2.q_2.a;
         }
         default: {
            // Any classId outside 0 to 28, negative ones included, lands here and expects an
            // Integer.
            Integer number = (Integer) value;
            number.intValue();
            this.state.setValue(number);
            return B2.q_2.a;
         }
      }
   }
}
