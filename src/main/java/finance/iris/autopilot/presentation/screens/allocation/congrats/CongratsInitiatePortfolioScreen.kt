/*
 * Renders the congratulations screen shown after a portfolio allocation. It collects this screen's
 * uiState together with the shared and error state of its parent AllocationSharedViewModel. A card
 * is drawn into graphics layers so it can be captured as bitmaps. User actions from the content
 * and the share modal go to viewModel.onProceedIntent, and one-shot events from viewModel.event
 * come back here to navigate, save the image or share it. The system back press does nothing on
 * this screen.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.drawLayer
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
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.CongratsInitiatePilotContent
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedCard
import finance.iris.autopilot.presentation.screens.allocation.congrats.composable.SharedWithSocialAppModal
import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.presentation.screens.allocation.congrats.event.CongratsUiEvent
import finance.iris.autopilot.utils.getUriFromFile
import finance.iris.autopilot.utils.saveImagePublicDirectory
import finance.iris.autopilot.utils.saveImageToTempFile
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.utils.ShareContentByIntentUtils
import finance.iris.autopilot.utils.ShareContentByIntentUtils.ShareApps
import kotlin.time.Duration.Companion.seconds

@SuppressLint("ResourceAsColor")
@Composable
fun CongratsInitiatePortfolioScreen(viewModel: CongratsInitiatePortfolioViewModel) {
  // Despite its name, this is the screen's full uiState: it supplies the pilot name for file names
  // and the share-sheet visibility.
  val errorObserver = viewModel.uiState.collectAsState()
  // The cast requires the parent to be an AllocationSharedViewModel; any other parent throws
  // ClassCastException during composition.
  val coordinator = viewModel.parent as AllocationSharedViewModel
  val sharedState = coordinator.sharedState.collectAsState()
  // The error flow starts as null, so ErrorDialog receives null until the parent emits an error.
  val errorObserve = coordinator.errorState.collectAsState(initial = null)

  val context = LocalContext.current
  val resources = LocalResources.current
  // The colour holder starts empty and is filled later by loadAverageColorByImage in the
  // LaunchedEffect below.
  val color = rememberPredominantColor(context)
  val warningState = LocalToastState.current
  // graphicsLayer and contentGraphicsLayer are handed to SharedCard and are read back as the
  // background and asset bitmaps for social-app sharing.
  val graphicsLayer = rememberGraphicsLayer()

  val contentGraphicsLayer = rememberGraphicsLayer()
  val assetsGraphicsLayer = rememberGraphicsLayer()


  // This delegate always reads the latest uiState, so the save handler uses the pilot name current
  // when the event fires.
  val errorStateObserver by rememberUpdatedState(newValue = errorObserver.value)

  val navigator = LocalGraphScopedViewModel.current
  viewModel.event.launchEffectEvent {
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
          ), replaceWith = false
        )
      }

      CongratsUiEvent.NavigateNotification -> {
        navigator.navigateTo2(
          route = NotificationRoute,
          replaceWith = false
        )
      }

      is CongratsUiEvent.NavigateToLPOAAgreement -> navigator.navigateToLpoaGraph(
        false,
        false,
        brokerName = it.brokerName,
        portfolioKey = it.portfolioKey
      )

      // The assets layer holds the whole recorded box, card and background, as last drawn; the
      // file name is the pilot name plus a fixed suffix passed through formatFileName.
      CongratsUiEvent.OnSaveImage -> {
        val bitmap = assetsGraphicsLayer.toImageBitmap().asAndroidBitmap()
        val saved = context.saveImagePublicDirectory(
          bitmap,
          ShareContentByIntentUtils.formatFileName(errorStateObserver.pilotName + "0.81")
        )
        // The toast shows even when saving returned null; in that case its action does nothing.
        warningState.value = ToastConfig(
          title = resources.getString(R.string.lbl_image_save_successfully),
          subtitle = resources.getString(R.string.desc_image_save_successfully),
          toastStyle = ToastStyle.SUCCESS_INTERNATIONAL,
          duration = 4.seconds,
          action = {
            saved?.let { uriString ->
              context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                  // ACTION_VIEW with an image MIME type opens the saved image in a viewer; the
                  // read grant lets the viewer access it, and NEW_TASK allows a start from a
                  // non-Activity context.
                  setDataAndType(Uri.parse(uriString), "image/*")
                  addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
              )
            }
          }
        )
      }

      // Chooser sharing captures the same assets layer and builds the same file name as saving,
      // but from errorObserver.value.
      CongratsUiEvent.OpenIntentChooseShare -> {
        val bitmap = assetsGraphicsLayer.toImageBitmap().asAndroidBitmap()
        val value = errorObserver.value
        val title =
          ShareContentByIntentUtils.formatFileName(value.pilotName + "0.81")
        val uriString = context.saveImagePublicDirectory(bitmap, title)
        // This is null when saving fails; the intent then carries a null stream.
        val uri = uriString?.let { Uri.parse(uriString) }

        Intent().apply {
          action = Intent.ACTION_SEND
          putExtra(Intent.EXTRA_STREAM, uri)
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          type = "image/*"
        }.let {
          val shareIntent = Intent.createChooser(it, null)
          // Every activity that can handle the chooser intent gets an explicit read and write
          // grant on the URI, and only when the URI is non-null.
          val resInfoList = context.packageManager.queryIntentActivities(
            shareIntent, PackageManager.MATCH_DEFAULT_ONLY
          )

          if (uri != null) for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            context.grantUriPermission(
              packageName,
              uri,
              Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
          }

          // The chooser starts even without a URI.
          context.startActivity(shareIntent)
        }
      }

      is CongratsUiEvent.OpenSocialApp -> {
        // Social sharing uses two separate captures: the content layer as the foreground asset and
        // graphicsLayer as the background.
        val assetBitmap = contentGraphicsLayer.toImageBitmap().asAndroidBitmap()
        val backgroundBitmap = graphicsLayer.toImageBitmap().asAndroidBitmap()
        val postFileName = ShareContentByIntentUtils.formatFileName(
          errorObserver.value.pilotName + "0.81"
        )

        val assetFileUri = context.getUriFromFile(
          context.saveImageToTempFile(
            assetBitmap,
            postFileName,
          )?.absolutePath.orEmpty()
        )
        val backgroundAssetFileUri = backgroundBitmap
          ?.let { bitmap ->
            context.getUriFromFile(
              context.saveImageToTempFile(
                bitmap,
                postFileName + "_background",
              )?.absolutePath.orEmpty()
            )
          }

        // The action comes from the app entry, and setPackage below targets that app directly, so
        // no chooser appears.
        Intent(it.app.intentAction)
          .apply {
            when (it.app) {
              // Snapchat and Instagram receive the background as the intent data and the asset in
              // an extra. Extras are not covered by the intent's grant flag, so the target package
              // gets an explicit read grant on the asset.
              ShareApps.Snapchat, ShareApps.Instagram -> {
                setDataAndType(
                  backgroundAssetFileUri,
                  "image/*",
                )
                putExtra("interactive_asset_uri", assetFileUri)
                context.grantUriPermission(
                  it.app.packageName,
                  assetFileUri,
                  Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
              }

              // Facebook and Twitter receive only the asset image as a stream, with no background.
              ShareApps.FaceBook, ShareApps.Twitter -> {
                putExtra(Intent.EXTRA_STREAM, assetFileUri)
                type = "image/*"
              }
            }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage(it.app.packageName)
          }
          .let {
            context.startActivity(it)
          }
      }
    }
  }

  // This reruns whenever the pilotPortfolioDetail state object changes; a null detail or a null or
  // blank image URL skips colour loading.
  LaunchedEffect(key1 = sharedState.value.pilotPortfolioDetail) {
    sharedState.value.pilotPortfolioDetail.value?.let {
      if (!it.profileImageLargeUrl.isNullOrBlank()) {
        color.value.loadAverageColorByImage(imageUrl = it.profileImageLargeUrl)
      }
    }
  }

  // Swallow the system back press on this screen
  BackHandler(onBack = {})

  // The transparent container and bars let the card's colours show behind the system bars.
  AppPage(
    modifier = Modifier.testTag("CongratsView"),
    navigationBarMode = SystemBarMode.OnDarkTransparent,
    statusBarMode = SystemBarMode.OnDarkTransparent,
    containerColor = Color.Transparent
  ) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
      // Inner box drawn into the assets layer so that the card and its background can be captured
      // together for saving and sharing.
      Box(
        modifier = Modifier.drawWithContent {
          // The content is recorded into the layer and that layer is drawn to screen, so the layer
          // always holds the latest frame for toImageBitmap.
          assetsGraphicsLayer.record { this@drawWithContent.drawContent() }
          drawLayer(assetsGraphicsLayer)
        },
        contentAlignment = Alignment.TopStart
      ) {
        SharedCard(
          sharedState.value,
          color.value,
          Modifier.fillMaxWidth(),
          contentGraphicsLayer,
          graphicsLayer
        )
      }
      // Every intent gives a haptic click before the view model handles it.
      val onProceedIntent: (CongratsUIntent) -> Unit = remember(context, viewModel) {
        { intent ->
          HapticFeedbackManager(context).performClick()
          // The haptic click fires before the view model sees the intent.
          viewModel.onProceedIntent(intent)
        }
      }
      // This content sits outside the recorded box, so its controls never appear in saved or
      // shared images.
      CongratsInitiatePilotContent(
        errorObserver.value,
        sharedState.value,
        color.value,
        Modifier.fillMaxWidth(),
        onProceedIntent
      )
    }
  }

  // The dialog shows the parent's error, not an error from this screen's own state.
  ErrorDialog(
    error = errorObserve.value,
    screenName = "CongratsView"
  ) {
    // Dismissing the error clears it on the shared parent.
    coordinator.dismissError()
  }

  // The modal reads visibility from uiState on every recomposition, so the view model alone
  // decides when it opens or closes.
  val state = errorObserver.value
  // Every modal action is routed back through the view model's intents, not handled here.
  SharedWithSocialAppModal(
    isVisible = state.isShareBottomSheetVisible,
    onDismiss = {
      viewModel.onProceedIntent(CongratsUIntent.DismissShareBottomSheet)
    },
    onShare = {
      viewModel.onProceedIntent(CongratsUIntent.OnNavigateToShareApp(it))
    },
    onSave = {
      viewModel.onProceedIntent(CongratsUIntent.OnSaveImage)
    },
    onOpenOptions = {
      viewModel.onProceedIntent(CongratsUIntent.OpenMore)
    },
  )
}
