/*
 * Declares callbacks to create a menu from an inflater, to handle a selected item, and two further
 * Menu hooks.
 */
package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    boolean onMenuItemSelected(MenuItem menuItem);

    void b(Menu menu);

    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    void d(Menu menu);
}
