/*
 * Compose node that writes its cornerRadius and clip into f7b parent data. It reuses the incoming
 * object when that object is already an f7b and creates f7b(0) otherwise.
 */
package app.core;

public final class RoundedShapeNode extends androidx.compose.ui.d.c implements z59 {
    public boolean clip;
    public float cornerRadius;

    @Override
    public final Object m(n13 density, Object obj) {
        f7b parentData;
        if (obj instanceof f7b) {
            parentData = (f7b) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            parentData = new f7b(0);
        }
        parentData.a = this.cornerRadius;
        parentData.b = this.clip;
        return parentData;
    }
}
