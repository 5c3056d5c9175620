/*
 * Builds a lookup from j_2 ordinals to switch case numbers: ordinal 0 gives 1, 3 gives 2, 1 gives
 * 3 and 2 gives 4. Any other ordinal stays 0. Each write has its own guard, so a constant missing
 * at run time skips only that entry.
 */
package com.amplitude;

public abstract class k {

    public static final int[] $SwitchMap$com$amplitude$j_2;

    static {
        int[] map = new int[j_2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            j_2 viewGroup = j_2.VIEW_GROUP;
            map[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            j_2 viewGroup = j_2.VIEW_GROUP;
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            j_2 viewGroup = j_2.VIEW_GROUP;
            map[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amplitude$j_2 = map;
    }
}
