/*
 * Holds the four views of a challenge screen as given by the caller: a ScrollView plus brand,
 * challenge and information zone views. getRoot returns the ScrollView, so code that attaches this
 * binding attaches that scroll view. The constructor does no null checks.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.stripe.android.stripe3ds2.views.BrandZoneView;
import com.stripe.android.stripe3ds2.views.ChallengeZoneView;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class ChallengeLayoutBinding implements ViewBinding {
    public final ScrollView scrollView;
    public final BrandZoneView brandZone;
    public final ChallengeZoneView challengeZone;
    public final InformationZoneView informationZone;

    public ChallengeLayoutBinding(ScrollView scrollView, BrandZoneView brandZone, ChallengeZoneView challengeZone, InformationZoneView informationZone) {
        this.scrollView = scrollView;
        this.brandZone = brandZone;
        this.challengeZone = challengeZone;
        this.informationZone = informationZone;
    }

    @Override
    public View getRoot() {
        return this.scrollView;
    }

}
