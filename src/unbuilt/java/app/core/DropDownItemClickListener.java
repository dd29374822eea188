/*
 * Click handler for a DropDownSpinner's popup list. It resolves the clicked item, reports it to
 * the spinner, forwards the click to the spinner's own item listener, then dismisses the popup.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropDownSpinner popup;

    public DropDownItemClickListener(DropDownSpinner dropDownSpinner) {
        this.popup = dropDownSpinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object item;
        DropDownSpinner spinner = this.popup;
        // A negative position means no row was given. The item then comes from the list's current
        // selection, or is null when the popup window is closed.
        if(position < 0) {
            DropDownPopup popup = spinner.dropDown;
            if(!popup.window.isShowing()) {
                item = null;
            }
            else {
                item = popup.listView.getSelectedItem();
            }
        }
        else {
            item = spinner.getAdapter().getItem(position);
        }
        DropDownSpinner.notifySelection(spinner, item);
        android.widget.AdapterView.OnItemClickListener onItemClickListener = spinner.getOnItemClickListener();
        DropDownPopup popup1 = spinner.dropDown;
        if(onItemClickListener != null) {
            // A missing view or position is replaced with the list's selection. With the popup
            // closed, this gives a null view, position -1 and id Long.MIN_VALUE, the AdapterView
            // invalid row id.
            if(view == null || position < 0) {
                view = popup1.window.isShowing() ? popup1.listView.getSelectedView() : null;
                position = popup1.window.isShowing() ? popup1.listView.getSelectedItemPosition() : -1;
                id = popup1.window.isShowing() ? popup1.listView.getSelectedItemId() : 0x8000000000000000L;
            }
            onItemClickListener.onItemClick(popup1.listView, view, position, id);
        }
        // The popup is dismissed last, after the listener ran, whether or not a listener was set.
        popup1.dismiss();
    }
}
