/*
 * Draws one of four banners for a stored UserBanner and text, chosen by classId, which the
 * constructor takes directly. Every branch passes changedBits with bit 0 set.
 */
package finance.iris.autopilot.presentation.common.warning;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import finance.iris.autopilot.domain.full.models.user.UserBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WarningPromptContent2 implements Function2 {
    public final int classId;
    public final UserBanner banner;
    public final String text;
    public final int changedBits;

    public WarningPromptContent2(UserBanner banner, String text, int changedBits, int classId) {
        this.classId = classId;
        this.banner = banner;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        // 0 gives MildWarningBanner, 1 InfoBanner, 2 ExploreBanner, and any other value, including
        // negatives, RecurringBanner.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changedBits = 0 is converted from 1, and changedBits = 6 is converted from 7.
                // The invoke int is ignored in every branch.
                changedFlags = RecomposeScopeImplKt.a(this.changedBits | 1);
                WarningPromptViewKt.MildWarningBanner(this.banner, this.text, composer, changedFlags);
                return Unit.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.a(this.changedBits | 1);
                WarningPromptViewKt.InfoBanner(this.banner, this.text, composer2, changedFlags);
                return Unit.a;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.a(this.changedBits | 1);
                WarningPromptViewKt.ExploreBanner(this.banner, this.text, composer3, changedFlags);
                return Unit.a;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                changedFlags = RecomposeScopeImplKt.a(this.changedBits | 1);
                WarningPromptViewKt.RecurringBanner(this.banner, this.text, composer4, changedFlags);
                return Unit.a;
        }
    }
}
