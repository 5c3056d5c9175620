/*
 * Renders the screen where a user types a secret code to unlock a portfolio, then plays a staged
 * animation that ends on the portfolio's avatar and a congratulation message.
 * UnlockPortfolioContent draws a blurred background image and a back handler, then a column of
 * three AnimatedContent sections: header, centre morph and bottom section. Each section picks its
 * content from UnlockAnimationState. None of these composables changes that state; they report
 * user actions and animation ends through the intent callback, mostly as AnimationStepCompleted,
 * and the caller moves the state on. File-level dimensions tie the code field, lock, icon and
 * avatar sizes together.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.rememberPredominantColor
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.common.textfield.KeyboardAwareBackHandler
import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimation
import finance.iris.autopilot.presentation.common.typewriter.helper.SentenceData
import finance.iris.autopilot.presentation.common.typewriter.helper.TypewriterConfiguration
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent.UnlockPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.math.roundToInt

@Composable
fun UnlockPortfolioContent(
    state: UnlockPortfolioUiState,
    animationState: UnlockAnimationState,
    onProceedIntent: (UnlockPortfolioIntent) -> Unit,
) {
    val context = LocalContext.current
    val colorController = rememberPredominantColor(context)
    // Null until the colour controller emits, so PortfolioAvatar draws a transparent border until
    // a colour has been extracted.
    val predominantColor by colorController.value.colorFlow.asSharedFlow().collectAsState(initial = null)
    // Keys the effect below, so colour extraction runs again only when the large image URL
    // changes, including a change to or from null.
    val imageUrl = state.portfolio.value?.largeImageUrl

    // Extracts the predominant color from the portfolio image, or from the fallback drawable
    LaunchedEffect(imageUrl) {
        colorController.value.loadAverageColorBy(
            state.portfolio.value?.largeImageUrl ?: R.drawable.img_rock
        )
    }

    // Stays 1 in Idle and is 0 in every other state, so leaving Idle fades the header and button
    // out over 240 ms. The listener runs at the end of each finished fade, including a fade back
    // in when the state returns to Idle, and reports AnimationStepCompleted each time.
    val contentAlpha by animateFloatAsState(
        targetValue = if (animationState == UnlockAnimationState.Idle) 1f else 0f,
        animationSpec = tween(durationMillis = 240, easing = EaseIn),
        finishedListener = { onProceedIntent(UnlockPortfolioIntent.AnimationStepCompleted) }
    )

    // Remembered here, above the AnimatedContent in CenterMorph, so every MorphableCodeToLock it
    // creates shares one requester.
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The Box draws its children in order, so the background sits at the bottom, the back
        // handler above it and the column on top.
        BackgroundImage(state = state)
        KeyboardAwareBackHandler(
            Color.White,
            Modifier.statusBarsPadding().align(Alignment.TopStart),
            onBack = { onProceedIntent(UnlockPortfolioIntent.NavigateBack) }
        )
        // System bar and IME padding keep the column clear of the bars and push it up while the
        // keyboard is open.
        Column(
            modifier = Modifier
                .systemBarsPadding()
                .imePadding()
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top
        ) {
            // Takes a tenth of the column's available height, for example 80dp of 800dp, before
            // the header.
            Spacer(modifier = Modifier.fillMaxHeight(0.1f))

            TopSection(
                animationState = animationState,
                contentAlpha = contentAlpha
            )

            CenterMorph(
                state = state,
                animationState = animationState,
                color = predominantColor,
                focusRequester = focusRequester,
                onIntent = onProceedIntent
            )

            BottomSection(
                state = state,
                animationState = animationState,
                contentAlpha = contentAlpha,
                onIntent = onProceedIntent
            )
        }
    }
}

@Composable
fun BackgroundImage(
    state: UnlockPortfolioUiState
) {
    val configuration = LocalConfiguration.current
    // Screen height in dp from the configuration; the box below takes half of it, for example
    // 400dp on an 800dp screen.
    val screenHeight = configuration.screenHeightDp
    val portfolio = state.portfolio.value

    val imageUrl = portfolio?.largeImageUrl

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenHeight.dp * 0.5f)
    ) {
        val imageModifier = Modifier
            .fillMaxSize()
            .alpha(1f)
            .blur(40.dp)
        // Crossfades whenever the URL changes. A null URL renders nothing, so only the gradient
        // and the screen background show.
        AnimatedContent(
            targetState = imageUrl,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "background_image_crossfade",
            contentKey = { it },
        ) { url ->
            if (url != null) {
                CachedImage(url, imageModifier)
            }
        }
        // Gradient overlay that runs from nearly transparent background colour at the top to
        // opaque background colour at the bottom, blending the blurred image into the screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(APColor.background.copy(alpha = 0.01f), APColor.background)
                    )
                )
                .blur(180.dp)
        )
    }
}

@Composable
fun TopSection(
    animationState: UnlockAnimationState,
    contentAlpha: Float
) {
    // Maps every non-Idle state to false, so the crossfade runs only when entering or leaving
    // Idle, not between later states.
    val sectionKey: (UnlockAnimationState) -> Boolean = { it == UnlockAnimationState.Idle }
    AnimatedContent(
        targetState = animationState,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "top_section",
        contentKey = { sectionKey(it) },
    ) { targetState ->
        if (targetState == UnlockAnimationState.Idle) {
            // The outgoing header is faded by contentAlpha and by the crossfade at the same time.
            SecretCodeHeader(modifier = Modifier.alpha(contentAlpha))
        }
    }
}

@Composable
fun ColumnScope.BottomSection(
    state: UnlockPortfolioUiState,
    animationState: UnlockAnimationState,
    contentAlpha: Float,
    onIntent: (UnlockPortfolioIntent) -> Unit
) {
    // Keyed by the state's class rather than its value, so the crossfade runs only when that class
    // changes.
    AnimatedContent(
        targetState = animationState,
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "bottom_section",
        contentKey = { it::class },
    ) { targetState ->
        when (targetState) {
            // Running fades the action section out; its fade's end sends the first step.
            UnlockAnimationState.Idle, UnlockAnimationState.Running -> ActionSection(
                state = state,
                contentAlpha = contentAlpha,
                onIntent = onIntent
            )

            // The section stays until the typewriter finishes, which sends Proceed: the lock's
            // morph ends UnlockingProgress first, so Unlocked keeps the typewriter too.
            UnlockAnimationState.UnlockingProgress, UnlockAnimationState.Unlocked -> UnlockPortfolioSection(onIntent = onIntent)

            else -> CongratulationsSection(state = state)
        }
    }
}

@Composable
fun SecretCodeHeader(
    modifier: Modifier
) {
    // Joins the lbl_enter string, a space and the lbl_secret_code string, with only the last one
    // bold.
    val highlightedSecretCodeText = buildAnnotatedString {
        append(stringResource(R.string.lbl_enter) + " ")
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold
            )
        ) {
            append(stringResource(R.string.lbl_secret_code))
        }
    }
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = highlightedSecretCodeText,
            style = APFont.headerStyle,
            textAlign = TextAlign.Center,
            color = Color.White
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.lbl_to_unlock_this_portfolio),
            style = APFont.subtitle,
            textAlign = TextAlign.Center,
            color = Color.White.copy(alpha = 0.56f)
        )
        // Bottom gap of 8% of the height available to this column.
        Spacer(modifier = Modifier.fillMaxHeight(0.08f))
    }
}

@Composable
fun UnlockPortfolioSection(
    onIntent: (UnlockPortfolioIntent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // Remembered so each recomposition passes the same list instance to the typewriter.
        val sentences = remember {
            listOf(
                SentenceData(
                    sentence = R.string.lbl_unlocking_portfolio
                ),
            )
        }
        // Uses the same 48dp as the congratulations spacer and the lock icon size, so the texts in
        // both sections start at the same height.
        Spacer(modifier = Modifier.height(spacerHeight))
        TypewriterAnimation(
            sentences = sentences,
            configuration = TypewriterConfiguration(),
            style = APFont.body.copy(
                color = Color.White.copy(alpha = 0.56f),
                textAlign = TextAlign.Center
            ),
            color = Color.Unspecified,
            onFinished = {
                onIntent(UnlockPortfolioIntent.AnimationStepCompleted)
            }
        )
    }
}

@Composable
fun CenterMorph(
    state: UnlockPortfolioUiState,
    animationState: UnlockAnimationState,
    color: Color?,
    focusRequester: FocusRequester,
    onIntent: (UnlockPortfolioIntent) -> Unit,
) {
    // Every state except Completed shows the code field and lock; Completed crossfades to the
    // portfolio avatar.
    AnimatedContent(
        targetState = animationState,
        modifier = Modifier.fillMaxWidth(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "center_morph",
        // Unlocked keeps the morph that UnlockingProgress started, so it does not replay.
        contentKey = { if (it == UnlockAnimationState.Unlocked) UnlockAnimationState.UnlockingProgress::class else it::class },
    ) { targetState ->
        if (targetState != UnlockAnimationState.Completed) {
            // A null example code becomes an empty placeholder. The field is focused automatically
            // only in Idle, and it rejects edits while loading or while unlocking.
            MorphableCodeToLock(
                code = state.enteredCode,
                exampleCode = state.secretCodeExample ?: "",
                textColor = Color.White,
                contentAlpha = 1f,
                isUnlocking = targetState == UnlockAnimationState.UnlockingProgress ||
                    targetState == UnlockAnimationState.Unlocked,
                isUnlocked = state.isUnlocked,
                errorMessage = state.errorMessage,
                enableTouchToInsert = !state.isLoading,
                autoFocus = targetState == UnlockAnimationState.Idle,
                focusRequester = focusRequester,
                onCodeChange = { code -> onIntent(UnlockPortfolioIntent.OnCodeChanged(code)) },
                onMorphFinished = { onIntent(UnlockPortfolioIntent.AnimationStepCompleted) },
            )
        } else {
            PortfolioAvatar(
                url = state.portfolio.value?.largeImageUrl,
                color = color
            )
        }
    }
}

@Composable
fun MorphableCodeToLock(
    code: String,
    exampleCode: String,
    textColor: Color,
    contentAlpha: Float,
    isUnlocking: Boolean,
    isUnlocked: Boolean?,
    errorMessage: String?,
    enableTouchToInsert: Boolean,
    autoFocus: Boolean,
    focusRequester: FocusRequester,
    onCodeChange: (String) -> Unit,
    onMorphFinished: () -> Unit,
) {
    // Goes from 0 to 1 during unlocking and drives three values together: corner radius, container
    // width and text fade.
    val shapeMorphProgress = remember { Animatable(0f) }
    val lockIconAlpha = remember { Animatable(0f) }

    val context = LocalContext.current
    val hapticFeedbackManager = remember { HapticFeedbackManager(context) }

    // Picks the lock drawable. It is None before unlocking, Locked once the morph starts and
    // Unlocked after the caller reports isUnlocked as true.
    val lockType = remember { mutableStateOf(LockType.None) }

    // Morphs the code field into the lock while unlocking
    LaunchedEffect(isUnlocking) {
        if (isUnlocking) {
            lockType.value = LockType.Locked
            // The shape morph (400 ms) and the icon fade-in (240 ms) run one after the other, 640
            // ms in all. If isUnlocking turns false, the running effect is cancelled and both
            // values snap back at once.
            shapeMorphProgress.animateTo(1f, animationSpec = tween(durationMillis = 400))
            lockIconAlpha.animateTo(1f, animationSpec = tween(durationMillis = 240))
        } else {
            lockIconAlpha.snapTo(0f)
            shapeMorphProgress.snapTo(0f)
            lockType.value = LockType.None
        }
    }

    // lockType is a key, so setting Unlocked relaunches this effect. The relaunch takes the second
    // branch and calls onMorphFinished. Because Locked is set at the start of the morph, an
    // isUnlocked that is already true can trigger the haptic and the Unlocked icon while the shape
    // is still animating. If isUnlocked stays false or null, the lock stays Locked and nothing is
    // reported.
    LaunchedEffect(isUnlocking, isUnlocked, lockType.value) {
        if (isUnlocked == true && lockType.value == LockType.Locked) {
            lockType.value = LockType.Unlocked
            hapticFeedbackManager.performDoubleClick()
        } else if (lockType.value == LockType.Unlocked) {
            onMorphFinished()
        }
    }

    val morphProgress = shapeMorphProgress.value
    val iconAlpha = lockIconAlpha.value

    // Radius goes from padding_small to 60dp, which is half of the 120dp height, so at progress 1
    // the square box becomes a circle; at 0.5 it is halfway between the two.
    val currentCornerRadius = lerp(
        dimensionResource(R.dimen.padding_small).value,
        minCornerRadius.value,
        morphProgress
    ).dp
    val shape = RoundedCornerShape(currentCornerRadius)

    // A non-blank error turns the border to the error colour; otherwise it is a faint white.
    val borderColor =
        if (!errorMessage.isNullOrBlank())
            APColor.error
        else
            Color.White.copy(alpha = 0.16f)

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
        contentAlignment = Alignment.TopCenter
    ) {
        // Width shrinks from the full width to the 120dp height. For example, with maxWidth 328dp
        // and progress 0.5, the width is 328 + (120 − 328) × 0.5 = 224dp.
        val containerWidth = lerp(maxWidth.value, contentHeight.value, morphProgress).dp
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .width(containerWidth)
                    .height(contentHeight)
                    .alpha(contentAlpha)
                    .border(1.dp, borderColor, shape),
                contentAlignment = Alignment.Center
            ) {
                // The text fades out as the morph advances and cannot be edited once unlocking
                // starts, while the lock icon is drawn over it in the same centred box.
                CodeTextField(
                    text = code,
                    prefix = exampleCode,
                    textColor = textColor,
                    alpha = 1f - morphProgress,
                    enabled = enableTouchToInsert && !isUnlocking,
                    autoFocus = autoFocus,
                    focusRequester = focusRequester,
                    onValueChange = onCodeChange,
                )
                LockIcon(
                    lockType = lockType.value,
                    size = spacerHeight,
                    iconAlpha = iconAlpha
                )
            }
            MorphErrorMessage(
                modifier = Modifier,
                errorMessage = errorMessage
            )
        }
    }
}

@Composable
fun CongratulationsSection(
    state: UnlockPortfolioUiState
) {
    // A multiplier of the text block's own height: 4 starts it four heights below its resting
    // place, for example 240px lower for a 60px block, and 0 is the resting place.
    val offsetAnim = remember { Animatable(initialValue = 4f) }

    LaunchedEffect(Unit) {
        offsetAnim.snapTo(4f)
        // Slides up over 500 ms after a 150 ms delay. The effect is keyed on Unit, so it runs once
        // each time this section enters composition.
        offsetAnim.animateTo(
            targetValue = 0f,
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 150,
                easing = FastOutSlowInEasing
            )
        )
    }

    // Falls back to the lbl_this_portfolio string when the portfolio, its master portfolio or its
    // title is null.
    val name = state.portfolio.value?.autopilotMasterPortfolio?.title
        ?: stringResource(R.string.lbl_this_portfolio)
    Column {
        Spacer(modifier = Modifier.height(spacerHeight))
        // Slides the texts up from below their resting position
        Column(
            modifier = Modifier.graphicsLayer {
                translationY = offsetAnim.value * size.height
            }
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.lbl_portfolio_unlocked),
                style = APFont.title,
                textAlign = TextAlign.Center,
                color = Color.White
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.lbl_congratulations_unlock, name),
                style = APFont.body,
                textAlign = TextAlign.Center,
                color = Color.White.copy(alpha = 0.56f)
            )
        }
    }
}

@Composable
fun ActionSection(
    state: UnlockPortfolioUiState,
    contentAlpha: Float,
    onIntent: (UnlockPortfolioIntent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_big)))
        // A failed state hides the button but keeps the spacer above it.
        if (!state.isFailed) {
            // The button is enabled only for a non-blank code, while no request is loading and
            // while no error is shown.
            val canProceed = state.enteredCode.isNotBlank() &&
                !state.isLoading &&
                state.errorMessage.isNullOrBlank()
            val extraBigPadding = dimensionResource(R.dimen.padding_extra_big)
            // Button height is the sum of the large and extra-big paddings.
            val buttonHeight = dimensionResource(R.dimen.padding_large) + extraBigPadding
            UnlockButton(
                canProceed = canProceed,
                isPending = state.isLoading,
                buttonHeight = buttonHeight,
                onClick = { onIntent(UnlockPortfolioIntent.PressedUnlock(state.enteredCode)) },
                modifier = Modifier.alpha(contentAlpha)
            )
        }
    }
}

@Composable
fun UnlockButton(
    canProceed: Boolean,
    isPending: Boolean,
    buttonHeight: Dp,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val buttonFilledColor = Color.White
    // When canProceed is false, the button is disabled and the enabled colours match the disabled
    // ones, so both paths look the same.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(buttonHeight),
        enabled = canProceed,
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_extra_big)),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (canProceed) buttonFilledColor else Color.White.copy(alpha = 0.08f),
            contentColor = if (canProceed) Color.Black else Color.White.copy(alpha = 0.32f),
            disabledContainerColor = Color.White.copy(alpha = 0.08f),
            disabledContentColor = Color.White.copy(alpha = 0.32f),
        ),
        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
    ) {
        // Through ActionSection, isPending always means canProceed is false, so there the spinner
        // is white on the dim container.
        if (isPending) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = if (canProceed) Color.Black else Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = stringResource(R.string.lbl_unlock_portfolio),
                style = APFont.body
            )
        }
    }
}

/**
 * The 120dp height is also the final lock diameter. minCornerRadius is exactly half of it, which
 * the morph needs to end in a circle.
 */
val contentHeight = 120.dp
val minCornerRadius = 60.dp
val avatarImageSize = 96.dp
val badgeSize = 28.dp
/**
 * The avatar container is 8dp larger than the image, leaving 4dp around it on each side.
 */
val avatarContainerSize = avatarImageSize + 8.dp
val borderWidth = 4.dp
val iconSize = 14.dp
val offsetDp = 1.dp
/**
 * Used for the lock icon size and for the top spacers of the typewriter and congratulations
 * sections.
 */
val spacerHeight = 48.dp

@Composable
fun CodeTextField(
    text: String,
    prefix: String,
    textColor: Color,
    alpha: Float,
    enabled: Boolean,
    autoFocus: Boolean,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
) {
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            // The short delay lets the field compose and attach the focusRequester below before
            // focus is requested.
            delay(100)
            focusRequester.requestFocus()
        }
    }
    // Every edit is passed to onValueChange unfiltered. When disabled, the field becomes
    // read-only, which keeps it focusable but ignores edits.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha)
            .focusRequester(focusRequester),
        readOnly = !enabled,
        textStyle = APFont.headline.copy(
            color = textColor,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Text,
        ),
        singleLine = true,
        cursorBrush = SolidColor(Color.White),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.Center) {
                // The example code shows as a dim placeholder only while the field is empty;
                // innerTextField is drawn over it in the same centred box.
                if (text.isEmpty()) {
                    Text(
                        text = prefix,
                        color = textColor.copy(alpha = 0.32f)
                    )
                }
                innerTextField()
            }
        }
    )
}

@Composable
fun PortfolioAvatar(url: String?, color: Color?) {
    // Transparent until the predominant colour arrives.
    val avatarBorderColor = color ?: Color.Transparent
    Box(
        modifier = Modifier.size(avatarContainerSize),
        contentAlignment = Alignment.Center
    ) {
        // Clips to AvatarShape and draws the border with the same shape, so the border follows the
        // avatar outline.
        Box(
            modifier = Modifier
                .size(avatarImageSize)
                .clip(AvatarShape())
                .background(
                    color = APColor.avatarBackground,
                    shape = RectangleShape
                )
                .border(
                    width = borderWidth,
                    brush = SolidColor(avatarBorderColor),
                    shape = AvatarShape()
                )
        ) {
            // A composable call returns Unit, which is non-null, so the fallback drawable is used
            // only when the URL is null.
            url?.let {
                CachedImage(it, Modifier.size(avatarImageSize))
            } ?: Image(
                painter = painterResource(R.drawable.img_rock),
                contentDescription = null,
                modifier = Modifier.size(avatarImageSize),
                contentScale = ContentScale.Crop
            )
        }

        // Badge pinned to the bottom-end corner and pushed 1dp outward. It draws a blurred
        // translucent circle behind a 14dp unlock icon.
        Box(
            modifier = Modifier
                .offset(x = offsetDp, y = offsetDp)
                .size(badgeSize)
                .align(Alignment.BottomEnd),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color.White.copy(alpha = 0.12f),
                        shape = CircleShape
                    )
                    .blur(16.dp)
            )

            Icon(
                painter = painterResource(R.drawable.ic_unlock),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = Color.White
            )
        }
    }
}

@Composable
fun LockIcon(
    lockType: LockType,
    size: Dp,
    iconAlpha: Float
) {
    // None and Unknown both fall through to the plain lock drawable. The enum name is used as the
    // content description.
    val iconResId = when (lockType) {
        LockType.Locked -> R.drawable.ic_lock_down
        LockType.Unlocked -> R.drawable.ic_unlock
        else -> R.drawable.ic_lock
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(iconResId),
            contentDescription = lockType.name,
            modifier = Modifier.size(size).alpha(iconAlpha),
            tint = Color.White
        )
    }
}

@Composable
fun MorphErrorMessage(
    modifier: Modifier,
    errorMessage: String?,
) {
    val shakeOffset = remember { Animatable(0f) }

    LaunchedEffect(errorMessage) {
        if (!errorMessage.isNullOrBlank()) {
            // Three swings to +10 and −10 pixels, then a return to 0, at 50 ms each, for 350 ms in
            // all. The effect relaunches only when the message changes, so the same message set
            // twice does not shake again.
            repeat(3) {
                shakeOffset.animateTo(10f, animationSpec = tween(durationMillis = 50))
                shakeOffset.animateTo(-10f, animationSpec = tween(durationMillis = 50))
            }
            shakeOffset.animateTo(0f, animationSpec = tween(durationMillis = 50))
        }
    }

    // Alpha 0 hides the row but keeps its size, and the offset is in whole pixels.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .alpha(
                if (!errorMessage.isNullOrBlank()) 1f else 0f
            )
            .offset { IntOffset(shakeOffset.value.roundToInt(), 0) }
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_fill_close),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = APColor.error
        )

        Spacer(modifier = Modifier.width(4.dp))

        // Invisible two-line placeholder reserves the height so the layout doesn't jump
        Box(
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = "\n",
                style = APFont.body.copy(
                    color = Color.Transparent,
                    fontWeight = FontWeight.Medium
                ).reduceLetterSpacingBy()
            )
            // Capped at two lines to match the height held by the placeholder.
            Text(
                text = errorMessage ?: "",
                maxLines = 2,
                style = APFont.body.copy(
                    color = APColor.error,
                    fontWeight = FontWeight.Medium
                ).reduceLetterSpacingBy()
            )
        }
    }

    // Emitted after the row into the caller's Column, below the message.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
}

/**
 * LockIcon maps each value to a drawable, and MorphableCodeToLock's effects move it from None to
 * Locked to Unlocked.
 */
enum class LockType {
    None, Unknown, Locked, Unlocked
}
