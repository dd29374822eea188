/*
 * Narrows a list of camera info handles to those whose lens facing equals the value fixed at
 * construction, and keeps their input order. Each element is first checked with
 * ValidationUtils.checkArgument to be a PreviewSession.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LensFacingFilter implements TaskFactory {
    public final int lensFacing;

    public LensFacingFilter(int i) {
        this.lensFacing = i;
    }

    @Override
    public final FilterIdentifier getIdentifier() {
        return TaskFactory.defaultSession;
    }

    @Override
    public final ArrayList createRequests(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CameraInfoHandle cameraInfo = (CameraInfoHandle) it.next();
            // The check runs on every element before the lens comparison, so a handle with a
            // different facing is still checked.
            ValidationUtils.checkArgument("The camera info doesn't contain internal implementation.", cameraInfo instanceof PreviewSession);
            if (cameraInfo.getLensFacing() == this.lensFacing) {
                arrayList.add(cameraInfo);
            }
        }
        return arrayList;
    }
}
