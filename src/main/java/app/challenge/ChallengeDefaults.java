/*
 * One shared ChallengeCallbacks, built with argument 1 at class initialization.
 */
package app.challenge;

import challengesupport.ChallengeCallbacks;

public abstract class ChallengeDefaults {
    public static final ChallengeCallbacks DEFAULT = new ChallengeCallbacks(1);
}
