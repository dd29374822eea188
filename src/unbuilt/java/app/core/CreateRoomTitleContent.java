package app.core;

import fm.here.android.R;
import fm.here.ui.features.createroom.CreateRoomGoBackHandler;

public final class CreateRoomTitleContent extends g17 implements z45 {
    public final CreateRoomCallbacks callbacks;

    public CreateRoomTitleContent(CreateRoomCallbacks createRoomCallbacks) {
        super(3);
        this.callbacks = createRoomCallbacks;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        j19 j19Var = (j19) obj;
        p22 p22Var = (p22) obj2;
        int intValue = ((Number) obj3).intValue();
        qi6.d(j19Var, "contentPadding");
        int i = intValue & 14;
        // Skips the body when nothing relevant changed and the composer allows skipping; otherwise
        // it rebuilds the title.
        if (((i == 0 ? intValue | (p22Var.J(j19Var) ? 4 : 2) : intValue) & 91) == 18 && p22Var.t()) {
            p22Var.w();
        } else {
            androidx.compose.ui.d b = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, j19Var);
            String o = vz0.o(R.string.finalize_room_title, p22Var);
            p22Var.e(-335356303);
            CreateRoomCallbacks callbacks = this.callbacks;
            boolean J = p22Var.J(callbacks);
            Object g = p22Var.g();
            // The back handler is remembered, and is rebuilt only when the callbacks instance
            // changed or no value was stored yet.
            if (J || g == p22.a.a) {
                g = new CreateRoomGoBackHandler(callbacks);
                p22Var.C(g);
            }
            h45 h45Var = (h45) g;
            p22Var.G();
            ScreenComponents.Title(o, h45Var, b, null, p22Var, 0, 8);
        }
        return vqd.a;
    }
}
