/*
 * Holds one wrapped MediaControllerInterface in a final field and declares no methods.
 */
package app.payments2;

public final class DelegatingFactory implements DelegateHolder {
    public final MediaControllerInterface delegate;

    public DelegatingFactory(MediaControllerInterface wrapped) {
        this.delegate = wrapped;
    }
}
