package app.core;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.node.e$a;

public final class ChatSendButtonContent extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final androidx.compose.ui.d modifier;
    public final ResultSupplier<Unit> onSend;

    public ChatSendButtonContent(androidx.compose.ui.d modifier, ResultSupplier onSend, boolean enabled) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSend = onSend;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // In the skip branch nothing is emitted, and the previous output is reused.
        if(((((Number)p2).intValue()) & 11) == 2 && (composer.getSkipping())) {
            composer.skipToGroupEnd();
        }
        else {
            float minSize = 48;
            androidx.compose.ui.d sized = androidx.compose.foundation.layout.h.q(this.modifier, minSize, minSize, 0f, 0f, 12);
            RoleValue role = new RoleValue(0);
            boolean enabled = this.enabled;
            // The same enabled flag drives both the click handling here and the background colour
            // chosen below.
            androidx.compose.ui.d clickable = androidx.compose.ui.c.a(sized, InspectorInfos.none, new androidx.compose.foundation.e(enabled, "send", role, this.onSend));
            BiasAlign alignment = Alignments.Companion.standard;
            // Two replaceable groups and a reusable node are opened from here on. The only close
            // in this method is the final endNodeGroups, so keep these calls paired.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxPolicies.rememberMeasurePolicy(alignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            e$a nodeFactory = UiNode.Companion.nodeConstructor;
            ComposableLambda2 content = ModifierMaterializer.materializerOf(clickable);
            // invalidApplier is followed by throw null so that control never reaches the node
            // calls with a wrong applier.
            if(!(composer.getApplier() instanceof NodeApplier)) {
                StaticHelpers.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting. Otherwise the existing node is reused and
            // just updated.
            if(composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy);
            NodeUpdater.set(composer, locals, UiNode.Companion.setLocals);
            UiNode.Companion.KeyHashSetter keyHashSetter = UiNode.Companion.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ContentHelpers.invokeContent(0, content, new UpdaterScope<>(composer), composer, 2058660585);
            // The colour animates between accent and inactive whenever enabled flips.
            androidx.compose.ui.d background = androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 32), ((ColorValue)ColorAnimations.animateColor((enabled ? AppColors.accent : AppColors.inactive), null, "chat send button", composer, 384, 10).getValue()).value, PaddingFactory.shape);
            composer.startReplaceableGroup(-135608952);
            // The arrow icon in a 24x24 viewport is built once, stored in ArrowUpwardCache, and
            // reused by later compositions.
            VectorIcon icon = ArrowUpwardCache.icon;
            if(icon == null) {
                VectorIcon.Builder builder = new VectorIcon.Builder("Filled.ArrowUpward", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidColorPainter fill = new SolidColorPainter(ColorValue.Black);
                PathBuilder path = new PathBuilder();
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
                VectorIcon.Builder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                ArrowUpwardCache.icon = icon;
            }
            IconPainter painter = VectorPainters.rememberVectorPainter(icon, composer);
            composer.endReplaceableGroup();
            ScaleMode scale = ContentScales.Companion.defaultScale;
            long tint = ((ColorValue)composer.consume(Theme.contentColor)).value;
            TintFilter platformFilter;
            // On API 29 and above the platform blend filter is used. Older versions use
            // PorterDuffColorFilter with the mode mapped from the same code 5.
            if(Build.VERSION.SDK_INT >= 29) {
                platformFilter = BlendFilterFactory.INSTANCE.create(tint, 5);
            }
            else {
                platformFilter = new PorterDuffColorFilter(ColorConversions.toArgb(tint), BlendModes.toPorterDuffMode(5));
            }
            // Tint and platform filter travel together, so the icon gets the same colour on both
            // API paths.
            ImageComposables.image(painter, null, background, alignment, scale, 0.0f, new BlendTintFilter(tint, 5, platformFilter), composer, 27704, 32);
            ComposerUtil.endNodeGroups(composer);
        }
        return Unit.INSTANCE;
    }
}
