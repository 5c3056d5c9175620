/*
 * Zero-argument supplier that returns the result of one of four static FeatureFlag methods applied
 * to a captured flag. Kind 0 uses c, 1 uses e, 2 uses g, and any other kind falls to f.
 */
package app.featureflag;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagGetter implements Function0 {
    public final int kind;
    public final FeatureFlag flag;

    public FeatureFlagGetter(FeatureFlag featureFlag, int i2) {
        this.kind = i2;
        this.flag = featureFlag;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        FeatureFlag featureFlag = this.flag;
        switch (i2) {
            case 0:
                return FeatureFlag.c(featureFlag);
            case 1:
                return FeatureFlag.e(featureFlag);
            case 2:
                return FeatureFlag.g(featureFlag);
            default:
                return FeatureFlag.f(featureFlag);
        }
    }
}
