/*
 * Declares one method that maps a Uri and a multi-valued string map to an array of UriRoute.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface UriRouteResolver {

    UriRoute[] resolve(Uri uri, Map<String, List<String>> params);
}
