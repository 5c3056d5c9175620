package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.InfiniteAnimations
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep

// Content shown for each step inside AnimatedContent: the step icon, faded by the infinite alpha animation until completed
fun loadingStepIconContent(
    completed: Boolean,
    infiniteAnimations: InfiniteAnimations,
    iconSize: State<Dp>
): @Composable AnimatedContentScope.(LoadingStep) -> Unit = { step ->
    Icon(
        painter = painterResource(step.icon),
        contentDescription = null,
        modifier = Modifier
            .size(iconSize.value)
            .alpha(if (completed) 1f else infiniteAnimations.alpha.value),
        tint = step.colorIcon
    )
}
