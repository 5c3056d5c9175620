/*
 * Navigation commands the survey screen sends out: open a given route, go back, or go home.
 */
package finance.iris.autopilot.presentation.screens.survey.event

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute

internal sealed class SurveyEvent {
    data class NavigateTo(val route: ScreenRoute): SurveyEvent()
    data object NavigateBack : SurveyEvent()
    data object NavigateHome : SurveyEvent()
}
