/*
 * Implemented by the view manager that PaymentSheetProps drives; the configurations arrive as
 * Dynamic, and update gets the first command argument.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.Dynamic;

public interface PaymentSheetSetter extends com.facebook.react.uimanager.k0_2 {
  void clearPaymentOption(View view);
  void confirm(View view);
  void setConfiguration(View view, Dynamic dynamic);
  void setIntentConfiguration(View view, Dynamic dynamic);
  void update(View view, String str);
}
