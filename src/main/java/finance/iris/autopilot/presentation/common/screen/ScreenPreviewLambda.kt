package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.full.models.approval.MasterPortfolioItem
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.modifiers.DefaultValueProvider
import finance.iris.autopilot.presentation.common.trade.TradeUpdateItemLoading
import finance.iris.autopilot.presentation.common.warning.ToastHost
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.NewPositionCard
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Several composable lambdas merged into one class; [caseId] selects which body runs. Kotlin call
 * form of the decompiled ScreenPreviewLambda.java.
 */
class ScreenPreviewLambda(
    /**
     * Fixed at construction. Values 0 to 28 each select one case. Any other value, including a
     * negative one, runs the default branch.
     */
    @JvmField val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is never read. Only caseId is stored, so both constructors yield the same
     * behaviour for the same id.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, caseId: Int) : this(caseId)

    /**
     * The result type depends on caseId. Cases 14, 20, 22, 25 to 28 and the default return a
     * WindowInsets, and every other case returns Unit, so a caller must know which case it built
     * before casting the result. The first argument must be a Composer and the second a Number,
     * or a ClassCastException is thrown before anything is drawn.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val composer = composerObj as Composer
        // The incoming value is unboxed only for its type check and is then dropped.
        (changedObj as Number).toInt()
        when (caseId) {
            // BottomModal gets nothing the caller passed. Cases 9, 10 and 21 follow the same
            // pattern.
            0 -> runComposable(composer) { BottomModal() }
            // Action sheet cancel label
            1 -> runComposable(composer) {
                Text(
                    text = stringResource(finance.iris.autopilot.R.string.cancel),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold,
                    style = APFont.body,
                )
            }
            // Bottom modal close icon
            2 -> runComposable(composer) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(finance.iris.autopilot.R.string.close),
                    tint = APColor.textPrimary,
                )
            }
            3 -> Unit
            // Sample card for the swipe-to-reveal preview
            4 -> runComposable(composer) {
                // These are fixed sample values for the preview card. The last three strings are
                // empty, and the broker below is always BINANCE.
                val item = MasterPortfolioItem("Juanito", "Burry tracker", "The guru of the trades", "", "", "")
                val name = BrokerName.BINANCE
                // The click handler is remembered, so it keeps its identity across recompositions.
                val onClick = remember { DefaultValueProvider(5) }
                @Suppress("UNCHECKED_CAST")
                NewPositionCard(item, name, "", false, onClickMasterPortfolio = onClick as () -> Unit)
            }
            5 -> Unit
            // Cases 6 and 7 are identical except for the Color passed to the background. Each
            // fills a box using the same modifier chain.
            6 -> runComposable(composer) {
                Box(Modifier.fillMaxSize(1.0f).background(Color.Gray, RectangleShape))
            }
            7 -> runComposable(composer) {
                Box(Modifier.fillMaxSize(1.0f).background(Color.LightGray, RectangleShape))
            }
            // Top tab bar with two sample tabs
            8 -> runComposable(composer) {
                // The list keeps array order, so Friends is the first tab and Rewards the second.
                // Each tab's content is a lambda taken from ComposableSingletonsTopTabBarView.
                val tabs = listOf(
                    TopTabBarItem("Friends") { ComposableSingletonsTopTabBarView.tabBarLambda(currentComposer, 0) },
                    TopTabBarItem("Rewards") { ComposableSingletonsTopTabBarView.tabBarLambdaAlt(currentComposer, 0) },
                )
                // The padding_medium dimension is the only nonzero padding argument.
                TopTabBarView(
                    Modifier.padding(top = dimensionResource(finance.iris.autopilot.R.dimen.padding_medium)),
                    tabs,
                )
            }
            9 -> runComposable(composer) { KeepScreenOn() }
            10 -> runComposable(composer) { SectionDivider() }
            11 -> Unit
            // Info icon of the empty message view
            12 -> runComposable(composer) {
                Icon(
                    painter = painterResource(finance.iris.autopilot.R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                    tint = APColor.textSecondary,
                )
            }
            // Leading search icon of the search field
            13 -> runComposable(composer) {
                Icon(
                    painter = painterResource(finance.iris.autopilot.R.drawable.ic_search),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).padding(end = 4.dp),
                    tint = Color(APColor.textHint.toULong()),
                )
            }
            14 -> return runComposableValue(composer) { BottomSheetDefaults.windowInsets }
            15 -> runComposable(composer) { TradeUpdateItemLoading() }
            // Sample date line of a trade update
            16 -> runComposable(composer) {
                // This is a literal sample string, not a formatted date. Nothing in this case
                // reads a clock or a locale.
                Text(
                    text = "Feb 12, 2025",
                    modifier = Modifier.offset(y = (-1.5).dp),
                    style = APFont.caption.copy(color = APColor.textSecondary, fontWeight = FontWeight.Bold),
                )
            }
            // Cases 17 and 18 differ only in their literal text. Both apply textPrimary and the
            // same weight over APFont.body, with the same overflow value and a limit of 2.
            17 -> runComposable(composer) {
                Text(
                    text = "Made New Trades, in this last 4 days",
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = APFont.body.copy(color = APColor.textPrimary, fontWeight = FontWeight.Light),
                )
            }
            18 -> runComposable(composer) {
                Text(
                    text = "Made New Trades",
                    modifier = Modifier,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = APFont.body.copy(color = APColor.textPrimary, fontWeight = FontWeight.Light),
                )
            }
            // Error dialog title
            19 -> runComposable(composer) {
                // Unlike case 1, the weight is set through the style over APFont.body.
                Text(
                    text = stringResource(finance.iris.autopilot.R.string.oops),
                    style = APFont.body.copy(fontWeight = FontWeight.Bold),
                )
            }
            21 -> runComposable(composer) { ToastHost() }
            // Close icon of the choose-bank screen: the same vector, string resource and tint as
            // case 2.
            23 -> runComposable(composer) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(finance.iris.autopilot.R.string.close),
                    tint = APColor.textPrimary,
                )
            }
            // Checkmark shown for the selected bank
            24 -> runComposable(composer) {
                Icon(
                    painter = painterResource(finance.iris.autopilot.R.drawable.ic_solid_checkmark),
                    contentDescription = null,
                    tint = APColor.accent,
                )
            }
            // Cases 20, 22, 25 to 28 and any caseId outside 0 to 28 return empty insets, so an
            // unexpected id yields insets rather than an exception.
            else -> return runComposableValue(composer) { WindowInsets(0, 0, 0, 0) }
        }
        return Unit
    }
}
