/*
 * Deferred supplier of the PassiveChallengeActivity's ViewModelStore. The store is fetched from
 * the activity on every invoke, so this object can be built before the store is read.
 */
package app.challenge;

import androidx.lifecycle.ViewModelStore;

import com.stripe.android.challenge.passive.PassiveChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class PassiveChallengeViewModelStore implements Function0 {
    public final PassiveChallengeActivity $activity;

    public PassiveChallengeViewModelStore(PassiveChallengeActivity passiveChallengeActivity) {
        this.$activity = passiveChallengeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        return this.$activity.getViewModelStore();
    }
}
