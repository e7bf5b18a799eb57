// Stand-in for R8's renamed element type of the list that a later Stripe paymentsheet's payment
// method lookup gives (app.payments.PaymentRepository.lookup); no member of it is read.
package app.layout3;

public interface StatusSource {
}
