package app.payment.bridge

class CollectFlowCoroutine(
  val owner: BusRouteSearcher,
  val params: Yj.B_2,
  val sink: y1.d0_2,
) {
  /**
   * Every event from the channel goes to one collector built from owner, params and sink.
   */
  suspend fun collect() {
    // Consumes the owner's channel as a flow
    val events = Rs.d_2(this.owner.eventChannel, true)
    val collector = E0.I_2(this.owner, this.params, this.sink, 7)
    events.c(collector)
  }
}
