// The icons the settings rows take where they name none of their own (the art is not in the project: material icons
// stand in), and a remembered painter of an ImageVector.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class ActionRowDefaults {
    private ActionRowDefaults() {}

    /** An action row's icon: a chevron. */
    public static VectorPainter style(Composer composer) {
        return rememberPainter(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), composer);
    }

    /** The linked email row's icon. */
    public static VectorPainter emailIcon(Composer composer) {
        return rememberPainter(EmailKt.getEmail(Icons.Filled.INSTANCE), composer);
    }

    public static VectorPainter rememberPainter(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
