package finance.iris.autopilot.domain.full.usecase.cache

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors

import kotlin.jvm.internal.DefaultConstructorMarker

fun createSurveyUiColors(first: String, second: String, mask: Int, marker: DefaultConstructorMarker?): SurveyUiColors =
    SurveyCustomization(first, second, mask, marker).toSurveyUiColors()

fun getAppConfig(): Any? =
    Injector.get().getAppConfigProvider().get()
