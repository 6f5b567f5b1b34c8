/*
 * Renders one of three Compose contents, chosen by the kind field. Kind 0 hands every field to
 * BackupToolbar.ImportedImageSection. Kind 1 draws a titled column with a scrollable row of three
 * ExportMode options and then BackupToolbar.ExportSection. Any other kind draws the credential
 * card: username, password, URL and notes, followed by copy and show/hide buttons. The fields are
 * loosely typed, and each branch casts them to what it expects. Kinds 0 and 1 read data as
 * ImportedImage, while the card body reads it as SecretDetails, so kind must agree with the
 * constructor used.
 */
package app.vault.ui;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import app.vault2.ImportedImage;
import app.vault2.SecretDetails;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class DetailCardContent implements P2.f_2 {
    /**
     * Picks the branch in k. The second constructor always sets it to 2.
     */
    public final int kind;
    public final boolean flag;
    public final AppStrings strings;
    public final Object data;
    /**
     * In the card body this is the show/hide password flag. It is used only while privacy mode is
     * off.
     */
    public final boolean toggled;
    public final kotlin.Function firstCallback;
    public final kotlin.Function secondCallback;
    /**
     * In the card body this is the label String shown above the password. In kind 0 it is cast to
     * P2.c_2, and in kind 1 to P2.e_2.
     */
    public final Object payload;
    /**
     * In the card body this is a state whose value is read as a Boolean reveal flag while privacy
     * mode is on. Kind 0 casts it to P2.h_2, and kind 1 to P2.i_2.
     */
    public final Object holder;

    /**
     * The kind argument is stored without any check, so any value other than 0 or 1 routes to the
     * credential card body.
     */
    public DetailCardContent(AppStrings strings, boolean flag, ImportedImage importedImage, boolean toggled, P2.c_2 firstCallback, P2.a secondCallback, kotlin.Function payload, kotlin.Function holder, int kind) {
        this.kind = kind;
        this.strings = strings;
        this.flag = flag;
        this.data = importedImage;
        this.toggled = toggled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.payload = payload;
        this.holder = holder;
    }

    /**
     * Fixes kind at 2, so this instance always renders the card body. The password label text and
     * the reveal state go into payload and holder.
     */
    public DetailCardContent(AppStrings strings, SecretDetails secretDetails, boolean flag, boolean toggled, P2.a firstCallback, P2.e_2 secondCallback, String payload, O.b0_2 holder) {
        this.kind = 2;
        this.strings = strings;
        this.data = secretDetails;
        this.flag = flag;
        this.toggled = toggled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.payload = payload;
        this.holder = holder;
    }

    // Kinds 0 and 1 render lazy list items; any other kind renders the credential card body.
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer = (O.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Rendering is skipped only when changed & 17 equals 16 and composer.B() returns
                // true. For example, changed 16 gives 16 and can skip. Changed 17 gives 17 and
                // changed 0 gives 0, so both render.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    BackupToolbar.ImportedImageSection(this.strings, this.flag, (ImportedImage) this.data, this.toggled, (StateSetterLambda) this.firstCallback, (CallbackDispatcher) this.secondCallback, (P2.c_2) this.payload, (P2.h_2) this.holder, composer, 0);
                }
                return B2.q_2.a;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                O.p_2 composer2 = (O.p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Each V call here is paired with a later p(false). The two node setups are
                    // paired with the two p(true) calls after the options and after ExportSection.
                    // Dropping one side of any pair unbalances the rest.
                    composer2.V(829980690);
                    Object remembered = composer2.K();
                    // The mode state is created only when composer2.K() yields O.l_2.a, starting
                    // at ExportMode.Phrase. On later passes the stored object is reused, so the
                    // chosen mode is kept rather than reset to Phrase.
                    if (remembered == O.l_2.a) {
                        remembered = O.d_2.N(ExportMode.Phrase, O.V_2.J);
                        composer2.e0(remembered);
                    }
                    O.b0_2 mutableState = (O.b0_2) remembered;
                    composer2.p(false);
                    x.u_2 columnPolicy = x.s_2.a(new x.i_2(12), Alignment.Companion.getStart(), composer2, 6);
                    int compoundKey = composer2.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.m();
                    androidx.compose.ui.Modifier materialized = a0.a.d(composer2, Modifier.Companion);
                    kotlin.jvm.functions.Function0 nodeFactory = z0.i_2.b;
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    O.d_2.U(composer2, z0.i_2.e, columnPolicy);
                    O.d_2.U(composer2, z0.i_2.d, localMap);
                    kotlin.jvm.functions.Function2 keyHashSetter = z0.i_2.f;
                    // n0.F_2.i runs on first insertion, or when the stored value no longer equals
                    // compoundKey. Otherwise the stored key is left as is.
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(compoundKey))) {
                        n0.F_2.i(compoundKey, composer2, compoundKey, keyHashSetter);
                    }
                    O.d_2.U(composer2, z0.i_2.c, materialized);
                    AppStrings appStrings = this.strings;
                    L.y2_2.b(Translations.translate(appStrings, "wallet_content_title"), null, AppTheme.titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer2.k(L.E2_2.a)).h, composer2, 384, 0, 65530);
                    // The option row gets a horizontal scroll modifier backed by
                    // rememberScrollState, so three options wider than the screen can still be
                    // reached.
                    androidx.compose.ui.Modifier scrollModifier = ScrollModifiers.horizontalScroll(androidx.compose.foundation.layout.c_2.a, ScrollModifiers.rememberScrollState(composer2));
                    x.Q_2 rowPolicy = x.P_2.a(new x.i_2(8), Alignment.Companion.getTop(), composer2, 6);
                    int compoundKey2 = composer2.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap2 = composer2.m();
                    androidx.compose.ui.Modifier materialized2 = a0.a.d(composer2, scrollModifier);
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.h0();
                    }
                    O.d_2.U(composer2, z0.i_2.e, rowPolicy);
                    O.d_2.U(composer2, z0.i_2.d, localMap2);
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(compoundKey2))) {
                        n0.F_2.i(compoundKey2, composer2, compoundKey2, keyHashSetter);
                    }
                    O.d_2.U(composer2, z0.i_2.c, materialized2);
                    String phraseLabel = Translations.translate(appStrings, "phrase_only");
                    // Each option is marked selected when the shared state equals its own mode, so
                    // at most one of the three is marked at a time.
                    boolean phraseSelected = ((ExportMode) mutableState.getValue()) == ExportMode.Phrase;
                    composer2.V(-1433566082);
                    Object phraseRemembered = composer2.K();
                    if (phraseRemembered == O.l_2.a) {
                        // The three SelectorAction objects use variants 4, 5 and 6 on the same
                        // state. Each is built once per slot and then reused.
                        phraseRemembered = new SelectorAction(4, mutableState);
                        composer2.e0(phraseRemembered);
                    }
                    P2.a phraseAction = (P2.a) phraseRemembered;
                    composer2.p(false);
                    BackupToolbar.ModeOption(phraseLabel, phraseSelected, phraseAction, composer2, 384);
                    String screenshotLabel = Translations.translate(appStrings, "screenshot_only");
                    boolean screenshotSelected = ((ExportMode) mutableState.getValue()) == ExportMode.Screenshot;
                    composer2.V(-1433561950);
                    Object screenshotRemembered = composer2.K();
                    if (screenshotRemembered == O.l_2.a) {
                        screenshotRemembered = new SelectorAction(5, mutableState);
                        composer2.e0(screenshotRemembered);
                    }
                    P2.a screenshotAction = (P2.a) screenshotRemembered;
                    composer2.p(false);
                    BackupToolbar.ModeOption(screenshotLabel, screenshotSelected, screenshotAction, composer2, 384);
                    String bothLabel = Translations.translate(appStrings, "phrase_and_screenshot");
                    boolean bothSelected = ((ExportMode) mutableState.getValue()) == ExportMode.Both;
                    composer2.V(-1433557700);
                    Object bothRemembered = composer2.K();
                    if (bothRemembered == O.l_2.a) {
                        bothRemembered = new SelectorAction(6, mutableState);
                        composer2.e0(bothRemembered);
                    }
                    P2.a bothAction = (P2.a) bothRemembered;
                    composer2.p(false);
                    BackupToolbar.ModeOption(bothLabel, bothSelected, bothAction, composer2, 384);
                    composer2.p(true);
                    // The mode is read again after the options are drawn. ExportSection receives
                    // whatever the state holds on this pass.
                    ExportMode exportMode = (ExportMode) mutableState.getValue();
                    BackupToolbar.ExportSection(appStrings, this.flag, exportMode, (ImportedImage) this.data, this.toggled, (StateSetterLambda) this.firstCallback, (CallbackDispatcher) this.secondCallback, (P2.e_2) this.payload, (P2.i_2) this.holder, composer2, 0);
                    composer2.p(true);
                }
                return B2.q_2.a;
            default:
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                O.p_2 composer3 = (O.p_2) obj2;
                int changed3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$MCard");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    AppStrings appStrings2 = this.strings;
                    String usernameLabel = Translations.translate(appStrings2, "username");
                    SecretDetails secretDetails = (SecretDetails) this.data;
                    String username = secretDetails.username;
                    // When Y2.j_2.R0 returns true for the username, the translated not_set text is
                    // shown in place of the raw value.
                    ActivityAction.LabeledValue(usernameLabel, Y2.j_2.R0(username) ? Translations.translate(appStrings2, "not_set") : username, false, composer3, 0, 4);
                    float spacing = 12;
                    x.e_2.a(composer3, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, spacing));
                    boolean privacy = this.flag;
                    Boolean privacyKey = Boolean.valueOf(privacy);
                    composer3.V(1536652918);
                    // The pointer handler is rebuilt when composer3.g(privacy) or
                    // composer3.h(secretDetails) reports true, or when nothing is stored yet.
                    // Otherwise the stored handler is reused.
                    boolean handlerChanged = composer3.g(privacy) | composer3.h(secretDetails);
                    Object handlerRemembered = composer3.K();
                    O.b0_2 revealState = (O.b0_2) this.holder;
                    if (handlerChanged || handlerRemembered == O.l_2.a) {
                        ConditionalSync sync = new ConditionalSync(privacy, secretDetails, revealState); handlerRemembered = (P2.e_2) (scope, continuation) -> sync.invoke((androidx.compose.ui.input.pointer.PointerInputScope) scope, (kotlin.coroutines.Continuation) continuation);
                        composer3.e0(handlerRemembered);
                    }
                    P2.e_2 pointerHandler = (P2.e_2) handlerRemembered;
                    composer3.p(false);
                    String password = secretDetails.password;
                    // pointerInput restarts its block when privacyKey or password changes. The
                    // gesture handling therefore always runs against the current privacy flag and
                    // password.
                    androidx.compose.ui.Modifier element = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(androidx.compose.ui.Modifier.Companion, privacyKey, password, pointerHandler);
                    x.u_2 columnPolicy2 = x.s_2.a(x.l_2.c, Alignment.Companion.getStart(), composer3, 0);
                    int compoundKey3 = composer3.P_3;
                    androidx.compose.runtime.CompositionLocalMap localMap3 = composer3.m();
                    androidx.compose.ui.Modifier materialized3 = a0.a.d(composer3, element);
                    kotlin.jvm.functions.Function0 nodeFactory2 = z0.i_2.b;
                    composer3.Y();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory2);
                    } else {
                        composer3.h0();
                    }
                    O.d_2.U(composer3, z0.i_2.e, columnPolicy2);
                    O.d_2.U(composer3, z0.i_2.d, localMap3);
                    kotlin.jvm.functions.Function2 keyHashSetter2 = z0.i_2.f;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(compoundKey3))) {
                        n0.F_2.i(compoundKey3, composer3, compoundKey3, keyHashSetter2);
                    }
                    O.d_2.U(composer3, z0.i_2.c, materialized3);
                    String shownPassword = Y2.j_2.R0(password) ? Translations.translate(appStrings2, "not_set") : password;
                    int passwordLength = password.length();
                    boolean visible = this.toggled;
                    // An empty password is never masked. Otherwise, privacy mode masks until
                    // revealState turns true, and normal mode masks until toggled is true. For
                    // example, password "abc" with privacy on and reveal false gives masked true,
                    // while privacy off with toggled true gives false.
                    boolean masked = passwordLength > 0 && (privacy ? !((Boolean) revealState.getValue()).booleanValue() : !visible);
                    ActivityAction.LabeledValue((String) this.payload, shownPassword, masked, composer3, 0, 0);
                    composer3.V(1957511352);
                    // The privacy notice appears only in privacy mode, and only when there is a
                    // non-empty password to hide.
                    if (privacy && password.length() > 0) {
                        L.y2_2.b(Translations.translate(appStrings2, "privacy_mode_body"), null, AppTheme.noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer3.k(L.E2_2.a)).o, composer3, 384, 0, 65530);
                    }
                    composer3.p(false);
                    composer3.p(true);
                    x.e_2.a(composer3, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, spacing));
                    String urlLabel = Translations.translate(appStrings2, "website_url");
                    String websiteUrl = secretDetails.url;
                    ActivityAction.LabeledValue(urlLabel, Y2.j_2.R0(websiteUrl) ? Translations.translate(appStrings2, "not_set") : websiteUrl, false, composer3, 0, 4);
                    composer3.V(1536682009);
                    // The notes row is drawn only when Y2.j_2.R0 returns false for the notes, so
                    // empty notes leave no row.
                    if (!Y2.j_2.R0(secretDetails.notes)) {
                        ActivityAction.LabeledValue(A.h_2.h(Modifier.Companion, spacing, composer3, appStrings2, "notes"), secretDetails.notes, false, composer3, 0, 4);
                    }
                    composer3.p(false);
                    x.e_2.a(composer3, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 16));
                    composer3.V(1536688545);
                    boolean passwordBlank = Y2.j_2.R0(password);
                    P2.e_2 copyHandler = (P2.e_2) this.secondCallback;
                    // Password buttons appear only when R0 returns false for the password. The
                    // show/hide button is also limited to non-privacy mode, and its label switches
                    // to hide_password while visible is true.
                    if (!passwordBlank) {
                        composer3.V(1536689912);
                        if (!privacy) {
                            SettingsComposables.ActionButton(Translations.translate(appStrings2, visible ? "hide_password" : "show_password_20s"), null, false, (P2.a) this.firstCallback, composer3, 0, 6);
                            x.e_2.a(composer3, androidx.compose.foundation.layout.c_2.d(Modifier.Companion, 9));
                        }
                        composer3.p(false);
                        String copyPasswordLabel = Translations.translate(appStrings2, "copy_password_30s");
                        composer3.V(1536698579);
                        boolean handlerChangedFirst = composer3.f(copyHandler);
                        String passwordLabel = (String) this.payload;
                        // The copy-password action is rebuilt when the handler, the password label
                        // or secretDetails changes. Otherwise the stored RehearsalAction is
                        // reused.
                        boolean copyPasswordChanged = handlerChangedFirst | composer3.f(passwordLabel) | composer3.h(secretDetails);
                        Object copyPasswordRemembered = composer3.K();
                        if (copyPasswordChanged || copyPasswordRemembered == O.l_2.a) {
                            copyPasswordRemembered = new RehearsalAction(copyHandler, passwordLabel, secretDetails, 9);
                            composer3.e0(copyPasswordRemembered);
                        }
                        P2.a copyPasswordAction = (P2.a) copyPasswordRemembered;
                        composer3.p(false);
                        SettingsComposables.ActionButton(copyPasswordLabel, null, false, copyPasswordAction, composer3, 0, 6);
                    }
                    composer3.p(false);
                    composer3.V(1536701844);
                    if (!Y2.j_2.R0(username)) {
                        String copyUsernameLabel = A.h_2.h(Modifier.Companion, 9, composer3, appStrings2, "copy_username");
                        composer3.V(1536706112);
                        boolean copyUsernameChanged = composer3.f(copyHandler) | composer3.f(appStrings2) | composer3.h(secretDetails);
                        Object copyUsernameRemembered = composer3.K();
                        if (copyUsernameChanged || copyUsernameRemembered == O.l_2.a) {
                            // EntryCopyAction variant 0 sits behind the copy_username button, and
                            // variant 1 behind copy_url. Both share copyHandler, appStrings2 and
                            // secretDetails.
                            copyUsernameRemembered = new EntryCopyAction(copyHandler, appStrings2, secretDetails, 0);
                            composer3.e0(copyUsernameRemembered);
                        }
                        P2.a copyUsernameAction = (P2.a) copyUsernameRemembered;
                        composer3.p(false);
                        SettingsComposables.ActionButton(copyUsernameLabel, null, false, copyUsernameAction, composer3, 0, 6);
                    }
                    composer3.p(false);
                    composer3.V(1536709768);
                    if (!Y2.j_2.R0(websiteUrl)) {
                        String copyUrlLabel = A.h_2.h(Modifier.Companion, 9, composer3, appStrings2, "copy_url");
                        composer3.V(1536713726);
                        boolean copyUrlChanged = composer3.f(copyHandler) | composer3.f(appStrings2) | composer3.h(secretDetails);
                        Object copyUrlRemembered = composer3.K();
                        if (copyUrlChanged || copyUrlRemembered == O.l_2.a) {
                            copyUrlRemembered = new EntryCopyAction(copyHandler, appStrings2, secretDetails, 1);
                            composer3.e0(copyUrlRemembered);
                        }
                        P2.a copyUrlAction = (P2.a) copyUrlRemembered;
                        composer3.p(false);
                        SettingsComposables.ActionButton(copyUrlLabel, null, false, copyUrlAction, composer3, 0, 6);
                    }
                    composer3.p(false);
                    // The clipboard hint is drawn in every card body, even when the blank checks
                    // above hide all copy buttons.
                    L.y2_2.b(A.h_2.h(Modifier.Companion, 10, composer3, appStrings2, "clipboard_auto_clear"), null, AppTheme.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((L.D2_2) composer3.k(L.E2_2.a)).l, composer3, 384, 0, 65530);
                }
                return B2.q_2.a;
        }
    }
}
