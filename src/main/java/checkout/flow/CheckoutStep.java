/*
 * Lists the thirteen checkout stages. Ordinals follow declaration order, starting with Loading at
 * 0.
 */
package checkout.flow;

public enum CheckoutStep {
    Loading,
    Checkout,
    LinkSignup,
    ConfirmButtonClicked,
    TapToAdd,
    CardScan,
    Captcha,
    CaptchaAttach,
    PaymentLauncher,
    PrepareAttestation,
    Attest,
    IntentConfirmationChallenge,
    IntentConfirmationChallengeWebViewLoaded;
}
