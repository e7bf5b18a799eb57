/*
 * A two-mode composable lambda whose mode is set by the constructor used. The constructor taking a
 * coroutine scope sets mode 0. Mode 0 opens a layout node from a Q0.x_2 measure policy and
 * installs a back action through I5_2.a. It then composes screenHeader and screenBody with
 * remembered callbacks before closing the node. The constructor taking a modifier sets mode 1,
 * which calls SettingsComponents.screenContent again with every captured value.
 */
package app.navigation2;

import Q0.M0_2;

import Yi.p0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.bridge7.I5_2;

import androidx.compose.runtime.CompositionLocalMap;

public final class SettingsContentLambda implements Function2 {
    /**
     * 0 comes from the scope constructor and 1 from the modifier constructor; invoke treats any
     * non-zero value like 1.
     */
    public final int mode;

    /**
     * Typed as Object because it holds the Os.D_2 scope in mode 0 and the Modifier in mode 1;
     * invoke casts it by mode.
     */
    public final Object scope;
    public final r5.y_2 state;
    public final ScreenConfig colors;
    public final Function3 body;
    public final Function1 onSelect;
    public final Function1 onSearch;
    public final Function1 onClick;
    public final Function2 onDone;
    public final Function1 onClear;
    public final Function0 onRetry;
    public final Function0 onSubmit;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onNext;
    public final p0 insets;


    /**
     * Mode 1 constructor: the modifier is stored in scope, and invoke later passes these values
     * back to screenContent.
     */
    public SettingsContentLambda(androidx.compose.ui.Modifier modifier, r5.y_2 state, ScreenConfig colors, Function3 body, Function1 onSelect, Function1 onSearch, Function1 onClick, Function2 onDone, Function1 onClear, Function0 onRetry, Function0 onSubmit, Function1 onItemClick, Function0 onBack, Function0 onNext, p0 insets, int changed) {
        this.mode = 1;
        this.scope = modifier;
        this.state = state;
        this.colors = colors;
        this.body = body;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.onClick = onClick;
        this.onDone = onDone;
        this.onClear = onClear;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onNext = onNext;
        this.insets = insets;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Os.D_2 coroutineScope = (Os.D_2) this.scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;

                // z is false only when the low two bits are exactly 2. With bit 0 it decides
                // whether shouldExecute composes or skipToGroupEnd skips.
                boolean z = (changed & 3) != 2;
                int skipBit = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;

                if (composerImpl.shouldExecute(z, skipBit)) {
                    // A full-width modifier (fraction 1.0) for the node, materialized against the
                    // composer below.
                    androidx.compose.ui.Modifier fillWidth = M0_2.f(androidx.compose.ui.Modifier.Companion, 1.0f);

                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before the node opens. They are applied to it by the y1.g_2 calls
                    // after it is created or reused.
                    Q0.z_2 measurePolicy = Q0.x_2.a(Q0.k_2.c, O1.b_2.m, composer, 0);

                    // Long.hashCode folds the 64-bit composite key into the int that y1.g_2.w
                    // takes.
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = O1.a_2.c(fillWidth, composer);
                    p2.l_2.O0.getClass();
                    p2.F_2 nodeFactory = p2.k_2.b;
                    // startReusableNode opens the node. When inserting is set the node is created with the factory,
                    // otherwise useNode takes the existing node. endNode() further down closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    // These calls run between opening the node and composing its children, so each
                    // value lands on that node.
                    y1.g_2.G(measurePolicy, p2.k_2.f, composer);
                    y1.g_2.G(localMap, p2.k_2.e, composer);
                    y1.g_2.w(composer, compositeKeyHash, p2.k_2.g);
                    y1.g_2.C(composer, p2.k_2.h);
                    y1.g_2.G(materialized, p2.k_2.d, composer);

                    Function3 function3 = this.body;
                    // The back action is rebuilt when the body, scope, onSelect, state or onSearch
                    // changes. The non-short-circuit | runs every check, so each one updates its
                    // own stored slot.
                    boolean backChanged = composerImpl.changed(function3) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(this.onSelect) | composerImpl.changedInstance(this.state) | composerImpl.changed(this.onSearch);
                    Object backAction = composerImpl.rememberedValue();

                    // The empty marker is read once and reused for all three remembered-value
                    // checks below.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (backChanged || backAction == empty) {
                        backAction = new Fj.E_2(function3, coroutineScope, this.state, this.onSearch, this.onSelect, 4);
                        composerImpl.updateRememberedValue(backAction);
                    }

                    I5_2.a(false, (Function0) backAction, composer, 0, 1);
                    // The header receives the colors and onRetry, with null as the second
                    // argument.
                    SettingsComponents.screenHeader(this.colors, null, this.onRetry, composer, 0);

                    Function2 function2 = this.onDone;
                    // doneAction wraps onDone in an F0.t0_2 and is rebuilt only when onDone
                    // changes.
                    boolean doneChanged = composerImpl.changed(function2);
                    Object doneAction = composerImpl.rememberedValue();

                    if (doneChanged || doneAction == empty) {
                        doneAction = new F0.t0_2(3, function2);
                        composerImpl.updateRememberedValue(doneAction);
                    }

                    Function1 doneHandler = (Function1) doneAction;
                    // Uses the same keys as the back action minus body and state, so changes to
                    // those two do not rebuild this action.
                    boolean scopeChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(this.onSelect) | composerImpl.changed(this.onSearch);
                    Object scopeAction = composerImpl.rememberedValue();

                    if (scopeChanged || scopeAction == empty) {
                        scopeAction = new C.h_2(coroutineScope, this.onSelect, this.onSearch, 15);
                        composerImpl.updateRememberedValue(scopeAction);
                    }

                    // screenBody receives both remembered handlers plus the captured callbacks; it
                    // is the last child composed before the node closes.
                    SettingsComponents.screenBody(this.state, this.onSubmit, this.onBack, doneHandler, this.onClick, this.onClear, this.onSelect, this.onItemClick, this.onNext, this.insets, (Function0) scopeAction, composer, 0);
                    // Closes the node opened by startReusableNode and must stay paired with it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return dr.D_2.a;
            }

            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.scope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 ignores the incoming value and starts from the fixed 24577, which is
                // 24576 with bit 0 set.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                SettingsComponents.screenContent(modifier, this.state, this.colors, this.body, this.onSelect, this.onSearch, this.onClick, this.onDone, this.onClear, this.onRetry, this.onSubmit, this.onItemClick, this.onBack, this.onNext, this.insets, composer2, i2);
                return dr.D_2.a;
            }
        }
    }

    /**
     * Mode 0 constructor: scope holds the coroutine scope, and no modifier is captured because
     * mode 0 builds its own full-width modifier.
     */
    public SettingsContentLambda(Function3 body, Os.D_2 coroutineScope, Function1 onSelect, r5.y_2 state, Function1 onSearch, ScreenConfig colors, Function0 onRetry, Function0 onSubmit, Function0 onBack, Function2 onDone, Function1 onClick, Function1 onClear, Function1 onItemClick, Function0 onNext, p0 insets) {
        this.mode = 0;
        this.body = body;
        this.scope = coroutineScope;
        this.onSelect = onSelect;
        this.state = state;
        this.onSearch = onSearch;
        this.colors = colors;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onDone = onDone;
        this.onClick = onClick;
        this.onClear = onClear;
        this.onItemClick = onItemClick;
        this.onNext = onNext;
        this.insets = insets;
    }

}
