/*
 * Renders the body of an item editor as Compose content. invoke opens a vertically scrolling
 * column and shows either a title field or, for wallet items, a locked notice. It then shows
 * fields picked by the item kind's ordinal, followed by folder and tags fields, a favorite row, an
 * expiry caption and a horizontally scrolling row of expiry choices. Each field reads its value
 * from one of the state holders passed to the constructor and writes back through a callback bound
 * to that same holder, so edits land in state the caller owns. Callbacks are cached in composer
 * slots and rebuilt only when the composer's check on the bound holder returns true or the slot is
 * still empty.
 */
package app.vault.ui;

import androidx.compose.foundation.layout.c_2;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.vault2.ItemKind;
import app.vault2.VaultItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Implements Function2 so a caller can invoke it with a composer and an int flag word. Every field
 * is final and set once in the constructor, and invoke only reads them.
 */
public final class ItemEditContent implements Function2 {
    /**
     * The same instance feeds every Translations.translate lookup and is also handed to each
     * secretField call, so all captions come from one source.
     */
    public final AppStrings strings;
    /**
     * Read as a String. Only shown when the item kind is not Wallet, so wallet items never edit it
     * here.
     */
    public final O.b0_2 titleState;
    /**
     * Read as a String and reused as the account field in two other branches, so any of those
     * fields writes into this one holder.
     */
    public final O.b0_2 usernameState;
    /**
     * Backs the password field in one branch and the protected secret field in another, so both
     * edit the same String.
     */
    public final O.b0_2 passwordState;
    public final O.b0_2 websiteState;
    /**
     * Read as a String. Shared by the notes, secure note, markdown description and journal text
     * fields across five branches.
     */
    public final O.b0_2 notesState;
    /**
     * Only read in the one-time-code branch, alongside totpSecretState.
     */
    public final O.b0_2 totpIssuerState;
    public final O.b0_2 totpSecretState;
    public final O.b0_2 secretLabelState;
    /**
     * Folder and tags are shown for every kind, after the kind-specific fields.
     */
    public final O.b0_2 folderState;
    public final O.b0_2 tagsState;
    /**
     * Read as a Boolean. One flag drives the visibility of every secret field rendered, whichever
     * branch shows it.
     */
    public final O.b0_2 passwordVisibleState;
    /**
     * Read as a Boolean to set the checked state of the control in the favorite row.
     */
    public final O.b0_2 favoriteState;
    /**
     * Read as an Integer that may be null. Null means no expiry option is picked: every option
     * then shows unselected, including the zero-day one, and the caption can show the stored date.
     */
    public final O.b0_2 expiresState;
    /**
     * Read only for its kind, which chooses the fields, and for expiresAt, which feeds the
     * caption.
     */
    public final VaultItem item;

    /**
     * Stores every argument as given with no null checks, so a null item or state only fails
     * later, when invoke reads it.
     */
    public ItemEditContent(VaultItem item, AppStrings strings, O.b0_2 titleState, O.b0_2 usernameState, O.b0_2 passwordState, O.b0_2 websiteState, O.b0_2 notesState, O.b0_2 totpIssuerState, O.b0_2 totpSecretState, O.b0_2 secretLabelState, O.b0_2 folderState, O.b0_2 tagsState, O.b0_2 passwordVisibleState, O.b0_2 favoriteState, O.b0_2 expiresState) {
        this.item = item;
        this.strings = strings;
        this.titleState = titleState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.websiteState = websiteState;
        this.notesState = notesState;
        this.totpIssuerState = totpIssuerState;
        this.totpSecretState = totpSecretState;
        this.secretLabelState = secretLabelState;
        this.folderState = folderState;
        this.tagsState = tagsState;
        this.passwordVisibleState = passwordVisibleState;
        this.favoriteState = favoriteState;
        this.expiresState = expiresState;
    }

    /**
     * Returns Unit on both paths. All work happens through calls on the composer passed as the
     * first argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        // The body is skipped only when the low two bits of the flag word are 2 and composer.B()
        // returns true; then only composer.P() runs. Example: flags 6 gives 6 & 3 = 2, so B()
        // decides; flags 0 gives 0, and 1 gives 1, so the body runs without asking B().
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.B()) {
            // The plain modifier is used later for the favorite row and its label, not for the
            // column.
            androidx.compose.ui.Modifier baseModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The column's modifier is the shared width modifier passed through scrollVertically
            // with a scroll object from rememberScroll. The options row later asks rememberScroll
            // for a separate one.
            androidx.compose.ui.Modifier scrollingModifier = EditorComponents.scrollVertically(fillMaxWidth, EditorComponents.rememberScroll(composer));
            x.d_2 topArrangement = x.l_2.a;
            x.u_2 measurePolicy = x.s_2.a(new x.i_2(10), Alignment.Companion.getStart(), composer, 6);
            // The key hash and the local map are captured before the node is opened, then written
            // into it by the setters below.
            int keyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.m();
            androidx.compose.ui.Modifier then = a0.a.d(composer, scrollingModifier);
            kotlin.jvm.functions.Function0 constructor = z0.i_2.b;
            // Opens the column node. When O_3 is true the constructor function is passed to l();
            // otherwise h0() is called. The favorite row and the options row repeat this exact
            // open-and-configure sequence and reuse the four setter functions captured here.
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = z0.i_2.e;
            O.d_2.U(composer, setMeasurePolicy, measurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocalMap = z0.i_2.d;
            O.d_2.U(composer, setCompositionLocalMap, currentCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = z0.i_2.f;
            // The key hash setter is applied only when O_3 is true or the current slot value
            // differs from keyHash. When the hash is unchanged, nothing is written.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), keyHash)) {
                n0.F_2.i(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = z0.i_2.c;
            O.d_2.U(composer, setModifier, then);
            VaultItem vaultItem = this.item;
            ItemKind wallet = ItemKind.Wallet;
            // Sentinel compared by identity against each slot read. Seeing it means no callback
            // has been stored in that group yet.
            Object empty = O.l_2.a;
            ItemKind kind = vaultItem.kind;
            AppStrings strings2 = this.strings;
            // Wallet items get a section title in pendingColor with no change callback, in place
            // of the editable title field. Every other kind edits titleState.
            if (kind != wallet) {
                composer.V(-131595316);
                String label = Translations.translate(strings2, "entry_title");
                O.b0_2 title = this.titleState;
                String value = (String) title.getValue();
                composer.V(272851744);
                // A new FieldUpdater bound to title is built and stored through e0 only when
                // f(title) returns true or K() still yields the empty marker; otherwise the cached
                // callback is reused. Every editable field below follows this same shape, each
                // with its own group key.
                boolean changed = composer.f(title);
                Object remembered = composer.K();
                if (changed || remembered == empty) {
                    remembered = new FieldUpdater(23, title);
                    composer.e0(remembered);
                }
                Function1 onValueChange = (Function1) remembered;
                // The first p(false) closes the group around the cached callback. The second
                // closes the branch group opened by the V call before it.
                composer.p(false);
                EditorComponents.textField(label, value, onValueChange, composer, 0);
                composer.p(false);
            } else {
                composer.V(-131480647);
                Card.sectionTitle(Translations.translate(strings2, "wallet_title_locked"), AppTheme.pendingColor, composer, 48, 0);
                composer.p(false);
            }
            O.b0_2 username = this.usernameState;
            O.b0_2 password = this.passwordState;
            O.b0_2 website = this.websiteState;
            O.b0_2 notes = this.notesState;
            O.b0_2 passwordVisible = this.passwordVisibleState;
            // Fields that depend on the kind of item being edited
            switch (kind.ordinal()) {
                // Ordinal 0 opens and closes an empty group, so that kind shows only the title or
                // wallet notice and the shared fields after the switch.
                case 0:
                    composer.V(272858796);
                    composer.p(false);
                    break;
                // Shows username, then password with a visibility toggle, then website, then
                // notes, all bound to holders that other branches share.
                case 1: {
                    composer.V(-131247651);
                    String label = Translations.translate(strings2, "username");
                    String value = (String) username.getValue();
                    composer.V(272862691);
                    boolean changed = composer.f(username);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new FieldUpdater(25, username);
                        composer.e0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.p(false);
                    EditorComponents.textField(label, value, onValueChange, composer, 0);
                    String passwordLabel = Translations.translate(strings2, "password");
                    String passwordValue = (String) password.getValue();
                    boolean visible = (Boolean) passwordVisible.getValue();
                    composer.V(272866724);
                    boolean passwordChanged = composer.f(password);
                    Object rememberedPassword = composer.K();
                    if (passwordChanged || rememberedPassword == empty) {
                        rememberedPassword = new FieldUpdater(28, password);
                        composer.e0(rememberedPassword);
                    }
                    Function1 onPasswordChange = (Function1) rememberedPassword;
                    // Unlike the other callbacks, the visibility toggle is rebuilt only when the
                    // slot read through A.h_2.f holds the empty marker. No check on
                    // passwordVisible is made, so the cached toggle stays bound to the first
                    // holder it was built with.
                    Object rememberedToggle = A.h_2.f(composer, false, 272867727);
                    if (rememberedToggle == empty) {
                        rememberedToggle = new FieldUpdater(29, passwordVisible);
                        composer.e0(rememberedToggle);
                    }
                    Function1 onVisibilityChange = (Function1) rememberedToggle;
                    composer.p(false);
                    // The shown text and the visible flag are read in this pass, so the field
                    // reflects the latest values of the password and visibility holders.
                    EditorComponents.secretField(strings2, passwordLabel, passwordValue, visible, onPasswordChange, onVisibilityChange, composer, 196608);
                    String websiteLabel = Translations.translate(strings2, "website_url");
                    String websiteValue = (String) website.getValue();
                    composer.V(272872159);
                    boolean websiteChanged = composer.f(website);
                    Object rememberedWebsite = composer.K();
                    if (websiteChanged || rememberedWebsite == empty) {
                        rememberedWebsite = new StateSetter(0, website);
                        composer.e0(rememberedWebsite);
                    }
                    Function1 onWebsiteChange = (Function1) rememberedWebsite;
                    composer.p(false);
                    EditorComponents.textField(websiteLabel, websiteValue, onWebsiteChange, composer, 0);
                    String notesLabel = Translations.translate(strings2, "notes");
                    String notesValue = (String) notes.getValue();
                    composer.V(272875107);
                    boolean notesChanged = composer.f(notes);
                    Object rememberedNotes = composer.K();
                    if (notesChanged || rememberedNotes == empty) {
                        rememberedNotes = new StateSetter(1, notes);
                        composer.e0(rememberedNotes);
                    }
                    Function1 onNotesChange = (Function1) rememberedNotes;
                    composer.p(false);
                    EditorComponents.multilineField(notesLabel, notesValue, onNotesChange, composer, 0);
                    composer.p(false);
                    break;
                }
                // Ordinal 2 has no editable kind-specific fields; it only shows a section title in
                // infoColor before the shared fields.
                case 2:
                    composer.V(272878056);
                    Card.sectionTitle(Translations.translate(strings2, "passkey_managed_provider"), AppTheme.infoColor, composer, 48, 0);
                    composer.p(false);
                    break;
                // Ordinals 3, 4 and 5 differ only in the caption and in the tag given to
                // StateSetter. All three edit notesState in a multiline field, so text typed under
                // one of these kinds sits in the same holder as the notes of the other branches.
                case 3: {
                    composer.V(272881557);
                    String label = Translations.translate(strings2, "secure_note");
                    String value = (String) notes.getValue();
                    composer.V(272883107);
                    boolean changed = composer.f(notes);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(2, notes);
                        composer.e0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.p(false);
                    EditorComponents.multilineField(label, value, onValueChange, composer, 0);
                    composer.p(false);
                    break;
                }
                case 4: {
                    composer.V(272885287);
                    String label = Translations.translate(strings2, "description_markdown");
                    String value = (String) notes.getValue();
                    composer.V(272887116);
                    boolean changed = composer.f(notes);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(4, notes);
                        composer.e0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.p(false);
                    EditorComponents.multilineField(label, value, onValueChange, composer, 0);
                    composer.p(false);
                    break;
                }
                case 5: {
                    composer.V(272889663);
                    String label = Translations.translate(strings2, "journal_text");
                    String value = (String) notes.getValue();
                    composer.V(272891244);
                    boolean changed = composer.f(notes);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(5, notes);
                        composer.e0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.p(false);
                    EditorComponents.multilineField(label, value, onValueChange, composer, 0);
                    composer.p(false);
                    break;
                }
                // Issuer text goes to totpIssuerState and the account to usernameState. The secret
                // goes to totpSecretState and is masked by the shared visibility flag.
                case 6: {
                    composer.V(-130215723);
                    String issuerLabel = Translations.translate(strings2, "totp_issuer");
                    O.b0_2 totpIssuer = this.totpIssuerState;
                    String issuerValue = (String) totpIssuer.getValue();
                    composer.V(272895969);
                    boolean issuerChanged = composer.f(totpIssuer);
                    Object rememberedIssuer = composer.K();
                    if (issuerChanged || rememberedIssuer == empty) {
                        rememberedIssuer = new StateSetter(6, totpIssuer);
                        composer.e0(rememberedIssuer);
                    }
                    Function1 onIssuerChange = (Function1) rememberedIssuer;
                    composer.p(false);
                    EditorComponents.textField(issuerLabel, issuerValue, onIssuerChange, composer, 0);
                    String accountLabel = Translations.translate(strings2, "totp_account");
                    String accountValue = (String) username.getValue();
                    composer.V(272899171);
                    boolean accountChanged = composer.f(username);
                    Object rememberedAccount = composer.K();
                    if (accountChanged || rememberedAccount == empty) {
                        // The account field writes into usernameState, the same holder the
                        // username field of ordinal 1 edits.
                        rememberedAccount = new StateSetter(3, username);
                        composer.e0(rememberedAccount);
                    }
                    Function1 onAccountChange = (Function1) rememberedAccount;
                    composer.p(false);
                    EditorComponents.textField(accountLabel, accountValue, onAccountChange, composer, 0);
                    String secretLabel = Translations.translate(strings2, "totp_secret_or_uri");
                    O.b0_2 totpSecret = this.totpSecretState;
                    String secretValue = (String) totpSecret.getValue();
                    boolean visible = (Boolean) passwordVisible.getValue();
                    composer.V(272908069);
                    boolean secretChanged = composer.f(totpSecret);
                    Object rememberedSecret = composer.K();
                    if (secretChanged || rememberedSecret == empty) {
                        rememberedSecret = new StateSetter(7, totpSecret);
                        composer.e0(rememberedSecret);
                    }
                    Function1 onSecretChange = (Function1) rememberedSecret;
                    // Same rule as the other visibility toggles: rebuilt only while the slot is
                    // empty, with no check on the holder.
                    Object rememberedToggle = A.h_2.f(composer, false, 272909883);
                    if (rememberedToggle == empty) {
                        rememberedToggle = new StateSetter(8, passwordVisible);
                        composer.e0(rememberedToggle);
                    }
                    Function1 onVisibilityChange = (Function1) rememberedToggle;
                    composer.p(false);
                    EditorComponents.secretField(strings2, secretLabel, secretValue, visible, onSecretChange, onVisibilityChange, composer, 196608);
                    composer.p(false);
                    break;
                }
                // The label field comes first, and its current text is read again below to caption
                // the secret field in the same pass. The secret itself is stored in passwordState.
                case 7: {
                    composer.V(-129623437);
                    String label = Translations.translate(strings2, "secret_label");
                    O.b0_2 secretLabelField = this.secretLabelState;
                    String value = (String) secretLabelField.getValue();
                    composer.V(272915046);
                    boolean changed = composer.f(secretLabelField);
                    Object remembered = composer.K();
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(9, secretLabelField);
                        composer.e0(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.p(false);
                    EditorComponents.textField(label, value, onValueChange, composer, 0);
                    String accountLabel = Translations.translate(strings2, "username_or_account");
                    String accountValue = (String) username.getValue();
                    composer.V(272918627);
                    boolean accountChanged = composer.f(username);
                    Object rememberedAccount = composer.K();
                    if (accountChanged || rememberedAccount == empty) {
                        rememberedAccount = new StateSetter(10, username);
                        composer.e0(rememberedAccount);
                    }
                    Function1 onAccountChange = (Function1) rememberedAccount;
                    composer.p(false);
                    EditorComponents.textField(accountLabel, accountValue, onAccountChange, composer, 0);
                    String currentLabel = (String) secretLabelField.getValue();
                    // A blank label falls back to the generic caption
                    String secretFieldLabel = Y2.j_2.R0(currentLabel) ? Translations.translate(strings2, "protected_secret") : currentLabel;
                    String secretValue = (String) password.getValue();
                    boolean visible = (Boolean) passwordVisible.getValue();
                    composer.V(272928196);
                    boolean secretChanged = composer.f(password);
                    Object rememberedSecret = composer.K();
                    if (secretChanged || rememberedSecret == empty) {
                        rememberedSecret = new StateSetter(11, password);
                        composer.e0(rememberedSecret);
                    }
                    Function1 onSecretChange = (Function1) rememberedSecret;
                    Object rememberedToggle = A.h_2.f(composer, false, 272929979);
                    if (rememberedToggle == empty) {
                        rememberedToggle = new StateSetter(12, passwordVisible);
                        composer.e0(rememberedToggle);
                    }
                    Function1 onVisibilityChange = (Function1) rememberedToggle;
                    composer.p(false);
                    // The caption is the label-derived text rather than a fixed string, so
                    // renaming the label changes this field's caption on the next pass.
                    EditorComponents.secretField(strings2, secretFieldLabel, secretValue, visible, onSecretChange, onVisibilityChange, composer, 196608);
                    String websiteLabel = Translations.translate(strings2, "website_url");
                    String websiteValue = (String) website.getValue();
                    composer.V(272932799);
                    boolean websiteChanged = composer.f(website);
                    Object rememberedWebsite = composer.K();
                    if (websiteChanged || rememberedWebsite == empty) {
                        rememberedWebsite = new StateSetter(13, website);
                        composer.e0(rememberedWebsite);
                    }
                    Function1 onWebsiteChange = (Function1) rememberedWebsite;
                    composer.p(false);
                    EditorComponents.textField(websiteLabel, websiteValue, onWebsiteChange, composer, 0);
                    String notesLabel = Translations.translate(strings2, "notes");
                    String notesValue = (String) notes.getValue();
                    composer.V(272935747);
                    boolean notesChanged = composer.f(notes);
                    Object rememberedNotes = composer.K();
                    if (notesChanged || rememberedNotes == empty) {
                        rememberedNotes = new StateSetter(14, notes);
                        composer.e0(rememberedNotes);
                    }
                    Function1 onNotesChange = (Function1) rememberedNotes;
                    composer.p(false);
                    EditorComponents.multilineField(notesLabel, notesValue, onNotesChange, composer, 0);
                    composer.p(false);
                    break;
                }
                // The group is closed with p(false) before NoWhenBranchMatchedException is thrown.
                // Each V call is thus matched by a p(false) on every path, including the empty
                // branches.
                default:
                    composer.V(272859434);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
            }
            // Runs for every kind after the switch. The folder text is edited as a plain
            // single-line field bound to folderState.
            String folderLabel = Translations.translate(strings2, "folder");
            O.b0_2 folder = this.folderState;
            String folderValue = (String) folder.getValue();
            composer.V(272939776);
            boolean folderChanged = composer.f(folder);
            Object rememberedFolder = composer.K();
            if (folderChanged || rememberedFolder == empty) {
                rememberedFolder = new FieldUpdater(24, folder);
                composer.e0(rememberedFolder);
            }
            Function1 onFolderChange = (Function1) rememberedFolder;
            composer.p(false);
            EditorComponents.textField(folderLabel, folderValue, onFolderChange, composer, 0);
            // Tags are kept as one raw string in tagsState; nothing here splits them on commas.
            String tagsLabel = Translations.translate(strings2, "tags_comma_separated");
            O.b0_2 tags = this.tagsState;
            String tagsValue = (String) tags.getValue();
            composer.V(272942815);
            boolean tagsChanged = composer.f(tags);
            Object rememberedTags = composer.K();
            if (tagsChanged || rememberedTags == empty) {
                rememberedTags = new FieldUpdater(26, tags);
                composer.e0(rememberedTags);
            }
            Function1 onTagsChange = (Function1) rememberedTags;
            composer.p(false);
            EditorComponents.textField(tagsLabel, tagsValue, onTagsChange, composer, 0);
            // Opens the favorite row as a second node, with the same sequence as the column. It
            // uses the plain modifier and centers its children vertically.
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            x.Q_2 rowPolicy = x.P_2.a(x.l_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap rowCompositionLocalMap = composer.m();
            androidx.compose.ui.Modifier rowModifier = a0.a.d(composer, baseModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            O.d_2.U(composer, setMeasurePolicy, rowPolicy);
            O.d_2.U(composer, setCompositionLocalMap, rowCompositionLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                n0.F_2.i(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            O.d_2.U(composer, setModifier, rowModifier);
            androidx.compose.foundation.layout.RowScope rowScope = x.S_2.a_2;
            // The favorite caption is drawn in onSurfaceColor and sized with a factor of 1.0
            // inside the row scope.
            L.y2_2.b(Translations.translate(strings2, "favorite"), x.S_2.a(rowScope, baseModifier, 1.0F), AppTheme.onSurfaceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064);
            O.b0_2 favorite = this.favoriteState;
            boolean isFavorite = (Boolean) favorite.getValue();
            composer.V(-1453583400);
            boolean favoriteChanged = composer.f(favorite);
            Object rememberedFavorite = composer.K();
            if (favoriteChanged || rememberedFavorite == empty) {
                rememberedFavorite = new FieldUpdater(27, favorite);
                composer.e0(rememberedFavorite);
            }
            Function1 onCheckedChange = (Function1) rememberedFavorite;
            composer.p(false);
            // The control's checked value comes from favoriteState and writes back through the
            // cached FieldUpdater. Its colors are built from accentColor and trackColor.
            androidx.compose.material3.a.a(isFavorite, onCheckedChange, null, null, false, L.j1_2.i(AppTheme.accentColor, AppTheme.trackColor, composer), null, composer, 0, 92);
            // Closes the favorite row node, so the caption that follows is placed back in the
            // column.
            composer.p(true);
            long expiresAt = vaultItem.expiresAt;
            O.b0_2 expires = this.expiresState;
            // The date is added only when expiresAt is positive and no option is picked. Example:
            // expiresAt 1700000000 with the state null gives the translated "expires" text, then
            // ": ", then formatDate(expiresAt); after the user picks 30, the caption is just the
            // translated "expires" text.
            String expiresLabel = expiresAt > 0L && (Integer) expires.getValue() == null ? Translations.translate(strings2, "expires") + ": " + EditorComponents.formatDate(expiresAt) : Translations.translate(strings2, "expires");
            L.y2_2.b(expiresLabel, null, AppTheme.warningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
            // The options row scrolls horizontally with its own scroll object, separate from the
            // column's.
            androidx.compose.ui.Modifier optionsScrollModifier = EditorComponents.scrollHorizontally(fillMaxWidth, EditorComponents.rememberScroll(composer));
            x.Q_2 optionsPolicy = x.P_2.a(new x.i_2(7), Alignment.Companion.getTop(), composer, 6);
            int optionsKeyHash = composer.P_3;
            androidx.compose.runtime.CompositionLocalMap optionsCompositionLocalMap = composer.m();
            androidx.compose.ui.Modifier optionsModifier = a0.a.d(composer, optionsScrollModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            O.d_2.U(composer, setMeasurePolicy, optionsPolicy);
            O.d_2.U(composer, setCompositionLocalMap, optionsCompositionLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), optionsKeyHash)) {
                n0.F_2.i(optionsKeyHash, composer, optionsKeyHash, setCompositeKeyHash);
            }
            O.d_2.U(composer, setModifier, optionsModifier);
            composer.V(-1453553664);
            // Expiry choices: number of days paired with their label
            B2.h_2[] options = {new B2.h_2(0, Translations.translate(strings2, "never")), new B2.h_2(30, Translations.translate(strings2, "days_30")), new B2.h_2(90, Translations.translate(strings2, "days_90")), new B2.h_2(365, Translations.translate(strings2, "year_1"))};
            for (B2.h_2 option : (List<B2.h_2>) C2.q_2.z0(options)) {
                int intValue = ((Number) option.E).intValue();
                String optionLabel = (String) option.F;
                Integer selectedDays = (Integer) expires.getValue();
                // An option is selected only when the state holds exactly its day count. Example:
                // the state holds 90, so only the third option is selected; the state is null, so
                // all four options are unselected.
                boolean selected = selectedDays != null && selectedDays.intValue() == intValue;
                composer.V(-597183549);
                // The callback is rebuilt when either the holder check or d(intValue) returns
                // true. SetValueAction gets this option's day count, the expires holder and the
                // tag 3.
                boolean optionChanged = composer.f(expires) | composer.d(intValue);
                Object rememberedSelect = composer.K();
                if (optionChanged || rememberedSelect == empty) {
                    rememberedSelect = new SetValueAction(intValue, expires, 3);
                    composer.e0(rememberedSelect);
                }
                Function0 onSelect = (Function0) rememberedSelect;
                composer.p(false);
                EditorComponents.radioOption(optionLabel, selected, onSelect, composer, 0);
            }
            // Closes the group opened before the loop. The two p(true) calls that follow close the
            // options row and then the outer column, the reverse of the order they were opened.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            // Reached only when the flag and B() allow skipping; nothing is read from the states
            // on this path.
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
