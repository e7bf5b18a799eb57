/*
 * Owns one FlowComponent for its lifetime and starts the flow as soon as it is built. The
 * constructor creates the component from fresh modules, this view model and the scope from
 * n0_2.h(this), sets up the flows, then takes the EventDispatcher2 from modelStateProvider,
 * dispatches a StartEvent and hands FlowStarter to Os.i_2.b. The saved-state key "state" is shared
 * by sideEffectFlow and getSavedState.
 */
package app.flow;

import Rs.f0_2;
import Rs.x0_2;

import app.assets.AssetUtils;
import app.json.JsonModule;
import app.modules.FlowModule;
import app.options.OptionsModule;
import app.payments2.EventDispatcher2;
import app.payments2.StartEvent;
import app.pointer.PointerUtils;
import app.processing.ViewState;
import app.registry.AppRegistry;
import app.support.ActionRunners;
import app.tracking.TrackingModule;
import app.wiring2.ActionRunner;

import android.app.Application;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

public final class FlowViewModel extends androidx.lifecycle.a_2 {


    public final FlowComponent component;
    public final x0_2 eventFlow;
    public final k0_2 savedStateHandle;
    public volatile ViewState stateFlow;
    public final f0_2 effectFlow;
    public final f0_2 sideEffectFlow;
    public final ActionRunner sessionHolder;
    public boolean initialized;

    public FlowViewModel(Application application, k0_2 handle, Integer num) {
        super(application);
        this.savedStateHandle = handle;
        W3.a_2 scope = n0_2.h(this);
        // The fields assigned after this line are still unset while FlowComponent's constructor
        // runs with this.
        this.component = new FlowComponent(new FlowModule(), new JsonModule(3), new
                AppRegistry(), new
                AppRegistry(), new
                AssetUtils(3), new
                PointerUtils(3), new
                OptionsModule(21), new
                TrackingModule(), num, application, this, scope);
        this.eventFlow = Rs.m.c(null);
        this.effectFlow = new
                f0_2(this.eventFlow);
        // Reads the same "state" key that getSavedState uses.
        this.sideEffectFlow = handle.b(null, "state");
        this.sessionHolder =
                ActionRunners.create(this, handle);
        EventDispatcher2 dispatcher =
                (EventDispatcher2) this.component.modelStateProvider.get();
        dispatcher.dispatch(new StartEvent(dispatcher.source),
                null);
        // Comes last, so FlowStarter is handed over only after StartEvent has been dispatched.
        Os.i_2.b(n0_2.h(this), null, null, new FlowStarter(this, null),
                3);
    }

    public final FlowState getSavedState() {
        return (FlowState) this.savedStateHandle.a("state");
    }
}
