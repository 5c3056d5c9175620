/*
 * Declares composition locals for the bottom modal config, toast state, security checker and
 * broker name. Each default comes from invoking a DefaultValueProvider and casting the result, and
 * that factory runs only when a composable reads a local that no enclosing provider has set.
 */
@file:JvmName("CompositionsKt")

package finance.iris.autopilot.presentation.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.common.modifiers.DefaultValueProvider
import finance.iris.autopilot.presentation.common.screen.BottomModalConfig
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker

/**
 * A cast to MutableState of a nullable config cannot check the inner type at runtime, so a
 * mismatch shows up only where the value is used.
 */
@Suppress("UNCHECKED_CAST")
val LocalBottomModalConfig = compositionLocalOf { DefaultValueProvider(19)() as MutableState<BottomModalConfig?> }

@Suppress("UNCHECKED_CAST")
val LocalToastState = compositionLocalOf { DefaultValueProvider(20)() as MutableState<ToastConfig?> }

val LocalSecurityChecker = compositionLocalOf { DefaultValueProvider(21)() as SecurityChecker }

val LocalBrokerName = compositionLocalOf { DefaultValueProvider(22)() as BrokerName }
