/*
 * Each step is immutable data, and a change of step replaces the entry rather than editing it. The
 * two challenge steps both carry the institution key and challenge id. RespondToChallenge also
 * holds the kind of challenge and the answer typed so far.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state

import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectChallengeType
import finance.iris.autopilot.domain.full.models.broker.WebullCaptcha

/**
 * One entry of the native connect flow's step stack: the login form, the choice of a challenge
 * channel, the answer to a challenge, and the two end states.
 */
sealed interface InstitutionConnectStep {

    data class Initial(
        val methods: List<LoginMethod>,
        val loginData: LoginData,
    ) : InstitutionConnectStep {
        /**
         * The method is derived from loginData, so it can never disagree with the login data it
         * belongs to.
         */
        val selectedMethod: LoginMethod get() = loginData.method
    }

    /**
     * selected is nullable, so this step can exist before any option is picked.
     */
    data class SelectChallenge(
        val institutionKey: Int,
        val challengeId: String,
        val options: List<String>,
        val selected: String?,
        val challengeType: InstitutionConnectChallengeType,
    ) : InstitutionConnectStep

    data class RespondToChallenge(
        val institutionKey: Int,
        val challengeId: String,
        val challenge: Challenge,
        val answer: String,
    ) : InstitutionConnectStep

    data object LoginComplete : InstitutionConnectStep

    data object AccountBlocked : InstitutionConnectStep

    sealed interface Challenge {
        data class Code(val type: CodeType) : Challenge
        /**
         * Besides the puzzle, the captcha holds a shouldSubmit flag.
         */
        data class Captcha(val captcha: WebullCaptcha, val shouldSubmit: Boolean) : Challenge
        data class Question(val question: String) : Challenge
        data object Birthday : Challenge
        data object ApproveDevice : Challenge
    }

    /**
     * Names the channel a code challenge's code comes through.
     */
    enum class CodeType {
        SMS,
        Email,
        Authenticator,
        TradeLogin,
    }
}
