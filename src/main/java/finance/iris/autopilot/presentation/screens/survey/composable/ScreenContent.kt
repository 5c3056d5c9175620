/*
 * Lays out a survey page and turns taps into SurveyIntent values for onProceedIntent; it holds no
 * state of its own, so which option is marked depends only on page.answer.
 */
package finance.iris.autopilot.presentation.screens.survey.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.screens.survey.intent.SurveyIntent
import finance.iris.autopilot.presentation.screens.survey.state.SurveyPage
import finance.iris.autopilot.presentation.theme.APFont

/**
 * One survey page: its title, its question and one row per option. A row press answers the page; the chosen answer
 * stays marked while the view model moves on.
 */
@Composable
internal fun ScreenContent(page: SurveyPage?, showBack: Boolean, onProceedIntent: (SurveyIntent) -> Unit) {
    // statusBarsPadding comes before the 24dp padding, so the content first clears the status bar
    // and then gets its own margin.
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Back is drawn before the null check on page, so it still shows and works while no page
        // is loaded.
        if (showBack) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_back),
                contentDescription = "Back",
                tint = Color.White,
                modifier = Modifier.size(24.dp).clickable { onProceedIntent(SurveyIntent.PressedBack) },
            )
        }
        // A null page leaves at most the back arrow; return@Column leaves only the column's
        // lambda.
        if (page == null) return@Column
        Text(text = page.type, style = APFont.caption, color = Color.White.copy(alpha = 0.7f))
        Text(text = page.question, style = APFont.title, color = Color.White)
        page.options.forEach { option ->
            val chosen = option.text == page.answer
            // A row is marked when its text equals page.answer, so two options with the same text
            // would both be marked; the chosen row gets a brighter fill and a white border, the
            // others a transparent one. clip comes before background so the fill is rounded, and
            // clickable before padding so the whole padded row takes taps. The answer sent is the
            // option's text, not its index.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (chosen) Color.White.copy(alpha = 0.25f) else Color.White.copy(alpha = 0.1f))
                    .border(1.dp, if (chosen) Color.White else Color.Transparent, RoundedCornerShape(12.dp))
                    .clickable { onProceedIntent(SurveyIntent.PressedAnswer(option.text)) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The icon is optional; without a tint it is drawn white.
                option.leadingIcon?.let {
                    Icon(painterResource(it), contentDescription = null, tint = option.tint ?: Color.White, modifier = Modifier.size(20.dp))
                }
                Text(text = option.text, style = APFont.body, color = Color.White)
            }
        }
    }
}
