package download;

/**
 * Hands out React Native's device event emitter of the current React context when it is asked for.
 */
public interface ReactContextProvider {
    Object invoke();
}
