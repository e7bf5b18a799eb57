package O9;

import android.content.Context;
import android.view.View;

/** The view that app.animation.CustomView extends, made from a context. */
public class h_2 extends View {
    public h_2(Context context) {
        super(context);
    }
}
