package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The icon of a friend's profile menu button (IconComposables.contentLambda; the decompiled holder names it
 * ContentLambda.INSTANCE, a singleton no file holds: app.core.ContentLambda is another class): the "more" icon.
 */
public final class MoreIconContent extends Lambda implements Function2 {
    public static final MoreIconContent INSTANCE = new MoreIconContent();

    private MoreIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            d36.a(PainterResources.painterResource(composer, 1508245396, fm.here.android.R.drawable.ic_more, composer), null, null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
