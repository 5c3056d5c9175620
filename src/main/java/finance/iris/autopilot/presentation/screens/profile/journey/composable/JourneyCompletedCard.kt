/*
 * Shows a fixed-height completion banner that types out a congratulation title and then reveals a
 * spacer and a clickable subtitle. The one piece of state, isCompleteDisplay, starts false and
 * flips to true in the title's onFinished callback. That flag drives the two later
 * AnimatedVisibility blocks, so the subtitle cannot appear before the title has finished typing.
 * The sentences, styles and typewriter timing are kept in remember, so recompositions reuse the
 * same objects.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.typewriter.TypewriterAnimation
import finance.iris.autopilot.presentation.common.typewriter.helper.SentenceData
import finance.iris.autopilot.presentation.common.typewriter.helper.TypewriterConfiguration
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import androidx.compose.ui.res.dimensionResource

/**
 * Only the subtitle is clickable, so onClick cannot fire until the title finishes and the subtitle
 * is shown.
 */
@Composable
fun JourneyCompletedCard(
    modifier: Modifier, onClick: () -> Unit
) {
    // The title is one sentence with a trailing crown icon, held in remember so the animation gets
    // the same list on every recomposition.
    val titleText = remember {
        listOf(
            SentenceData(sentence = R.string.lbl_congratulations, trailingIcon = R.drawable.ic_autopilot_crown_white)
        )
    }

    val subTitle = remember {
        listOf(
            SentenceData(sentence = R.string.lbl_completed_autopilot_setup)
        )
    }

    // These are copies of the theme text styles with the colour forced to white, drawn on the
    // palette background below.
    val titleStyle = remember {
        APFont.titleSmall.copy(
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    val subTitleStyle = remember {
        APFont.labelSmall.copy(
            color = Color.White,
            fontWeight = FontWeight.Normal
        )
    }

    val typeWriter = remember {
        // 50f * 0.9f gives 45, so the letter delay is 50 + 45 = 95. Both typewriter animations
        // share this timing.
        TypewriterConfiguration(letterDelay = (50 + (50f * 0.9f).toInt()).toLong())
    }

    // The flag is set only by the title's onFinished and is never reset here, so the reveal
    // happens once per entry into composition.
    val isCompleteDisplay = remember {
        mutableStateOf(false)
    }

    // The caller's modifier is applied first, then the fixed 117.dp height. A damping ratio of 0.5
    // gives a bouncy spring for any size change.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(117.dp)
            .background(
                color = APColor.paletteBigS,
                shape = RectangleShape
            )
            .animateContentSize(
                animationSpec = spring(
                    dampingRatio = 0.5f,
                    stiffness = 1500f,
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // visible is always true, so this block only plays a fade-and-slide entrance when it is
        // first composed.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn() + slideInVertically(),
            exit = ExitTransition.None
        ) {
            TypewriterAnimation(
                sentences = titleText,
                modifier = Modifier.fillMaxWidth(),
                configuration = typeWriter,
                style = titleStyle,
                onFinished = { isCompleteDisplay.value = true },
            )
        }

        // The spacer expands over 300 ms once the title is done, opening a gap between the title
        // and the subtitle.
        AnimatedVisibility(
            visible = isCompleteDisplay.value,
            enter = expandVertically(tween(300)),
            exit = ExitTransition.None
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
        }

        // The subtitle fades in and grows from the top over the same 300 ms as the spacer, so both
        // appear together.
        AnimatedVisibility(
            visible = isCompleteDisplay.value,
            enter = fadeIn(animationSpec = tween(300)) + expandVertically(tween(300), expandFrom = Alignment.Top),
            exit = ExitTransition.None
        ) {
            // clickable is placed after padding, so the tap area covers the text only and not the
            // horizontal padding.
            TypewriterAnimation(
                sentences = subTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium))
                    .clickable(onClick = onClick),
                configuration = typeWriter,
                style = subTitleStyle,
                onFinished = {},
            )
        }
    }
}
