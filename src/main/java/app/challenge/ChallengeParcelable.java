/*
 * Marker interface that adds no members to Parcelable.
 */
package app.challenge;

import android.os.Parcelable;

public interface ChallengeParcelable extends Parcelable {
}
