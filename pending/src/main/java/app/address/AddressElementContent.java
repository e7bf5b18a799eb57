/*
 * Renders the address activity's content as a two-argument composable callback whose behaviour is
 * fixed by caseIndex when it is built. Case 0 reads the activity's navigator, remembers a dismiss
 * function reference bound to it, wraps the state holder and activity in a composable lambda, and
 * passes both to BottomSheetHost.bottomSheet with the sheet controller. Case 1 forwards the
 * controller, state holder and composer to the activity's g method. Both cases return Unit.
 */
package app.address;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.modalsheet.ModalSheetController;
import app.ui.compose.BottomSheetHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressElementContent implements Function2 {

    /**
     * The first constructor sets 0, which selects the bottom-sheet path; the second sets 1, and
     * invoke sends any non-zero value to activity.g.
     */
    public final int caseIndex;

    public final r5.y_2 stateHolder;
    public final ModalSheetController args;
    public final AddressElementActivity activity;

    public AddressElementContent(ModalSheetController args, AddressElementActivity activity, r5.y_2 stateHolder) {
        this.caseIndex = 0;
        this.args = args;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    /**
     * The trailing int is never stored; it only keeps this signature apart from the first
     * constructor.
     */
    public AddressElementContent(AddressElementActivity activity, ModalSheetController args, r5.y_2 stateHolder, int dummy) {
        this.caseIndex = 1;
        this.activity = activity;
        this.args = args;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Unit unit = Unit.INSTANCE;

        int i = this.caseIndex;
        Composer composer;

        if (i != 0) {
            composer = (Composer) p1;
            // Static read kept for class initialization.
            int ignored = AddressElementActivity.d;
            activity.g(args, stateHolder, composer, y1.g_2.I(9));
        } else {

            composer = (Composer) p1;
            int changed = (Integer) p2;
            // Static read kept for class initialization.
            int ignored = AddressElementActivity.d;
            boolean p2Unit = (changed & 3) != 2;
            // O receives the low bit of changed and whether its two low bits differ from 2; when
            // it returns false, nothing is emitted and the group is skipped.
            if (((ComposerImpl) composer).O((changed & 1), p2Unit)) {
                CacheEntryState cacheState = activity.h().navigator;

                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean p3 = composerImpl.changed(cacheState);
                Object cache = composerImpl.rememberedValue();
                // A new bound reference is built only when the navigator changed or nothing is
                // remembered yet, so recompositions with the same navigator reuse the cached
                // Function0.
                if (p3 || cache == y1.l_2.a) {
                    cache = new BoundFunctionReference(0, 0, CacheEntryState.class, cacheState, "dismiss", "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V");
                    composerImpl.updateRememberedValue(cache);
                }
                I1.r_2 sheetState = I1.x_2.e(589712743, new Priority(stateHolder, activity, 1), composer);
                BottomSheetHost.bottomSheet(
                        args, null, 0.0f, (Function0) cache, sheetState, composer, 24584, 6
                );
            } else {
                ((ComposerImpl) composer).skipToGroupEnd();
            }
        }
        return unit;
    }
}
