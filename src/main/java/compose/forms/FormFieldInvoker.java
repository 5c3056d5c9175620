/*
 * Wraps a form element and its rendering settings in a two-argument function so a composer can run
 * the form rendering call later. The constructor stores all eight arguments. invoke casts its
 * first argument to a Composer, derives fresh changed flags from the stored value, and passes
 * everything to FormUIKt.c.
 */
package compose.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.uicore.elements.FormElement;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormFieldInvoker implements Function2 {

	public FormFieldInvoker(
        FormElement formElement,
        int layoutFlags,
        int colorFlags,
        boolean isEnabled,
        boolean isReadOnly,
        Set hiddenIdentifiers,
        IdentifierSpec identifier,
        int changedFlags
    ) {
        this.formElement = formElement;
        this.layoutFlags = layoutFlags;
        this.colorFlags = colorFlags;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.hiddenIdentifiers = hiddenIdentifiers;
        this.identifier = identifier;
        this.changedFlags = changedFlags;
	}
    
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the first argument is anything other than a
        // Composer.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Sets bit 0 of the flags stored at construction (for example 6 becomes 7), then lets
        // updateChangedFlags adjust that value before it is passed on.
        int tmpChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        FormUIKt.c(
            this.formElement,
            this.layoutFlags,
            this.colorFlags,
            this.isEnabled,
            this.isReadOnly,
            this.hiddenIdentifiers,
            this.identifier,
            composer,
            tmpChangedFlags
        );
        // Returns Unit.INSTANCE because the Kotlin function type expects a Unit result.
        return Unit.INSTANCE;
	}
    
    public final FormElement formElement;
    public final int layoutFlags;
    public final int colorFlags;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final Set hiddenIdentifiers;
    public final IdentifierSpec identifier;
    /**
     * Invoke derives the flags for each call from this stored value.
     */
    public final int changedFlags;
    
}
