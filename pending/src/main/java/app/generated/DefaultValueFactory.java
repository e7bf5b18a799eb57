/*
 * Returns a default value picked by an index fixed at construction, through the Function0 invoke
 * call; cases 0 to 28 each give a value and any other index gives a fallback string. Each call
 * re-runs the chosen case, so cases that use new or randomUUID return a fresh object every time,
 * while others return the same shared instance. Results have unrelated types, so the caller must
 * know which index it built the instance with and cast the result to match.
 */
package app.generated;

import app.compose.ChangedFlagsUtils;
import app.compose.CompositionLocal;
import app.compose.LocalValue;
import basic.BasicConfig;
import com.swmansion.rnscreens.utils.ScreenDummyLayoutHelper;
import core.EmptyValue;
import custom.CustomConfig;
import density.DensityScope2;
import events.EventMapBuilder;
import extended.ExtendedConfig;
import insets.InsetsSpec;
import screens.transition.DummyLayoutAccessor;
import shared.SharedConfig;
import standard.StandardConfig;
import state.StateObject;
import support.EmptyHolder;
import wrapping.Wrappers;

import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Supplies one of several default values, chosen by the index given at construction.
 */
public final class DefaultValueFactory implements Function0 {
    /**
     * Selects the switch case in invoke; it never changes after construction, so one instance
     * always yields the same kind of value.
     */
    public final int index;

    /**
     * No range check is made here; any int, negative ones included, is accepted, and one outside 0
     * to 28 reaches the default case when invoked.
     */
    public DefaultValueFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch returns directly, so nothing falls through; primitive results such as 0.0f
        // in case 1 are autoboxed to Float.
        switch (this.index) {
            case 0: {
                InsetsSpec ignored = Insets.DEFAULT;
                return EmptyValue.INSTANCE;
            }
            case 1: {
                InsetsSpec ignored = Insets.DEFAULT;
                return 0.0f;
            }
            // Cases 2, 3 and 28 share the same body; each call asks ChangedFlagsUtils for a state
            // holding false.
            case 2:
                return ChangedFlagsUtils.stateOf(false);
            case 3:
                return ChangedFlagsUtils.stateOf(false);
            case 4: {
                CompositionLocal ignored = CompositionLocals.LOCAL;
                return PrimaryDefault.INSTANCE;
            }
            case 5: {
                CompositionLocal ignored = CompositionLocals.LOCAL;
                return SecondaryDefault.INSTANCE;
            }
            case 6: {
                CompositionLocal ignored = CompositionLocals.LOCAL;
                return LocalDefaults.FIRST;
            }
            case 7: {
                CompositionLocal ignored = CompositionLocals.LOCAL;
                return LocalDefaults.SECOND;
            }
            case 8:
                // The first argument is the most negative finite float, not negative infinity; the
                // other two start at zero.
                return new RangeValue(-Float.MAX_VALUE, 0.0f, 0.0f);
            case 9: {
                StateObject ignored = StateHolders.STATE;
                return Boolean.TRUE;
            }
            case 10:
                return new DensityScope2(48);
            case 11: {
                LocalValue ignored = LocalValues.LOCAL;
                return Boolean.FALSE;
            }
            case 12:
                // The color arguments go straight to ColorSchemes.create, and the result is
                // combined with newly built shape and type values plus the shared
                // ThemeExtras.DEFAULT, so a new ThemeValues is built on each call.
                return new ThemeValues(ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, -1, 65535), new ShapeValues(), new TypeValues(), ThemeExtras.DEFAULT);
            case 13:
                // A new random identifier is generated per call, so two invocations of an index-13
                // instance return different UUIDs.
                UUID uuid = UUID.randomUUID();
                return uuid;
            case 14: {
                float ignored = Dimensions.DEFAULT_SIZE;
                return FallbackValue.INSTANCE;
            }
            case 15: {
                int ignored = Counters.DEFAULT_COUNT;
                return Boolean.FALSE;
            }
            case 16:
                // Cases 16, 17, 18 and 20 construct a new object on every call, so a caller that
                // needs one shared instance must keep the first result.
                return new ValueStore();
            case 17:
                return new TypeValues();
            case 18:
                return new DensityScope2(0);
            case 19:
                return EmptyHolder.INSTANCE;
            case 20:
                return new ShapeValues();
            case 21:
                // Cases 21 to 25 all pass through Wrappers.wrap; only case 21 wraps an existing
                // singleton, while the others wrap a config built anew on each call.
                return Wrappers.wrap(SharedConfig.INSTANCE);
            case 22:
                return Wrappers.wrap(new BasicConfig());
            case 23:
                return Wrappers.wrap(new StandardConfig());
            case 24:
                return Wrappers.wrap(new ExtendedConfig());
            case 25:
                return Wrappers.wrap(new CustomConfig());
            // The table holds 54 pairs; key codes 66 and 23 both map to Enter, so the builder
            // receives one value under two keys.
            case 26:
                // Android key codes mapped to DOM KeyboardEvent.code names
                return EventMapBuilder.build(new Pair[] {new Pair<>(29, "KeyA"), new Pair<>(30, "KeyB"), new Pair<>(31, "KeyC"), new Pair<>(32, "KeyD"), new Pair<>(33, "KeyE"), new Pair<>(34, "KeyF"), new Pair<>(35, "KeyG"), new Pair<>(36, "KeyH"), new Pair<>(37, "KeyI"), new Pair<>(38, "KeyJ"), new Pair<>(39, "KeyK"), new Pair<>(40, "KeyL"), new Pair<>(41, "KeyM"), new Pair<>(42, "KeyN"), new Pair<>(43, "KeyO"), new Pair<>(44, "KeyP"), new Pair<>(45, "KeyQ"), new Pair<>(46, "KeyR"), new Pair<>(47, "KeyS"), new Pair<>(48, "KeyT"), new Pair<>(49, "KeyU"), new Pair<>(50, "KeyV"), new Pair<>(51, "KeyW"), new Pair<>(52, "KeyX"), new Pair<>(53, "KeyY"), new Pair<>(54, "KeyZ"), new Pair<>(7, "Digit0"), new Pair<>(8, "Digit1"), new Pair<>(9, "Digit2"), new Pair<>(10, "Digit3"), new Pair<>(11, "Digit4"), new Pair<>(12, "Digit5"), new Pair<>(13, "Digit6"), new Pair<>(14, "Digit7"), new Pair<>(15, "Digit8"), new Pair<>(16, "Digit9"), new Pair<>(66, "Enter"), new Pair<>(62, "Space"), new Pair<>(61, "Tab"), new Pair<>(67, "Backspace"), new Pair<>(111, "Escape"), new Pair<>(59, "ShiftLeft"), new Pair<>(60, "ShiftRight"), new Pair<>(113, "ControlLeft"), new Pair<>(114, "ControlRight"), new Pair<>(57, "AltLeft"), new Pair<>(58, "AltRight"), new Pair<>(117, "MetaLeft"), new Pair<>(118, "MetaRight"), new Pair<>(19, "ArrowUp"), new Pair<>(20, "ArrowDown"), new Pair<>(21, "ArrowLeft"), new Pair<>(22, "ArrowRight"), new Pair<>(23, "Enter")});
            // Left and right variants of each modifier share one name here, for example 59 and 60
            // both give Shift, so the side pressed cannot be recovered from the value; 62 maps to
            // a single space character rather than the word Space used in case 26.
            case 27:
                // Android key codes mapped to DOM KeyboardEvent.key names
                return EventMapBuilder.build(new Pair[] {new Pair<>(66, "Enter"), new Pair<>(23, "Enter"), new Pair<>(62, " "), new Pair<>(61, "Tab"), new Pair<>(67, "Backspace"), new Pair<>(111, "Escape"), new Pair<>(59, "Shift"), new Pair<>(60, "Shift"), new Pair<>(113, "Control"), new Pair<>(114, "Control"), new Pair<>(57, "Alt"), new Pair<>(58, "Alt"), new Pair<>(117, "Meta"), new Pair<>(118, "Meta"), new Pair<>(19, "ArrowUp"), new Pair<>(20, "ArrowDown"), new Pair<>(21, "ArrowLeft"), new Pair<>(22, "ArrowRight")});
            case 28:
                return ChangedFlagsUtils.stateOf(false);
            // Returns a fixed message string rather than throwing, so a bad index yields a String
            // where the caller may expect another type.
            default: {
                DummyLayoutAccessor ignored = ScreenDummyLayoutHelper.j;
                return "[RNScreens] ReactContext missing in onHostResume! This should not happen.";
            }
        }
    }
}
