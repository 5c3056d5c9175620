/*
 * Renders two MismatchField rows for one identity field: first the value from the user's own KYC
 * record, then the value the broker institution holds, each under a localized label. kind picks
 * which InstitutionKyc getter and which pair of label strings are used. The on-file value comes
 * from $delegate.kycFromUser and the broker value from the KYC info of $state.institutionItem.
 * $brokerInput fills the broker label's only format argument. A missing link in either chain gives
 * an empty string rather than dropping the row, so once drawing proceeds both rows appear.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.res.StringResources_androidKt;

import finance.iris.autopilot.domain.full.models.broker.Institution;
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc;
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.state.KycAndRiaIdentityMismatchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/* kind 0 compares the full name, any other kind the birthday */
public final class IdentityFieldContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. 0 is the only value with its own case, so every other int,
     * including negative ones, falls to the default branch.
     */
    public final int kind;
    public final RiaStatusDelegate $delegate;
    public final String $brokerInput;
    public final KycAndRiaIdentityMismatchState $state;

    public IdentityFieldContentLambda(RiaStatusDelegate riaStatusDelegate, String str, KycAndRiaIdentityMismatchState state_, int kind) {
        this.kind = kind;
        this.$delegate = riaStatusDelegate;
        this.$brokerInput = str;
        this.$state = state_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // Declared outside the switch and left null unless the institution and its KYC info both
        // exist; a null then becomes "" in the broker row.
        String str3 = null;
        switch (kind) {
            case 0: {
                // Rows are drawn only when composer.r returns true. It is given bit 0 of $changed
                // and whether bits 0–1 differ from 2, so for $changed = 2 the second argument is
                // false. Otherwise composer.I is called and nothing is emitted.
                if ($composer.r($changed & 1, ($changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    String str = StringResources_androidKt.d($composer, finance.iris.autopilot.R.string.lbl_name_on_file);
                    InstitutionKyc institutionKyc = this.$delegate.kycFromUser;
                    String str2;
                    if (institutionKyc != null) {
                        str2 = institutionKyc.getFullName();
                    } else {
                        str2 = null;
                    }
                    // false marks the on-file row and true the broker row. For example, a null
                    // kycFromUser leaves str2 null, so this row shows its label with "" as its
                    // value.
                    KycAndRiaMismatchContentKt.MismatchField(false, str, str2 == null ? "" : str2, null, $composer, 6);
                    // $brokerInput goes through StringsKt.p0 and toString before becoming the
                    // single format argument, so the label shows that call's result rather than
                    // the raw input.
                    String c = StringResources_androidKt.c(finance.iris.autopilot.R.string.lbl_name_on_broker, new Object[]{StringsKt.p0(this.$brokerInput).toString()}, $composer);
                    Institution institution = this.$state.institutionItem;
                    if (institution != null) {
                        InstitutionKyc kycInfo = institution.getKycInfo();
                        if (kycInfo != null) {
                            str3 = kycInfo.getFullName();
                        }
                    }
                    KycAndRiaMismatchContentKt.MismatchField(true, c, str3 == null ? "" : str3, null, $composer, 6);
                } else {
                    $composer.I();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same gating and row order as the name branch, but with birthday labels and
                // getBirthdayFormatted instead of getFullName.
                if ($composer.r($changed & 1, ($changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a;
                    String str = StringResources_androidKt.d($composer, finance.iris.autopilot.R.string.lbl_birthday_on_file);
                    InstitutionKyc institutionKyc = this.$delegate.kycFromUser;
                    String str2;
                    if (institutionKyc != null) {
                        str2 = institutionKyc.getBirthdayFormatted();
                    } else {
                        str2 = null;
                    }
                    KycAndRiaMismatchContentKt.MismatchField(false, str, str2 == null ? "" : str2, null, $composer, 6);
                    String c = StringResources_androidKt.c(finance.iris.autopilot.R.string.lbl_birthday_on_broker, new Object[]{StringsKt.p0(this.$brokerInput).toString()}, $composer);
                    Institution institution = this.$state.institutionItem;
                    if (institution != null) {
                        InstitutionKyc kycInfo = institution.getKycInfo();
                        if (kycInfo != null) {
                            str3 = kycInfo.getBirthdayFormatted();
                        }
                    }
                    KycAndRiaMismatchContentKt.MismatchField(true, c, str3 == null ? "" : str3, null, $composer, 6);
                } else {
                    $composer.I();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
