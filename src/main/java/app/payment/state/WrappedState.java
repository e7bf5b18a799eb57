/*
 * State that carries one ErrorScreen; StateInitializer uses it for NotSupportedErrorScreen.
 */
package app.payment.state;

public final class WrappedState implements State {
    public final ErrorScreen component;

    public WrappedState(ErrorScreen errorScreen) {
        this.component = errorScreen;
    }
}
