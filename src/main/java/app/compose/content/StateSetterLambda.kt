/*
 * One lambda class whose kind number picks among many callbacks that share a mutable state and an
 * onChange sink. Each branch casts its argument and state.value to the types its kind expects, so
 * a mismatched kind throws ClassCastException. Most branches update state and then forward a
 * value; some only read state, and kind 12 builds lazy list items from it.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import coil.compose.AsyncImagePainter
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.profile.friendDetail.state.FriendDetailState
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.k
import io.intercom.android.sdk.survey.ui.questiontype.b
import java.io.File
import java.time.LocalDate

class StateSetterLambda(
    private val onChange: (Any?) -> Any?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the same values with state first and delegates to the primary constructor.
     */
    constructor(state: MutableState<Any?>, onChange: (Any?) -> Any?, kind: Int) : this(onChange, state, kind)

    override fun invoke(p1: Any?) = when (kind) {

        1 -> (p1 as CardBrandChoice).run {
            state.value = false
            onChange(this)
            Unit
        }

        2 -> (p1 as TextLayoutResult).run {
            state.value = this
            onChange(this)
            Unit
        }

        // Example: if a placeholder rect has f().x 10 and g().x 30, a tap at x 15 becomes g() with
        // x 30.1, and onChange gets the offset there minus one; taps exactly at 10 or 30 stay put,
        // and nothing is sent while no layout is stored.
        3 -> {
            var position = p1 as Offset
            // Inside a placeholder, move the position just past its right edge
            (state.value as TextLayoutResult?)?.placeholderRects?.filterNotNull()
                ?.firstOrNull { position.x > it.f().x && position.x < it.g().x }
                ?.let { position = it.g().copy(x = it.g().x + 0.1f) }
            (state.value as TextLayoutResult?)?.run { onChange(getOffsetForPosition(position) - 1) }
            Unit
        }

        // DETAILS, HIDE and DELETE send PortfolioActionSelected with the possibly null settings
        // key passed through orEmpty; AUTO_PILOT sends ShowPortfolioActions(true).
        4 -> (p1 as PortfolioAction).let { action ->
            (state.value as SlavePortfolioUiState).run {
                val index = slavePortfolio.value?.autoPilotSettingsKey
                when (action) {
                    PortfolioAction.DETAILS, PortfolioAction.HIDE, PortfolioAction.DELETE -> HomeIntent.PortfolioActionSelected(
                        index.orEmpty(),
                        action
                    )

                    PortfolioAction.AUTO_PILOT -> HomeIntent.ShowPortfolioActions(true)

                }.run(onChange)
            }
            Unit
        }

        // The whole TextFieldValue is stored, but only its text is forwarded.
        5, 10, 11, 6 -> (p1 as TextFieldValue).run {
            state.value = this; onChange(text)
            Unit
        }

        7 -> {
            onChange(state.value as LocalDate?)
            Unit
        }
        // state becomes true only after onChange returns.
        8 -> (p1 as File).run { onChange(this); state.value = true }
        9 -> (p1 as String).run { onChange(this); state.value = true }
        // One item per friend pilot, each rendered by FriendDetailItemContent with the same state
        // and callback.
        12 -> (p1 as LazyListScope).run {
            (state.value as FriendDetailState).friendPilots.run {
                items(size) { index ->
                    FriendDetailItemContent(this, state, onChange)(index)
                }
            }
        }

        0 -> (p1 as LocalDate).run {
            state.value = this; onChange(this)
            Unit
        }
        13 -> k(onChange, state, p1 as Answer)
        14 -> b(onChange, state, p1 as Answer)
        else -> (p1 as AsyncImagePainter.State).run {
            state.value = this !is AsyncImagePainter.State.Success
            onChange(this)
            Unit
        }
    }
}
