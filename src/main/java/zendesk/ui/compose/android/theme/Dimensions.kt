/*
 * Text sizes in scaled pixels (sp), which follow the user's font-scale setting, plus one letter
 * spacing and one unitless stroke width, all internal to the theme package; many names share the
 * same 12, 14, 16 or 20 sp value.
 */
package zendesk.ui.compose.android.theme

import androidx.compose.ui.unit.sp

internal val captionSize = 12.sp
internal val bodySmallSize = 14.sp
internal val headingLargeSize = 20.sp
internal val bodyMediumSize = 16.sp
internal val labelSize = 12.sp
internal val subtitleSize = 15.sp
internal val iconLabelSize = 12.sp
internal val hintSize = 12.sp
internal val tagSize = 12.sp
internal val titleLargeSize = 20.sp
internal val buttonSize = 16.sp
internal val inputSize = 16.sp
internal val linkSize = 16.sp
internal val footnoteSize = 12.sp
internal val placeholderSize = 16.sp
internal val smallBodySize = 14.sp
internal val displaySize = 20.sp
internal val letterSpacing = 0.25.sp
internal val badgeSize = 12.sp
internal val menuSize = 16.sp
internal val chipSize = 12.sp
internal val tooltipSize = 16.sp
/**
 * A plain Float with no unit, unlike the sp values above.
 */
internal const val strokeWidth = 2f
