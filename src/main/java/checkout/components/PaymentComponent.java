package checkout.components;

/** The checkout's payment component, as {@code PaymentAdapter} implements it; nothing calls it. */
public interface PaymentComponent {
}
