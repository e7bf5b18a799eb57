/*
 * Zero-argument callback that sends one fixed event to a ConfirmationComponent's interactor,
 * chosen by $r8$classId: 0 sends CloudSearchRequest, 1 sends ConfirmationDismissed, and any other
 * value sends RegistrationMode. ConfirmationComponent builds ids 1 and 2.
 */
package app.payment.state;

import kotlin.jvm.functions.Function0;

public final class ConfirmationAction implements Function0 {
    public final int $r8$classId;
    public final ConfirmationComponent this$0;

    /**
     * The id is fixed here, while interactor is read from this$0 on each invoke.
     */
    public ConfirmationAction(ConfirmationComponent confirmationComponent, int i) {
        this.$r8$classId = i;
        this.this$0 = confirmationComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.interactor.dispatch(CloudSearchRequest.INSTANCE);
                break;
            case 1:
                this.this$0.interactor.dispatch(ConfirmationDismissed.INSTANCE);
                break;
            default:
                this.this$0.interactor.dispatch(RegistrationMode.INSTANCE);
                break;
        }
        return dr.D_2.a;
    }
}
