package com.amplitude;

import kotlin.UInt;

public abstract class P4 {

    // Reads four bytes starting at offset as a little-endian 32-bit value.
    public static int a(int offset, byte[] bytes) {
        // For example, bytes 01 02 03 04 give 0x04030201. Indices offset through offset+3 must all
        // lie inside the array.
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        int value = (bytes[offset + 3] & 0xff) << 24 | low;
        UInt.Companion companion = UInt.Companion;
        return value;
    }
}
