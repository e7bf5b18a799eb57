/* Stand-in for stripe-react-native's card field view manager (React Native library, host): makes the "CardField" views. */
package com.reactnativestripesdk

import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewManager

class CardFieldViewManager : ViewManager<CardFieldView, Any>() {
  override fun getName(): String = "CardField"

  fun createViewInstance(context: ThemedReactContext): CardFieldView = CardFieldView(context)
}
