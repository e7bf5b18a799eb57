/*
 * Calls openLearnMore once for each AppearanceMode on a Robolectric activity and reads back the
 * intent it started through the activity's shadow. Each intent must target LearnMoreActivity and
 * carry a LearnMoreArgs under learn_more_args, whose url is the input url with a theme parameter
 * appended and whose theme is the mode itself.
 */
package app.core4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ui.support.AppearanceMode;
import app.ui.support.LearnMoreArgs;

import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A payment message's learn-more link opens the learn-more page in the message's theme. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMessageTest {

    @Test
    public void openLearnMoreStartsTheActivityWithTheThemedUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://b.example/learn?amount=1000";
        // Indexed by ordinal, so this array must follow the enum's declaration order; the mode
        // with ordinal 1 expects url + "&theme=night".
        String[] themes = {"&theme=stripe", "&theme=night", "&theme=flat"};
        for (AppearanceMode mode : AppearanceMode.values()) {
            PaymentMessageKt.openLearnMore(activity, url, mode);
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass sees
            // only the one its own call started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(LearnMoreActivity.class.getName(), started.getComponent().getClassName());
            LearnMoreArgs args = (LearnMoreArgs) started.getSerializableExtra("learn_more_args");
            assertEquals(url + themes[mode.ordinal()], args.getUrl());
            assertEquals(mode, args.getTheme());
        }
    }
}
