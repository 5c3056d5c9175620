/*
 * Renders one of many small UI fragments, chosen by the integer given at construction, inside
 * whatever scope the caller passes as an untyped argument. Each branch first casts that argument
 * to the type it expects: an animated-visibility scope, lazy item scope, row scope, box scope,
 * slider state, or a drawable resource id. A caller must therefore pair each index with the
 * matching argument, or composition fails with a cast exception. The box-scope branches use the
 * scope to pin a round badge to the bottom-end corner and shift it outward. The file-level opt-in
 * covers the experimental Material 3 API, which SliderState belongs to.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.home.portfolio.sectionTitle
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.AutomaticTradingStatusIcon
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.PortfolioActionStatusIcon
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.WebullCaptchaThumb
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.BrokerDealerQuestion
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The index is fixed for the instance's lifetime, so every call on one instance draws the same
 * branch; only the argument can change between calls.
 */
class ComposableContentSwitch(val index: Int) {
    @Composable
    operator fun invoke(arg1: Any?) {
        // Each branch starts by casting the argument. A cast whose result is unused still checks
        // the type at runtime, so the wrong scope fails at once instead of drawing in the wrong
        // place.
        when(index) {
            0 -> {
                arg1 as AnimatedVisibilityScope
                sectionTitle(stringResource(id=R.string.lbl_history))
            }
            1 -> {
                arg1 as AnimatedVisibilityScope
                Spacer(
                    modifier = Modifier.height(dimensionResource(id=R.dimen.padding_large))
                )
            }
            2 -> {
                arg1 as AnimatedVisibilityScope
                // The circle clip comes before the rectangular background, so the filled area is
                // still cut to a circle. fillMaxSize(1.0f) lets the parent's size decide how large
                // that circle is.
                Box(
                    modifier = Modifier.clip(CircleShape).background(color=APColor.loadingBackground, shape=RectangleShape).fillMaxSize(fraction=1.0f)
                )
            }
            3 -> {
                arg1 as LazyItemScope
                Spacer(
                    modifier = Modifier.height(dimensionResource(id=R.dimen.padding_tiny))
                )
            }
            4 -> {
                arg1 as LazyItemScope
                Spacer(
                    modifier = Modifier.height(dimensionResource(id=R.dimen.padding_large))
                )
            }
            5 -> {
                arg1 as RowScope
                Text(
                    text = "Open Settings"
                )
            }
            6 -> {
                arg1 as RowScope
                Text(
                    text = "Cancel"
                )
            }
            7 -> {
                // In this branch the argument is a drawable resource id rather than a scope, and
                // it is unboxed from Any?. A null or non-Int value throws here.
                val anchorRes = arg1 as Int
                // The size is set before the padding, so the circle stays 32dp and the icon
                // shrinks inside it. With padding_small at 8dp, for example, the icon gets 32 -
                // 2*8 = 16dp.
                Icon(
                    painter = painterResource(id=anchorRes),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp).background(color=APColor.iconBackground, shape=CircleShape).padding(dimensionResource(id=R.dimen.padding_small)),
                    tint = APColor.primary
                )
            }
            8 -> {
                arg1 as RowScope
                Text(
                    text = stringResource(id=R.string.skip),
                    style = APFont.body.copy(color=APColor.primary, fontWeight=FontWeight.Medium)
                )
            }
            9 -> {
                arg1 as AnimatedVisibilityScope
                CircularProgressIndicator(
                    modifier = Modifier.size(56.dp),
                    color = Color.Black
                )
            }
            10 -> {
                // align is only available inside BoxScope, so with(scope) is needed just to build
                // the first modifier. The rest of the chain is ordinary.
                val scope = arg1 as BoxScope
                // The offset moves the badge right and down by padding_small after alignment, so
                // it sits partly past the box's corner without changing layout. The background is
                // set before size(32.dp), so it fills the whole 32dp. padding(6.dp) then leaves 32
                // - 12 = 20dp for the icon.
                Icon(
                    painter = painterResource(id=R.drawable.ic_fill_info),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(Alignment.BottomEnd) }.offset(x=dimensionResource(id=R.dimen.padding_small), y=dimensionResource(id=R.dimen.padding_small)).background(color=Color.White, shape=CircleShape).size(32.dp).padding(6.dp),
                    tint = APColor.infoIcon
                )
            }
            11 -> {
                val scope = arg1 as BoxScope
                // This uses the same geometry as the branch above, with the colors swapped: an
                // accent circle with a white icon.
                Icon(
                    painter = painterResource(id=R.drawable.ic_info),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(Alignment.BottomEnd) }.offset(x=dimensionResource(id=R.dimen.padding_small), y=dimensionResource(id=R.dimen.padding_small)).background(color=APColor.accent, shape=CircleShape).size(32.dp).padding(6.dp),
                    tint = Color.White
                )
            }
            12 -> {
                val scope = arg1 as BoxScope
                Box(
                    modifier = with(scope) {
                        // The white background followed by 2dp padding and a second background
                        // draws a white ring around a 30dp negative-colored disc (34 - 2*2).
                        // Because align is parent data, putting it at the end of the chain still
                        // positions the box.
                        Modifier.size(34.dp).offset(x=dimensionResource(id=R.dimen.padding_small), y=dimensionResource(id=R.dimen.padding_small)).background(color=Color.White, shape=CircleShape).padding(2.dp).background(color=APColor.negative, shape=CircleShape).align(Alignment.BottomEnd)
                    },
                    contentAlignment=Alignment.Center
                ) {
                    // The box's contentAlignment centers this 16dp icon inside the 30dp inner
                    // disc.
                    Icon(
                        painter = painterResource(id=R.drawable.ic_logout),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color.White
                    )
                }
            }
            13 -> {
                val scope = arg1 as BoxScope
                // The icon resource, its color and the bottom-end-aligned modifier are passed on.
                // How they are drawn is up to the helper.
                AutomaticTradingStatusIcon(R.drawable.ic_fill_close, APColor.negative, with(scope) { Modifier.align(Alignment.BottomEnd) })
            }
            14 -> {
                val scope = arg1 as BoxScope
                AutomaticTradingStatusIcon(R.drawable.ic_fill_close, APColor.negative, with(scope) { Modifier.align(Alignment.BottomEnd) })
            }
            // This is the success variant, with a checkmark in the accent color in the same corner
            // position.
            15 -> {
                val scope = arg1 as BoxScope
                AutomaticTradingStatusIcon(R.drawable.ic_solid_checkmark, APColor.accent, with(scope) { Modifier.align(Alignment.BottomEnd) })
            }
            16 -> {
                val scope = arg1 as BoxScope
                // The portfolio-action helper receives the same aligned modifier, so its badge
                // lands in the same corner as the trading-status badges.
                PortfolioActionStatusIcon(R.drawable.info_blue, APColor.accent, with(scope) { Modifier.align(Alignment.BottomEnd) })
            }
            17 -> {
                val scope = arg1 as BoxScope
                PortfolioActionStatusIcon(R.drawable.ic_fill_close, APColor.negative, with(scope) { Modifier.align(Alignment.BottomEnd) })
            }
            18 -> {
                val scope = arg1 as BoxScope
                PortfolioActionStatusIcon(R.drawable.ic_fill_close, APColor.negative, with(scope) { Modifier.align(Alignment.BottomEnd) })
            }
            19 -> {
                val scope = arg1 as BoxScope
                // The 4dp white border is drawn inside the 32dp accent circle, which leaves a 24dp
                // colored disc around the spinner.
                Box(
                    modifier = with(scope) { Modifier.align(Alignment.BottomEnd) }.offset(x=dimensionResource(id=R.dimen.padding_small), y=dimensionResource(id=R.dimen.padding_small)).background(color=APColor.accent, shape=CircleShape).size(32.dp).border(width=4.dp, color=Color.White, shape=CircleShape),
                    contentAlignment=Alignment.Center
                ) {
                    // A 14dp indeterminate spinner with a 1dp stroke and a white track, centered
                    // by the box's contentAlignment.
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        strokeWidth = 1.dp,
                        trackColor = Color.White
                    )
                }
            }
            20 -> {
                // Only the argument type is checked; no content is emitted.
                arg1 as RowScope
            }
            21 -> {
                arg1 as RowScope
            }
            22 -> {
                // The slider state is only type-checked. The thumb composable is called without
                // it.
                arg1 as SliderState
                WebullCaptchaThumb()
            }
            23 -> {
                arg1 as SliderState
                // Modifier.then(Modifier) adds nothing, so the chain is just fillMaxWidth. With no
                // content, the box's height comes only from the incoming constraints.
                Box(
                    modifier = Modifier.then(Modifier).fillMaxWidth(fraction=1.0f)
                )
            }
            24 -> {
                arg1 as LazyItemScope
                Spacer(
                    modifier = Modifier.then(Modifier).height(height=1.dp)
                )
            }
            25 -> {
                arg1 as LazyItemScope
                // Full width plus CenterHorizontally centers the icon and message as a group, with
                // padding_medium on every side.
                Column(
                    modifier = Modifier.fillMaxWidth(fraction=1.0f).padding(all=dimensionResource(id=R.dimen.padding_medium)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id=R.drawable.ic_lost_connection),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                    // size applies to both dimensions, but inside a Column only the height
                    // separates the image from the text.
                    Spacer(
                        modifier = Modifier.size(dimensionResource(id=R.dimen.padding_tiny))
                    )
                    // The message is bold and uses the secondary text color from the body style.
                    Text(
                        text = stringResource(id=R.string.error_loading_address),
                        style = APFont.body.copy(color=APColor.textSecondary, fontWeight=FontWeight.Bold)
                    )
                }
            }
            26 -> {
                arg1 as LazyItemScope
                BrokerDealerQuestion()
            }
            27 -> {
                arg1 as LazyItemScope
                Spacer(
                    modifier = Modifier.then(Modifier).height(height=20.dp)
                )
            }
            28 -> {
                arg1 as LazyItemScope
                // The text takes the full width, so TextAlign.Start visibly aligns it to the
                // leading edge instead of the column's default placement.
                Text(
                    text = "Do you currently work for a broker dealer?",
                    modifier = Modifier.then(Modifier).fillMaxWidth(fraction=1.0f),
                    style = APFont.title.copy(fontWeight=FontWeight.Bold, textAlign=TextAlign.Start)
                )
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, lands here and must be
                // given a lazy item scope.
                arg1 as LazyItemScope
                Spacer(
                    modifier = Modifier.then(Modifier).height(height=48.dp)
                )
            }
        }
    }
}
