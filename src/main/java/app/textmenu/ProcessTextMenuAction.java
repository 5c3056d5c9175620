/*
 * One-argument callback that, given a TextContextMenuSession, forwards the captured context,
 * resolved activity info, editability flag, text and selection to the five-argument function held
 * in ProcessTextApi23Impl.c. It then closes the session.
 */
package app.textmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.j_2;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextMenuAction implements Function1 {
    public final Context context;
    public final boolean editable;
    public final ResolveInfo resolveInfo;
    public final long selection;
    public final CharSequence text;

    public ProcessTextMenuAction(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j2) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = z;
        this.text = charSequence;
        this.selection = j2;
    }

    @Override
    public final Object invoke(Object p0) {
        TextContextMenuSession session = (TextContextMenuSession) p0;
        ProcessTextApi23Impl.a.getClass();
        j_2 function5 = ProcessTextApi23Impl.c;
        Boolean valueOf = Boolean.valueOf(this.editable);
        // The selection is kept as a packed long and wrapped in a TextRange only here, at the
        // moment it is passed on.
        TextRange textRange = new TextRange(this.selection);
        function5.invoke(this.context, this.resolveInfo, valueOf, this.text, textRange);
        // Closing comes after the forwarded call, so the menu session stays open until that call
        // returns. If the call throws, the session is not closed here.
        session.close();
        return Unit.a;
    }
}
