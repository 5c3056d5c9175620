/*
 * Supplies many small composable UI blocks (spacers, headings, empty-state messages, icons,
 * gradient boxes, labels and a loading indicator) packed into one function object whose integer
 * index picks the block. A caller builds a KycBrokerDealerItems with a fixed index and invokes it
 * like any three-argument function, passing a receiver scope, the Composer and the changed flags
 * as untyped values. invoke maps the index to a block written against the receiver it expects
 * (LazyItemScope, AnimatedVisibilityScope, BoxScope or RowScope). It hands the arguments to
 * render, which casts the block to a function taking scope, Composer and Int, casts the arguments
 * to match, and calls it. A wrong argument type therefore fails with a ClassCastException, and no
 * state is shared beyond the index.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.screen.CenteredLoadingIndicator
import finance.iris.autopilot.presentation.common.textfield.MessageEmptyView
import finance.iris.autopilot.presentation.common.textfield.emptyViewLambda
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.DividerWithWord
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Composable content blocks for several screens, selected by [index].
 * Invoked with the scope, the [Composer] and the changed flags.
 */
class KycBrokerDealerItems(val index: Int) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Indexes no branch names, including negatives and anything above 28, fall through to the
        // else block, so index 29 and index 500 render the same text.
        when (index) {
            // Indexes 0 and 1 differ only in spacer height, 16 dp versus 48 dp; 5 repeats the 48
            // dp spacer.
            0 -> render<LazyItemScope>(p1, p2, p3) {
                Spacer(Modifier.height(16.dp))
            }
            1 -> render<LazyItemScope>(p1, p2, p3) {
                Spacer(Modifier.height(48.dp))
            }
            2 -> render<LazyItemScope>(p1, p2, p3) {
                // copy keeps the rest of titleStyle and overrides only weight and alignment;
                // centering has a visible effect because fillMaxWidth makes the text span the
                // whole item width.
                val style = APFont.titleStyle.copy(
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                Text(
                    stringResource(R.string.til_ria_review_your_information),
                    Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    style = style
                )
            }
            3 -> render<LazyItemScope>(p1, p2, p3) {
                // The gap comes from the padding_medium dimension resource via the
                // ComposeGraphqlHelpers helper instead of a fixed dp value; index 6 repeats it.
                ComposeGraphqlHelpers.DimenSpacer(R.dimen.padding_medium, Modifier)
            }
            4 -> render<LazyItemScope>(p1, p2, p3) {
                val style = APFont.bodyStyle.copy(textAlign = TextAlign.Center)
                Text(
                    stringResource(R.string.desc_ria_review_information),
                    Modifier.fillMaxWidth().padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    style = style
                )
            }
            5 -> render<LazyItemScope>(p1, p2, p3) {
                Spacer(Modifier.height(48.dp))
            }
            6 -> render<LazyItemScope>(p1, p2, p3) {
                ComposeGraphqlHelpers.DimenSpacer(R.dimen.padding_medium, Modifier)
            }
            // Indexes 7, 8, 9 and 27 cast p1 to AnimatedVisibilityScope, so they must be invoked
            // with that scope.
            7 -> render<AnimatedVisibilityScope>(p1, p2, p3) {
                // A null content description leaves the checkmark without a spoken label for
                // accessibility services.
                Icon(
                    painterResource(R.drawable.ic_solid_checkmark),
                    null,
                    Modifier.size(20.dp),
                    tint = APColor.checkmark
                )
            }
            8 -> render<AnimatedVisibilityScope>(p1, p2, p3) {
                // An 80 by 52 dp box whose horizontal gradient runs from opaque white on the left
                // to transparent on the right.
                Box(
                    Modifier.height(52.dp).width(80.dp)
                        .background(Brush.horizontalGradient(listOf(Color.White, Color.Transparent)))
                )
            }
            9 -> render<AnimatedVisibilityScope>(p1, p2, p3) {
                // Mirror image of index 8: transparent on the left, opaque white on the right.
                Box(
                    Modifier.height(52.dp).width(80.dp)
                        .background(Brush.horizontalGradient(listOf(Color.Transparent, Color.White)))
                )
            }
            10 -> render<LazyItemScope>(p1, p2, p3) {
                // Arguments are positional here; index 26 uses the same view with top padding
                // added.
                MessageEmptyView(
                    stringResource(R.string.til_empty_broker_connect),
                    stringResource(R.string.desc_empty_broker_connect),
                    Modifier.fillMaxWidth(),
                    emptyViewLambda(R.drawable.ic_connection)
                )
            }
            // matchParentSize exists only in BoxScope, which is why this branch casts p1 to
            // BoxScope; the inner box takes the parent's bounds, fills them with the icon
            // background and centers a 24 dp add icon.
            11 -> render<BoxScope>(p1, p2, p3) {
                Box(
                    modifier = Modifier.matchParentSize().background(APColor.iconBackground, RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Filled.Add, null, Modifier.size(24.dp))
                }
            }
            // Four indexes share one 32 dp spacer, so 12, 13, 14 and 15 render identical output.
            12, 13, 14, 15 -> render<LazyItemScope>(p1, p2, p3) {
                Spacer(Modifier.height(32.dp))
            }
            16 -> render<LazyItemScope>(p1, p2, p3) {
                DividerWithWord()
            }
            // 17 and 19 render the same semibold cancel-subscription label, and 18 and 20 the same
            // semibold cancel label, all cast to RowScope.
            17, 19 -> render<RowScope>(p1, p2, p3) {
                Text(
                    stringResource(R.string.lbl_cancel_subscription),
                    style = APFont.bodyStyle.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            18, 20 -> render<RowScope>(p1, p2, p3) {
                Text(
                    stringResource(R.string.cancel),
                    style = APFont.bodyStyle.copy(fontWeight = FontWeight.SemiBold)
                )
            }
            21 -> render<LazyItemScope>(p1, p2, p3) {
                // Indexes 21 and 22 both occupy 1 by 1 dp, one with a Box and one with a Spacer.
                Box(Modifier.size(1.dp))
            }
            22 -> render<LazyItemScope>(p1, p2, p3) {
                Spacer(Modifier.size(1.dp))
            }
            23 -> render<LazyItemScope>(p1, p2, p3) {
                // The spacer's fillMaxWidth widens the otherwise unmodified column to the item
                // width, so CenterHorizontally centers the rewards message across it, 60 dp below
                // the top.
                Column(Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    Spacer(Modifier.height(60.dp).fillMaxWidth())
                    MessageEmptyView(
                        stringResource(R.string.til_no_rewards),
                        stringResource(R.string.desc_no_rewards),
                        icon = emptyViewLambda(R.drawable.icon_rewards)
                    )
                }
            }
            24 -> render<LazyItemScope>(p1, p2, p3) {
                Spacer(Modifier.height(40.dp))
            }
            25 -> render<LazyItemScope>(p1, p2, p3) {
                // A fixed 200 dp box gives the loading indicator a definite area to center in.
                Box(Modifier.height(200.dp)) {
                    CenteredLoadingIndicator()
                }
            }
            26 -> render<LazyItemScope>(p1, p2, p3) {
                MessageEmptyView(
                    stringResource(R.string.til_empty_friends),
                    stringResource(R.string.desc_empty_friends),
                    Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.padding_extra_large)),
                    emptyViewLambda(R.drawable.ic_friends)
                )
            }
            27 -> render<AnimatedVisibilityScope>(p1, p2, p3) {
                // Same helper as indexes 3 and 6, but with the padding_12 dimension and inside an
                // AnimatedVisibilityScope.
                ComposeGraphqlHelpers.DimenSpacer(R.dimen.padding_12, Modifier)
            }
            28 -> render<LazyItemScope>(p1, p2, p3) {
                val style = APFont.headerStyle.copy(color = Color.Black, fontWeight = FontWeight.SemiBold)
                // The two padding calls add up, so the heading is inset by padding_medium on the
                // left, right and bottom; nothing pads the top.
                Text(
                    stringResource(R.string.til_new_recurring_investment),
                    Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium))
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    style = style
                )
            }
            else -> render<LazyItemScope>(p1, p2, p3) {
                // Body text in the secondary color with a fixed 40 dp bottom gap rather than a
                // dimension resource, following the heading of index 28.
                val style = APFont.bodyStyle.copy(color = APColor.secondaryText, fontWeight = FontWeight.Normal)
                Text(
                    stringResource(R.string.desc_new_recurring_investment),
                    Modifier.padding(bottom = 40.dp)
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    style = style
                )
            }
        }
    }
}

// Runs a composable block with the given scope, composer and changed flags.
@Suppress("UNCHECKED_CAST")
private fun <S> render(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
    (content as (S, Composer, Int) -> Unit)(scope as S, composer as Composer, changed as Int)
}
