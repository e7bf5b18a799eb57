/*
 * Packs the arguments for one of six composable calls into a single Function2, with state choosing
 * the target. The targets are conditional content, the contract section, a card item, a section, a
 * b call on a d_2 owner, or, for any other state, the wallet skeleton. Each branch casts enabled
 * to the type it expects, so a state that doesn't match enabled fails with ClassCastException. The
 * first constructor takes any state, and the second fixes state at 4 for a d_2 owner.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;

import app.bridge7.SectionComposables;
import app.layout3.WalletSkeletonKt;
import app.layout3.WalletSkeletonState;
import app.contract.ContractSectionKt;
import app.session.label.LabelProvider;
import app.screen.ComposableLambda;
import app.compose.ChangedFlagsUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.cards.CardModel;

import app.runtime.Unit;

public final class ComposeThunk implements Function2 {
    public final boolean alpha;
    public final int changedFlags;
    public final Object enabled;
    public final int state;

    public ComposeThunk(int changedFlags, int state, Object enabled, boolean alpha) {
        this.state = state;
        this.alpha = alpha;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Object obj3;
        // Cases 0 to 4 pass changedFlags with bit 1 forced on through updateChangedFlags. For
        // example, changedFlags 6 becomes 7 before the update.
        switch (this.state) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiComponents.conditionalContent(this.alpha, (ComposableLambda) this.enabled, composer, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                obj3 = Unit.a;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ContractSectionKt.contractSection(this.alpha, (LabelProvider) this.enabled, composer2, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                obj3 = Unit.a;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ContractSectionKt.cardItem(this.alpha, (CardModel) this.enabled, composer3, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                obj3 = Unit.a;
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                SectionComposables.section(this.alpha, (Function2) this.enabled, composer4, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                obj3 = Unit.a;
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ((org.maplibre.android.location.d_2) this.enabled).b(this.alpha, composer5, ChangedFlagsUtils.updateChangedFlags(this.changedFlags | 1));
                obj3 = Unit.a;
                break;
            default:
                Composer composer6 = (Composer) obj;
                // Only this branch uses the incoming int. With flags 2, (flags & 3) != 2 is false;
                // with flags 3 it is true. That result goes to O together with flags & 1.
                int flags = ((Number) obj2).intValue();
                if (((ComposerImpl) composer6).O(flags & 1, (flags & 3) != 2)) {
                    // Here changedFlags is passed unchanged as an ordinary argument. The other
                    // parameters get nulls and false, followed by the fixed values 64 and 252.
                    WalletSkeletonKt.walletSkeleton(this.alpha, (WalletSkeletonState) this.enabled, null, null, false, false, null, null, this.changedFlags, composer6, 64, 252);
                } else {
                    ((ComposerImpl) composer6).R();
                }
                obj3 = Unit.a;
                break;
        }
        return obj3;
    }

    public ComposeThunk(org.maplibre.android.location.d_2 owner, boolean alpha, int changedFlags) {
        this.state = 4;
        this.enabled = owner;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
    }
}
