/*
 * Builds the workspace links card for one VaultItem. With a classId other than 0, k wraps a new
 * instance with classId 0 and the same fields in SettingsComposables.MCard. That inner instance
 * draws a section header and one row per id in item.workspaceLinks. If any backlinks exist, it
 * also draws a backlinks heading and one row per backlink. Each link id is resolved against
 * allItems, and both kinds of row get a click action that is kept in the composer and rebuilt only
 * when its keys change.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.vault2.VaultItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * Workspace links card: 0 draws the card content, anything else the lazy list item holding the card.
 */
public final class LinksCardLambda implements P2.f_2 {
   public final int classId;
   public final AppStrings strings;
   public final VaultItem item;
   /**
    * Cast element by element to VaultItem in the backlinks loop, so an element of any other type
    * throws there.
    */
   public final ArrayList backlinks;
   /**
    * Searched linearly for each outgoing link, so one pass costs up to links times items
    * comparisons. The first item whose id equals the link id wins, so duplicate ids resolve to the
    * earlier item.
    */
   public final ArrayList allItems;
   public final P2.c_2 onOpen;

   public LinksCardLambda(AppStrings strings, VaultItem item, ArrayList backlinks, ArrayList allItems, P2.c_2 onOpen, int classId) {
      this.classId = classId;
      this.strings = strings;
      this.item = item;
      this.backlinks = backlinks;
      this.allItems = allItems;
      this.onOpen = onOpen;
   }

   @Override
   public final Object k(Object arg, Object composerArg, Object changedArg) {
      switch (this.classId) {
         case 0: {
            androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) arg;
            O.p_2 composer = (O.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
            if ((changed & 0x11) != 16 || !composer.B()) {
               AppStrings strings = this.strings;
               SettingsComposables.SectionHeader(Translations.translate(strings, "workspace_links"), Translations.translate(strings, "workspace_links_body"), AppTheme.linkAccent, composer, 384, 0);
               // Opens a group that the composer.p(false) after the links loop closes. The
               // backlinks section is drawn outside that group.
               composer.V(-674772609);
               Iterator linkIds = this.item.workspaceLinks.iterator();
               Object empty = O.l_2.a;
               androidx.compose.ui.Modifier baseModifier = Modifier.Companion;
               P2.c_2 onOpen = this.onOpen;
               while (linkIds.hasNext()) {
                  String id = (String) linkIds.next();
                  VaultItem target = null;
                  for (Object candidate : this.allItems) {
                     if (Intrinsics.areEqual(((VaultItem) candidate).id, id)) {
                        target = (VaultItem) candidate;
                        break;
                     }
                  }

                  // Each link row is preceded by x.e_2.a with baseModifier passed through c_2.d
                  // and 7. Backlink rows use the same call, and the backlinks heading uses 12
                  // instead.
                  x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 7));
                  String title;
                  // Links to missing items are shown as broken, with a shortened id.
                  if (target == null || (title = target.title) == null) {
                     B2.h_2[] placeholders = new B2.h_2[1];
                     String shortId = Y2.j_2.g1(id, 8);
                     placeholders[0] = new B2.h_2("id", shortId);
                     title = Translations.translateWithPlaceholders(strings, "broken_internal_link", placeholders);
                  }

                  // enabled only tests whether an item was found. A found item whose title is null
                  // therefore shows the broken-link text but keeps its row enabled.
                  boolean enabled = target != null;
                  composer.V(878427828);
                  // A new LinkClickAction is built only when composer.h(target) or
                  // composer.f(onOpen) reports true, or composer.K() returns the O.l_2.a sentinel.
                  // Otherwise the stored action is reused, and a null target is passed on as it
                  // is.
                  boolean keysChanged = composer.h(target) | composer.f(onOpen);
                  Object remembered = composer.K();
                  if (keysChanged || remembered == empty) {
                     remembered = new LinkClickAction(target, onOpen);
                     composer.e0(remembered);
                  }

                  P2.a onClick = (P2.a) remembered;
                  composer.p(false);
                  SettingsComposables.LinkRow(title, null, enabled, onClick, composer, 0, 2);
               }

               composer.p(false);
               ArrayList backlinks = this.backlinks;
               // With an empty backlinks list, neither the spacing, the heading nor any rows are
               // drawn.
               if (!backlinks.isEmpty()) {
                  x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 12));
                  L.y2_2.b(Translations.translate(strings, "backlinks"), null, AppTheme.subtleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer.k(L.E2_2.a)).i, composer, 384, 0, 65530);
                  for (VaultItem backlink : (ArrayList<VaultItem>) backlinks) {
                     x.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 7));
                     String title = backlink.title;
                     composer.V(878445196);
                     boolean keysChanged = composer.f(onOpen) | composer.h(backlink);
                     Object remembered = composer.K();
                     if (keysChanged || remembered == empty) {
                        remembered = new LinkClickAction(onOpen, backlink, 1);
                        composer.e0(remembered);
                     }

                     P2.a onClick = (P2.a) remembered;
                     composer.p(false);
                     // Backlink rows pass false where link rows pass enabled, and 6 as the last
                     // argument instead of 2.
                     SettingsComposables.LinkRow(title, null, false, onClick, composer, 0, 6);
                  }
               }
            } else {
               composer.P();
            }

            return B2.q_2.a;
         }
         default: {
            androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg;
            O.p_2 composer = (O.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(itemScope, "$this$item");
            if ((changed & 0x11) == 16 && composer.B()) {
               composer.P();
            } else {
               androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
               VaultItem item = this.item;
               ArrayList backlinks = this.backlinks;
               ArrayList allItems = this.allItems;
               P2.c_2 onOpen = this.onOpen;
               // The inner instance is created anew on every pass of this branch and handed to
               // W.h_2.b under a fixed key.
               SettingsComposables.MCard(fillWidth, W.h_2.b(-1792347325, new LinksCardLambda(this.strings, item, backlinks, allItems, onOpen, 0), composer), composer, 54);
            }

            return B2.q_2.a;
         }
      }
   }
}
