/* Stand-in for the payment sheet's configuration of a Stripe paymentsheet newer than the served
   20.47.3, with the values part 12's app/ui/support/ModelMappers (toSheetConfig) reads from it. */
package parcel.creators

class PaymentSheetDto(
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
    val isVisible: Any?,
    val preview: Any?,
    val element: Any?,
    val elementsOptions: Any?,
)
