/*
 * Marks the holiday prompt as seen and dismisses it as soon as the view model is created. It then
 * builds gift-page links from the locally stored user session, one for asking someone for a
 * subscription and one for giving one. Subscription and prompt behaviour come from the delegates
 * that the class forwards to through `by`. Both link builders read the session again on every
 * call, so each link reflects whatever is stored at that moment. Null or blank fields are dropped,
 * and a failed session read yields the bare base link.
 */
package finance.iris.autopilot.presentation.screens.holidays

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.models.user.UserPrompt
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.PromptIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.utils.openExternalApp
import finance.iris.autopilot.utils.shareText
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

@HiltViewModel
class AutopilotHolidayPromptViewModel @Inject constructor(
    private val userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    subscriptionDelegate: SubscriptionDelegate,
    markKeyLikeSeenUseCase: MarkKeyLikeSeenUseCase,
    promptDelegate: PromptDelegate,
) : ViewModel(),
    SubscriptionDelegate by subscriptionDelegate,
    PromptDelegate by promptDelegate {

    /**
     * Both calls run in order inside one coroutine, so the dismiss intent is sent only after the
     * mark-seen call returns. The coroutine is cancelled with viewModelScope when the view model
     * is cleared.
     */
    init {
        viewModelScope.launch {
            markKeyLikeSeenUseCase(OneTimeKey.USER_HAS_SEEN_HOLIDAYS_PROMPT)
            onProceedPromptIntent(PromptIntent.Dismiss(UserPrompt.TypePrompt.SHOW_HOLIDAY_PROMPT))
        }
    }

    /**
     * Returns an empty string for null. Otherwise it form-encodes in UTF-8, so spaces, '&' and '='
     * cannot break the query; for example "A B&C" becomes "A+B%26C".
     */
    private fun encode(s: String?): String {
        if (s == null) return ""
        return URLEncoder.encode(s, StandardCharsets.UTF_8.toString())
    }


    fun generateAskHolidayLink(): String {
        // getOrNull turns a failed session read into null, and every later `?.` then skips its
        // parameter, which leaves qParams empty.
        val userSession = userSessionFromLocalUseCase(NoRequest()).getOrNull()

        // Collect only the non-null / non-blank parameters
        val qParams = buildList {
            // takeIf drops null and whitespace-only names. Parameters are added in a fixed order,
            // recipient then pn.
            userSession?.displayName.takeIf { !it.isNullOrBlank() }?.let {
                add("recipient" to encode(it))
            }
            userSession?.phoneNumber.takeIf { !it.isNullOrBlank() }?.let {
                add("pn" to encode(it))
            }
        }

        // If we have any params, stitch them together, otherwise use base
        val query = qParams.joinToString("&") { "${it.first}=${it.second}" }
        // The base URL already carries requested=true, so extra parameters join with '&'. With
        // name "A B" and phone "123", the link ends in requested=true&recipient=A+B&pn=123.
        val link = if (query.isEmpty()) {
            "https://payments.holidaygift.example/gift?requested=true"
        } else {
            "https://payments.holidaygift.example/gift?requested=true&$query"
        }
        return link
    }

    fun generateGiveHolidayLink(): String {
        val userSession = userSessionFromLocalUseCase(NoRequest()).getOrNull()

        // Collect only the non-null / non-blank parameters
        val qParams = buildList {
            // Uses the same filtering as the ask link, but sends the name and email as gifterName
            // and gifterEmail and leaves out the phone number.
            userSession?.displayName.takeIf { !it.isNullOrBlank() }?.let {
                add("gifterName" to encode(it))
            }
            userSession?.email.takeIf { !it.isNullOrBlank() }?.let {
                add("gifterEmail" to encode(it))
            }
        }

        // If we have any params, stitch them together, otherwise use base
        val query = qParams.joinToString("&") { "${it.first}=${it.second}" }
        val link = if (query.isEmpty()) {
            "https://payments.holidaygift.example/gift"
        } else {
            "https://payments.holidaygift.example/gift?$query"
        }
        return link
    }

    /**
     * Shares a request for a holiday gift, with the ask link after the fixed text.
     */
    fun askForHolidays(context: Context) {
        // The link is rebuilt on each call and appended after the fixed message, its trailing
        // newline and a space.
        context.shareText(
            "I’m loving the Skyward investment app. I really want a subscription for the holidays this year. Can you get it for me? 🙏 🎁 \n " + generateAskHolidayLink(),
            "Ask for Skyward"
        )
    }

    /**
     * Opens the gift page for the user to give a subscription.
     */
    fun giveHolidays(context: Context) {
        // The give link is built fresh from the current session each time the page is opened.
        context.openExternalApp(generateGiveHolidayLink(), null)
    }
}
