/*
 * Turns a text, an int value and a click callback into a Compose callback that takes a Composer
 * and an Integer of flags. The constructor that takes the int first sets kind 0, which draws
 * GiftedPromptContent and returns Unit. The constructor that takes the text first sets kind 1,
 * which returns whatever FileUploadProgressComponentKt.b returns.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GiftedPromptLambda implements Function2 {
    public final int kind;
    public final int value;
    public final String text;
    public final Function0 onClick;

    /**
     * Sets kind 0. Parameter order is the only thing that tells this constructor apart from the
     * kind 1 one, so the order at the call site decides which branch invoke takes.
     */
    public GiftedPromptLambda(int value, String text, Function0 onClick, int flags) {
        kind = 0;
        this.value = value;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        Integer integer = (Integer) flagsObj;
        switch (kind) {
            case 0:
                {
                    // This only checks that the boxed flags are not null. Kind 0 then replaces the
                    // value with updateChangedFlags(1).
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    GiftedPromptKt.GiftedPromptContent(text, this.onClick, value, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike kind 0, this branch unboxes the caller's flags and passes them on
                    // unchanged.
                    int intValue = integer;
                    return FileUploadProgressComponentKt.b(text, this.onClick, value, composer, intValue);
                }
        }
    }

    /**
     * Sets kind 1, so invoke forwards text, onClick, value and the raw flags to b.
     */
    public GiftedPromptLambda(String text, Function0 onClick, int value) {
        kind = 1;
        this.text = text;
        this.onClick = onClick;
        this.value = value;
    }
}
