/*
 * Builds a round send button for Compose. Each time Compose calls it with a Composer and change
 * flags, it turns the held modifier, enabled flag and onSend callback into a clickable box layout
 * node. Inside that box it draws an upward arrow on a background whose colour follows the enabled
 * flag. The arrow vector is built once and kept in a static cache for later compositions. Every
 * group and node start must stay matched, in order, with its end call.
 */
package app.core;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSendButtonContent extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final ResultSupplier<Unit> onSend;

    public ChatSendButtonContent(Modifier modifier, ResultSupplier onSend, boolean enabled) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSend = onSend;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // When the change bits show no input changed and the composer may skip, the earlier output
        // is kept and none of the body below runs.
        if(((((Number)p2).intValue()) & 11) == 2 && (composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        else {
            float minSize = 48;
            Modifier sized = androidx.compose.foundation.layout.h.q(this.modifier, minSize, minSize, 0f, 0f, 12);
            RoleValue role = new RoleValue(0);
            boolean enabled = this.enabled;
            // The click wrapper is built from the enabled flag, the "send" label, the role and
            // onSend, and is layered onto the sized modifier.
            Modifier clickable = androidx.compose.ui.c.a(sized, InspectorInfos.none, new androidx.compose.foundation.e(enabled, "send", role, this.onSend));
            // The same alignment places the box content and the icon.
            Alignment alignment = Alignments.Companion.standard;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> nodeFactory = UiNode.Companion.nodeConstructor;
            Function3 content = ModifierMaterializer.materializerOf(clickable);
            // Emitting a node needs a composer with an applier; without one,
            // ComposeErrors.invalidApplier is called before any node is started.
            if(!(composer.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused and only updated below.
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            NodeUpdater.set(composer, locals, UiNode.Companion.setLocals);
            Function2 keyHashSetter = UiNode.Companion.setKeyHash;
            // The key hash is written on insertion or when it differs from the remembered one, so
            // an unchanged hash costs no write.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ContentCalls.invoke(0, content, new SkippableUpdater<>(composer), composer, 2058660585);
            // The background colour starts from AppColors.accent when enabled and
            // AppColors.inactive otherwise, under the label "chat send button".
            Modifier background = androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.n(Modifier.Companion, 32), t4c.value(t4c.a((enabled ? AppColors.accent : AppColors.inactive), null, "chat send button", composer, 384, 10)), PaddingFactory.shape);
            composer.startReplaceableGroup(-135608952);
            ImageVector icon = ArrowUpwardCache.icon;
            // The vector is built only while the static cache is empty; every later composition
            // reuses the same ImageVector.
            if(icon == null) {
                VectorIcon.Builder builder = new VectorIcon.Builder("Filled.ArrowUpward", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidColorPainter fill = new SolidColorPainter(ColorValue.Black);
                PathBuilder path = new PathBuilder();
                // In the 24 by 24 viewport the outline runs from (4,12) to (11,7.83), down the
                // shaft to (11,20), across to (13,20), back up and out to (20,12), to the tip at
                // (12,4) and back to (4,12).
                path.moveTo(4f, 12f);
                path.lineToRelative(1.41f, 1.41f);
                path.lineTo(11f, 7.83f);
                path.verticalLineTo(20f);
                path.horizontalLineToRelative(2f);
                path.verticalLineTo(7.83f);
                path.lineToRelative(5.58f, 5.59f);
                path.lineTo(20f, 12f);
                path.lineToRelative(-8f, -8f);
                path.lineToRelative(-8f, 8f);
                path.close();
                VectorIcon.Builder.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                ArrowUpwardCache.icon = icon;
            }
            VectorPainter painter = x0e.b(icon, composer);
            composer.endReplaceableGroup();
            ContentScale scale = ContentScale.Companion.getFit();
            long tint = Theme.contentColor(composer);
            android.graphics.ColorFilter platformFilter;
            // API 29 and later take the factory path. Older releases build a PorterDuffColorFilter
            // from the ARGB tint and the converted blend mode, and both results go into
            // BlendTintFilter with the same tint and mode.
            if(Build.VERSION.SDK_INT >= 29) {
                platformFilter = BlendFilterFactory.INSTANCE.create(tint, 5);
            }
            else {
                platformFilter = new PorterDuffColorFilter(ColorConversions.toArgb(tint), BlendModes.toPorterDuffMode(5));
            }
            l66.a(painter, null, background, alignment, scale, 0.0f, new BlendTintFilter(tint, 5, platformFilter).filter, composer, 27704, 32);
            // The closing calls must come after the icon so that the icon is emitted as this box
            // node's child.
            ComposerUtil.endNodeGroups(composer);
        }
        return Unit.INSTANCE;
    }
}
