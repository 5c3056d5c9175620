/*
 * Renders one pricing perk as a row: a check or cross icon, the perk description, and, when
 * emphasized, a divider underneath. The whole row sits inside AnimatedContent keyed on the
 * description and inclusion pair, so a change to either cross-fades the old row into the new one.
 * ConstraintLayout places the icon beside the label and the optional divider below it.
 * isEmphasized decides whether the top margin is applied and whether the divider or the label
 * closes the layout at the bottom.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.pricing.ProductPerk
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * startSpacing and endSpacing only take effect when isEmphasized is true, because both are read
 * only inside those branches; the caller's modifier is applied to the inner layout of each
 * animated state.
 */
@Composable
internal fun PerkItem(
    perk: ProductPerk,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = APFont.bodyMedium.copy(color = APColor.paletteC, fontWeight = FontWeight.Light),
    isEmphasized: Boolean = true,
    startSpacing: Dp = 0.dp,
    endSpacing: Dp = 0.dp,
) {
    // Animates between states whenever the perk's text or inclusion changes
    AnimatedContent(
        targetState = perk.description to perk.isIncluded,
        modifier = Modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { (title, isIncluded) ->
        ConstraintLayout(
            modifier = modifier.fillMaxWidth(),
        ) {
            // The divider reference is created in every case but only constrained when the divider
            // is drawn.
            val (icon, label, divider) = createRefs()

            Image(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(icon) {
                        // Linking both top and bottom to the label centres the 16dp icon on the
                        // label's full height, so it stays in the middle when the text wraps.
                        top.linkTo(label.top)
                        bottom.linkTo(label.bottom)
                        start.linkTo(parent.start)
                    },
                painter = painterResource(
                    id = if (isIncluded) R.drawable.survey_check else R.drawable.circle_xmark
                ),
                colorFilter = ColorFilter.tint(if (isIncluded) APColor.paletteM0 else APColor.paletteA0),
                contentDescription = if (isIncluded) "Enabled" else "Disabled"
            )

            Text(
                modifier = Modifier
                    .constrainAs(label) {
                        top.linkTo(parent.top, margin = if (isEmphasized) startSpacing else 0.dp)
                        // Without a divider the label itself closes the layout at the bottom
                        if (!isEmphasized) {
                            bottom.linkTo(parent.bottom)
                        }
                        start.linkTo(icon.end, margin = 12.dp)
                        // The label takes 80% of the parent width and soft-wraps, so long
                        // descriptions break onto new lines instead of running past the row.
                        width = Dimension.percent(0.8f)
                    },
                softWrap = true,
                text = title,
                style = textStyle,
            )

            if (isEmphasized) {
                Divider(
                    modifier = Modifier.constrainAs(divider) {
                        top.linkTo(label.bottom, margin = endSpacing)
                        bottom.linkTo(parent.bottom)
                        // Starting at the label rather than the parent indents the divider past
                        // the icon and its 12dp gap.
                        start.linkTo(label.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                    color = APColor.paletteN.copy(alpha = 0.6f)
                )
            }
        }
    }
}
