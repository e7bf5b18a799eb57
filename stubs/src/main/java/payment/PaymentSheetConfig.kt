/* Stand-in for the common sheet configuration of a Stripe paymentsheet newer than the served
   20.47.3 (in no served jar; 20.47.3 has no such class), as part 12's app/ui/support/ModelMappers
   builds it from either configuration: 24 values in this order, named after what ModelMappers
   passes; the 19th no caller fills. It keeps them. */
package payment

class PaymentSheetConfig(
    val id: Any?,
    val type: Any?,
    val primaryColor: Any?,
    val secondaryColor: Any?,
    val callback: Any?,
    val cancelButton: Any?,
    val richText: Any?,
    val richAmount: Any?,
    val bypassIntent: Any?,
    val receipt: Any?,
    val isJsonMode: Any?,
    val plugins: Any?,
    val streams: Any?,
    val meta: Any?,
    val items: Any?,
    val appearance: Any?,
    val details: Any?,
    val label: Any?,
    val unfilled: Any?,
    val isVisible: Any?,
    val settings: Any?,
    val preview: Any?,
    val element: Any?,
    val elementsOptions: Any?,
)
