/*
 * Restart content shared by three list composables, selected by switching_field. Each receives the
 * stored callback list and tag function. The branches differ in how they use the stored items int
 * and the int supplied to invoke, and in whether they return Unit or the called function's result.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileAttachmentListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewPilotListContent implements Function2 {
    public final List callback;
    public final int items;
    /**
     * 0 selects ReviewPilotList, 1 selects QuickRepliesKt.d, and any other value selects
     * FileAttachmentListKt.a.
     */
    public final int switching_field;
    public final Function1 tag;

    public ReviewPilotListContent(List list, Function1 function1, int i, int i2) {
        this.switching_field = i2;
        this.items = i;
        this.callback = list;
        this.tag = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                List list = this.callback;
                Function1 function1 = this.tag;
                // Only this branch derives flags itself, ORing 1 into items before
                // updateChangedFlags. It ignores the int passed to invoke and returns Unit.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.items | 1);
                ReviewPortfolioPilotKt.ReviewPilotList(list, function1, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = this.tag;
                // This branch and the default pass items through unchanged, together with the raw
                // int given to invoke, and return whatever the called function returns.
                return QuickRepliesKt.d(this.callback, function12, this.items, composer, intValue);
            default:
                Function1 function13 = this.tag;
                return FileAttachmentListKt.a(this.callback, function13, this.items, composer, intValue);
        }
    }
}
