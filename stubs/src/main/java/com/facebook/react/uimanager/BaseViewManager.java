// Stand-in for React Native's BaseViewManager (React Native host): the setters of the props every
// React Native view has. Those with a plain View equivalent set it (sizes in dp made pixels);
// the others (accessibility records, pointer event flags, borders, outline, shadows, filters)
// are kept per view in props, as React Native keeps them until its next layout.
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseViewManager<T extends View, C> extends ViewManager<T, C> {
    /** The props without a plain View equivalent, by view and prop name. */
    public final Map<View, Map<String, Object>> props = new WeakHashMap<>();

    private void keep(T view, String name, Object value) {
        Map<String, Object> viewProps = props.get(view);
        if (viewProps == null) {
            viewProps = new HashMap<>();
            props.put(view, viewProps);
        }
        viewProps.put(name, value);
    }

    private static float toPixels(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    public void setElevation(T view, float elevation) {
        view.setElevation(toPixels(view, elevation));
    }

    public void setBackgroundColor(T view, int color) {
        view.setBackgroundColor(color);
    }

    public void setRotation(T view, float rotation) {
        view.setRotation(rotation);
    }

    /**
     * The raw value becomes the view's Z in this stub, unlike React Native, which rounds the
     * zIndex and has the parent redraw its children in that order.
     */
    public void setZIndex(T view, float zIndex) {
        view.setZ(zIndex);
    }

    public void setTranslateX(T view, float translateX) {
        view.setTranslationX(toPixels(view, translateX));
    }

    public void setTranslateY(T view, float translateY) {
        view.setTranslationY(toPixels(view, translateY));
    }

    public void setScaleX(T view, float scaleX) {
        view.setScaleX(scaleX);
    }

    public void setScaleY(T view, float scaleY) {
        view.setScaleY(scaleY);
    }

    public void setOpacity(T view, float opacity) {
        view.setAlpha(opacity);
    }

    public void setRenderToHardwareTexture(T view, boolean useHardwareTexture) {
        view.setLayerType(useHardwareTexture ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    /**
     * Only the content description is set here, unlike React Native, which also keeps the label as
     * a view tag and builds the description from label, role, state and value.
     */
    public void setAccessibilityLabel(T view, String label) {
        view.setContentDescription(label);
    }

    public void setImportantForAccessibility(T view, String importantForAccessibility) {
        int mode = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
        if ("yes".equals(importantForAccessibility)) {
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        } else if ("no".equals(importantForAccessibility)) {
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        } else if ("no-hide-descendants".equals(importantForAccessibility)) {
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
        }
        view.setImportantForAccessibility(mode);
    }

    public void setScreenReaderFocusable(T view, boolean screenReaderFocusable) {
        view.setScreenReaderFocusable(screenReaderFocusable);
    }

    public void setTestId(T view, String testId) {
        view.setTag(testId);
    }

    /**
     * Only kept in props here, unlike React Native, which stores the native ID as a view tag so
     * the view can be found by it.
     */
    public void setNativeId(T view, String nativeId) {
        keep(view, "nativeID", nativeId);
    }

    public void setMixBlendMode(T view, String mixBlendMode) {
        keep(view, "mixBlendMode", mixBlendMode);
    }

    public void setViewState(T view, ReadableMap accessibilityState) {
        keep(view, "accessibilityState", accessibilityState);
    }

    public void setAccessibilityLabelledBy(T view, Dynamic nativeId) {
        keep(view, "accessibilityLabelledBy", nativeId);
    }

    public void setAccessibilityValue(T view, ReadableMap accessibilityValue) {
        keep(view, "accessibilityValue", accessibilityValue);
    }

    public void setAccessibilityCollectionItem(T view, ReadableMap collectionItem) {
        keep(view, "accessibilityCollectionItem", collectionItem);
    }

    public void setAccessibilityCollection(T view, ReadableMap collection) {
        keep(view, "accessibilityCollection", collection);
    }

    public void setAccessibilityActions(T view, ReadableArray actions) {
        keep(view, "accessibilityActions", actions);
    }

    public void setAccessibilityRole(T view, String role) {
        keep(view, "accessibilityRole", role);
    }

    public void setRole(T view, String role) {
        keep(view, "role", role);
    }

    public void setAccessibilityLiveRegion(T view, String liveRegion) {
        keep(view, "accessibilityLiveRegion", liveRegion);
    }

    public void setAccessibilityHint(T view, String hint) {
        keep(view, "accessibilityHint", hint);
    }

    /**
     * Only kept in props here, unlike React Native, which applies the transform at once to the
     * view's translation, rotation and scale.
     */
    public void setTransform(T view, ReadableArray transform) {
        keep(view, "transform", transform);
    }

    public void setTransformOrigin(T view, ReadableArray transformOrigin) {
        keep(view, "transformOrigin", transformOrigin);
    }

    public void setFilter(T view, ReadableArray filter) {
        keep(view, "filter", filter);
    }

    public void setBoxShadow(T view, ReadableArray boxShadow) {
        keep(view, "boxShadow", boxShadow);
    }

    /**
     * Only kept in props here, unlike React Native, which on API 28 and later also gives the color
     * to the view's ambient and spot outline shadows.
     */
    public void setShadowColor(T view, int color) {
        keep(view, "shadowColor", color);
    }

    public void setBorderRadius(T view, float radius) {
        keep(view, "borderRadius", radius);
    }

    public void setBorderTopLeftRadius(T view, float radius) {
        keep(view, "borderTopLeftRadius", radius);
    }

    public void setBorderTopRightRadius(T view, float radius) {
        keep(view, "borderTopRightRadius", radius);
    }

    public void setBorderBottomLeftRadius(T view, float radius) {
        keep(view, "borderBottomLeftRadius", radius);
    }

    public void setBorderBottomRightRadius(T view, float radius) {
        keep(view, "borderBottomRightRadius", radius);
    }

    public void setOutlineColor(T view, Integer color) {
        keep(view, "outlineColor", color);
    }

    public void setOutlineStyle(T view, String style) {
        keep(view, "outlineStyle", style);
    }

    public void setOutlineWidth(T view, float width) {
        keep(view, "outlineWidth", width);
    }

    public void setOutlineOffset(T view, float offset) {
        keep(view, "outlineOffset", offset);
    }

    public void setClick(T view, boolean value) {
        keep(view, "onClick", value);
    }

    public void setClickCapture(T view, boolean value) {
        keep(view, "onClickCapture", value);
    }

    public void setPointerEnter(T view, boolean value) {
        keep(view, "onPointerEnter", value);
    }

    public void setPointerEnterCapture(T view, boolean value) {
        keep(view, "onPointerEnterCapture", value);
    }

    public void setPointerLeave(T view, boolean value) {
        keep(view, "onPointerLeave", value);
    }

    public void setPointerLeaveCapture(T view, boolean value) {
        keep(view, "onPointerLeaveCapture", value);
    }

    public void setPointerMove(T view, boolean value) {
        keep(view, "onPointerMove", value);
    }

    public void setPointerMoveCapture(T view, boolean value) {
        keep(view, "onPointerMoveCapture", value);
    }

    public void setPointerOver(T view, boolean value) {
        keep(view, "onPointerOver", value);
    }

    public void setPointerOverCapture(T view, boolean value) {
        keep(view, "onPointerOverCapture", value);
    }

    public void setPointerOut(T view, boolean value) {
        keep(view, "onPointerOut", value);
    }

    public void setPointerOutCapture(T view, boolean value) {
        keep(view, "onPointerOutCapture", value);
    }
}
