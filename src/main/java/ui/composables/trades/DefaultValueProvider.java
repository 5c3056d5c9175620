/*
 * Produces one of thirty values on demand as a no-argument Kotlin function, with kind choosing
 * which one. The values are results of library helper calls, a map of character directionalities
 * keyed by their values, the constant 0L, four java.time formatters for zone offsets and
 * year-month text, and a fixed message string. Nothing is cached, so each invoke() builds a fresh
 * map or formatter.
 */
package ui.composables.trades;

import androidx.compose.runtime.SnapshotStateKt;

import com.braze.push.support.HtmlUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;
import com.braze.support.DateTimeUtils;
import com.braze.support.IntentUtils;
import com.braze.support.JsonUtils;
import com.braze.support.PermissionUtils;

import finance.iris.autopilot.data.local.entities.investorUpdate.ContentEntity;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.datetime.UtcOffsetJvmKt;
import kotlinx.datetime.YearMonthJvmKt;
import kotlinx.datetime.internal.format.parser.TimeZoneParserOperation;

public final class DefaultValueProvider implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The time source argument is not stored. This constructor only fixes kind at 4, so invoke()
     * then returns 0L.
     */
    public DefaultValueProvider(AbstractLongTimeSource source) {
        kind = 4;
    }

@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.g(false);
            case 1:
                return HtmlUtils.a();
            case 2:
                return ContentEntity.linksSerializer();
            case 3:
                // Maps each directionality's value to its entry.
                EnumEntries entries = CharDirectionality.getEntries();
                // Sizes the map from the entry count, using 10 if the count is unknown.
                // mapCapacity applies the hash-map load factor, then a floor of 16 applies. For
                // example, a count of 10 gives 14, which is raised to 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map map = new LinkedHashMap<>(initialCapacity);
                for (Object entry : (AbstractList) entries) {
                    Object directionality;
                    // The enum's value is the key and the entry is the value. The LinkedHashMap
                    // keeps declaration order, and a later entry with an equal value replaces the
                    // earlier one.
                    Object element = directionality = entry;
                    map.put(((CharDirectionality) directionality).getValue(), element);
                }
                return map;
            case 4:
                return 0L;
            case 5:
                return DebugProbesImpl.a();
            case 6: {
                // Reading this field forces UtcOffsetJvmKt's static initialisation before the
                // formatter is built; the local itself is unused.
                Lazy lazy = UtcOffsetJvmKt.a;
                // Parses offset IDs case-insensitively, for example +02:00 or Z.
                return new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffsetId()
                    .toFormatter();
            }
            case 7: {
                Lazy lazy = UtcOffsetJvmKt.a;
                // +HHmmss adds minutes and seconds only when they are non-zero, and a zero offset
                // prints as Z. For example, +05:30 gives +0530 and +05:00 gives +05.
                return new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffset("+HHmmss", "Z")
                    .toFormatter();
            }
            case 8: {
                Lazy lazy = UtcOffsetJvmKt.a;
                // +HHMM always prints hours and minutes, and a zero offset prints as +0000. For
                // example, -08:00 gives -0800.
                return new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendOffset("+HHMM", "+0000")
                    .toFormatter();
            }
            case 9: {
                Lazy lazy = YearMonthJvmKt.a;
                // The year takes 4 to 10 digits, with a sign only past 4 digits (EXCEEDS_PAD),
                // then a hyphen and a two-digit month. For example, year 5, month 3 prints as
                // 0005-03, and year 12345 prints as +12345-03.
                return new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
                    .appendLiteral('-')
                    .appendValue(ChronoField.MONTH_OF_YEAR, 2)
                    .toFormatter();
            }
            case 10:
                // The companion read is unused; this case only returns a fixed message.
                TimeZoneParserOperation.Companion companion = TimeZoneParserOperation.Companion;
                return "Invalid timezone format";
            case 11:
                return BrazeFileUtils.b();
            case 12:
                return BrazeFileUtils.d();
            case 13:
                return BrazeFileUtils.a();
            case 14:
                return BrazeFileUtils.g();
            case 15:
                return BrazeImageUtils.u();
            case 16:
                return BrazeImageUtils.q();
            case 17:
                return BrazeImageUtils.h();
            case 18:
                return BrazeImageUtils.w();
            case 19:
                return BrazeImageUtils.n();
            case 20:
                return BrazeImageUtils.b();
            case 21:
                return BrazeLogger.b();
            case 22:
                return DateTimeUtils.a();
            case 23:
                return DateTimeUtils.c();
            case 24:
                return IntentUtils.a();
            case 25:
                return JsonUtils.b();
            case 26:
                return JsonUtils.c();
            case 27:
                return JsonUtils.a();
            case 28:
                return PermissionUtils.b();
            // Any kind above 28 or below 0 returns this helper's result.
            default:
                return PermissionUtils.g();
        }
    }
}
