/*
 * Bundles several unrelated behaviours, selected by the integer type, into one class. As a
 * consumer it maps a type to one ControllerCallback action, and as a CallStep it answers session
 * requests. As a Provider it creates a React Native view manager, and as a Request it passes list
 * items straight to dispatchList. Only the type decides which branch runs inside each method.
 */
package app.maps.bridge;

import android.os.Bundle;

import com.facebook.react.views.progressbar.ReactProgressBarViewManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;
import com.facebook.react.views.scroll.ReactNestedScrollViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.facebook.react.views.switchview.ReactSwitchManager;

import app.account.ui.FutureResults;

import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class DispatchTask implements app.dispatch5.ConsumerHolder, CallStep, Request, Provider {
    /**
     * Set once by a constructor. Several constructors fix it to a constant and keep none of their
     * other arguments.
     */
    public final int type;

    public DispatchTask(int type) {
        this.type = type;
    }

    @Override
    public void invokeWithArgs(ControllerCallback session, Payload request, List items) {
        session.dispatchList(items);
    }

    /**
     * Types that have no case here, such as 1 or 22, fall through to actionDefault, and type 14
     * maps to stop.
     */
    @Override
    public void accept(Object object) {
        switch (this.type) {
            case 7: {
                ((ControllerCallback) object).actionSeven();
                return;
            }
            case 8: {
                ((ControllerCallback) object).actionEight();
                return;
            }
            case 0: {
                ((ControllerCallback) object).actionZero();
                return;
            }
            case 14: {
                ((ControllerCallback) object).stop();
                return;
            }
            case 16: {
                ((ControllerCallback) object).actionSixteen();
                return;
            }
            case 10: {
                ((ControllerCallback) object).actionTen();
                return;
            }
            case 18: {
                ((ControllerCallback) object).actionEighteen();
                return;
            }
            case 2: {
                ((ControllerCallback) object).actionTwo();
                return;
            }
            case 3: {
                ((ControllerCallback) object).actionThree();
                return;
            }
            case 15: {
                ((ControllerCallback) object).actionFifteen();
                return;
            }
            case 5: {
                ((ControllerCallback) object).actionFive();
                return;
            }
            case 4: {
                ((ControllerCallback) object).actionFour();
                return;
            }
        }
        ((ControllerCallback) object).actionDefault();
    }

    @Override
    public Object resolve(ControllerInfo session, Payload request, int seq) {
        switch (this.type) {
            // Type 1 hands the request to the session. Type 9 and any unlisted type record the
            // interaction and return an already-completed future holding CommandResult -6.
            case 1:
                return session.handleSessionRequest(request);
            case 6:
            case 13:
            case 17:
            case 19:
            case 21: {
                Objects.requireNonNull(session);
                throw new ClassCastException();
            }
            case 9:
            default: {
                c7.SessionHandler handler = session.handler;
                session.markInteraction(request);
                Objects.requireNonNull(handler);
                return FutureResults.immediate(new CommandResult(-6));
            }
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 25: {
                return new ReactProgressBarViewManager();
            }
            case 26: {
                return new ReactSafeAreaViewManager();
            }
            // Type 27 reads a global feature flag on every call, returning the nested scroll view
            // manager when the flag is set and the plain scroll view manager otherwise.
            case 27: {
                if (!((H8.FeatureFlagsProvider) H8.FeatureFlagsHolder.provider).useNestedScrollViewAndroid()) {
                    return new ReactScrollViewManager();
                }
                return new ReactNestedScrollViewManager();
            }
            case 28: {
                return new ReactSwitchManager();
            }
        }
        // Any type outside 25 to 28 gets the swipe-refresh manager.
        return new SwipeRefreshLayoutManager();
    }

    public DispatchTask(int type, Object argument) {
        this.type = type;
    }

    /**
     * Always produces type 13, whatever arguments are passed.
     */
    public DispatchTask(String name, int first, int second, CommandArgs args) {
        this.type = 13;
    }

    public DispatchTask(String name, Object argument, int type) {
        this.type = type;
    }

    /**
     * Always produces type 1, so resolve on such an instance delegates to handleSessionRequest.
     */
    public DispatchTask(boolean flag, Envelope command, Bundle extras) {
        this.type = 1;
    }
}
