package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.text.AnnotatedString;

import finance.iris.autopilot.presentation.theme.OpenURLKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that maps a character offset in $text to an annotated range and opens that range's
 * item as a link. kind selects the lookup.
 */
public final class AnnotatedLinkClickHandler implements Function1 {
    public final int kind;
    public final AnnotatedString $text;
    public final Context $context;

    public AnnotatedLinkClickHandler(AnnotatedString annotatedString, Context context, int kind) {
        this.kind = kind;
        this.$text = annotatedString;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only the first matching range is used. An offset with no matching range does nothing.
        switch (this.kind) {
            case 0:
                int offset = ((Integer) obj).intValue();
                // Scope 0 queries the one-character span from offset to offset + 1, e.g. 5 to 6,
                // and starts an ACTION_VIEW intent on the parsed item.
                AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.$text.getStringAnnotations(offset, offset + 1));
                if (range == null) {
                    return Unit.INSTANCE;
                }
                String targetUrl = (String) range.getItem();
                Context context = this.$context;
                Uri uri = Uri.parse(targetUrl);
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;
            case 1:
                int offset2 = ((Integer) obj).intValue();
                // Scopes 1 and 2 both look up ranges tagged "URL" at exactly the offset and open
                // them through openBrowser rather than starting an activity directly.
                AnnotatedString.Range range2 = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.$text.getStringAnnotations("URL", offset2, offset2));
                if (range2 != null) {
                    OpenURLKt.openBrowser(this.$context, (String) range2.getItem());
                }
                return Unit.INSTANCE;
            default:
                int offset3 = ((Integer) obj).intValue();
                AnnotatedString.Range range3 = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.$text.getStringAnnotations("URL", offset3, offset3));
                if (range3 != null) {
                    OpenURLKt.openBrowser(this.$context, (String) range3.getItem());
                }
                return Unit.INSTANCE;
        }
    }
}
