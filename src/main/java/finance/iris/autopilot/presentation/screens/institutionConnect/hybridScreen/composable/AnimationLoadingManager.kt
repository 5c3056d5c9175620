/*
 * Turns one-shot animation step events from the delegate into showing or hiding a
 * connecting-animation bottom sheet, and into the timeout and finish callbacks. Each event handed
 * over by LaunchEffectEvent starts a coroutine that waits briefly and then flips a saveable
 * visibility flag. That flag is the only thing that decides whether ConnectingAnimationModal is
 * composed. The modal reads the current step lazily from the delegate's collected UI state. The
 * sheet only appears after ShowModal, and DismissModal or FinishSteps take it away again.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.util.Log
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalFocusManager
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegate
import finance.iris.autopilot.presentation.screens.delegate.event.AnimationStepEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ConnectingAnimationModal
import finance.iris.autopilot.utils.LaunchEffectEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// ==================== Composable: AnimationLoadingManager =====================

// Manages the animation loading state and displays the connecting animation modal
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimationLoadingManager(
    delegate: AnimationStepDelegate,
    onFinishAnimation: () -> Unit,
    onShowErrorTimeOut: () -> Unit
) {
    // rememberSaveable keeps the flag across configuration changes, so a sheet that was open is
    // composed again afterwards.
    val isVisibleBottomSheet = rememberSaveable { mutableStateOf(false) }

    // Collected as State so that the provider below can read the latest value whenever the modal
    // asks for it.
    val animationStepUiState = delegate.animationStepUiState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Coroutines from this scope default to Dispatchers.IO and are cancelled when this composable
    // leaves composition, so UI calls inside them must switch to Main.
    val scope = rememberCoroutineScope { Dispatchers.IO }

    LaunchEffectEvent(delegate.animationStepEvent) { event ->
        Log.d("WebBackendInstitutionConnectViewModel", "LaunchEffectEvent triggered with event: $event")
        // Each branch launches its own coroutine and none waits for another, so the flag ends up
        // with whichever coroutine writes last. For example, a DismissModal arriving within 300 ms
        // of ShowModal is overridden and the sheet stays open.
        when (event) {
            AnimationStepEvent.ShowModal -> scope.launch {
                Log.d("WebBackendInstitutionConnectViewModel", "Step 1: Handling ShowModal event")
                Log.d("WebBackendInstitutionConnectViewModel", "Step 2: Clearing focus manager to dismiss keyboard")
                // The focus manager belongs to the UI, so clearing focus is moved onto the main
                // thread. A failure is only logged, and the modal is still shown.
                withContext(Dispatchers.Main) {
                    try {
                        focusManager.clearFocus(force = false)
                    } catch (e: Exception) {
                        Log.d("WebBackendInstitutionConnectViewModel", "Step 2: error clearing focus $e")
                    }
                }
                Log.d("WebBackendInstitutionConnectViewModel", "Step 3: Waiting for keyboard to dismiss")
                // Gives the keyboard 300 ms to close before the sheet is composed.
                delay(300)
                Log.d("WebBackendInstitutionConnectViewModel", "Step 4: Delay completed, setting isVisibleBottomSheet = true")
                isVisibleBottomSheet.value = true
                Log.d("WebBackendInstitutionConnectViewModel", "Step 5: ShowModal event handled successfully")
            }

            AnimationStepEvent.DismissModal -> scope.launch {
                Log.d("WebBackendInstitutionConnectViewModel", "Step 1: Handling DismissModal event")
                Log.d("WebBackendInstitutionConnectViewModel", "Step 2: Hiding modal state")
                Log.d("WebBackendInstitutionConnectViewModel", "Step 3: Modal hidden, delaying for 100ms")
                // Dismissal waits 100 ms before it removes the modal from composition.
                delay(100)
                Log.d("WebBackendInstitutionConnectViewModel", "Step 4: Delay completed, setting isVisibleBottomSheet = false")
                isVisibleBottomSheet.value = false
                Log.d("WebBackendInstitutionConnectViewModel", "Step 5: DismissModal event handled successfully")
            }

            AnimationStepEvent.ErrorTimeOut -> scope.launch {
                Log.d("WebBackendInstitutionConnectViewModel", "Step 1: Handling ErrorTimeOut event")
                Log.d("WebBackendInstitutionConnectViewModel", "Step 2: Calling onShowErrorTimeOut()")
                // Runs on the IO dispatcher, so the caller's callback must switch threads itself
                // for any UI work.
                onShowErrorTimeOut()
                Log.d("WebBackendInstitutionConnectViewModel", "Step 3: ErrorTimeOut event handled successfully")
            }

            AnimationStepEvent.FinishSteps -> scope.launch {
                Log.d("WebBackendInstitutionConnectViewModel", "Step 1: Handling FinishSteps event")
                Log.d("WebBackendInstitutionConnectViewModel", "Step 2: Hiding modal state")
                Log.d("WebBackendInstitutionConnectViewModel", "Step 3: Modal hidden, delaying for 100ms")
                delay(100)
                Log.d("WebBackendInstitutionConnectViewModel", "Step 4: Delay completed, setting isVisibleBottomSheet = false")
                isVisibleBottomSheet.value = false
                Log.d("WebBackendInstitutionConnectViewModel", "Step 5: isVisibleBottomSheet set to false, calling onFinishAnimation()")
                // Called only after the flag is cleared, and also from an IO thread.
                onFinishAnimation()
                Log.d("WebBackendInstitutionConnectViewModel", "Step 6: FinishSteps event handled successfully")
            }
        }
        // Runs right after the coroutine is launched, usually before that coroutine has finished.
        Log.d("WebBackendInstitutionConnectViewModel", "Event handling completed for: $event")
    }

    // Supplies the current animation step state to the modal
    val animationStepProvider = remember(animationStepUiState) { { animationStepUiState.value.currentAnimation } }

    if (isVisibleBottomSheet.value) {
        // The sheet state is remembered only while visible, so each show starts from a fresh
        // state. skipPartiallyExpanded stops the sheet from resting half open.
        val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        ConnectingAnimationModal(
            modalState,
            animationStepProvider
        )
    }
}
