package options;

/**
 * How a challenge is shown: closable lets the user close it with the back key.
 */
public final class ChallengeOptions {
    public final boolean closable;

    public ChallengeOptions(boolean closable) {
        this.closable = closable;
    }
}
