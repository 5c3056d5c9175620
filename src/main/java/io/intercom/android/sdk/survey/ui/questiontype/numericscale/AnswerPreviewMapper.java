/*
 * Adapts an untyped Kotlin one-argument call to a preview helper that takes an Answer. Any other
 * argument type throws ClassCastException at the cast.
 */
package io.intercom.android.sdk.survey.ui.questiontype.numericscale;

import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.jvm.functions.Function1;

public final class AnswerPreviewMapper implements Function1 {
@Override
    public final Object invoke(Object p0) {
        return NumericRatingQuestionKt$GeneratePreview$1.a((Answer) p0);
    }
}
