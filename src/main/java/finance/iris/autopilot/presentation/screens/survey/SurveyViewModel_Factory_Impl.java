/*
 * Dagger-generated class implementing SurveyViewModel.Factory, whose create method receives the
 * SurveyRoute for the survey screen.
 */
package finance.iris.autopilot.presentation.screens.survey;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.SurveyRoute;

@DaggerGenerated
public final class SurveyViewModel_Factory_Impl implements SurveyViewModel.Factory {
    @Override
    public final SurveyViewModel create(SurveyRoute surveyRoute) {
        throw null;
    }
}
