/*
 * Parcelable sheet screen that exposes its view model and layout and produces a screen for a given
 * RomType; it is non-terminal unless overridden.
 */
package app.payment;

import app.device.RomType;
import app.sheet.model.ScreenLayout;

public interface PaymentSheetScreen extends ParcelableArguments {
    default boolean isTerminal() {
        return false;
    }

    Registration getViewModel();

    ScreenLayout getLayout();

    PaymentSheetScreen withState(RomType romType);
}
