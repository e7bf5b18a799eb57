/*
 * Decides which wallet types to show and in what order. Each WalletType is kept by its own rule:
 * GooglePay and ShopPay need their flag set and their code present in state.e, while Link needs
 * only a non-null link. Kept types get a sort key: -1 for Link, and for the others their index in
 * state.e. They are then passed to er.n.l0 with a W.a_2 built from DispatchComparator(7) and the
 * key map. The result follows the WalletType declaration order filtered by those rules, as
 * arranged by that call.
 */
package payment.sheet;

import app.comparators.DispatchComparator;
import com.stripe.android.paymentsheet.state.LinkState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import zj.y1_2;

public final class WalletOptionFilter {

    public static List filterWalletOptions(y1_2 state, boolean googlePayEnabled, LinkState link, boolean shopPayEnabled) {
        List orderedWallets;
        // state.e is the configured order: the presence checks and the sort keys both look up
        // wallet codes in it.
        orderedWallets = state.e;
        List eligibleTypes = new ArrayList();
        for (Object entry : WalletType.getEntries()) {
            WalletType walletType = (WalletType) entry;
            List orderedWallets2 = orderedWallets;
            // contains compares with equals, so an entry must match the code exactly, for example
            // google_pay.
            boolean isOrdered = orderedWallets2.contains(walletType.getCode());
            // An ordinal with no entry maps to 0, falls to default and throws NoWhenBranchMatchedException.
            switch (WalletTypeMapping.$SwitchMap$payment$sheet$WalletType[walletType.ordinal()]) {
                case 1:
                    // Example: with state.e = [shop_pay, google_pay], both flags on and a non-null
                    // link, all three types are kept, with keys GooglePay 1, Link -1 and ShopPay
                    // 0.
                    if (googlePayEnabled && isOrdered) {
                        eligibleTypes.add(walletType);
                        break;
                    }
                    break;
                case 2:
                    // Link ignores state.e and its own order there; a null link is the only thing
                    // that excludes it.
                    if (link != null) {
                        eligibleTypes.add(walletType);
                        break;
                    }
                    break;
                case 3:
                    if (shopPayEnabled && isOrdered) {
                        eligibleTypes.add(walletType);
                        break;
                    }
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        List typedOrdered = orderedWallets;
        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(er.o_2.d(eligibleTypes, 10));
        // The map capacity never goes below 16, whatever mapCapacity returns.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Link always sorts first; types missing from the configured order map to null.
        LinkedHashMap positionByType = new LinkedHashMap(mapCapacity);
        // Keys are stored in the same order as eligibleTypes, and each kept type gets exactly one
        // key.
        for (Object element : eligibleTypes) {
            WalletType type = (WalletType) element;
            int idx = typedOrdered.indexOf(type.getCode());
            Integer value = type == WalletType.Link ? Integer.valueOf(-1) : idx == -1 ? null : Integer.valueOf(idx);
            positionByType.put(element, value);
        }
        DispatchComparator comparator = new DispatchComparator(7);
        W.a_2 registration = new W.a_2(comparator, positionByType);
        return er.n.l0(eligibleTypes, registration);
    }
}
