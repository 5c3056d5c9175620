/*
 * Builds a lookup from d2 ordinals to switch case numbers. Fourteen ordinals get cases 1 to 14 in
 * a fixed, non-sequential order, and ordinal 11 keeps 0, as does any ordinal above 14. The guards
 * catch only a missing field, so d2 must have at least 15 constants or an index error stops class
 * initialization.
 */
package com.amplitude;

public abstract class t0 {

    public static final int[] $SwitchMap$com$amplitude$d2;

    static {
        int[] map = new int[d2.values().length];
        // Ordinal 0 maps to 1. The later entries map 12 to 2, 6 to 3, 1 to 4, 4 to 5, 7 to 6, 2 to
        // 7, 5 to 8, 3 to 9, 9 to 10, 13 to 11, 8 to 12, 10 to 13 and 14 to 14.
        try {
            c2 companion = d2.b;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[12] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[7] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[2] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[5] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[3] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[13] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[8] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[10] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            c2 companion = d2.b;
            map[14] = 14;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amplitude$d2 = map;
    }
}
