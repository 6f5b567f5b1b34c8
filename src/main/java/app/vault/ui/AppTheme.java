/*
 * Builds the app's dark theme from a fixed palette of base colors, a block of aliases, three font
 * families, thirteen text styles and two corner shapes. Each base color is made once from a long
 * literal through h0.M_2.d, and the aliases copy those values. The static initializer first loads
 * the heading, body and monospace fonts, then assembles the N_2 color scheme and the D2_2
 * typography from the palette and fonts. Theme hands themeColors and typography to
 * ThemeProvider.provide around the caller's content and registers itself to be re-run by the
 * composer. Other screens read the palette and styles straight from the static fields.
 */
package app.vault.ui;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import W.c_2;
import L.N_2;
import L.P_2;
import L.D2_2;
import material.ThemeProvider;
import resources.FontResources;
import O.p_2;
import androidx.compose.runtime.CompositionLocal;
import runtime.RestartScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import tokens.DarkColorTokens;
import util.ArrayUtils;
import util.TextUnits;

public abstract class AppTheme {

    /**
     * The aliases below and themeColors copy these base values, so changing one literal here moves
     * every alias and scheme slot that points at it.
     */
    public static final long primaryColor = h0.M_2.d(4278453771L);

    public static final long primaryVariantColor = h0.M_2.d(4278849560L);

    public static final long secondaryColor = h0.M_2.d(4279179042L);

    public static final long surfaceColor = h0.M_2.d(4279706938L);

    public static final long onSurfaceColor = h0.M_2.d(4292601586L);

    public static final long warningColor = h0.M_2.d(4285366424L);

    public static final long successColor = h0.M_2.d(4281990932L);

    public static final long checkColor = h0.M_2.d(4280472558L);

    public static final long errorColor = h0.M_2.d(4294913435L);

    public static final long pendingColor = h0.M_2.d(4294946848L);

    public static final long infoColor = h0.M_2.d(4290834432L);

    public static final long backgroundColor = h0.M_2.d(4278247504L);

    public static final long dividerColor = h0.M_2.d(4278218800L);

    /**
     * Left unassigned at declaration and set inside the static block. The font aliases further
     * down read it, so it must be assigned before they run.
     */
    public static final FontListFontFamily monoFontFamily;

    // The names the screens use for the palette, fonts and shapes above.
    public static final long accent = checkColor;
    /**
     * Static fields initialize in textual order and these are copies of longs. Each alias must
     * stay below the base field it copies; moved above it, the alias would read 0.
     */
    public static final long accentColor = checkColor;
    public static final long Accent = checkColor;
    public static final long highlight = checkColor;
    public static final long highlightColor = checkColor;
    public static final long emphasis = checkColor;
    public static final long secondaryAccent = checkColor;
    public static final long linkAccent = checkColor;
    public static final long noteAccent = checkColor;
    public static final long titleColor = checkColor;
    public static final long titleText = checkColor;
    public static final long tertiary = checkColor;
    public static final long trackColor = checkColor;
    // j marks an inactive state, g an active one.
    public static final long j = checkColor;
    /**
     * successColor is also the first argument of themeColors, so the g alias and the success,
     * badge and status names share a value with the scheme.
     */
    public static final long g = successColor;
    public static final long success = successColor;
    public static final long badgeColor = successColor;
    public static final long statusColor = successColor;
    /**
     * The warning and notice names take pendingColor, while warningColor itself backs the
     * secondary, muted, hint and outline names below. Choose by value, not by name.
     */
    public static final long warning = pendingColor;
    public static final long noticeColor = pendingColor;
    public static final long danger = errorColor;
    public static final long tagEncrypted = infoColor;
    public static final long metaColors = infoColor;
    public static final long info = infoColor;
    public static final long secondary = warningColor;
    public static final long neutral = warningColor;
    public static final long muted = warningColor;
    public static final long textMuted = warningColor;
    public static final long textSecondary = warningColor;
    public static final long TextSecondary = warningColor;
    public static final long secondaryText = warningColor;
    public static final long subtleText = warningColor;
    public static final long subtle = warningColor;
    public static final long hint = warningColor;
    public static final long hintColor = warningColor;
    public static final long outline = warningColor;
    public static final long outlineColor = warningColor;
    public static final long inactiveTrackColor = warningColor;
    public static final long textPrimary = onSurfaceColor;
    public static final long TextPrimary = onSurfaceColor;
    public static final long textColor = onSurfaceColor;
    public static final long bodyColor = onSurfaceColor;
    public static final long bodyText = onSurfaceColor;
    public static final long body = onSurfaceColor;
    public static final long onSurface = onSurfaceColor;
    public static final long switchThumb = onSurfaceColor;
    /**
     * onAccent and background are the same value as primaryColor, the darkest base entry used for
     * backgrounds in themeColors.
     */
    public static final long onAccent = primaryColor;
    public static final long background = primaryColor;
    public static final long gradientStartColor = primaryColor;
    /**
     * The three gradient stops use three different base colors, in the order primaryColor,
     * primaryVariantColor, secondaryColor.
     */
    public static final long gradientMidColor = primaryVariantColor;
    public static final long gradientEndColor = secondaryColor;

    /**
     * Assigned in the static block from positional arguments; Theme passes this same instance to
     * ThemeProvider.
     */
    public static final N_2 themeColors;

    /**
     * Assigned in the static block; Theme reads it into a local before providing it.
     */
    public static final D2_2 typography;

    /**
     * Both shapes use corner sizes fixed in the static block: 20 for large and 14 for small.
     */
    public static final RoundedCornerShape largeShape;

    public static final RoundedCornerShape smallShape;

    static {
        // Heading, body and monospace font families
        Font[] headingFonts = new Font[1];
        // headingWeight is used beyond the heading styles: bodyLarge, labelMedium and caption also
        // take it, so changing it changes those body-family styles as well.
        FontWeight headingWeight = FontWeight.Companion.getSemiBold();
        // Each family holds a single Font, so each family offers only the one weight given here.
        headingFonts[0] = FontResources.font(2131296256, headingWeight);
        FontListFontFamily headingFamily = new FontListFontFamily(ArrayUtils.asList(headingFonts));
        // The mono array is allocated here but filled only after the body family is built; the
        // order has no effect on the result.
        Font[] monoFonts = new Font[1];
        Font[] bodyFonts = new Font[1];
        // regularWeight is shared by the body and monospace fonts and by the regular-weight text
        // styles below.
        FontWeight regularWeight = FontWeight.Companion.getNormal();
        bodyFonts[0] = FontResources.font(2131296258, regularWeight);
        FontListFontFamily bodyFamily = new FontListFontFamily(ArrayUtils.asList(bodyFonts));
        monoFonts[0] = FontResources.font(2131296257, regularWeight);
        monoFontFamily = new FontListFontFamily(ArrayUtils.asList(monoFonts));
        // These four container colors are locals used only as themeColors arguments; screens
        // cannot read them as fields.
        long primaryContainer = h0.M_2.d(4279514904L);
        long onPrimaryContainer = h0.M_2.d(4290379696L);
        long secondaryContainer = h0.M_2.d(4278857786L);
        long onSecondaryContainer = h0.M_2.d(4290245887L);
        CompositionLocal colorsLocal = P_2.a;
        // Every scheme slot not filled from the palette above takes its DarkColorTokens value
        // unchanged.
        long inversePrimary = DarkColorTokens.inversePrimary;
        long onTertiary = DarkColorTokens.onTertiary;
        long tertiaryContainer = DarkColorTokens.tertiaryContainer;
        long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
        long inverseSurface = DarkColorTokens.inverseSurface;
        long inverseOnSurface = DarkColorTokens.inverseOnSurface;
        long errorContainer = DarkColorTokens.errorContainer;
        long onErrorContainer = DarkColorTokens.onErrorContainer;
        long outlineVariant = DarkColorTokens.outlineVariant;
        long scrim = DarkColorTokens.scrim;
        long surfaceBright = DarkColorTokens.surfaceBright;
        long surfaceContainerHigh = DarkColorTokens.surfaceContainerHigh;
        long surfaceContainerHighest = DarkColorTokens.surfaceContainerHighest;
        long surfaceContainerLow = DarkColorTokens.surfaceContainerLow;
        long surfaceContainerLowest = DarkColorTokens.surfaceContainerLowest;
        long surfaceDim = DarkColorTokens.surfaceDim;
        long surfaceContainer = DarkColorTokens.surfaceContainer;
        // N_2 takes its colors by position. primaryColor and onSurfaceColor each fill several
        // slots, so inserting, removing or swapping one argument shifts every later color into a
        // different role.
        themeColors = new N_2(successColor, primaryColor, primaryContainer, onPrimaryContainer, inversePrimary, checkColor, primaryColor, secondaryContainer, onSecondaryContainer, infoColor, onTertiary, tertiaryContainer, onTertiaryContainer, primaryColor, onSurfaceColor, primaryVariantColor, onSurfaceColor, secondaryColor, warningColor, successColor, inverseSurface, inverseOnSurface, errorColor, primaryColor, errorContainer, onErrorContainer, surfaceColor, outlineVariant,
                scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
        // Each style pairs a size and a line height from TextUnits.sp; display1, for example, is
        // 44 sp text on a 48 sp line. Every style except monoLabel passes 0L for letter spacing
        // and the same last argument.
        long display1Size = TextUnits.sp(44);
        long display1LineHeight = TextUnits.sp(48);
        TextStyle display1 = I0.J.textStyle(0L, display1Size, headingWeight, headingFamily, 0L, 0, display1LineHeight, 16646105);
        long display2Size = TextUnits.sp(36);
        long display2LineHeight = TextUnits.sp(40);
        TextStyle display2 = I0.J.textStyle(0L, display2Size, headingWeight, headingFamily, 0L, 0, display2LineHeight, 16646105);
        long heroItemSize = TextUnits.sp(30);
        long heroItemLineHeight = TextUnits.sp(35);
        TextStyle heroItem = I0.J.textStyle(0L, heroItemSize, headingWeight, headingFamily, 0L, 0, heroItemLineHeight, 16646105);
        long headline1Size = TextUnits.sp(24);
        long headline1LineHeight = TextUnits.sp(30);
        TextStyle headline1 = I0.J.textStyle(0L, headline1Size, headingWeight, headingFamily, 0L, 0, headline1LineHeight, 16646105);
        long headline2Size = TextUnits.sp(20);
        long headline2LineHeight = TextUnits.sp(26);
        TextStyle headline2 = I0.J.textStyle(0L, headline2Size, headingWeight, headingFamily, 0L, 0, headline2LineHeight, 16646105);
        long headline3Size = TextUnits.sp(18);
        long headline3LineHeight = TextUnits.sp(24);
        TextStyle headline3 = I0.J.textStyle(0L, headline3Size, headingWeight, headingFamily, 0L, 0, headline3LineHeight, 16646105);
        long bodyLargeSize = TextUnits.sp(16);
        long bodyLargeLineHeight = TextUnits.sp(22);
        // bodyLarge and bodyMedium are both 16 sp. bodyLarge uses headingWeight on a 22 sp line;
        // bodyMedium uses regularWeight on a taller 24 sp line.
        TextStyle bodyLarge = I0.J.textStyle(0L, bodyLargeSize, headingWeight, bodyFamily, 0L, 0, bodyLargeLineHeight, 16646105);
        long bodyMediumSize = TextUnits.sp(16);
        long bodyMediumLineHeight = TextUnits.sp(24);
        TextStyle bodyMedium = I0.J.textStyle(0L, bodyMediumSize, regularWeight, bodyFamily, 0L, 0, bodyMediumLineHeight, 16646105);
        long bodySmallSize = TextUnits.sp(14);
        long bodySmallLineHeight = TextUnits.sp(21);
        TextStyle bodySmall = I0.J.textStyle(0L, bodySmallSize, regularWeight, bodyFamily, 0L, 0, bodySmallLineHeight, 16646105);
        // Despite the names, labelLarge is 12 sp and smaller than labelMedium at 14 sp.
        // labelMedium also uses headingWeight.
        long labelLargeSize = TextUnits.sp(12);
        long labelLargeLineHeight = TextUnits.sp(18);
        TextStyle labelLarge = I0.J.textStyle(0L, labelLargeSize, regularWeight, bodyFamily, 0L, 0, labelLargeLineHeight, 16646105);
        long labelMediumSize = TextUnits.sp(14);
        long labelMediumLineHeight = TextUnits.sp(20);
        TextStyle labelMedium = I0.J.textStyle(0L, labelMediumSize, headingWeight, bodyFamily, 0L, 0, labelMediumLineHeight, 16646105);
        long captionSize = TextUnits.sp(12);
        long captionLineHeight = TextUnits.sp(16);
        TextStyle caption = I0.J.textStyle(0L, captionSize, headingWeight, bodyFamily, 0L, 0, captionLineHeight, 16646105);
        long monoLabelSize = TextUnits.sp(10);
        long monoLabelLineHeight = TextUnits.sp(14);
        // monoLabel is the only style with nonzero letter spacing: 0.8 through spFromDouble. That
        // is why its last argument differs from the other styles.
        long monoLabelSpacing = TextUnits.spFromDouble(0.8);
        TextStyle monoLabel = I0.J.textStyle(0L, monoLabelSize, regularWeight, monoFontFamily, monoLabelSpacing, 0, monoLabelLineHeight, 16645977);
        // D2_2 takes the thirteen styles by position, and other screens read them back as
        // single-letter fields. Reordering these arguments changes which style each of those reads
        // gets.
        typography = new D2_2(display1, display2, heroItem, headline1, headline2, headline3, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, caption, monoLabel, 260);
        // Both shapes are built once here and reused through the fieldShape and largeSpacing
        // aliases.
        largeShape = RoundedCornerShapeKt.RoundedCornerShape(20);
        smallShape = RoundedCornerShapeKt.RoundedCornerShape(14);
    }

    /**
     * If bits 6 of $changed are clear, the composer is asked whether content changed, recording 4
     * (changed) or 2 (same). The body is skipped only when the result's low two bits equal 2 and
     * the composer allows skipping. For example, $changed 0 with the same content gives $dirty 2,
     * which skips.
     */
    public static final void Theme(c_2 content, p_2 $composer, int $changed) {
        $composer.startRestartGroup(40813322);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(content) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Shifting by 9 and masking with 0x1c00 moves content's flags into the bits for
            // ThemeProvider.provide's fourth argument; 0x186 adds fixed flags for the other
            // arguments. For example, $dirty 4 becomes 0x800, then 0x986.
            int themeChanged = $dirty << 9 & 0x1c00 | 0x186;
            D2_2 typography = AppTheme.typography;
            ThemeProvider.provide(themeColors, null, typography, content, $composer, themeChanged);
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise a
        // ThemeUpdate holding the original $changed and content is stored as the block the
        // composer re-invokes.
        RestartScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ThemeUpdate($changed, 2, content);
        }
    }

    /**
     * Returns the same value as the warningColor field.
     */
    public static final long getWarningColor() {
        return warningColor;
    }

    /**
     * These initializers run after the static block because they sit below it. Moved above it,
     * they would capture a null monoFontFamily.
     */
    public static final FontListFontFamily monoFont = monoFontFamily;
    public static final FontListFontFamily fontFamily = monoFontFamily;
    public static final FontListFontFamily codeFont = monoFontFamily;
    public static final FontListFontFamily digitFont = monoFontFamily;
    /**
     * Despite its name, roundedShape holds the monospace font family, not a shape.
     */
    public static final FontListFontFamily roundedShape = monoFontFamily;
    public static final RoundedCornerShape fieldShape = smallShape;
    /**
     * largeSpacing is a shape, the same instance as largeShape.
     */
    public static final RoundedCornerShape largeSpacing = largeShape;

    /**
     * Shares its name with the bodyColor field; both return onSurfaceColor.
     */
    public static long bodyColor() {
        return onSurfaceColor;
    }
}
