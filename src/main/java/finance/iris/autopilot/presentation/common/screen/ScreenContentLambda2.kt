/*
 * Maps an integer id to one piece of composable UI and runs it, so one class can serve as the
 * content for many call sites. The content ranges from small decorations (a label, icons, spacers)
 * to full screens for the profile, blocker, brokerage-connect and institution-connect flows. Each
 * call to invoke picks a branch by id, builds a @Composable (Any?) -> Unit, and forwards the
 * incoming argument, Composer and changed flags to it unchanged. The argument is untyped, and any
 * branch that needs it casts it to one expected type, so the caller must pass a matching value for
 * the id it chose.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.navigation.route.BetaBrokerPrimerRoute
import finance.iris.autopilot.presentation.navigation.route.CreateAccountInAppRoute
import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute
import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionSignInHelperRoute
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.QuestionBrokerageConnectionRoute
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.SheetDragHandle
import finance.iris.autopilot.presentation.screens.blocker.BlockerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.betaBrokerPrimer.BetaBrokerPrimerViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createAccountInApp.CreateAccountInAppScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.DontSeeBrokerageScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalHelperScreen.InstitutionSignInHelperScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalSuccessScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionScreen
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.question.QuestionBrokerageConnectionViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackedInstitutionConnectScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.tdAmeritrade.TdAmeritradeMigrationScreen
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.AccountInfoView
import finance.iris.autopilot.presentation.screens.profile.profile.ProfileView
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

private fun composableContent(body: @Composable (Any?) -> Unit): @Composable (Any?) -> Unit = body

/**
 * Composable content shared by several screens and navigation graphs; [id] selects which one runs.
 */
class ScreenContentLambda2(@JvmField val id: Int) : Function3<Any?, Composer, Int, Unit> {

    /**
     * The id is fixed at construction, so one instance chooses the same branch on every
     * recomposition. arg, composer and changed go straight to the chosen lambda, so that content
     * composes in the caller's composition with the caller's change flags.
     */
    override fun invoke(arg: Any?, composer: Composer, changed: Int) {
        // Ids 0 through 28 each have their own branch. Any other id, including a negative one,
        // falls to the last arm and fills all available space with an empty Spacer.
        val content: @Composable (Any?) -> Unit = when (id) {
            // Ids 0 to 3 ignore their argument and emit nothing, giving empty content where a slot
            // requires a lambda.
            0 -> composableContent { _ -> }
            1 -> composableContent { _ -> }
            2 -> composableContent { _ -> }
            3 -> composableContent { _ -> }
            // Expects arg to be an Int; a null or a value of another type throws
            // ClassCastException. For count = 3, the lbl_plus_more string resource is formatted
            // with 3 and drawn in the light label colour and style, wrapped to at most two lines.
            4 -> composableContent { count ->
                Text(
                    text = stringResource(R.string.lbl_plus_more, count as Int),
                    modifier = Modifier,
                    maxLines = 2,
                    style = APFont.labelStyle.copy(color = APColor.labelColor, fontWeight = FontWeight.Light)
                )
            }
            // A decorative check image with no content description, sized square to the
            // padding_medium dimension.
            5 -> composableContent { _ ->
                Image(
                    painter = painterResource(R.drawable.circle_check),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_medium))
                )
            }
            // Ids 6 to 8, 14 to 16, 22 and 23 ignore arg and call a composable that takes no
            // parameters, so any value, including null, is accepted.
            6 -> composableContent { _ -> ProfileView() }
            7 -> composableContent { _ -> BlockerScreen() }
            8 -> composableContent { _ -> ConnectYourBrokerScreen() }
            // Branches that take route arguments share one pattern. arg must be the route type
            // named in the cast, or the cast throws. hiltViewModel calls creationCallback only
            // when no view model of that class exists yet in the current ViewModelStoreOwner, so
            // the factory receives these route args once. Later recompositions reuse the existing
            // view model even if arg changes. Ids 10 to 12 and 17 to 20 follow the same pattern.
            9 -> composableContent { route ->
                val args = route as BetaBrokerPrimerRoute
                BetaBrokerPrimerScreen(
                    hiltViewModel<BetaBrokerPrimerViewModel, BetaBrokerPrimerViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            10 -> composableContent { route ->
                val args = route as OAuthNavRoute
                OAuthInstitutionConnectScreen(
                    hiltViewModel<OAuthInstitutionConnectViewModel, OAuthInstitutionConnectViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            11 -> composableContent { route ->
                val args = route as InstitutionConnectRoute
                InstitutionConnectView(
                    hiltViewModel<InstitutionConnectViewModel, InstitutionConnectViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            12 -> composableContent { route ->
                val args = route as WebBackendRoute
                WebBackedInstitutionConnectScreen(
                    hiltViewModel<WebBackendInstitutionConnectViewModel, WebBackendInstitutionConnectViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            // remember is keyed on args, so broker is read once and read again only when a route
            // that is not equal to the previous one arrives. Unlike the view-model branches, no
            // factory is involved, and the screen receives the plain broker value.
            13 -> composableContent { route ->
                val args = route as InstitutionSignInHelperRoute
                InstitutionSignInHelperScreen(remember(args) { args.broker })
            }
            14 -> composableContent { _ -> DontSeeBrokerageScreen() }
            15 -> composableContent { _ -> InternationalSuccessScreen() }
            16 -> composableContent { _ -> TdAmeritradeMigrationScreen() }
            17 -> composableContent { route ->
                val args = route as CreateSpecificBrokerageAccountArgs
                CreateSpecificBrokerageAccountScreen(
                    hiltViewModel<CreateSpecificBrokerageAccountViewModel, CreateSpecificBrokerageAccountViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            18 -> composableContent { route ->
                val args = route as OnboardingBrokerageConnectionRoute
                OnboardingBrokerageConnectionScreen(
                    hiltViewModel<OnboardingBrokerageConnectionViewModel, OnboardingBrokerageConnectionViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            19 -> composableContent { route ->
                val args = route as QuestionBrokerageConnectionRoute
                QuestionBrokerageConnectionScreen(
                    hiltViewModel<QuestionBrokerageConnectionViewModel, QuestionBrokerageConnectionViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            20 -> composableContent { route ->
                val args = route as CreateBrokerageRoute
                CreateBrokerageScreen(
                    hiltViewModel<CreateBrokerageViewModel, CreateBrokerageViewModel.Factory>(
                        creationCallback = { factory -> factory.create(args) }
                    )
                )
            }
            // Passes the route itself to the screen instead of building a view model here. An arg
            // that is not a CreateAccountInAppRoute throws.
            21 -> composableContent { route -> CreateAccountInAppScreen(route as CreateAccountInAppRoute) }
            22 -> composableContent { _ -> AccountInfoView() }
            23 -> composableContent { _ -> SheetDragHandle() }
            // Ids 24, 26, 27 and 28 are vertical gaps. Two take their height from dimension
            // resources (padding_extra_large here, padding_large for id 27), and two are fixed at
            // 40 dp and 48 dp.
            24 -> composableContent { _ ->
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            }
            // A decorative logo with no content description, tinted white at alpha 0.8 (80 percent
            // opacity). It is sized square to padding_extra_large, the same dimension as the
            // spacer height of id 24.
            25 -> composableContent { _ ->
                Icon(
                    painter = painterResource(R.drawable.autopilot_logo),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.padding_extra_large)),
                    tint = Color.White.copy(alpha = 0.8f)
                )
            }
            26 -> composableContent { _ -> Spacer(modifier = Modifier.height(40.dp)) }
            27 -> composableContent { _ ->
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_large)))
            }
            // This is the last explicit id; every larger id reaches the full-size spacer in the
            // fallback arm.
            28 -> composableContent { _ -> Spacer(modifier = Modifier.height(48.dp)) }
            else -> composableContent { _ -> Spacer(modifier = Modifier.fillMaxSize(1f)) }
        }
        // Composable lambdas compile to Function3<arg, Composer, changed, Unit>.
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Unit>).invoke(arg, composer, changed)
    }
}
