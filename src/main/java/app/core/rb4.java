// Stands for R8-merged kotlinx.coroutines.BuildersKt (Q = launch with defaults) + remembered material-icons painters
// (J share: the group hub's share-link button; K volume off / L volume up: the volume slider) + AndroidCanvas.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.automirrored.filled.VolumeOffKt;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class rb4 {
    private rb4() {}

    public static Job Q(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    /** The privacy policy row's icon: an open-in-new link. */
    public static VectorPainter B(Composer composer) {
        return VectorPainterKt.rememberVectorPainter(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), composer, 0);
    }

    /** A settings row's end (GroupSettingsKt's members and rooms rows, each opening its screen): an arrow right. */
    public static VectorPainter s(Composer composer) {
        return VectorPainterKt.rememberVectorPainter(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), composer, 0);
    }

    public static VectorPainter J(Composer composer) {
        return VectorPainterKt.rememberVectorPainter(ShareKt.getShare(Icons.Filled.INSTANCE), composer, 0);
    }

    public static VectorPainter K(Composer composer) {
        return VectorPainterKt.rememberVectorPainter(VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE), composer, 0);
    }

    public static VectorPainter L(Composer composer) {
        return VectorPainterKt.rememberVectorPainter(VolumeUpKt.getVolumeUp(Icons.AutoMirrored.Filled.INSTANCE), composer, 0);
    }
}
