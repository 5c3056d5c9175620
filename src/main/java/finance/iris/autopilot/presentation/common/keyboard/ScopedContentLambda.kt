/*
 * Packs several unrelated pieces of composable content into one function object. The Int kind
 * picks a branch in invoke, while the untyped captured field and the Int value supply that
 * branch's inputs. Each branch casts captured to the type it expects, so a kind paired with the
 * wrong captured object fails with a ClassCastException during composition. Only the last branch
 * reads the scope argument, and it casts it to the Glance ColumnScope. Callers must therefore pass
 * a matching scope for that kind and may pass anything for the others.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.glance.layout.ColumnScope
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.textfield.errorMessageWithTryAgain
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.composable.IntentDispatchLambda
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycPage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget
import finance.iris.autopilot.widgets.portfolios.state.PortfolioWidgetUiState

/**
 * Composable content chosen by [kind]; [value] and [captured] carry the values it shows.
 */
class ScopedContentLambda : @Composable (Any?) -> Unit {
    /**
     * This selects the branch. Values 0 to 3 have their own content, and every other value renders
     * the portfolio column.
     */
    val kind: Int
    /**
     * The meaning depends on kind: a digit, a height base in dp, a number of seconds, a raw
     * TextAlign value, or an argument passed on to the portfolio column.
     */
    val value: Int
    val captured: Any?

    constructor(value: Int, captured: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.captured = captured
    }

    /**
     * This assigns the same three fields as the first constructor. The two differ only in the
     * order of value and captured, so a call site can use either order.
     */
    constructor(captured: Any?, value: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
        this.value = value
    }

    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Digit label of a keyboard button
                val configuration = captured as KeyboardConfiguration
                // For example, value 7 shows "7" in the configuration's text style.
                Text(
                    text = value.toString(),
                    style = configuration.textStyle,
                )
            }
            1 -> {
                // Error message with a retry action
                val onIntent = captured as Function1<*, *>
                // The box is 70 percent of value tall. For example, value 200 gives a 140.dp box
                // with the error message centred in it.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height((value * 0.7f).dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The wrapper is remembered on onIntent, so it is rebuilt only when the intent
                    // handler changes.
                    val onTryAgain = remember(onIntent) { IntentDispatchLambda(onIntent, 22) }
                    // The retry callback invokes the remembered wrapper with no arguments.
                    errorMessageWithTryAgain(R.string.problem_fetching_pilots, { onTryAgain() })
                }
            }
            2 -> {
                // Account creation progress sheet
                val name = captured as String
                // captured is the name shown in the heading, and value is the wait in seconds. For
                // example, value 30 reads "Will be ready in 30 seconds".
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.padding_extra_large),
                                vertical = dimensionResource(R.dimen.padding_extra_large),
                            ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "$name is creating the account",
                        style =
                            APFont.title.copy(
                                color = Color.White,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                            ),
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
                    Text(
                        text = "Will be ready in $value seconds",
                        style =
                            APFont.subtitle.copy(
                                color = APColor.textSecondary,
                                fontWeight = FontWeight.Normal,
                                textAlign = TextAlign.Center,
                            ),
                    )
                }
            }
            3 -> {
                // KYC form page title
                val page: KycPage = captured as KycFormPage
                // The captured value is the raw text alignment.
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                val textAlign = TextAlign(value)
                Text(
                    text = page.title,
                    modifier = Modifier.fillMaxWidth(),
                    style =
                        APFont.title.copy(
                            fontWeight = FontWeight.Bold,
                            textAlign = textAlign,
                        ),
                )
            }
            else ->
                PortfoliosWidget.portfolioColumnContent(
                    captured as PortfolioWidgetUiState,
                    value,
                    scope as ColumnScope,
                )
        }
    }
}
