// Stand-in for React Native's TextAttributeProps (minified name): the text style a map buffer's
// props fill in, field by field as its caller sets them (colours, sizes, font, decorations,
// shadow, roles, transform).
package K9;

import android.content.res.Resources;
import android.util.TypedValue;
import com.facebook.react.uimanager.r_2;
import com.facebook.react.uimanager.v_2;

public final class l_2 {
    public float a;
    public boolean b;
    /** Allow font scaling. */
    public boolean c;
    /** Max font size multiplier. */
    public float d;
    public boolean e;
    public float f;
    /** Font size in pixels, -1 for none. */
    public int g;
    /** Font size as given. */
    public float h;
    /** Letter spacing as given. */
    public float i;
    public float j;
    public t_2 k;
    public boolean l;
    public boolean m;
    public r_2 n;
    public v_2 o;
    public int p;
    public int q;
    public String r;
    public String s;
    public int t;
    public int u;
    public float v;
    public float w;
    public float x;
    public int y;

    /** Sets the font size, in pixels by the scaling flag (sp, at most d times dp when d is 1 or more) or density (dp); -1 leaves none. */
    public void b(float fontSize) {
        h = fontSize;
        if (fontSize == -1f) {
            g = -1;
            return;
        }
        int unit = c ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        float px = TypedValue.applyDimension(unit, fontSize, Resources.getSystem().getDisplayMetrics());
        g = (int) Math.ceil(c && d >= 1f ? Math.min(px, fontSize * Resources.getSystem().getDisplayMetrics().density * d) : px);
    }

    /** Sets the letter spacing as given. */
    public void c(float letterSpacing) {
        i = letterSpacing;
    }
}
