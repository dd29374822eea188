/*
 * Single shared instance holding a mutable map from each parent ShareRequest to its child
 * requests.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

public final class ChildGraphRegistry implements ChildGraphAccess {
    public static final ChildGraphRegistry INSTANCE = new ChildGraphRegistry();
    public final HashMap<ShareRequest, List<ShareRequest>> childrenByParent = new HashMap<>();
}
