/*
 * Function0 that pushes a new State into the StateSink obtained from the CameraIdFlow's provider.
 * Id 0 sets a WrappedState around NotSupportedErrorScreen.INSTANCE; any other id sets a fresh
 * DefaultState. The sink is fetched from the Provider on every call rather than kept.
 */
package app.payment.state;

import app.payment.sheet.CameraIdFlow;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public final class StateInitializer implements Function0 {
    public final int $r8$classId;
    public final CameraIdFlow this$0;

    public StateInitializer(CameraIdFlow cameraIdFlow, int i) {
        this.$r8$classId = i;
        this.this$0 = cameraIdFlow;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((StateSink) ((Provider) this.this$0.provider).get()).setState(new WrappedState(NotSupportedErrorScreen.INSTANCE));
                break;
            default:
                ((StateSink) ((Provider) this.this$0.provider).get()).setState(new DefaultState());
                break;
        }
        return dr.D_2.a;
    }
}
