package app.vault.ui;

import static app.vault.ui.SemanticsTree.findRoot;
import static app.vault.ui.SemanticsTree.collectTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.vault2.ItemKind;
import app.vault2.SortType;
import app.vault2.VaultFilters;
import app.vault2.VaultItem;
import app.vault2.VaultPresentationState;
import app.vault2.ViewFilter;
import app.vault2.WorkspaceLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

// J14/J09: the vault section on the real Compose runtime: trashed entries stay hidden, the
// favourites chip hands the view model a filtered presentation state, a tap opens the entry.
@RunWith(RobolectricTestRunner.class)
public class VaultSectionUiTest {
    private static VaultItem item(String id, ItemKind kind, String title, long updatedAt, boolean favorite, long deletedAt) {
        return new VaultItem(id, kind, title, "", 0, "", 1L, 0L, false, false, updatedAt, "", Collections.emptyList(), favorite, 0L,
                deletedAt, Collections.emptyList(), false, false, false, false, 0L, 0L, "", "", 0, Collections.emptyList(),
                Collections.emptyMap(), 0);
    }

    @Test
    public void listFavoriteChipAndOpen() {
        List<VaultItem> items = List.of(item("a", ItemKind.Credential, "Bank", 3L, true, 0L),
                item("b", ItemKind.SecureNote, "Notes", 5L, false, 0L), item("c", ItemKind.Credential, "Old login", 9L, false, 100L));
        VaultPresentationState state = new VaultPresentationState("", new VaultFilters(), SortType.Modified, true, ViewFilter.Standard, 0, 0,
                Collections.emptySet(), WorkspaceLayout.List);
        List<Object> presented = new ArrayList<>();
        List<Object> opened = new ArrayList<>();
        Function1<Object, Object> onPresentation = p -> { presented.add(p); return Unit.INSTANCE; };
        Function1<Object, Object> onOpen = p -> { opened.add(p); return Unit.INSTANCE; };
        Function1<Object, Object> none1 = p -> Unit.INSTANCE;
        Function0<Object> none0 = () -> Unit.INSTANCE;
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            VaultScreens.VaultSection(AppStrings.English, items, "default", state, onPresentation, none0, none0, onOpen, none1, none1, none1,
                    Collections.emptySet(), false, false, none0, composer, 0, 0);
            return Unit.INSTANCE;
        };
        try (ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup()) {
            ComponentActivityKt.setContent(controller.get(), null, content);
            settle();
            SemanticsNode root = findRoot(controller.get().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode();
            List<String> shown = new ArrayList<>();
            collectTexts(root, shown);
            assertTrue(shown.toString(), shown.contains("Bank") && shown.contains("Notes"));
            assertFalse(shown.contains("Old login"));

            click(root, "Favorite");
            settle();
            assertEquals(1, presented.size());
            assertTrue(((VaultPresentationState) presented.get(0)).filters.favoritesOnly);

            click(root, "Bank");
            settle();
            assertEquals("a", ((VaultItem) opened.get(0)).id);
        }
    }

    // Runs the click action of the first clickable node whose texts include the label.
    private static void click(SemanticsNode node, String label) {
        SemanticsNode target = find(node, label);
        AccessibilityAction<?> action = SemanticsConfigurationKt.getOrNull(target.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        ((Function0<?>) action.getAction()).invoke();
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(node, texts);
            if (texts.contains(label)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) return found;
        }
        return null;
    }

    private static void settle() {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
    }

}
