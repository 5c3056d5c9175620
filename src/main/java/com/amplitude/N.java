/*
 * Builds a lookup from MaskLevel ordinals to switch case numbers: LIGHT gives 1, MEDIUM gives 2
 * and CONSERVATIVE gives 3. Any other level stays 0. Each write has its own guard, so a constant
 * missing at run time skips only that entry.
 */
package com.amplitude;

import com.amplitude.android.sessionreplay.config.MaskLevel;

public abstract class N {

    public static final int[] $SwitchMap$com$amplitude$android$norlavo$config$MaskLevel;

    static {
        int[] map = new int[MaskLevel.values().length];
        try {
            map[MaskLevel.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MaskLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MaskLevel.CONSERVATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amplitude$android$norlavo$config$MaskLevel = map;
    }
}
