/*
 * Adapts a SubMenuCompat to the platform SubMenu interface. The header and icon setters forward to
 * the delegate and return this wrapper, not the delegate, so chained calls stay on the wrapper.
 * getItem passes the delegate's item through wrapMenuItem from MenuWrapperBase, so callers get a
 * wrapped MenuItem.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends MenuWrapperBase implements SubMenu {
    public final SubMenuCompat delegate;

    public SubMenuWrapper(Context context, SubMenuCompat subMenuCompat) {
        super(context, subMenuCompat);
        // Kept with its SubMenuCompat type so the submenu-specific calls below can reach it.
        this.delegate = subMenuCompat;
    }

    @Override
    public final void clearHeader() {
        this.delegate.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        // The delegate's raw item is not returned directly; wrapMenuItem converts it first.
        return wrapMenuItem(this.delegate.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        this.delegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        this.delegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.delegate.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        this.delegate.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.delegate.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.delegate.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.delegate.setIcon(drawable);
        return this;
    }
}
