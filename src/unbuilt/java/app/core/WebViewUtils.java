/*
 * Static pass-throughs to WebView and WebSettings, each returning or setting exactly what the
 * platform call does.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewUtils {

    /**
     * Each wrapped platform call is available only from API level 26, so callers must check the
     * SDK level first.
     */
    public static PackageInfo getWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings settings) {
        return settings.getSafeBrowsingEnabled();
    }

    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(WebSettings settings, boolean value) {
        settings.setSafeBrowsingEnabled(value);
    }
}
