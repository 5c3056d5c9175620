/*
 * Drives the identity-mismatch screen, where the user either confirms updated details with the
 * broker or uploads a photo of an ID document for verification. All UI actions enter through
 * onProceedIntent, which hands each one to a private handler. The handlers write screen data to
 * _state, push or pop screen steps on _historyState, and send one-off navigation events through
 * _event. _historyState is a stack kept newest-first, so its head is the step on screen and
 * onBackPressed pops it. An image upload pushes an uploading step and runs a timed progress job
 * beside the verify call, then swaps the uploading step for the step chosen by the response's
 * challenge type.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.full.models.kyc.DocumentType
import finance.iris.autopilot.domain.full.models.kyc.KycIdentityCheckChallengeType
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedRequest
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedResponse
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.ResolveIdentityMismatchUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.VerifyIdentityForKycMismatchUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.entity.MismatchState
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.event.KycAndRiaIdentityMismatchEvent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.intent.KycAndRiaIdentityMismatchIntent
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.KycMismatchContactUsEvent
import finance.iris.autopilot.sdk.mobile.schema.KycValidateIdStateEvent
import finance.iris.autopilot.sdk.mobile.schema.KycValidateIdTappedEvent
import finance.iris.autopilot.sdk.mobile.schema.OpenedIntercomEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The route is supplied at creation through Factory; the use cases and the remote config service
 * are injected. KycAndRiaDelegate is implemented by delegating to the injected instance, which is
 * where preloadKycDetailInfoByDefaultKey comes from.
 */
@HiltViewModel(assistedFactory = KycAndRiaIdentityMismatchViewModel.Factory::class)
class KycAndRiaIdentityMismatchViewModel @AssistedInject constructor(
    private val getInstitutionConnectedWithKycUseCase: GetInstitutionConnectedWithKycUseCase,
    private val verifyIdentityForKycMismatchUseCase: VerifyIdentityForKycMismatchUseCase,
    private val resolveIdentityMismatchUseCase: ResolveIdentityMismatchUseCase,
    private val remoteConfigService: RemoteConfigService,
    @Assisted
    private val args: KycIdentityMismatchRoute,
    kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate {

    @AssistedFactory
    interface Factory {
        fun create(
            route: KycIdentityMismatchRoute,
        ): KycAndRiaIdentityMismatchViewModel
    }

    /**
     * Holds the progress-animation job from startLoadingForPercentage so it can be cancelled when
     * a verify call finishes or a new capture starts.
     */
    private var loadingJob: Job? = null

    /**
     * The upload percentage runs on a 0–100 scale and starts at 0.05. isIntercomEnabled is read
     * from remote config once, at construction, and contactUs branches on this stored copy.
     */
    private val _state = MutableStateFlow(
        KycAndRiaIdentityMismatchState(
            isLoading = false,
            errorMessage = null,
            documentType = DocumentType.DRIVERS_LICENSE,
            isMyMaidenNameChecked = false,
            uploadingImagePercentage = DEFAULT_LOADING_PERCENTAGE,
            institutionItem = null,
            animationLoadingStart = false,
            isIntercomEnabled = remoteConfigService.isIntercomEnabled,
        )
    )
    private val _event = CustomChannel<KycAndRiaIdentityMismatchEvent>()
    /**
     * receiveAsFlow hands each sent event to only one collector, so navigation events are consumed
     * once rather than replayed.
     */
    val event = _event.channel.receiveAsFlow()
    val state = _state.asStateFlow()
    /**
     * Screen-step stack with the newest step first; it starts as [Initial], and the bottom Initial
     * entry is never popped.
     */
    private val _historyState = MutableStateFlow(
        ImmutableWrapper(
            listOf<MismatchState>(
                MismatchState.Initial,
            )
        )
    )
    val historyState = _historyState.asStateFlow()

    private val institutionKey by lazy {
        args.institutionKey
    }

    /**
     * The screen view is recorded first, then the initial data load goes through the same intent
     * dispatcher the UI uses.
     */
    init {
        recordScreen()
        onProceedIntent(KycAndRiaIdentityMismatchIntent.LoadInitialData)
    }

    /**
     * Sets isLoading before the call; every branch below clears it again.
     */
    private fun confirmUpdateInformation() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            resolveIdentityMismatchUseCase(ResolveIdentityMismatchUseCase.Params(institutionKey))
                .onSuccess {
                    // A call that completes with success false is treated as an error and shows a
                    // fixed UnexpectedError message instead of advancing.
                    if (it.success) {
                        _state.update { it.copy(isLoading = false) }
                        // Success is pushed on top, so back from it returns to the step that was
                        // showing.
                        _historyState.update {
                            ImmutableWrapper(
                                listOf<MismatchState>(
                                    MismatchState.Success
                                ) + it.value
                            )
                        }
                    } else {
                        _state.update {
                            it.copy(
                                isLoading = false,
                                errorMessage = AppError.UnexpectedError(errorMessage = "Error: We are unable to communicate with your broker. Please contact our support team at support@app.example for assistance.")
                            )
                        }
                    }
                }.onFailure { error ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = error.toAppError()
                        )
                    }
                }
        }
    }

    private fun connectAnotherBroker() {
        viewModelScope.launch {
            _event.send(KycAndRiaIdentityMismatchEvent.NavigateToConnectOtherBroker)
        }
    }

    private fun contactUs() {
        viewModelScope.launch {
            // The contact-us event is tracked on every tap; the chat event below is tracked only
            // when the remote flag is on.
            MobileSdkServiceLocator.getAnalyticsClient().track(
                KycMismatchContactUsEvent()
            )
            if (_state.value.isIntercomEnabled) {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    OpenedIntercomEvent(source = "IdentityMismatchView")
                )
                _event.send(KycAndRiaIdentityMismatchEvent.NavigateToChatWithSupport)
            } else {
                _event.send(KycAndRiaIdentityMismatchEvent.NavigateToContactUs)
            }
        }
    }

    private fun imageCaptured(image: File) {
        // Runs on Dispatchers.IO because the file decode, the two JPEG encodes and the network
        // call all happen inline in this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            // Pushed now and replaced later with drop(1), so after the result the stack no longer
            // holds UploadingImage, and back goes to the step that was under it.
            _historyState.update {
                ImmutableWrapper(
                    listOf<MismatchState>(
                        MismatchState.UploadingImage
                    ) + it.value
                )
            }
            // Recorded after the push and before the upload; it is skipped if the institution name
            // has not loaded yet.
            recordKycValidateIdTapped()
            val originalBitmap = BitmapFactory.decodeFile(image.absolutePath)
            val outputStream = ByteArrayOutputStream()
            // The photo is encoded as JPEG at quality 70, decoded back into a bitmap, and that
            // bitmap is encoded again at quality 100; the bytes of that second encoding are what
            // get sent.
            originalBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
            val decodedBytes = outputStream.toByteArray()
            val compressedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            val newOutputStream = ByteArrayOutputStream()
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, newOutputStream)
            val compressedBytes = newOutputStream.toByteArray()
            // NO_PADDING leaves the trailing '=' characters off the Base64 text sent as imageData.
            val encodedImage = Base64.encodeToString(compressedBytes, Base64.NO_PADDING)
            // Cancels any progress job left from an earlier capture before a new one starts, so
            // only one job writes uploadingImagePercentage at a time.
            loadingJob?.cancel()
            loadingJob = startLoadingForPercentage(compressedBitmap)
            // documentType is read from state at this moment, so a type selected after the capture
            // does not affect this request.
            verifyIdentityForKycMismatchUseCase(
                VerifyIdentityForKycMismatchedRequest(
                    institutionKey = institutionKey, imageData = encodedImage,
                    documentType = state.value.documentType,
                    stubbedChallengeType = null
                )
            ).onSuccess { response ->
                loadingJob?.cancel()
                // Stops the timed progress and jumps the bar to 100 once a response arrives.
                _state.update { it.copy(uploadingImagePercentage = MAXIMUM_LOADING_PERCENTAGE) }
                recordKycValidateIdState(response)
                // Resumes only once the condition !animationLoadingStart holds.
                // startLoadingForPercentage sets that flag true, and only loadingAnimationFinished
                // (the LoadingAnimationFinished intent) sets it false again, so the outcome waits
                // for the UI to report its animation done, then pauses one more second.
                _state.waitUntilValidateCondition { !it.animationLoadingStart }
                delay(1000L)
                // Each challenge type replaces the uploading step: MATCHED shows success,
                // CONFIRM_MATCH the middle-name step, INVALID_MATCH the not-verified step, ERROR
                // an error carrying the server message, and UNKNOWN an error with no message.
                when (response.challengeType) {
                    KycIdentityCheckChallengeType.MATCHED -> {
                        _historyState.update {
                            ImmutableWrapper(
                                listOf<MismatchState>(
                                    MismatchState.Success
                                ) + it.value.drop(1)
                            )
                        }
                    }

                    KycIdentityCheckChallengeType.CONFIRM_MATCH -> {
                        _historyState.update {
                            ImmutableWrapper(
                                listOf<MismatchState>(
                                    MismatchState.MiddleNameState
                                ) + it.value.drop(1)
                            )
                        }
                    }

                    KycIdentityCheckChallengeType.INVALID_MATCH -> {
                        _historyState.update {
                            ImmutableWrapper(
                                listOf<MismatchState>(
                                    MismatchState.IdentityNoVerified
                                ) + it.value.drop(1)
                            )
                        }
                    }

                    KycIdentityCheckChallengeType.ERROR -> {
                        _historyState.update {
                            ImmutableWrapper(
                                listOf<MismatchState>(
                                    MismatchState.Error(response.message)
                                ) + it.value.drop(1)
                            )
                        }
                    }

                    KycIdentityCheckChallengeType.UNKNOWN -> {
                        _historyState.update {
                            ImmutableWrapper(
                                listOf<MismatchState>(
                                    MismatchState.Error(null)
                                ) + it.value.drop(1)
                            )
                        }
                    }
                }
                // After the outcome is shown, the bar goes back to 0 so a later capture starts
                // from an empty bar.
                resetPercentage()
            }.onFailure {
                loadingJob?.cancel()
                // On failure the bar drops to 0 rather than filling, then waits on the same
                // animation flag and one-second pause as the success path.
                _state.update { it.copy(uploadingImagePercentage = MINIMUM_LOADING_PERCENTAGE) }
                _state.waitUntilValidateCondition { !it.animationLoadingStart }
                delay(1000L)
                // Any failed call ends in a generic Error with no message, replacing the uploading
                // step.
                _historyState.update {
                    ImmutableWrapper(
                        listOf<MismatchState>(
                            MismatchState.Error(null)
                        ) + it.value.drop(1)
                    )
                }
                resetPercentage()
            }
        }
    }

    private fun loadingAnimationFinished() {
        _state.update { it.copy(animationLoadingStart = false) }
    }

    private fun onBackPressed() {
        // With more than the bottom step on the stack, back pops the head; with only Initial left,
        // the screen itself is left by sending PressedBack.
        if (_historyState.value.value.size > 1) {
            _historyState.update { ImmutableWrapper(value = it.value.drop(1)) }
        } else {
            viewModelScope.launch { _event.send(KycAndRiaIdentityMismatchEvent.PressedBack) }
        }
    }

    private fun onLoadInitialData() {
        // The delegate preload runs in a child coroutine, so it proceeds alongside the forced
        // institution refresh below rather than after it.
        viewModelScope.launch {
            launch {
                // Only a successful preload fills institutionItem; a failure leaves it null, and
                // the analytics calls that need the institution name then do nothing.
                preloadKycDetailInfoByDefaultKey(null).onSuccess {
                    _state.update { state ->
                        state.copy(institutionItem = it)
                    }
                }
            }
            // ForceUpdate(true) is passed for a fresh fetch; its result is not used here.
            getInstitutionConnectedWithKycUseCase(ForceUpdate(true))
        }
    }

    private fun pressedIdentityNoVerify() {
        _historyState.update {
            ImmutableWrapper(
                listOf<MismatchState>(
                    MismatchState.IdentityNoVerified
                ) + it.value
            )
        }
    }

    private fun pressedSuccessButton() {
        viewModelScope.launch { _event.send(KycAndRiaIdentityMismatchEvent.NavigateSuccessUpdate) }
    }

    private fun pressedThisIsMyMaidenName() {
        // Each tap flips the checkbox value, so two taps return it to its prior state.
        _state.update { it.copy(isMyMaidenNameChecked = !it.isMyMaidenNameChecked) }
    }

    private fun recordKycValidateIdState(result: VerifyIdentityForKycMismatchedResponse) {
        // Tracked only when the institution name is known; a null response message is sent as an
        // empty string.
        state.value.institutionItem?.institutionName?.let { institutionName ->
            MobileSdkServiceLocator.getAnalyticsClient().track(
                KycValidateIdStateEvent(
                    state = result.challengeType.rawValue,
                    message = result.message ?: "",
                    brokerName = institutionName.name,
                )
            )
        }
    }

    private fun recordKycValidateIdTapped() {
        state.value.institutionItem?.institutionName?.let { institutionName ->
            MobileSdkServiceLocator.getAnalyticsClient().track(
                KycValidateIdTappedEvent(
                    documentType = state.value.documentType.rawValue,
                    brokerName = institutionName.name,
                )
            )
        }
    }

    private fun recordScreen() {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
                screen = ScreenName.IdentityMismatch(),
            )
        }
    }

    /**
     * The 800 ms pause keeps the finished bar visible before it is set back to 0.
     */
    private suspend fun resetPercentage() {
        delay(800)
        _state.update { it.copy(uploadingImagePercentage = MINIMUM_LOADING_PERCENTAGE) }
    }

    private fun selectDocumentType(type: DocumentType) {
        _state.update { it.copy(documentType = type) }
    }

    // Advances the upload progress towards 90% over 30 seconds while verification runs.
    private fun startLoadingForPercentage(bitmap: Bitmap): Job {
        // Marks the animation as started; this job never clears the flag, which only
        // loadingAnimationFinished does.
        return viewModelScope.launch {
            try {
                _state.update { it.copy(animationLoadingStart = true) }
                val byteCount = bitmap.byteCount
                val start = System.currentTimeMillis()
                // This value only sets the tick interval: 50 ms per whole MB of bitmap, at least
                // 50. A 4 MB bitmap (4,194,304 bytes) gives 4 × 50 = 200 ms, a 600 KB one gives 50
                // ms, and anything over 4 MB is capped at 200 ms.
                var duration =
                    50 * (byteCount / 1024 / 1024).let { if (it < 1) 1 else it }
                val delayAnimationInMs = duration.toLong().let {
                    if (it > 200) 200L else it
                }
                // After the interval is chosen, the variable is reused as the fixed total run time
                // of 30000 ms.
                duration = 30000
                var currentPercentage = DEFAULT_LOADING_PERCENTAGE
                val maximumLoadingPercentage =
                    DEFAULT_MAX_LOADING_PERCENTAGE
                val step = 0.5f
                while (isActive) {
                    ensureActive()
                    val currentTime = System.currentTimeMillis()
                    val elapsedTime =
                        currentTime - start
                    // After 30 seconds the loop stops and the bar stays where it reached, at 90 at
                    // most, until the verify result moves it.
                    if (elapsedTime >= duration) {
                        break
                    }
                    // The target grows linearly with time: 15000 ms elapsed gives 15000 / 30000 ×
                    // 90 = 45.
                    var nextPercentage = elapsedTime.toFloat() / duration * DEFAULT_MAX_LOADING_PERCENTAGE
                    if (nextPercentage > DEFAULT_MAX_LOADING_PERCENTAGE) {
                        nextPercentage = maximumLoadingPercentage
                    }
                    // The bar moves at most 0.5 per tick and never passes the target. At 200 ms
                    // ticks that is about 2.5 points a second, against a target rising 3 points a
                    // second, so large images let the bar lag behind the target.
                    if (currentPercentage < nextPercentage) {
                        currentPercentage += step
                        if (currentPercentage > nextPercentage) {
                            currentPercentage = nextPercentage
                        }
                        _state.update {
                            it.copy(
                                uploadingImagePercentage = currentPercentage
                            )
                        }
                    }
                    delay(delayAnimationInMs)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pushes the verification step on top of the current step, so back returns to it.
     */
    private fun verifyIdentity() {
        _historyState.update {
            ImmutableWrapper(
                listOf<MismatchState>(
                    MismatchState.VerifyIdentity
                ) + it.value
            )
        }
    }

    /**
     * All percentages are on a 0–100 scale: 0.05 is the starting value, 90 the cap for the timed
     * progress, 100 a finished upload and 0 the value after a reset or a failure.
     */
    companion object {
        const val DEFAULT_LOADING_PERCENTAGE = 0.05f
        const val MAXIMUM_LOADING_PERCENTAGE = 100f
        const val MINIMUM_LOADING_PERCENTAGE = 0f
        const val DEFAULT_MAX_LOADING_PERCENTAGE = 90f
    }

    /**
     * The only public entry point for UI actions; the when covers every intent, and each branch
     * forwards to one private handler.
     */
    fun onProceedIntent(intent: KycAndRiaIdentityMismatchIntent) {
        when (intent) {
            is KycAndRiaIdentityMismatchIntent.ConfirmUpdateInformation -> {
                confirmUpdateInformation()
            }

            KycAndRiaIdentityMismatchIntent.ConnectAnotherBroker -> {
                connectAnotherBroker()
            }

            KycAndRiaIdentityMismatchIntent.ContactUs -> {
                contactUs()
            }

            is KycAndRiaIdentityMismatchIntent.ImageCaptured -> {
                imageCaptured(image = intent.image)
            }

            KycAndRiaIdentityMismatchIntent.LoadInitialData -> {
                onLoadInitialData()
            }

            KycAndRiaIdentityMismatchIntent.PressedIdentityNoVerify -> {
                pressedIdentityNoVerify()
            }

            KycAndRiaIdentityMismatchIntent.PressedSuccessButton -> {
                pressedSuccessButton()
            }

            KycAndRiaIdentityMismatchIntent.VerifyIdentity -> {
                verifyIdentity()
            }

            KycAndRiaIdentityMismatchIntent.PressedThisIsMyMaidenName -> {
                pressedThisIsMyMaidenName()
            }

            is KycAndRiaIdentityMismatchIntent.SelectDocumentType -> {
                selectDocumentType(intent.type)
            }

            KycAndRiaIdentityMismatchIntent.OnBackPressed -> {
                onBackPressed()
            }

            KycAndRiaIdentityMismatchIntent.LoadingAnimationFinished -> {
                loadingAnimationFinished()
            }
        }
    }
}
