package challengesupport;

/** R8's merged challenge callbacks: one instance per kind (`ChallengeDefaults.DEFAULT` is kind 1). */
public final class ChallengeCallbacks {
    public final int kind;

    public ChallengeCallbacks(int kind) {
        this.kind = kind;
    }
}
