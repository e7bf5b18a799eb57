/*
 * Stand-in for the wallet button types of a Stripe paymentsheet later than the served 20.47.3 (in
 * no served jar), the constants app.account.ui.toWalletButtonType maps the wallets to.
 */
package app.model

enum class WalletButtonType { Link, GooglePay, ShopPay }
