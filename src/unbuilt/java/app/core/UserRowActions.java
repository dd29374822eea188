/*
 * Trailing content for a user row: a check icon button wired to onAccept and a close icon button
 * wired to onReject, each with its own tint.
 */
package app.core;

public final class UserRowActions extends g17 implements z45 {
    public final h45<vqd> onAccept;
    public final h45<vqd> onReject;

    public UserRowActions(h45<vqd> onAccept, h45<vqd> onReject) {
        super(3);
        this.onAccept = onAccept;
        this.onReject = onReject;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        h7b scope = (h7b) obj;
        p22 composer = (p22) obj2;
        int intValue = ((Number) obj3).intValue();
        qi6.d(scope, "$this$UserRow");
        // Drawing is skipped only when intValue & 81 equals 16 and composer.t() is true, in which
        // case composer.w() runs instead. For example, 18 & 81 = 16 may skip, while 17 & 81 = 17
        // always draws.
        if ((intValue & 81) != 16 || !composer.t()) {
            ActionIcons.iconButton(Painters.resource(composer, 1608180708, fm.here.android.R.drawable.ic_check, composer), null, this.onAccept, null, 0.0f, Palette.acceptTint, 0, false, false, null, composer, 56, 984);
            ActionIcons.iconButton(Painters.resource(composer, -1980884086, fm.here.android.R.drawable.ic_close, composer), null, this.onReject, null, 0.0f, Palette.rejectTint, 0, false, false, null, composer, 56, 984);
        } else {
            composer.w();
        }
        return vqd.a;
    }
}
