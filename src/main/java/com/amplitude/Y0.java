/*
 * A Compose Modifier.Node subclass with no state or overrides.
 */
package com.amplitude;

import androidx.compose.ui.Modifier;

public final class Y0 extends Modifier.Node {
}
