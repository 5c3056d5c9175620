/*
 * Serves default values for callbacks, state holders and composition locals through one supplier
 * selected by an integer kind. Each call of invoke evaluates the chosen case afresh, so
 * state-returning kinds hand back a new holder every time, and the caller must keep it if it needs
 * one stable object. Some kinds return Unit, some build snapshot state with a fixed starting
 * value, and two refuse to produce a value at all.
 */
package finance.iris.autopilot.presentation.common.modifiers;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import finance.iris.autopilot.presentation.common.warning.ToastStyle;
import finance.iris.autopilot.presentation.modifiers.CompositionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single no-argument supplier that serves many default values, chosen by kind. Kinds 0 to 8,
 * 12 to 15, 18, 23 to 28, and any unlisted number all return Unit (the no-op default callbacks).
 */
public final class DefaultValueProvider implements Function0 {
    /**
     * Picks the case in invoke and is set once in the constructor.
     */
    public final int kind;

    public DefaultValueProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                {
                    return Unit.INSTANCE;
                }
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 and 10 create int state starting at 0 and at -1, and the int-specific
                // holder avoids boxing on reads and writes.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 10:
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 11:
                // Structural equality means writing a value equal to the current one does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                // Kind 16 is the only one that returns a non-state object other than Unit.
                return ToastStyle.defaultValue();
            case 17:
                // Kind 17 is a long state starting at -1.
                return SnapshotLongStateKt.mutableLongStateOf(-1L);
            case 18:
                return Unit.INSTANCE;
            case 19:
                {
                    // The looked-up local is never used, and the result is a state holding null.
                    ProvidableCompositionLocal compositionLocal = CompositionsKt.getLocalBottomModalConfig();
                    return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                }
            case 20:
                {
                    ProvidableCompositionLocal compositionLocal = CompositionsKt.getLocalToastState();
                    return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                }
            case 21:
                {
                    ProvidableCompositionLocal compositionLocal = CompositionsKt.getLocalSecurityChecker();
                    // Kinds 21 and 22 have no usable default: invoking them always throws, with a
                    // message naming the missing value.
                    throw new IllegalStateException("SecurityChecker not provided");
                }
            case 22:
                {
                    ProvidableCompositionLocal compositionLocal = CompositionsKt.getLocalBrokerName();
                    throw new IllegalStateException("BrokerName not provided");
                }
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
