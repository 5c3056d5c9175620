package finance.iris.autopilot.presentation.screens.allocation.congrats

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.image.rememberPredominantColor
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.systemController.SystemBarMode
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.navigator.navigateToLpoaGraph
import finance.iris.autopilot.presentation.navigation.route.NotificationRoute
import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedWithSocialAppModal
import finance.iris.autopilot.presentation.screens.allocation.congrats.event.CongratsUiEvent
import finance.iris.autopilot.utils.getUriFromFile
import finance.iris.autopilot.utils.saveImagePublicDirectory
import finance.iris.autopilot.utils.saveImageToTempFile
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.ShareContentByIntentUtils
import finance.iris.autopilot.utils.ShareContentByIntentUtils.ShareApps
import kotlin.time.Duration.Companion.seconds

/**
 * Lint check ResourceAsColor is suppressed for this whole composable.
 */
@SuppressLint("ResourceAsColor")
@Composable
fun CongratsInitiatePortfolioScreen(viewModel: CongratsInitiatePortfolioViewModel) {
  val errorObserver = viewModel.uiState.collectAsState()
  // The parent must be an AllocationSharedViewModel; any other parent type makes this cast throw
  // at composition.
  val coordinator = viewModel.parent as AllocationSharedViewModel
  val sharedState = coordinator.sharedState.collectAsState()
  val errorObserve = coordinator.errorState.collectAsState(initial = null)

  val context = LocalContext.current
  val resources = LocalResources.current
  val color = rememberPredominantColor(context)
  val warningState = LocalToastState.current
  val graphicsLayer = rememberGraphicsLayer()

  val contentGraphicsLayer = rememberGraphicsLayer()
  val assetsGraphicsLayer = rememberGraphicsLayer()


  // The event collector outlives recompositions, so it reads this updated holder to see the latest
  // UI state rather than the state captured on first composition.
  val errorStateObserver by rememberUpdatedState(newValue = errorObserver.value)

  val navigator = LocalGraphScopedViewModel.current as NavigatorInterface
  // toImageBitmap is a suspend call, so the capture branches below rely on running inside this
  // collector's coroutine.
  viewModel.event.launchEffectEvent(null) {
    when (it) {
      CongratsUiEvent.CompleteSteps -> {
        navigator.goBack()
      }

      is CongratsUiEvent.NavigateToReferralAttributed -> {
        navigator.navigateTo2(
          ReferralAttributionRoute(
            it.teamKey,
            it.autopilotSettings,
            true,
            it.isOnboarding
          ), restoreStateRoute = false
        )
      }

      CongratsUiEvent.NavigateNotification -> {
        navigator.navigateTo2(
          route = NotificationRoute,
          restoreStateRoute = false
        )
      }

      is CongratsUiEvent.NavigateToLPOAAgreement -> navigator.navigateToLpoaGraph(
        false,
        false,
        brokerName = it.brokerName,
        portfolioKey = it.portfolioKey
      )

      // The capture reads whatever the assets layer last recorded, so the layer must already have
      // been drawn.
      CongratsUiEvent.OnSaveImage -> {
        val bitmap = assetsGraphicsLayer.toImageBitmap().asAndroidBitmap()
        val saved = saveImagePublicDirectory(
          context,
          bitmap,
          title = ShareContentByIntentUtils.formatFileName(errorStateObserver.pilotName + "0.81")
        )
        warningState.value = ToastConfig(
          title = resources.getString(R.string.lbl_image_save_successfully),
          subtitle = resources.getString(R.string.desc_image_save_successfully),
          style = ToastStyle.SUCCESS_INTERNATIONAL,
          timeout = 4.seconds,
          url = {
            saved?.let { uriString ->
              context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                  setDataAndType(Uri.parse(uriString), "image/*")
                  // Read access lets the viewer open the content URI; NEW_TASK lets the start work
                  // from a non-Activity context.
                  addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
              )
            }
          }
        )
      }

      CongratsUiEvent.OpenIntentChooseShare -> {
        val bitmap = assetsGraphicsLayer.toImageBitmap().asAndroidBitmap()
        val value = errorObserver.value
        val title =
          ShareContentByIntentUtils.formatFileName(value.pilotName + "0.81")
        val uriString = saveImagePublicDirectory(context, bitmap, title)
        // If the save fails, uri is null and the share intent carries no usable stream.
        val uri = uriString?.let { Uri.parse(uriString) }

        Intent().apply {
          action = Intent.ACTION_SEND
          putExtra(Intent.EXTRA_STREAM, uri)
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          type = "image/*"
        }.let {
          val shareIntent = Intent.createChooser(it, null)
          // Each app that can handle the chooser gets an explicit grant, so whichever one the user
          // picks can read the image.
          val resInfoList = context.packageManager.queryIntentActivities(
            shareIntent, PackageManager.MATCH_DEFAULT_ONLY
          )

          for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
              packageName,
              uri,
              Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
          }

          context.startActivity(shareIntent)
        }
      }

      is CongratsUiEvent.OpenSocialApp -> {
        // The foreground asset and the background are captured from separate layers so story apps
        // can layer them.
        val assetBitmap = contentGraphicsLayer.toImageBitmap().asAndroidBitmap()
        val backgroundBitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
        val postFileName = ShareContentByIntentUtils.formatFileName(
          errorObserver.value.pilotName + "0.81"
        )

        val assetFileUri = getUriFromFile(
          context = context,
          filePath = saveImageToTempFile(
            context = context,
            bitmap = assetBitmap,
            fileName = postFileName,
          )?.absolutePath.orEmpty()
        )
        val backgroundAssetFileUri = backgroundBitmap
          ?.let { bitmap ->
            getUriFromFile(
              context = context,
              filePath = saveImageToTempFile(
                context = context,
                bitmap = bitmap,
                fileName = postFileName + "_background",
              )?.absolutePath.orEmpty()
            )
          }

        Intent(it.event.intentAction)
          .apply {
            when (it.event) {
              // Story apps take the background as data and the foreground through a custom extra.
              // The intent's grant flag does not cover arbitrary extras, so the asset URI needs
              // its own grant.
              ShareApps.Snapchat, ShareApps.Instagram -> {
                setDataAndType(
                  backgroundAssetFileUri,
                  "image/*",
                )
                putExtra("interactive_asset_uri", assetFileUri)
                context.grantUriPermission(
                  it.event.packageName,
                  assetFileUri,
                  Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
              }

              ShareApps.FaceBook, ShareApps.Twitter -> {
                // For ACTION_SEND, the platform copies EXTRA_STREAM into clip data, so the flag
                // below also grants access to it.
                putExtra(Intent.EXTRA_STREAM, assetFileUri)
                type = "image/*"
              }
            }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Pinning the package sends the intent straight to the chosen app, with no chooser.
            setPackage(it.event.packageName)
          }
          .let {
            context.startActivity(it)
          }
      }
    }
  }

  // Keyed on the detail holder, so the colour reloads only when that holder changes.
  LaunchedEffect(key1 = sharedState.value.pilotPortfolioDetail) {
    sharedState.value.pilotPortfolioDetail.value?.let {
      // A null or blank image URL leaves the default colour in place.
      if (!it.profileImageLargeUrl.isNullOrBlank()) {
        color.value.loadAverageColorByImage(url = it.profileImageLargeUrl)
      }
    }
  }

  // Swallow the system back press on this screen
  BackHandler(onBack = {})

  AppPage(
    modifier = Modifier.testTag("CongratsView"),
    navigationModeLightMode = SystemBarMode.OnDarkTransparent,
    statusBarModeLightMode = SystemBarMode.OnDarkTransparent,
    backgroundColor = Color.Transparent
  ) { page ->
    CongratsInitiatePortfolioView(
      modifier = Modifier
        .applyPadding(page),
      onClick = {
        viewModel.event.onNext(event = it)
      },
      buttonLoadingState = errorObserver.value.loadingState,
      errorLoadingState = errorObserver.value.errorLoadingState,
      congratsUiState = errorObserver.value,
      sharedState = sharedState.value,
      defaultColor = color.value,
      graphicsLayer = graphicsLayer,
      contentGraphicsLayer = contentGraphicsLayer,
      assetsGraphicsLayer = assetsGraphicsLayer
    )
  }

  ErrorDialog(
    error = errorObserve.value,
    screenName = "CongratsView"
  ) {
    // Dismissing the error ends the flow the same way the modal does. System back is swallowed, so
    // exits go only through CompleteSteps.
    viewModel.event.onNext(event = CongratsUiEvent.CompleteSteps)
  }

  val state = errorObserver.value
  // Every modal action is routed back through the view model's event stream, not handled here.
  SharedWithSocialAppModal(
    isVisible = state.isShareBottomSheetVisible,
    onDismiss = {
      viewModel.event.onNext(event = CongratsUiEvent.CompleteSteps)
    },
    onSave = { event ->
      viewModel.event.onNext(event = event)
    },
    onShare = {
      viewModel.event.onNext(event = CongratsUiEvent.OpenIntentChooseShare)
    },
    onDirectShare = {
      viewModel.event.onNext(event = CongratsUiEvent.OnSaveImage)
    },
  )
}
