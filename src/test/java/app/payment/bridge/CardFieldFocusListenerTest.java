package app.payment.bridge;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each card field's focus listener reports its field when focused and none when it loses focus. */
@RunWith(RobolectricTestRunner.class)
public class CardFieldFocusListenerTest {

    @Test
    public void focusNamesTheFieldAndBlurClearsIt() {
        List<String> reported = new ArrayList<>();
        CardFieldState state = new CardFieldState(reported::add);
        View view = new View(RuntimeEnvironment.getApplication());
        for (int kind = 0; kind < 4; kind++) {
            new CardFieldFocusListener(state, kind).onFocusChange(view, true);
        }
        new CardFieldFocusListener(state, 1).onFocusChange(view, false);
        assertEquals(Arrays.asList("CardNumber", "Cvc", "ExpiryDate", "PostalCode", null), reported);
    }
}
