package challenge;

/**
 * Why a challenge ended without a result.
 */
public enum ErrorCode {
    CHALLENGE_CLOSED
}
