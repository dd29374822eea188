/*
 * Entry points of a WebView support-library boundary: it creates a provider for each host WebView
 * and exposes the supported feature strings, the statics interface and the compat converter.
 */
package app.core;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewFactoryBoundary {
    WebViewProviderBoundaryInterface createProvider(WebViewHost webView);

    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
