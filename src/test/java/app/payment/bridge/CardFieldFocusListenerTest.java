/*
 * Builds the Stripe CardField view through the started host's view manager and places it beside a
 * plain EditText in the main activity. Focus then moves through the card's four inputs and out to
 * the EditText. The listener records each report, and the expected list fixes their order. Moving
 * from one input to the next first reports null for the input losing focus, then the name of the
 * input gaining it.
 */
package app.payment.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.react.uimanager.ThemedReactContext;
import com.ralviria.mobile.MainActivity;
import com.ralviria.mobile.MainApplication;
import com.reactnativestripesdk.CardFieldView;
import com.reactnativestripesdk.CardFieldViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The card field of the started host's Stripe package reports the focused input's field, and none once focus leaves the card. */
@RunWith(RobolectricTestRunner.class)
public class CardFieldFocusListenerTest {

    @Test
    public void focusNamesTheFieldAndBlurClearsIt() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        CardFieldViewManager manager = (CardFieldViewManager) app.getReactHost().getViewManager("CardField");
        // The view is created with a themed context built from the started host's React context
        // and the activity.
        CardFieldView view = manager.createViewInstance(new ThemedReactContext(app.getReactHost().start(), activity));
        android.widget.EditText elsewhere = new android.widget.EditText(activity);
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        // A second focusable view outside the card gives focus somewhere to go when it leaves the
        // card.
        root.addView(view);
        root.addView(elsewhere);
        activity.setContentView(root);
        List<String> reported = new ArrayList<>();
        view.setFocusListener(reported::add);

        view.getCardNumber().requestFocus();
        view.getCvc().requestFocus();
        view.getExpiryDate().requestFocus();
        view.getPostalCode().requestFocus();
        elsewhere.requestFocus();
        // The list holds four names and four nulls: CardNumber, then a null and a name for each
        // move, and a final null when the plain EditText takes focus.
        assertEquals(Arrays.asList("CardNumber", null, "Cvc", null, "ExpiryDate", null, "PostalCode", null), reported);
    }
}
