/*
 * Holds a Gson instance that writes null fields as JSON null instead of leaving them out.
 */
package com.amplitude;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class q1 {

    public final Gson a = new GsonBuilder().serializeNulls().create();
}
