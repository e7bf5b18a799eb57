/*
 * Zero-argument callback that sends one fixed event to a CardAddedComponent's interactor, chosen
 * by $r8$classId: 0 sends ControllerInfoEntry, 1 sends ButtonSettings, and any other value sends
 * ButtonTheme. CardAddedComponent creates ids 1 and 2 in content.
 */
package app.payment.state;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int $r8$classId;
    public final CardAddedComponent this$0;

    public NavigationAction(CardAddedComponent cardAddedComponent, int i) {
        this.$r8$classId = i;
        this.this$0 = cardAddedComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.interactor.onEvent(ControllerInfoEntry.INSTANCE);
                break;
            case 1:
                this.this$0.interactor.onEvent(ButtonSettings.INSTANCE);
                break;
            default:
                this.this$0.interactor.onEvent(ButtonTheme.INSTANCE);
                break;
        }
        return dr.D_2.a;
    }
}
