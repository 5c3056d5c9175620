/*
 * Implements many single-method callback interfaces from Gecko, the bundled ExoPlayer, Firebase
 * components and other libraries on one class. The switching_field value given at construction
 * decides how accept and evaluate behave. accept logs a failed memory controller registration or
 * unregistration, evaluate filters ID3 frames, and currentTimeMillis and create delegate directly.
 * The static helpers stand apart: they build strings in fixed argument orders, fill a HashMap,
 * build an argument definition and release resources.
 */
package support.bridge;

import android.content.res.TypedArray;
import android.util.Log;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.intercom.android.sdk.utilities.commons.TimeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.mozilla.gecko.GeckoThread;
import org.mozilla.gecko.NativeQueue;
import org.mozilla.gecko.media.GeckoHlsPlayer;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.thirdparty.com.google.android.exoplayer2.BasePlayer;
import org.mozilla.thirdparty.com.google.android.exoplayer2.drm.ExoMediaDrm;
import org.mozilla.thirdparty.com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import org.mozilla.thirdparty.com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import org.mozilla.thirdparty.com.google.android.exoplayer2.trackselection.BufferSizeAdaptationBuilder;
import org.mozilla.thirdparty.com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

import radiography.ViewStateRenderer;

// Shared callback whose behaviour is chosen by switching_field, plus small string and collection helpers.
public final class SupportUtilities implements GeckoResult.Consumer, BasePlayer.ListenerInvocation, ExoMediaDrm.Provider,
        Id3Decoder.FramePredicate, HlsPlaylistTracker.Factory, BufferSizeAdaptationBuilder.DynamicFormatFilter,
        CacheKeyFactory, ViewStateRenderer, TimeProvider, ComponentFactory {
    /**
     * Set once by the constructor. 3 selects the register message in accept, and 7 enables the
     * frame filter in evaluate.
     */
    public final int switching_field;

    /**
     * Adds the text's character count to both ints, so (2, 3, "abc") gives 8. Large sums wrap in
     * int arithmetic, and a null text throws NullPointerException.
     */
    public static int sumWithLength(int first, int second, String text) {
        return text.length() + first + second;
    }

    /**
     * Offsets the map's hash code and then scales it. With hashCode 10, offset 2 and multiplier 3
     * the result is 36.
     */
    public static int hashWithMap(int offset, Map map, int multiplier) {
        return (map.hashCode() + offset) * multiplier;
    }

    /**
     * Builds a definition that carries only the given name, with no other builder options set.
     */
    public static CompiledArgumentDefinition buildArgumentDefinition(String name) {
        return new CompiledArgumentDefinition.Builder(name).build();
    }

    /**
     * Puts firstValue under firstKey, then secondValue under the boxed secondKey, and returns that
     * boxed key. If both keys are equal, the second put replaces the first value.
     */
    public static Integer putTwoEntries(int secondKey, Integer firstKey, String firstValue, String secondValue, HashMap map) {
        map.put(firstKey, firstValue);
        Integer boxedKey = Integer.valueOf(secondKey);
        map.put(boxedKey, secondValue);
        return boxedKey;
    }

    /**
     * Output order differs from parameter order: prefix, number, middle, flag, suffix. For
     * example, (4, "n=", true, " b=", "") gives "n=4 b=true".
     */
    public static String concatIntBoolean(int number, String prefix, boolean flag, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(flag).append(suffix).toString();
    }

    public static String concatLong(long number, String suffix) {
        // String concatenation writes a null suffix as "null", for example (7, null) gives
        // "7null".
        return number + suffix;
    }

    public static String concatIntStrings(String prefix, int number, String first, String second, String third) {
        // Here the number follows the prefix directly, while in concatStringsInt it comes after
        // two strings.
        return new StringBuilder(prefix).append(number).append(first).append(second).append(third).toString();
    }

    public static String concatStringsInt(String prefix, String first, String second, int number, String suffix) {
        return new StringBuilder(prefix).append(first).append(second).append(number).append(suffix).toString();
    }

    public static String concatList(String prefix, String suffix, List list) {
        // The list is appended through its toString, so ("[", "]", an ArrayList of 1 and 2) gives
        // "[[1, 2]]".
        return new StringBuilder(prefix).append(list).append(suffix).toString();
    }

    public static String appendIntegerAndBuild(StringBuilder sb, Integer number, String suffix) {
        // Mutates the caller's builder and returns its whole contents, not just the appended part.
        // A null Integer is written as "null".
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndBuild(StringBuilder sb, String prefix, int number, String suffix) {
        sb.append(prefix);
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder builderWithLong(String prefix, String first, long number, String second) {
        // The long goes last even though it is the third parameter, so ("a", "b", 5, "c") yields
        // "abc5". The builder is returned unbuilt so the caller can keep appending.
        return new StringBuilder(prefix).append(first).append(second).append(number);
    }

    public static StringBuilder builderWithBoolean(String prefix, String first, String second, String third, boolean flag) {
        // The boolean goes right after prefix, so ("x", "1", "2", "3", true) builds "xtrue123".
        return new StringBuilder(prefix).append(flag).append(first).append(second).append(third);
    }

    // Closes the resource; executors are shut down and awaited, typed arrays are recycled.
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        // A null argument fails this and every later instanceof check, so it ends in
        // IllegalArgumentException.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The common pool is shared across the process, so it is left running.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            // shutdown stops new tasks. The loop then waits in one-day slices until termination is
            // reported.
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt cancels running tasks with shutdownNow. Later
                    // interrupts just keep the wait going.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // The catch swallowed the interrupt, so the flag is set again for the caller to
                // see.
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (!(autoCloseable instanceof TypedArray)) {
            throw new IllegalArgumentException();
        }
        ((TypedArray) autoCloseable).recycle();
    }

    /**
     * Writes into the caller's builder and returns nothing. Booleans appear as "true" or "false".
     */
    public static void appendStringsBoolean(StringBuilder sb, String first, String second, boolean flag, String suffix) {
        sb.append(first);
        sb.append(second);
        sb.append(flag);
        sb.append(suffix);
    }

    public static void appendBooleanStrings(StringBuilder sb, boolean flag, String first, String second, String third) {
        sb.append(flag);
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * ("", true, "/", false, "") would append "true/false".
     */
    public static void appendTwoBooleans(StringBuilder sb, boolean first, String separator, boolean second, String suffix) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(suffix);
    }

    @Override // org.mozilla.geckoview.GeckoResult.Consumer
    public final void accept(Object e) {
        // The value passed in must be a Throwable, otherwise the cast throws ClassCastException.
        Throwable throwable = (Throwable) e;
        // Only switching_field 3 logs the register failure. All other values log the unregister
        // message.
        switch (this.switching_field) {
            case 3: {
                NativeQueue nativeQueue = GeckoThread.d;
                Log.e("GeckoThread", "Unable to register the MemoryController", throwable);
                return;
            }
            default: {
                NativeQueue nativeQueue = GeckoThread.d;
                Log.e("GeckoThread", "Unable to unregister the MemoryController", throwable);
                return;
            }
        }
    }

    public final void invokeListener(GeckoHlsPlayer player) {
        // Reports the same discontinuity reason, 1, for every instance, whatever switching_field
        // holds.
        player.onPositionDiscontinuity(1);
    }

    // Accepts COMM frames (or COM in version 2) and MLLT frames (or MLL in version 2).
    @Override // org.mozilla.thirdparty.com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Any instance not built with 7 rejects every frame.
        if (this.switching_field != 7) {
            return false;
        }
        // For ids 67, 79, 77, 77 this returns true in any version. For 67, 79, 77, 0 it returns
        // true only when majorVersion is 2.
        if (id0 == 67 && id1 == 79 && id2 == 77) {
            return id3 == 77 || majorVersion == 2;
        }
        // Any prefix other than 67, 79, 77 or 77, 76, 76 is rejected. For the second prefix, id3
        // 84 or version 2 accepts the frame.
        if (id0 != 77 || id1 != 76 || id2 != 76) {
            return false;
        }
        if (id3 == 84 || majorVersion == 2) {
            return true;
        }
        return false;
    }

    @Override // io.intercom.android.sdk.utilities.commons.TimeProvider
    public final long currentTimeMillis() {
        // Reads the system wall clock, so the value can jump backwards or forwards if the device
        // time changes.
        return System.currentTimeMillis();
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Returns whatever AbtRegistrar.a builds from the container. switching_field plays no part
        // here.
        return AbtRegistrar.a(container);
    }

    /**
     * Any int is accepted. Values that no switch names take each switch's default branch.
     */
    public SupportUtilities(int i) {
        this.switching_field = i;
    }
}
