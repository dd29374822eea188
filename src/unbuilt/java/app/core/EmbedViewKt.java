/*
 * A composable that shows an Embed inside an Android WebView with JavaScript enabled. A Page embed
 * loads its URL and sets an initial zoom from the view's height. A Video embed is wrapped in an
 * HTML page whose single iframe fills the viewport, and controls=0 is added to the iframe source.
 * The flag handling and restart lambda follow the compiled composable pattern, skipping when both
 * arguments are unchanged; the factory lambda creates the WebView and loads its content when it is
 * called.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

public final class EmbedViewKt {
    public static final void EmbedWebView(final Embed embed, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.d(embed, "embed");
        ComposerImpl composerImpl = composer.p(-1200183401);
        int flags = changed;
        int embedFlag = 4;
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            // The embed slot gets 4 when the composer reports embed changed, and 2 otherwise.
            if (!composerImpl.J(embed)) {
                embedFlag = 2;
            }
            flags = embedFlag | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.J(modifier) ? 32 : 16;
        }
        // Mask 91 covers bit 0 plus the low and high bits of both slots; 18 means each slot is 2
        // or 6 and bit 0 is clear.
        if ((flags & 91) != 18 || !composerImpl.t()) {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion.b;
            }
            AndroidView_androidKt.a(new Function1<Context, View>() {
                @Override
                public final View invoke(Context context) {
                    Context it = context;
                    Intrinsics.d(it, "context");
                    WebView webView = new WebView(it);
                    // -1 is MATCH_PARENT, so the WebView fills its parent in both directions.
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    webView.getSettings().setJavaScriptEnabled(true);
                    Embed currentEmbed = embed;
                    if (currentEmbed instanceof Embed.Page) {
                        webView.loadUrl(currentEmbed.getUrl());
                        Unit unit = Unit.INSTANCE;
                        WeakHashMap<View, ViewPropertyValues> weakHashMap = ViewCompat.a_4;
                        // Scale the page to the view height once it has been laid out
                        if (!ViewCompat.g.c(webView) || webView.isLayoutRequested()) {
                            // InitialScaleListener gets the WebView so the scale can be set after
                            // a layout pass supplies the height.
                            webView.addOnLayoutChangeListener(new InitialScaleListener(webView));
                        } else {
                            // setInitialScale takes a percentage: a height of 1160 px gives 1160 *
                            // 100 / 580 = 200, so the page is shown at twice its size. The int
                            // cast truncates any fraction.
                            webView.setInitialScale((int) ((webView.getHeight() * 100) / 580.0f));
                        }
                    } else if (currentEmbed instanceof Embed.Video) {
                        String videoId = currentEmbed.getUrl();
                        StringBuilder sb = new StringBuilder();
                        sb.append("\n  <html>\n    <body>\n      <iframe\n        src=\"");
                        // The URL is HTML-escaped before it goes into the src attribute, so
                        // characters such as & and quotes are written as entities; for example,
                        // a&b becomes a&amp;b.
                        sb.append(TextUtils.htmlEncode(Uri.parse(videoId).buildUpon().appendQueryParameter("controls", "0").build().toString()));
                        sb.append("\"\n        title=\"YouTube video player\" \n        frameborder=\"0\" \n        allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture; web-share\" \n        allowfullscreen\n        controls=0\n        modestbranding\n        style=\"\n          position: fixed;\n          top: 0px;\n          bottom: 0px;\n          right: 0px;\n          width: 100%;\n          border: none;\n          margin: 0;\n          padding: 0;\n          overflow: hidden;\n          height: 100%;\n        \">\n        </iframe>\n    </body>\n  </html>\n  ");
                        String data = StringsKt.D(sb.toString());
                        // Passing null for the MIME type and the encoding leaves the WebView's
                        // defaults in place. Any other Embed type gets a WebView with nothing
                        // loaded.
                        webView.loadData(data, null, null);
                    }
                    return webView;
                }
            }, SizeKt.d(SizeKt.e(FocusableKt.a(null, modifier, false), 300), 1.0f), null, composerImpl, 0, 4);
        } else {
            composerImpl.w();
        }
        RecomposeScopeImpl scope = composerImpl.Y();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            scope.d = new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer num) {
                    num.intValue();
                    // Restarts with the same embed, the resolved modifier and the original
                    // defaults, with bit 0 ORed into changed.
                    EmbedViewKt.EmbedWebView(embed, finalModifier, restartComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
