/*
 * Gives the Composer-and-Int shape of a composable lambda an implementation whose body raises
 * NullPointerException instead of emitting content.
 */
package com.vanpra.composematerialdialogs.datetime.util

import androidx.compose.runtime.Composer

// Always throws when invoked.
private class DialogTitleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        throw NullPointerException()
    }
}
