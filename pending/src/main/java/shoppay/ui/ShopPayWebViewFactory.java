/*
 * Supplies a value for the activity. Variant 0 returns the activity's field a. Every other variant
 * builds a new, configured WebView on each call. That view sends asset paths through a handler
 * delegate, reports page loads and popup events to the controller returned by activity.k(), and
 * exposes the controller's bridge to page scripts.
 */
package shoppay.ui;

import android.webkit.WebView;

import com.stripe.android.shoppay.ShopPayActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import pairs.PathHandlerPair;

import assets.AssetLoader;
import assets.AssetPathHandler;

import app.delegate.TaggedDelegate;

import webview.PageLoadedListener;
import webview.ShopPayPopupWebView;
import webview.ShopPayWebView;

public final class ShopPayWebViewFactory implements Function0 {
    public final int variant;
    public final ShopPayActivity activity;

    public ShopPayWebViewFactory(ShopPayActivity shopPayActivity, int i) {
        this.variant = i;
        this.activity = shopPayActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.a;
            default:
                int i = ShopPayActivity.e;
                final ShopPayActivity shopPayActivity = this.activity;
                final ControllerCallbackWrapper controller = shopPayActivity.k();
                ArrayList<PathHandlerPair> pairList = new ArrayList<>();
                AssetLoader assetLoader = new AssetLoader(shopPayActivity);
                // Only one prefix is mapped: requests under /assets/ go to an AssetLoader bound to
                // the activity. The pair list is then converted one to one into AssetPathHandler
                // entries.
                pairList.add(new PathHandlerPair("/assets/", assetLoader));
                ArrayList<AssetPathHandler> handlers = new ArrayList<>();
                for (PathHandlerPair pair : pairList) {
                    String path = (String) pair.first;
                    AssetLoader loader = (AssetLoader) pair.second;
                    handlers.add(new AssetPathHandler(path, loader));
                }
                // The main view's page listener and the popup view share this one delegate
                // instance, so both serve the same paths.
                final TaggedDelegate delegate = new TaggedDelegate(20, handlers);
                // The page-loaded, close-popup and third callbacks are bound by reference to this
                // controller's onPageLoaded and closePopup methods, so they always act on this
                // controller instance.
                final WebView shopPayWebView = new ShopPayWebView(shopPayActivity, new PageLoadedListener(delegate, new PageLoadedFunction(2, controller, ControllerCallbackWrapper.class, "onPageLoaded", "onPageLoaded(Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0)), new ShopPayPopupWebView(shopPayActivity, controller.bridge, delegate, new PopupFactory(shopPayActivity, 1), new ClosePopupFunction(0, controller, ControllerCallbackWrapper.class, "closePopup", "closePopup()V", 0, 0), new CloudIdQuery(2, controller, ControllerCallbackWrapper.class, "onPageLoaded", "onPageLoaded(Landroid/webkit/WebView;Ljava/lang/String;)V", 0, 0)));
                // Page JavaScript reaches the bridge under the name androidBridge. The popup view
                // is handed the same bridge object.
                shopPayWebView.addJavascriptInterface(controller.bridge, "androidBridge");
                return shopPayWebView;
        }
    }
}
