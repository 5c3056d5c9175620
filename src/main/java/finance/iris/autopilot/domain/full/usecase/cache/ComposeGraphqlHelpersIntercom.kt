/*
 * Helpers that read survey colours and the app config from the Intercom SDK.
 */
package finance.iris.autopilot.domain.full.usecase.cache

import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.survey.SurveyUiColors
import io.intercom.android.sdk.survey.model.SurveyCustomization
import io.intercom.android.sdk.survey.toSurveyUiColors

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Each set mask bit keeps the SDK default instead of its argument. Mask 1 pairs the default
 * background with second, and mask 3 ignores both strings.
 */
fun createSurveyUiColors(first: String, second: String, mask: Int, marker: DefaultConstructorMarker?): SurveyUiColors =
    SurveyCustomization().let { default ->
        SurveyCustomization(
            if (mask and 1 != 0) default.backgroundColor else first,
            if (mask and 2 != 0) default.buttonColor else second,
        )
    }.toSurveyUiColors()

fun getAppConfig(): Any? =
    Injector.get().getAppConfigProvider().get()
