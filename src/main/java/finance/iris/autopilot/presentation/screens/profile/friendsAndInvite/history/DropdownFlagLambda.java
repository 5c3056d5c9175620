/*
 * Wraps one MutableState in a no-argument function whose variant picks what happens to that state
 * on each call. Variants 0 to 7 write a fixed Boolean, and 8 to 11 pass the state to Intercom
 * survey helpers and return their result. Variants 12 to 17 flip the flag, and any other value
 * calls the state's content as a Function0. Every branch except 8 to 11 returns Unit.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history;

import androidx.compose.runtime.MutableState;

import finance.iris.autopilot.presentation.common.dropdown.DimmableDropdownKt;

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropdownFlagLambda implements Function0 {
    /**
     * Holds a Boolean for the flag variants and a Function0 for the default branch.
     */
    public final MutableState state;
    public final int variant;

    public DropdownFlagLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0, 3, 4, 5 and 7 all set true, while 1, 2 and 6 all set false.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                return DatePickerQuestionKt.i(this.state);
            case 9:
                return DatePickerQuestionKt.f(this.state);
            case 10:
                return DropDownQuestionKt.f(this.state);
            case 11:
                return DropDownQuestionKt.a(this.state);
            case 12: {
                MutableState current = this.state;
                // Reads the stored Boolean by a direct cast, so the state must hold a non-null
                // Boolean. True becomes false and false becomes true.
                current.setValue(Boolean.valueOf(!((Boolean) current.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 13: {
                MutableState current = this.state;
                current.setValue(Boolean.valueOf(!((Boolean) current.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState current = this.state;
                // Reads the flag through DimmableDropdownKt.isExpanded instead of a cast, then
                // stores its negation. Cases 14 to 17 do the same thing.
                current.setValue(Boolean.valueOf(!DimmableDropdownKt.isExpanded(current)));
                return Unit.INSTANCE;
            }
            case 15: {
                MutableState current = this.state;
                current.setValue(Boolean.valueOf(!DimmableDropdownKt.isExpanded(current)));
                return Unit.INSTANCE;
            }
            case 16: {
                MutableState current = this.state;
                current.setValue(Boolean.valueOf(!DimmableDropdownKt.isExpanded(current)));
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState current = this.state;
                current.setValue(Boolean.valueOf(!DimmableDropdownKt.isExpanded(current)));
                return Unit.INSTANCE;
            }
            default:
                ((Function0) this.state.getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
