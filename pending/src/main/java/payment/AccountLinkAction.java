/*
 * Stores the fifteen arguments of one FieldRenderer.renderAccountForm call and replays them when
 * invoked with a composer and an int. The arguments are three text and resource-id pairs, an
 * enabled flag, two Holders, four one-argument callbacks and two no-argument actions. The
 * constructor's changed argument is not kept, and invoke passes ChangedFlagsUtils.updateFlags(1)
 * in its place.
 */
package payment;

import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.session.state.Holder;
import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountLinkAction implements Function2 {
    public final String firstText;
    /**
     * Each text is paired with a boxed Integer resource id, so either member of a pair can hold
     * null.
     */
    public final Integer firstResId;
    public final String secondText;
    public final Integer secondResId;
    public final String thirdText;
    public final Integer thirdResId;
    public final boolean enabled;
    public final Holder firstHolder;
    public final Holder secondHolder;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function0 onFirstAction;
    public final Function1 onExtraChange;
    public final Function0 onSecondAction;

    public AccountLinkAction(String firstText, Integer firstResId, String secondText, Integer secondResId, String thirdText, Integer thirdResId, boolean enabled, Holder firstHolder, Holder secondHolder, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function0 onFirstAction, Function1 onExtraChange, Function0 onSecondAction, int changed) {
        this.firstText = firstText;
        this.firstResId = firstResId;
        this.secondText = secondText;
        this.secondResId = secondResId;
        this.thirdText = thirdText;
        this.thirdResId = thirdResId;
        this.enabled = enabled;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onFirstAction = onFirstAction;
        this.onExtraChange = onExtraChange;
        this.onSecondAction = onSecondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        int flags = ChangedFlagsUtils.updateFlags(1);
        FieldRenderer.renderAccountForm(this.firstText, this.firstResId, this.secondText, this.secondResId, this.thirdText, this.thirdResId, this.enabled, this.firstHolder, this.secondHolder, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onFirstAction, this.onExtraChange, this.onSecondAction, composer, flags);
        return Unit.INSTANCE;
    }
}
