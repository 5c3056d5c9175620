package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Several names share one value: gray2/gray3, gray8/gray9, gray11/gray12, gray19/gray20, blue6
 * through blue8, and green7/green8. Each is a separate val, so editing one leaves its twins
 * unchanged.
 */
object APColor {

    /**
     * The numbers do not follow lightness. The scale darkens up to gray16, with gray15 darker than
     * gray16, then starts again from light at gray17.
     */
    val gray1 = Color(0xFFF7F7F7)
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

    val indigo1 = Color(0xFFE0E0FF)
    val indigo2 = Color(0xFFEBEFF9)
    val indigo3 = Color(0xFF8089FF)
    val indigo4 = Color(0xFF7983FD)
    val indigo5 = Color(0xFF4856FE)
    val indigo6 = Color(0xFF3847FE)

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

    val yellow1 = Color(0xFFFFFBEB)
    val yellow2 = Color(0xFFFDC502)
    val orange = Color(0xFFFF7400)
    val cyan = Color(0xFF47E9FF)
    val magenta = Color(0xFFC82CFF)

    // Translucent overlays
    val grayOverlay = Color(0xFF767680).copy(alpha = 0.12f)
    /**
     * copy(alpha) replaces the 0xFF alpha of the literal. So 0.6 gives about 153/255 opacity, and
     * grayOverlay above gives about 31/255 at 0.12.
     */
    val darkOverlay = Color(0xFF3C3C3C).copy(alpha = 0.6f)

    /**
     * This is a function, not a stored value, so it returns gray5 on every call. Changing gray5
     * changes the accent.
     */
    fun getAccentColor() = gray5
}
