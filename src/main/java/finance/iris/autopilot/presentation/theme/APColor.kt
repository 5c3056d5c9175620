/*
 * Gathers the app's Compose colors in one object. Numbered base shades for each hue come first,
 * and most later names alias one of them, while a few build their own Color. Each alias is a
 * stored val that copies its source once when the object initializes. Editing a base shade
 * therefore moves every name set from it, while pointing one alias elsewhere changes only that
 * name. Properties initialize from top to bottom, so an alias has to stay below the value it
 * reads. Renamed getters, static Long fields and a self reference let Java code use the same
 * palette.
 */
package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * As a Kotlin object it is created once, on first access, and all of its vals are computed in that
 * single pass.
 */
object APColor {

    /**
     * The gray numbers do not follow lightness strictly. gray16 (channels 0x18) is lighter than
     * gray15 (0x12), and gray17 starts again near the light end, so pick a gray by its value, not
     * its number.
     */
    val gray1 = Color(0xFFF7F7F7)
    /**
     * gray2 and gray3 hold the same value, as do gray8 and gray9, gray11 and gray12, and gray19
     * and gray20. Editing one of a pair leaves the aliases of the other unchanged.
     */
    val gray2 = Color(0xFFF4F4F4)
    val gray3 = Color(0xFFF4F4F4)
    val gray4 = Color(0xFFE4E4E7)
    val gray5 = Color(0xFFBFBFBF)
    val gray6 = Color(0xFF9B9B9B)
    val gray7 = Color(0xFF8C8C8C)
    val gray8 = Color(0xFF7A7A7A)
    val gray9 = Color(0xFF7A7A7A)
    val gray10 = Color(0xFF656565)
    val gray11 = Color(0xFF5F5F5F)
    val gray12 = Color(0xFF5F5F5F)
    val gray13 = Color(0xFF212121)
    val gray14 = Color(0xFF1B1B1B)
    val gray15 = Color(0xFF121212)
    val gray16 = Color(0xFF181818)
    val gray17 = Color(0xFFCFCFCF)
    val gray18 = Color(0xFFB2B2B2)
    /**
     * gray19, gray20, gray26, gray28, gray29 and gray31 to gray34 have unequal channels, so they
     * carry a slight tint, unlike the neutral grays.
     */
    val gray19 = Color(0xFFEAEFF9)
    val gray20 = Color(0xFFEAEFF9)
    val gray21 = Color(0xFFF0F0F0)
    val gray22 = Color(0xFFEDEDED)
    val gray23 = Color(0xFFE1E1E1)
    val gray24 = Color(0xFFD9D9D9)
    val gray25 = Color(0xFFCDCDCD)
    val gray26 = Color(0xFFBABDC2)
    val gray27 = Color(0xFFA9A9A9)
    val gray28 = Color(0xFFA4A8AB)
    val gray29 = Color(0xFF999D9F)
    val gray30 = Color(0xFF999999)
    val gray31 = Color(0xFF898B8E)
    val gray32 = Color(0xFF8F9196)
    val gray33 = Color(0xFF7A7B7A)
    val gray34 = Color(0xFF77777B)
    val gray35 = Color(0xFF5E5E5E)
    val gray36 = Color(0xFF363636)
    val gray37 = Color(0xFF333333)
    val gray38 = Color(0xFF292828)
    val gray39 = Color(0xFF272727)
    val gray40 = Color(0xFF202020)

    /**
     * blue6, blue7 and blue8 are the same color. Info and most pending names read blue6, links and
     * primary read blue5, and their light backgrounds read blue3.
     */
    val blue1 = Color(0xFFF6F9FE)
    val blue2 = Color(0xFFF5FBFE)
    val blue3 = Color(0xFFEDF4FD)
    val blue4 = Color(0xFF76ACF1)
    val blue5 = Color(0xFF1A74E8)
    val blue6 = Color(0xFF007AFF)
    val blue7 = Color(0xFF007AFF)
    val blue8 = Color(0xFF007AFF)
    val blue9 = Color(0xFF4C7DFF)
    val blue10 = Color(0xFF227CF8)
    val blue11 = Color(0xFF00A0DF)
    val blue12 = Color(0xFF0000FF)
    val blue13 = Color(0xFF00379A)

    /**
     * indigo5 feeds accent, which many role names below alias. Editing it recolors buttons,
     * badges, checks, progress and the other accent names together.
     */
    val indigo1 = Color(0xFFE0E0FF)
    val indigo2 = Color(0xFFEBEFF9)
    val indigo3 = Color(0xFF8089FF)
    val indigo4 = Color(0xFF7983FD)
    val indigo5 = Color(0xFF4856FE)
    val indigo6 = Color(0xFF3847FE)

    /**
     * green7 and green8 hold the same value. The success, check and risk names below read green7,
     * green11 or green12 rather than the duplicates.
     */
    val green1 = Color(0xFFEEFAF4)
    val green2 = Color(0xFFEEFAF2)
    val green3 = Color(0xFFDDF5E8)
    val green4 = Color(0xFFAAE6C7)
    val green5 = Color(0xFF77D7A6)
    val green6 = Color(0xFFCBFF01)
    val green7 = Color(0xFF2AC073)
    val green8 = Color(0xFF2AC073)
    val green9 = Color(0xFF2AC06F)
    val green10 = Color(0xFF30CB71)
    val green11 = Color(0xFF28B76D)
    val green12 = Color(0xFF229A5C)
    val green13 = Color(0xFF197345)
    val green14 = Color(0xFF1F3B2D)
    val green15 = Color(0xFF10271A)

    /**
     * red7, red9 and red1 back the error names below. red10 is not read anywhere in this object.
     */
    val red1 = Color(0xFFFFF0F0)
    val red2 = Color(0xFFFDF0EF)
    val red3 = Color(0xFFFCE0DF)
    val red4 = Color(0xFFFDB3B4)
    val red5 = Color(0xFFFB6869)
    val red6 = Color(0xFFFF585D)
    val red7 = Color(0xFFFA4244)
    val red8 = Color(0xFFE63D2C)
    val red9 = Color(0xFFD11C25)
    val red10 = Color(0xFF452729)

    /**
     * yellow2 is read only by mediumRiskColor. orange is read by the warning, review and high-risk
     * names.
     */
    val yellow1 = Color(0xFFFFFBEB)
    val yellow2 = Color(0xFFFDC502)
    val orange = Color(0xFFFF7400)
    val cyan = Color(0xFF47E9FF)
    val magenta = Color(0xFFC82CFF)

    // Translucent overlays
    val grayOverlay = Color(0xFF767680).copy(alpha = 0.12f)
    /**
     * copy keeps the RGB channels and replaces the opaque alpha with 0.6, so about 40 percent of
     * what lies beneath shows through. grayOverlay above does the same at 0.12.
     */
    val darkOverlay = Color(0xFF3C3C3C).copy(alpha = 0.6f)

    /**
     * white and black start with FF, the full-opacity alpha byte. transparent has alpha 00 and
     * paints nothing.
     */
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    val transparent = Color(0x00000000)
    /**
     * white and White would both compile to a getter named getWhite and clash on the JVM, so the
     * capitalized one is renamed. The same applies to Black, G, Primary, Indicator, SecondaryText
     * and CardBackground below.
     */
    @get:JvmName("getWhiteCapital")
    val White = white
    @get:JvmName("getBlackCapital")
    val Black = black
    /**
     * A plain alias must be declared below its source. Moved above it, the alias would read the
     * field before that field is set.
     */
    val gray = gray4
    val lightGray = gray24
    val DarkGray = gray36
    // A 50 percent gray.
    val Gray50 = gray8
    val red = red7
    // The name spells the ARGB literal; its 00 alpha prefix is read as opaque.
    val green001CA497 = Color(0xFF1CA497)

    // Lettered palette
    val paletteA0 = gray7
    /**
     * All palette entries except paletteStepStart name an existing shade, and several letters
     * share one value. For example, paletteB40, paletteBigP, paletteJ and paletteP all read
     * gray13.
     */
    val paletteB = gray1
    val paletteB0 = gray21
    val paletteB40 = gray13
    val paletteBigG = gray10
    val paletteBigP = gray13
    val paletteBigQ = indigo2
    val paletteBigS = indigo5
    val paletteBigV = blue6
    val paletteC = gray4
    val paletteC0 = blue4
    val paletteD = gray2
    val paletteE = gray23
    val paletteE0 = gray8
    val paletteF = gray6
    val paletteG = gray7
    val paletteG0 = blue5
    val paletteH = gray10
    val paletteH0 = green1
    val paletteHighlight = blue3
    val paletteI = gray8
    val paletteI0 = gray2
    val paletteJ = gray13
    val paletteJ0 = gray8
    val paletteK = gray11
    val paletteL = gray10
    val paletteM = gray14
    val paletteM0 = green7
    val paletteN = gray14
    val paletteN0 = green9
    val paletteN200 = gray24
    val paletteO0 = green4
    val paletteP = gray13
    val paletteP0 = gray21
    val paletteP700 = indigo6
    val paletteQ = gray15
    val paletteQ0 = green11
    val paletteR0 = green12
    val paletteS = gray5
    // The journey steps run 0xFF0074FF, 0xFF008CFF, ...; the first step sits one shade before.
    val paletteStepStart = Color(0xFF005CFF)
    val paletteT = gray25
    val paletteU0 = red1
    val paletteUpperA = gray8
    val paletteUpperA0 = blue6
    val paletteUpperB0 = gray8
    val paletteUpperD = gray8
    val paletteUpperF = gray10
    val paletteUpperG = blue5
    val paletteUpperI = gray8
    val paletteUpperJ = gray4
    val paletteW0 = white
    val paletteX = gray4
    val paletteY = gray23
    val paletteY0 = red9
    val paletteZ = gray2
    val paletteZ0 = red7

    // Short names of lettered palette entries
    val c = paletteC
    /**
     * The letters do not map one to one. E reads paletteP, and G reads paletteUpperG rather than
     * paletteG, which g uses.
     */
    val f = paletteF
    val g = paletteG
    val k = paletteK
    val n = paletteN
    val p = paletteP
    val E = paletteP
    @get:JvmName("getGCapital")
    val G = paletteUpperG
    val J = paletteUpperJ
    val S = paletteBigS
    /**
     * d0 is the only short name set straight from a base shade instead of from a palette entry.
     */
    val d0 = blue13
    val g0 = paletteG0
    val n0 = paletteN0
    val q0 = paletteQ0
    val z0 = paletteZ0

    // Brand and accent
    val primary = blue5
    /**
     * Primary and APPrimary read primary, but bluePrimary reads blue5 directly, so it would not
     * follow a change to primary.
     */
    @get:JvmName("getPrimaryCapital")
    val Primary = primary
    val APPrimary = primary
    val APPrimaryBottomGradient = gray15
    val bluePrimary = blue5
    val primaryLight = blue3
    val accent = indigo5
    /**
     * The default getter would be named getAccentColor, the same JVM name as the function at the
     * end of this object, so it is renamed.
     */
    @get:JvmName("getAccentColorValue")
    val accentColor = accent
    val accentLight = indigo3
    val accentText = accent
    val accentBackground = indigo1
    val accentGradientStart = blue9
    val accentGradientEnd = indigo6
    /**
     * gradientStart and gradientEnd read the accent gradient pair just above, so they must stay
     * after it.
     */
    val gradientStart = accentGradientStart
    val gradientEnd = accentGradientEnd
    val brandAccent = accent
    val buttonAccent = accent
    val iconAccent = accent
    val textAccent = accent
    val previewAccent = accent
    val partnerAccent = accent
    val featuredLabel = accent
    val promotionAccent = magenta
    val highlight = accent
    val highlightBackground = indigo2
    val onHighlightBackground = indigo6
    val optionHighlight = accent
    @get:JvmName("getIndicatorCapital")
    val Indicator = accent
    val indicator = accent
    val indicatorText = white
    val pointerDot = accent
    val stepDot = accent
    val stepBorder = gray5
    val checkBorder = accent
    val checkTint = accent
    val checkmark = green7
    val checkboxColor = accent
    val radioSelected = accent
    val radioUnselected = gray5
    val tagSelected = accent
    val tagUnselected = gray2
    val selectedBorder = accent
    val selectedText = accent
    val selectionBackground = indigo1
    val selectionHandle = accent
    val progressFill = accent
    val progressTrack = gray4
    val progressIndicator = accent
    val progressIndicatorColor = accent
    val loadMoreText = accent
    val signUpButtonColor = accent
    val actionColor = accent
    val actionText = accent
    val buttonBackgroundBrand = accent

    // Links and info
    val link = blue5
    /**
     * Links and pendingContent use blue5, info and the other pending names use blue6, and their
     * backgrounds use blue3.
     */
    val linkText = blue5
    val textLink = blue5
    val linkBackground = blue3
    val info = blue6
    val infoBlue = blue6
    val infoIcon = blue6
    val infoIconTint = blue6
    val alertInfo = blue6
    val infoBackground = blue3
    val pendingColor = blue6
    val pendingAccent = blue6
    val pendingContainer = blue3
    val pendingContent = blue5

    // Text
    val textPrimary = gray13
    /**
     * Text roles fall into tiers by shade: gray13 for primary text, gray36 for body, gray8 for
     * secondary, gray10 for labels, gray7 for disclaimers and gray6 for hints. Names in one tier
     * change together only through that shade.
     */
    val primaryText = gray13
    val TEXT_PRIMARY = gray13
    val contentPrimary = gray13
    val textColor = gray13
    val titleText = gray13
    val titleColor = gray13
    val titleTextColor = gray13
    val titleStyleColor = gray13
    val sectionTitleColor = gray13
    val promptText = gray13
    val amountText = gray13
    val textAmount = gray13
    val priceText = gray13
    val orderAmountColor = gray13
    val tickerText = gray13
    val bodyText = gray36
    val textBody = gray36
    val textSecondary = gray8
    val secondaryText = gray8
    @get:JvmName("getSecondaryTextCapital")
    val SecondaryText = gray8
    val secondary = gray8
    val subtext = gray8
    val subtextColor = gray8
    val subtitle = gray8
    val subtitleColor = gray8
    val subtitleText = gray8
    val subtitleTextColor = gray8
    val captionText = gray8
    val bylineLabel = gray8
    val renewalText = gray8
    val pendingDescriptionText = gray8
    val promptSubtitle = gray8
    val sectionHeaderColor = gray8
    val tabMenuUnselected = gray8
    val unselectedText = gray8
    val previousPercentText = gray8
    val descriptionText = gray10
    val textDescription = gray10
    val label = gray10
    val labelText = gray10
    val labelColor = gray10
    val textLabel = gray10
    val teamLabel = gray10
    val messageText = gray10
    val messageColor = gray10
    val statusText = gray10
    val disclaimerText = gray7
    val textTertiary = gray6
    val tertiaryText = gray6
    val muted = gray6
    val mutedText = gray6
    val textMuted = gray6
    val mutedIcon = gray6
    val subtleText = gray6
    val hintText = gray6
    val hintTextColor = gray6

    // Icons
    val iconTint = gray13
    /**
     * Icons reuse the primary and secondary text shades, gray13 and gray8, while chevronTint is
     * lighter at gray6.
     */
    val iconPrimary = gray13
    val shareIconTint = gray13
    val closeIconColor = gray13
    val closeIconTint = gray13
    val plugPinColor = gray13
    val iconSecondary = gray8
    val iconDefault = gray8
    val secondaryIcon = gray8
    val arrowTint = gray8
    val statusTint = gray8
    val chevronTint = gray6

    // Surfaces, borders and overlays
    val background = white
    /**
     * Top surfaces are white, and layers behind or beside them are gray1 or gray2. overlay,
     * dimOverlay and closeBackgroundColor are opaque black, not the translucent overlays above.
     */
    val surface = white
    val surfaceColor = white
    val screenBackground = white
    val contentBackground = white
    val sheetBackground = white
    val cardBackground = white
    /**
     * Reads the cardBackground alias, not white directly, so it follows any change to that alias.
     */
    @get:JvmName("getCardBackgroundCapital")
    val CardBackground = cardBackground
    val promptBackground = white
    val backgroundTop = white
    val backgroundBottom = gray1
    val backgroundAdjacent = gray1
    val pageBackground = gray1
    val PAGE_BACKGROUND = gray1
    val SurveyBackground = gray1
    val fieldBackground = gray1
    val bannerBackground = gray1
    val secondaryBackground = gray2
    val onSecondaryBackground = gray13
    val UnselectedTabBackground = gray2
    val chipBackground = gray2
    val chipContent = gray10
    val iconBackground = gray2
    val closeBadgeBackground = gray2
    val inactiveBadgeBackground = gray2
    val inactiveBadgeTextColor = gray8
    val tradeIconBackground = indigo1
    val tradeIconTint = accent
    val sharePilotCardBackground = indigo1
    val avatarBackground = indigo2
    val avatarBorder = white
    val avatarText = indigo5
    val backgroundPlaceholder = gray4
    val placeholderBackground = gray4
    val loadingBackground = gray4
    val divider = gray4
    val dividerColor = gray4
    val border = gray4
    val borderColor = gray4
    val borderStandard = gray4
    val outline = gray4
    val outlineBorder = gray4
    val cardBorder = gray4
    val switchTrack = gray5
    val overlay = black
    val dimOverlay = black
    val closeBackgroundColor = black

    // Badges
    val badge = accent
    val badgeActive = accent
    val badgeInactive = gray5
    val badgeBackground = indigo1
    val badgeText = accent
    val badgeContent = accent
    val onBadgeBackground = accent
    val statusBadgeColor = green7
    val statusBadgeBorder = white

    // Buttons
    val buttonPrimary = black
    /**
     * The primary and prompt buttons are black with white text, while buttonBackground and the
     * secondary button names use gray2 with gray13 text.
     */
    val buttonContainer = black
    val buttonPrimaryText = white
    val ButtonPrimaryTextColorDisabled = gray6
    val buttonBackground = gray2
    val buttonText = gray13
    val buttonSecondary = gray2
    val buttonSecondaryBackground = gray2
    val secondaryButtonBackground = gray2
    val secondaryButtonText = gray13
    val promptButton = black
    val promptButtonText = white

    // Banner fills; the on* and bannerText values are the content drawn on them
    val primaryBanner = blue5
    val infoBanner = blue5
    val connectionBanner = blue5
    val accentBanner = accent
    val promoBanner = indigo5
    val brokerBanner = blue13
    val noticeBanner = gray36
    val successBanner = green7
    val dangerBanner = red7
    val warningBanner = orange
    val bannerText = white
    val subtleBannerText = gray10
    val bannerIconTint = white
    val onColoredBanner = white
    val onAccentBanner = white
    val onPromoBanner = white
    val onSuccessBanner = white
    val onDangerBanner = white
    val onWarningBanner = white

    // Success and gains
    val positive = green11
    /**
     * Gains mostly use green11 for values and labels, green7 for accents and borders, and green12
     * for text on green1 fills. earnedBorder uses green5 instead.
     */
    val positiveValue = green11
    val positiveAccent = green7
    val positiveGreen = green7
    val greenSuccess = green7
    val profit = green11
    val profitLabel = green11
    val successColor = green11
    val successBackground = green1
    val depositingAmount = green11
    val savingsHighlight = green11
    val validationAccent = green7
    val increaseText = green12
    val increaseBackground = green1
    val newPercentText = green12
    val cashIconBackground = green1
    val approveBorder = green7
    val approveContainer = green1
    val approveContent = green12
    val earnedBorder = green5
    val earnedContainer = green1
    val earnedContent = green12
    val investedBadgeBackground = green1
    val investedBadgeContent = green12
    val trustBadgeBackground = green1
    val trustBadgeContent = green12

    // Warnings and neutral states
    val warning = orange
    /**
     * neutral and neutralColor differ: they read gray8 and gray11.
     */
    val warningText = orange
    val riskWarning = orange
    val reviewColor = orange
    val shortCircuitColor = orange
    val warningBackground = yellow1
    val neutral = gray8
    val neutralColor = gray11

    // Errors and losses
    val error = red7
    /**
     * red7 covers error fills, accents and tints, red9 covers error text, and red1 covers error
     * backgrounds.
     */
    val alert = red7
    val alertColor = red7
    val alertRed = red7
    val destructive = red7
    val destructiveRed = red7
    val negative = red7
    val negativeAccent = red7
    val negativePrimary = red7
    val loss = red7
    val rejectAccent = red7
    val paymentFailedTint = red7
    val errorText = red9
    val alertText = red9
    val alertContentColor = red9
    val textDestructive = red9
    val failureText = red9
    val negativeSecondary = red9
    val paymentFailedAgainTint = red9
    val errorBackground = red1
    val rejectContainer = red1

    // Risk levels, from lowest to highest
    val lowestRiskColor = green7
    /**
     * lowRiskColor uses green5, which is lighter than lowestRiskColor's green7, so the five steps
     * run green7, green5, yellow2, orange, red7.
     */
    val lowRiskColor = green5
    val mediumRiskColor = yellow2
    val highRiskColor = orange
    val highestRiskColor = red7

    /**
     * The object itself, for callers that reach members through APColor.instance. As a JvmField
     * it is a static field for Java callers too.
     */
    @JvmField
    val instance: APColor = this

    /**
     * Java callers read these as static long fields, so they hold the packed Color value
     * (Color.value) that Compose passes around as a long, not a Color.
     */
    @JvmField val MASKED_TEXT: Long = gray8.value.toLong()
    /**
     * Each Long is taken once, at initialization, from a Color declared above, so it must stay
     * below that Color. Editing gray8 changes MASKED_TEXT, PaletteW300 and cancelTextColor
     * together.
     */
    @JvmField val PaletteText: Long = gray13.value.toLong()
    @JvmField val PaletteW300: Long = gray8.value.toLong()
    @JvmField val headerText: Long = gray13.value.toLong()
    @JvmField val readOnlyTextColor: Long = gray6.value.toLong()
    @JvmField val hint: Long = gray6.value.toLong()
    @JvmField val textHint: Long = gray6.value.toLong()
    @JvmField val cancelTextColor: Long = gray8.value.toLong()
    @JvmField val backIconColor: Long = gray13.value.toLong()
    @JvmField val headerBackground: Long = white.value.toLong()
    @JvmField val blurBackground: Long = white.value.toLong()
    @JvmField val strokeColor: Long = gray4.value.toLong()
    /**
     * checkboxAccent, checkboxChecked and checkedColor hold the same bits as accent, which the
     * Color checkboxColor also aliases.
     */
    @JvmField val checkboxAccent: Long = accent.value.toLong()
    @JvmField val checkboxChecked: Long = accent.value.toLong()
    @JvmField val checkedColor: Long = accent.value.toLong()
    @JvmField val iconInfo: Long = blue6.value.toLong()
    @JvmField val shieldTint: Long = green7.value.toLong()
    @JvmField val paletteK0: Long = green5.value.toLong()
    @JvmField val deleteButton: Long = red7.value.toLong()
    @JvmField val paletteL0: Long = red7.value.toLong()

    /**
     * This is a function, not a stored value, so it returns accent on every call. Changing accent
     * changes the result.
     */
    fun getAccentColor() = accent
}
