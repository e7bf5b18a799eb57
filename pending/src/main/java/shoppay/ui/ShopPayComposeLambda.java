/*
 * Adapts the activity's composable methods g and i to two-argument composer callbacks, with four
 * variants. Variants 0 and 2 are bodies the composer may skip. Variant 1 re-invokes g, and any
 * other value re-invokes i, each with freshly computed changed flags. Every call returns
 * Unit.INSTANCE.
 */
package shoppay.ui;

import com.stripe.android.shoppay.ShopPayActivity;

import common.Unit;

import kotlin.jvm.functions.Function2;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.ChangedFlagsUtils;

public final class ShopPayComposeLambda implements Function2 {
    public final int variant;
    public final ShopPayActivity activity;

    /**
     * The middle int is ignored, so this constructor sets the same two fields as the two-argument
     * one.
     */
    public ShopPayComposeLambda(ShopPayActivity shopPayActivity, int ignored, int variant) {
        this.variant = variant;
        this.activity = shopPayActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int i = ShopPayActivity.e;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Both arguments come from the changed flags. With flags 2, (2 & 3) != 2 is false
                // and 2 & 1 is 0, so the composer may skip and skipToGroupEnd runs. With flags 0,
                // the second argument is true.
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    this.activity.g(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int i = ShopPayActivity.e;
                // Passes updateChangedFlags(1) instead of the flags this lambda received, so the
                // caller's flag word never reaches g.
                this.activity.g((Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                int i = ShopPayActivity.e;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    this.activity.i(composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int i = ShopPayActivity.e;
                this.activity.i((Composer) obj, ChangedFlagsUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ShopPayComposeLambda(ShopPayActivity shopPayActivity, int variant) {
        this.variant = variant;
        this.activity = shopPayActivity;
    }
}
