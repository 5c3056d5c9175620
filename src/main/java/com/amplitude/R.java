package com.amplitude;

public final class R {
}
