/*
 * Extends Host with a navigation handle, dispatcher, argument list, and refresh and dismiss
 * actions.
 */
package app.core;

import java.util.ArrayList;

public interface ArgumentsHost extends Host {
    NavigationHandle getNavigationHandle();

    Dispatcher getDispatcher();

    void refresh();

    ArrayList getArguments();

    void dismiss();
}
