/*
 * Hosts the main activity's Compose tree. AutopilotApp collects MainViewModel's flows into state
 * and passes them to AutopilotAppContent, which provides the modal, toast and security-checker
 * locals and shows the navigation host once a deeplink result with a route exists. NavigationHost
 * resolves the start route, builds the back stack and a Navigator, and installs
 * NavigationEventHandler. That handler shares one navigation handler between two view-model event
 * streams: parent deeplink redirections and main UI events. Each handled redirection is reported
 * back to the view model as consumed.
 */
package finance.iris.autopilot.presentation.activity

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.rememberNavBackStack
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.app.AppConfigurationState
import finance.iris.autopilot.domain.full.models.app.ConnectionSpeed
import finance.iris.autopilot.domain.full.models.deeplink.DeepLinkRedirection
import finance.iris.autopilot.presentation.activity.composable.ListenForDeeplinkIntent
import finance.iris.autopilot.presentation.activity.composable.ReAuthentificationContent
import finance.iris.autopilot.presentation.activity.composable.ToastMessage
import finance.iris.autopilot.presentation.activity.composable.ForceUpdateAppDialog as ForceUpdateAppDialogContent
import finance.iris.autopilot.presentation.activity.event.MainUiEvent
import finance.iris.autopilot.presentation.activity.helper.RouteResolver
import finance.iris.autopilot.presentation.activity.state.MainUiState
import finance.iris.autopilot.presentation.modifiers.LocalBottomModalConfig
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.common.screen.BottomModal
import finance.iris.autopilot.presentation.common.warning.ToastHost
import finance.iris.autopilot.presentation.navigation.AppNavigation
import finance.iris.autopilot.presentation.navigation.deeplink.DeepLinkHandler
import finance.iris.autopilot.presentation.navigation.helper.NavigationHandler
import finance.iris.autopilot.presentation.navigation.helper.rememberNavigationHandler
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.state.DeeplinkResult
import finance.iris.autopilot.presentation.screens.profile.floatingButton.DeveloperModeFloatingButton
import finance.iris.autopilot.presentation.screens.reviewPrompt.ReviewPromptScreen
import finance.iris.autopilot.presentation.theme.AutopilotTheme
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.openURL
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.warning.ToastConfig

@Composable
public fun HandleParentDeeplinkRedirection(viewModel: MainViewModel, navigationHandler: NavigationHandler) {
  // Each emitted redirection runs in this block. A null value returns early, so
  // parentDeeplinkConsumed is not called for it.
  viewModel.parentDeeplinkRedirection.launchEffectEvent { redirect ->
      redirect ?: return@launchEffectEvent
      logE(tag = "NavigationEventHandler", message = "DEEPLINK HandleParentDeeplinkRedirection: $redirect")
      // A DirectByRoute whose route is not a ScreenRoute is dropped without navigating. Other
      // redirection kinds fall through to Unit.
      when (redirect) {
          is DeepLinkRedirection.URL -> {
          val url = redirect.url
          logE(tag = "Navigator", message = "URL redirection: $url")
          // parseRoute gets the handler's interceptDeeplink, which NavigationEventHandler wires to
          // viewModel::interceptDeeplink. A null route navigates nowhere but still counts as
          // consumed below.
          val route = DeepLinkHandler.shared.parseRoute(url, navigationHandler.interceptDeeplink)
          route?.let { navigationHandler.handleRoute(it) }
      }
      
      is DeepLinkRedirection.DirectByRoute -> {
          (redirect.route as? ScreenRoute)?.let { route ->
          navigationHandler.handleRoute(route)
      }
      }

      else -> Unit
      }
      // Runs for every non-null redirection, including unparsed URLs, rejected routes and the else
      // branch.
      viewModel.parentDeeplinkConsumed()
  }
}

/**
 * Reads the caller's toast and bottom modal states from the composition locals and collects five
 * view-model flows. It then hands everything, plus two view-model method references as callbacks,
 * to AutopilotAppContent inside the theme.
 */
@Composable
internal fun AutopilotApp(activity: ComponentActivity,viewModel: MainViewModel,checker: SecurityChecker,onBackPress: () -> Unit) {
  val toastState = LocalToastState.current
  val bottomModalConfig = LocalBottomModalConfig.current
  // Only this flow uses lifecycle-aware collection. The others below use collectAsState, which
  // keeps collecting whatever the lifecycle state is.
  val updateConfig by viewModel.showForceUpdateDialog.collectAsStateWithLifecycle()
  val connectionSpeed by viewModel.connectionSpeed.collectAsState()
  val mainState by viewModel.mainUiState.collectAsState()
  val appConfiguration by viewModel.configurationState.collectAsState()
  val redirectionState by viewModel.redirectionUiState.collectAsState()
  AutopilotTheme {
      AutopilotAppContent(
          bottomModalConfig = bottomModalConfig,
          toastState = toastState,
          mainState = mainState,
          connectionSpeed = connectionSpeed,
          redirectionState = redirectionState,
          onBackPress = onBackPress,
          appConfiguration = appConfiguration,
          updateConfig = updateConfig,
          checker=checker,
          viewModel=viewModel,
          activity=activity,
          onMaintenanceMessageViewed = viewModel::setMaintenanceMessageViewed,
          onDismissUpdateApp = viewModel::dismissUpdateAppModal
      )
  }
}

/**
 * The main screen body: toast, intent handling, the navigation host behind re-authentication once
 * a start route exists, the force update dialog, and the app-wide bottom modal and toast hosts.
 */
@Composable
internal fun AutopilotAppContent(
    bottomModalConfig: MutableState<BottomModalConfig?>,
    toastState: MutableState<ToastConfig?>,
    mainState: MainUiState,
    connectionSpeed: ConnectionSpeed,
    redirectionState: DeeplinkResult?,
    onBackPress: () -> Unit,
    appConfiguration: AppConfigurationState,
    updateConfig: Boolean,
    checker: SecurityChecker,
    viewModel: MainViewModel,
    activity: ComponentActivity,
    onMaintenanceMessageViewed: () -> Unit,
    onDismissUpdateApp: () -> Unit,
) {
    // The same MutableState instances read in AutopilotApp are provided again. ToastMessage, the
    // navigation tree, BottomModal and ToastHost therefore all share one modal state, one toast
    // state and one checker.
    CompositionLocalProvider(
        LocalBottomModalConfig provides bottomModalConfig,
        LocalToastState provides toastState,
        LocalSecurityChecker provides checker,
    ) {
        // onMaintenanceMessageViewed is viewModel::setMaintenanceMessageViewed, passed down from
        // AutopilotApp.
        ToastMessage(connectionSpeed, mainState, onMaintenanceMessageViewed)
        HandleIntents(activity)
        // Navigation starts only once the deeplink handler has resolved a start route.
        if (redirectionState != null && redirectionState.hasRoute) {
            // The navigation host is passed as the trailing content lambda of
            // ReAuthentificationContent, together with the view model.
            ReAuthentificationContent(viewModel) {
                NavigationHost(redirectionState, viewModel, appConfiguration, onBackPress)
            }
        }
        // Visibility follows the view model's showForceUpdateDialog. Confirming opens the store
        // listing built from activity.packageName, and dismissing calls dismissUpdateAppModal.
        ForceUpdateAppDialog(
            visible = updateConfig,
            onConfirmation = {
                openURL("https://play.google.com/store/apps/details?id=${activity.packageName}", activity)
            },
            onDismissRequest = onDismissUpdateApp,
        )
        // The modal and toast hosts are composed last, after the navigation content, and read the
        // locals provided above.
        BottomModal()
        ToastHost()
    }
}

@Composable
public fun HandleIntents(activity: ComponentActivity) {
  // Forwards to the activity extension, so deeplink intents are listened for even before a start
  // route exists.
  activity.ListenForDeeplinkIntent()
}

/**
 * Adapter that maps this signature onto the aliased dialog's navigatePlayStore, dismiss and
 * visible parameters.
 */
@Composable
public fun ForceUpdateAppDialog(visible: Boolean, onConfirmation: () -> Unit, onDismissRequest: () -> Unit) {
  ForceUpdateAppDialogContent(
      navigatePlayStore=onConfirmation,
      dismiss=onDismissRequest,
      visible=visible
  )
}

@Composable
public fun HandleMainEvents(viewModel: MainViewModel, navigationHandler: NavigationHandler, onBackPress: () -> Unit) {
  // Only UpdateRoute is handled. It first calls onBackPress, then resolves the event's state with
  // true and a no-op widget refresh. It navigates with false only when a route comes back; a null
  // result leaves just the back press.
  viewModel.mainEvent.launchEffectEvent { action ->
      when (action) {
          is MainUiEvent.UpdateRoute -> {
          onBackPress()
          val resolved = RouteResolver.resolve(action.state, true, onRefreshWidget = {})
          if (resolved != null) {
              navigationHandler.navigator.navigateTo(resolved, false)
          }
      }

  }
  }
}

/**
 * Overlays the review prompt on the navigation content, because NavigationHost places it after
 * AppNavigation in the same Box.
 */
@Composable
public fun AnimatedVisibilityWrapper(visible: Boolean) {
    // The review prompt fades in and out over 200 ms as the configuration's flag changes.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = 200)),
        exit = fadeOut(animationSpec = tween(durationMillis = 200))
    ) {
        ReviewPromptScreen()
    }
}

/**
 * Builds the navigation stack from the deeplink result's startRoute. The Navigator is remembered
 * per back stack instance, so it is rebuilt only if rememberNavBackStack yields a new stack.
 */
@Composable
public fun NavigationHost(result: DeeplinkResult, viewModel: MainViewModel, state: AppConfigurationState, onBackPress: () -> Unit) {
    val routeState = result.startRoute
    // Resolved again only when startRoute changes.
    val startRoute = remember(routeState) {
    // Resolves with false, unlike the event path, and without the onRefreshWidget argument.
    RouteResolver.resolve(routeState, false)
   }
  val topLevelBackStack = rememberNavBackStack(startRoute)
  val graphViewModels = remember(topLevelBackStack) { Navigator(
      topLevelBackStack,
      viewModel
  ) }

  // The Navigator is both provided as LocalGraphScopedViewModel and passed directly to
  // AppNavigation and the developer button.
  CompositionLocalProvider(LocalGraphScopedViewModel provides graphViewModels) {
      Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
          // Navigation effects are set up before the box and its navigation content.
          NavigationEventHandler(viewModel, graphViewModels, onBackPress)
          Box(modifier = Modifier.fillMaxSize()) {
              AppNavigation(graphViewModels, topLevelBackStack)
              // Box stacks later children on top, so the prompt draws above AppNavigation.
              AnimatedVisibilityWrapper(state.isReviewPromptVisible)
          }
      }
      // The developer button is drawn after the surface, outside its content.
      DeveloperModeFloatingButton(graphViewModels)
  }
}

/**
 * Creates one navigation handler, remembered from the navigator and the view model's
 * interceptDeeplink. That same handler serves both the redirection listener and the main-event
 * listener.
 */
@Composable
public fun NavigationEventHandler(viewModel: MainViewModel, navigator: Navigator, onBackPress: () -> Unit) {
  val navigationHandler = rememberNavigationHandler(
      navigator = navigator,
      interceptDeeplink = viewModel::interceptDeeplink
  )
  HandleParentDeeplinkRedirection(
      viewModel = viewModel,
      navigationHandler = navigationHandler
  )
  HandleMainEvents(
      viewModel = viewModel,
      navigationHandler = navigationHandler,
      onBackPress=onBackPress
  )
}
