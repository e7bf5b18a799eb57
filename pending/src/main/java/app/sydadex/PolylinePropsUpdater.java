/*
 * Dispatches polyline props to a view manager that implements PolylineViewSetter, converting each
 * raw React Native value to the type its setter takes. Arrays and strings are cast through, colors
 * go through ColorPropConverter, the width is narrowed to float, and booleans are unboxed. Names
 * outside the nine handled props go to the PlayerAdapter superclass.
 */
package app.sydadex;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;

import app.player.PlayerAdapter;

public final class PolylinePropsUpdater extends PlayerAdapter {

    public PolylinePropsUpdater(BaseViewManager manager) {
        super(manager);

    }

    @Override
    public final void setViewProperty(View view, String str, Object obj) {
        BaseViewManager viewManager = (BaseViewManager) this.target;
        str.getClass();

        // Shared by tappable and geodesic; each call runs only one case, so each starts from false
        // and a null value leaves it false.
        boolean flag = false;

        switch (str) {
            case "coordinates":
                ReadableArray readableArray = (ReadableArray) obj;
                ((PolylineViewSetter) viewManager).setCoordinates(view, readableArray);
                break;
            case "strokeColors":
                ((PolylineViewSetter) viewManager).setStrokeColors(view, (ReadableArray) obj);
                break;
            case "strokeColor":
                // The raw value is converted with the view's Context before the setter is called,
                // so the setter receives a boxed Integer rather than the React Native value.
                Integer color = ColorPropConverter.getColor(obj, view.getContext());
                ((PolylineViewSetter) viewManager).setStrokeColor(view, color);
                break;
            // A null width falls back to 1.0; otherwise the Double is narrowed to float, so 2.5
            // becomes 2.5f.
            case "strokeWidth":
                ((PolylineViewSetter) viewManager).setStrokeWidth(view, obj != null ? (float) ((Double) obj).doubleValue() : 1.0f);
                break;
            case "tappable":
                if (obj != null) {
                    flag = ((Boolean) obj).booleanValue();
                }
                ((PolylineViewSetter) viewManager).setTappable(view, flag);
                break;
            case "geodesic":
                if (obj != null) {
                    flag = ((Boolean) obj).booleanValue();
                }
                ((PolylineViewSetter) viewManager).setGeodesic(view, flag);
                break;
            case "lineJoin":
                ((PolylineViewSetter) viewManager).setLineJoin(view, (String) obj);
                break;
            case "lineCap":
                ((PolylineViewSetter) viewManager).setLineCap(view, (String) obj);
                break;
            case "lineDashPattern":
                ((PolylineViewSetter) viewManager).setLineDashPattern(view, (ReadableArray) obj);
                break;
            default:
                super.setViewProperty(view, str, obj);
                break;

        }
    }
}
