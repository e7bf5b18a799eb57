package app.ui.chips

import app.bridge.StateHolderFactory

public object ChipComposables {
  /**
   * Creates a StateHolder iterator whose next step is built from the given block,
   * with the holder itself as both receiver and completion.
   *
   * @param block The block that produces the iterator's values
   * @return The StateHolder iterator
   */
  public fun createStateHolder(block: Function2<Any?, Any?, Any?>): StateHolder {
    // The holder must exist before the factory call because it is passed as both receiver and
    // completion. content can only be assigned afterwards.
    val holder = StateHolder()
    holder.content = StateHolderFactory.create(block, holder, holder)
    return holder
  }
}
