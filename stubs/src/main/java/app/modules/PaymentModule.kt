/* Stand-in for a later paymentsheet's Dagger module (no registry serves that version) that provides the payment configuration and
 * its publishable key and account id: app.payments.PaymentConfigurationProvider keeps it as its factories' module and reads no
 * member of it. */
package app.modules

interface PaymentModule
