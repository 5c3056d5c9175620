package finance.iris.autopilot.presentation.screens.approval.setting

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import android.view.View
import android.view.ViewGroup
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.approval.ApprovalSettingServiceImpl
import finance.iris.autopilot.data.repository.repositories.approval.ApprovalSettingRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.ApprovalSettingMapperImpl
import finance.iris.autopilot.data.repository.repositories.approval.mapper.NewPositionMapper
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.AllocationHistoryMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase
import finance.iris.autopilot.domain.full.usecase.approval.UpdateApprovalPermissionUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.presentation.activity.delegate.NavigationHelperDelegate
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.UserState
import finance.iris.autopilot.presentation.navigation.route.ApprovalSettingRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.approval.setting.intent.ApprovalSettingUiIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost
import testsupport.stand

/**
 * The approval settings screen with its real view model, use cases, repositories and network services, against the API
 * replacement: the seeded portfolio runs without approval; switching approval on and confirming it turns the
 * portfolio's manual execution on in the replacement, and the screen then says each trade needs approval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApprovalSettingScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    /**
     * Stand-in for the Firebase remote config (read from outside the API): every flag answers its type's default (off,
     * 0, empty), as the app's service does before any value is fetched. Nothing on the tested path reads it.
     */
    private fun defaultRemoteConfig(): RemoteConfigService =
        stand { method, args ->
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Double::class.javaPrimitiveType -> 0.0
                Float::class.javaPrimitiveType -> 0f
                String::class.java -> ""
                List::class.java -> emptyList<Any>()
                Map::class.java -> emptyMap<Any, Any>()
                // suspend funs (fetchAllRemoteConfig) return Object: nothing was fetched.
                Any::class.java -> if (args?.lastOrNull() is kotlin.coroutines.Continuation<*>) false else null
                else -> null
            }
        }

    /** Stand-in for the subscriptions (off the tested path, read only while the LPOA sheet shows): none, never loading. */
    private val noSubscriptions = object : SubscriptionDelegate {
        override val subscriptionState: StateFlow<SubscriptionState> = MutableStateFlow(SubscriptionState())
        override fun proceedIntentSubscription(intent: SubscriptionIntent) = Unit
    }

    @Test
    fun switchingApprovalOnTurnsManualExecutionOnForThePortfolio() {
        val home = env.home()
        val approvals = ApprovalSettingRepositoryImpl(
            ApprovalSettingServiceImpl(env.container),
            ApprovalSettingMapperImpl(AllocationHistoryMapper(InvestorUpdateMapper(DisclaimerMapperImpl(), MainPortfolioItemMapper()))),
            NewPositionMapper(), env.db.getNewPositionDao(), InMemoryCache(),
        )
        val refreshSlaves = RefreshSlavePortfoliosUseCase(home, Dispatchers.IO)
        val cloudCopy = object : CloudDatabaseRepository {
            override suspend fun getHoodModeCopy(): HoodNotice? = null
            override suspend fun getPortfolioSunsetCopy(path: String, portfolioKey: Int): PortfolioSunsetCopy? = null
        }
        // Signed in as the seeded user, with the portfolios loaded as the home screen loads them.
        env.signIn()
        runBlocking { refreshSlaves(ForceUpdate(true)).getOrThrow() }
        val remoteConfig = defaultRemoteConfig()
        // Both view models live in the composition's store, as Hilt keeps them in the app: the screen's (passed in) and
        // the error dialog's (taken by hiltViewModel() from LocalViewModelStoreOwner).
        env.provide { ErrorViewModel(remoteConfig) }
        val model = env.provide {
            ApprovalSettingViewModel(
                GetSlavePortfolioBySettingKeyUseCase(home, Dispatchers.IO),
                UpdateApprovalPermissionUseCase(approvals, Dispatchers.IO),
                refreshSlaves,
                GetInstitutionExecutionUseCase(approvals, Dispatchers.IO),
                GetHoodModeCopyUseCase(cloudCopy, Dispatchers.IO),
                IsIntercomEnabledUseCase(remoteConfig),
                GetLocalLPOAStateUseCase(env.local()),
                noSubscriptions,
                ApprovalSettingRoute(autopilotSettings = 9001),
            )
        }
        // The app's navigator over a back stack holding this screen (nothing navigates on the tested path).
        val navigator = Navigator(
            NavBackStack<NavKey>(ApprovalSettingRoute(autopilotSettings = 9001)),
            object : NavigationHelperDelegate {
                override val userState = UserState.OnboardingComplete
                override val discoverOption = DiscoverPageOption.BASELINE
            },
        )

        val host = ComposeHost {
            CompositionLocalProvider(
                LocalSecurityChecker provides env.checker,
                LocalGraphScopedViewModel provides navigator,
                LocalViewModelStoreOwner provides env.owner,
            ) {
                ApprovalSettingScreen(navigateUp = {}, navigateTo = {}, viewModel = model)
            }
        }
        host.waitUntil { "Trades run without your approval." in host.texts() && model.uiState.value.slavePortfolio.value != null }

        // The switch asks for confirmation first; the dialog's confirm sends the approval.
        clickSwitch(host)
        host.waitUntil { model.uiState.value.isDialogPermissionVisible }
        model.onProceedIntent(ApprovalSettingUiIntent.UpdatePermissionApproval(true))

        host.waitUntil { "Each trade needs your approval." in host.texts() }
        val stored = runBlocking {
            refreshSlaves(ForceUpdate(true)).getOrThrow()
            home.getSlaveAutopilotPortfolioByKey(9001)
        }
        assertEquals(true, stored?.isManualExecution)
    }

    /** Clicks the one switch shown (a toggleable node). */
    private fun clickSwitch(host: ComposeHost) {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) node
            else node.children.firstNotNullOfOrNull(::find)
        val switch = checkNotNull(find(root(host.activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode))
        checkNotNull(switch.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
        host.idle()
    }
}
