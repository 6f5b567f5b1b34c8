/*
 * One Mapper class whose constructor argument picks which of many unrelated single-argument
 * conversions map applies. The cases cover byte renderings, id and key extractors for list items,
 * a parser for recovery-code lines, a new subtask built from a title, and Compose animation,
 * semantics and grid-span builders. Each case casts its argument to the type it expects, so the
 * caller must pair the kind with a matching input. Case 19 builds mappers of kinds 20 and 21 to
 * supply its slide offsets.
 */
package app.audit;

import base.KeyedValue;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import collections.ListUtils;
import functional.Mapper;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import z.b_2;
import androidx.compose.ui.util.InlineClassHelperKt; // the merged ImportHelpers' packInts is Compose's
import lambdas.IndexedFunction;
import androidx.compose.animation.core.SpringSpec;
import r.d_2;
import motion.ViewMode;
import reflection.PropertyRef;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.LayoutKeys;
import androidx.compose.ui.semantics.SemanticsProperties;
import text.StringOps;
import text.Strings;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import transitions.Effects;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import units.PackedOffset;
import app.vault2.CredentialImportPreviewRow;
import app.vault2.VaultItem;
import app.vault2.WorkspaceSubtask;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class ValueMapper implements Mapper {
    /**
     * Any kind outside 0..28 falls to the default branch, which behaves exactly like 28.
     */
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object map(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Masking gives 0..255, so negative bytes print unsigned: byte -1 becomes 255 and
                // "11111111", and byte 5 becomes "101" padded at the start to 8 characters.
                int bits = ((Byte) obj).byteValue() & 0xff;
                kotlin.text.CharsKt.checkRadix(2);
                String string = Integer.toString(bits, 2);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return Strings.padStart(string, 8);
            case 1:
                String value = (String) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                return Boolean.valueOf(StringOps.startsWith(value, "---", false));
            case 2:
                int codePoint = ((Integer) obj).intValue();
                // Returns the Unicode script name of a letter, for example "LATIN" for 'A', and
                // null for non-letters such as '5' and for letters in the COMMON or INHERITED
                // scripts.
                if (Character.isLetter(codePoint)) {
                    String name = Character.UnicodeScript.of(codePoint).name();
                    if (!Intrinsics.areEqual(name, "COMMON")) {
                        return !Intrinsics.areEqual(name, "INHERITED") ? name : null;
                    }
                }
                return null;
            case 3:
                Byte b = (Byte) obj;
                b.getClass();
                // Cases 3, 4, 5, 7, 9 and 10 are identical: %x on a Byte adds 256 to negative
                // values, so -1 gives "ff" and 10 gives "0a"; a null input throws
                // NullPointerException at getClass.
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            case 4:
                Byte b2 = (Byte) obj;
                b2.getClass();
                return String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
            case 5:
                Byte b3 = (Byte) obj;
                b3.getClass();
                return String.format("%02x", Arrays.copyOf(new Object[]{b3}, 1));
            case 6:
                VaultItem vaultItem = (VaultItem) obj;
                Intrinsics.checkNotNullParameter(vaultItem, "it");
                return vaultItem.id;
            case 7:
                Byte b4 = (Byte) obj;
                b4.getClass();
                return String.format("%02x", Arrays.copyOf(new Object[]{b4}, 1));
            case 8:
                // Picks the value of a "label: value" line whose label names a recovery or backup code
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // The label is the text before the first colon, so the value may itself contain
                // colons; a colon at position 0 gives null.
                int colon = Strings.indexOf(line, ':', 0, false, 6);
                if (colon > 0) {
                    String label = Strings.take(line, colon).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(label, "toLowerCase(...)");
                    List keywords = ListUtils.listOf(new String[]{"recovery", "backup", "wiederherstellung", "recuperaci\u00f3n", "recupero", "r\u00e9cup\u00e9ration"});
                    if (!keywords.isEmpty()) {
                        Iterator iterator = keywords.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return null;
                            }
                        } while (!Strings.contains(label, (CharSequence) iterator.next(), false));
                        // Example: "Backup code: AB12-CD34" has a label containing "backup" and
                        // yields "ab12-cd34". "Note: xyz" yields null, and so does a value shorter
                        // than 4 or longer than 512 characters after trimming.
                        String rest = line.substring(colon + 1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        String answer = Strings.trim(rest).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(answer, "toLowerCase(...)");
                        int answerLength = answer.length();
                        if (4 <= answerLength && answerLength < 513) {
                            return answer;
                        }
                    }
                }
                return null;
            case 9:
                Byte b5 = (Byte) obj;
                b5.getClass();
                return String.format("%02x", Arrays.copyOf(new Object[]{b5}, 1));
            case 10:
                Byte b6 = (Byte) obj;
                b6.getClass();
                return String.format("%02x", Arrays.copyOf(new Object[]{b6}, 1));
            case 11:
                ((Integer) obj).getClass();
                return unit;
            case 12:
                String title = (String) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                String uuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                // The id is a random UUID with its dashes removed, so 32 hex characters; the title
                // is cut to its first 240 characters.
                return new WorkspaceSubtask(StringOps.replace(uuid, "-", ""), Strings.take(title, 240), false);
            case 13:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                return AnimatedContentKt.togetherWith(Effects.enter(null, 3), Effects.exit(null, 3));
            case 14:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) obj, "$this$semantics");
                return unit;
            case 15:
                SemanticsPropertyReceiver layoutConstraints = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(layoutConstraints, "$this$semantics");
                kotlin.reflect.KProperty[] properties = LayoutKeys.KEYS;
                // Marks the semantics node as a heading and returns Unit.
                layoutConstraints.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 17:
                ((Boolean) obj).getClass();
                // R8 left an unused read of CameraPreview's state here (kept out: no camera classes needed).
                return unit;
            case 18:
                String raw = (String) obj;
                Intrinsics.checkNotNullParameter(raw, "it");
                return Strings.trim(raw).toString();
            case 19:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // Adds a slide to the default enter and exit transitions; the kind 20 and 21
                // mappers supply the offsets, so content enters from one eighth of its size and
                // leaves toward minus one eighth.
                EnterTransition enter = Effects.enter(null, 3);
                ValueMapper slideIn = new ValueMapper(20);
                Object viewMode = ViewMode.DEFAULT;
                long enterThreshold = InlineClassHelperKt.packInts(1, 1);
                SpringSpec enterSpec = d_2.k(400.0f, PackedOffset.box(enterThreshold), 1);
                IndexedFunction enterOffset = new IndexedFunction(1, slideIn);
                Object enterEmpty = EnterTransition.Companion.getNone();
                EnterTransition combinedEnter = enter.plus(EnterExitTransitionKt.slideIn(enterSpec, enterOffset));
                ExitTransition exit = Effects.exit(null, 3);
                ValueMapper slideOut = new ValueMapper(21);
                long exitThreshold = InlineClassHelperKt.packInts(1, 1);
                SpringSpec exitSpec = d_2.k(400.0f, PackedOffset.box(exitThreshold), 1);
                IndexedFunction exitOffset = new IndexedFunction(2, slideOut);
                Object exitEmpty = ExitTransition.Companion.getNone();
                ExitTransition combinedExit = exit.plus(EnterExitTransitionKt.slideOut(exitSpec, exitOffset));
                return AnimatedContentKt.togetherWith(combinedEnter, combinedExit);
            case 20:
                // Integer division truncates toward zero: 100 gives 12 here and -12 in case 21.
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            case 21:
                return Integer.valueOf(-((Integer) obj).intValue() / 8);
            case 22:
                SecurityIssue securityIssue = (SecurityIssue) obj;
                Intrinsics.checkNotNullParameter(securityIssue, "it");
                // The key joins the item id and the issue kind with a colon, so item "a" with kind
                // WeakPassword gives "a:WeakPassword"; the scan keeps one issue per item and kind.
                return securityIssue.itemId + ":" + securityIssue.kind;
            case 23:
                SecurityDependency securityDependency = (SecurityDependency) obj;
                Intrinsics.checkNotNullParameter(securityDependency, "it");
                // Cases 23 to 27 each return a single identifying field of the item: id for most,
                // key for KeyedValue.
                return securityDependency.id;
            case 24:
                SolanaGuardianInstruction solanaGuardianInstruction = (SolanaGuardianInstruction) obj;
                Intrinsics.checkNotNullParameter(solanaGuardianInstruction, "it");
                return solanaGuardianInstruction.id;
            case 25:
                RecoveryScenario recoveryScenario = (RecoveryScenario) obj;
                Intrinsics.checkNotNullParameter(recoveryScenario, "it");
                return recoveryScenario.id;
            case 26:
                KeyedValue keyedValue = (KeyedValue) obj;
                Intrinsics.checkNotNullParameter(keyedValue, "it");
                return keyedValue.key;
            case 27:
                CredentialImportPreviewRow credentialImportPreviewRow = (CredentialImportPreviewRow) obj;
                Intrinsics.checkNotNullParameter(credentialImportPreviewRow, "it");
                return credentialImportPreviewRow.id;
            case 28:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                // Case 28 and the default both wrap the scope's getMaxLineSpan(), so every
                // unlisted kind behaves the same way.
                return new b_2(((LazyGridItemSpanScope) obj).getMaxLineSpan());
            default:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                return new b_2(((LazyGridItemSpanScope) obj).getMaxLineSpan());
        }
    }
}
