/*
 * Captures a numeric rating option and a selection callback so that one of two
 * NumericRatingQuestionKt helpers can run later as a no-argument function.
 */
package io.intercom.android.sdk.survey.ui.questiontype.numericscale;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NumericRatingLambda implements Function0 {
    // Selects which body invoke() runs; set by the constructor that was used.
    public final int kind;
    public final SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option;
    public final Function1 onSelect;

    /**
     * The option-first argument order sets kind 1. The two constructors differ only in parameter
     * order, so the order at the call site decides which helper invoke() calls.
     */
    public NumericRatingLambda(SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option, Function1 onSelect) {
        kind = 1;
        this.option = option;
        this.onSelect = onSelect;
    }

    /**
     * The callback-first order sets kind 0.
     */
    public NumericRatingLambda(Function1 onSelect, SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option) {
        kind = 0;
        this.onSelect = onSelect;
        this.option = option;
    }

@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NumericRatingQuestionKt.a(option, onSelect);
            // Reached only for kind 1, the one other value the constructors set.
            default:
                return NumericRatingQuestionKt.d(option, onSelect);
        }
    }
}
