/*
 * Complete survey screen state: the route arguments, a wrapped list of pages, an index into that
 * list, the survey option and the current dialog.
 */
package finance.iris.autopilot.presentation.screens.survey.state

import finance.iris.autopilot.domain.full.models.remoteConfig.OnboardingSurveyOption
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.utils.ImmutableWrapper

internal data class SurveyUiState(
    val args: SurveyRoute,
    val navigation: ImmutableWrapper<List<SurveyPage>>,
    val index: Int,
    val surveyOption: OnboardingSurveyOption,
    val confirmationDialog: SurveyConfirmationDialog
)
