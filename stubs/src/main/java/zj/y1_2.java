package zj;

import java.util.List;

/**
 * Stand-in for the elements session of a Stripe later than 20.47.3, the one served (its
 * ElementsSession has no wallet order): e is the configured order of payment method types and
 * wallets, as codes ("google_pay", "shop_pay"), that WalletOptionFilter reads.
 */
public final class y1_2 {
    public final List e;

    public y1_2(List e) {
        this.e = e;
    }
}
