/*
 * Deferred supplier of the given PassiveChallengeActivity's default view-model creation extras.
 * Each invoke reads them from the activity at that moment rather than capturing them at
 * construction.
 */
package app.challenge;

import com.stripe.android.challenge.passive.PassiveChallengeActivity;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PassiveChallengeCreationExtras implements Function0 {
    public final PassiveChallengeActivity $activity;

    public PassiveChallengeCreationExtras(PassiveChallengeActivity passiveChallengeActivity) {
        this.$activity = passiveChallengeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final CreationExtras invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
