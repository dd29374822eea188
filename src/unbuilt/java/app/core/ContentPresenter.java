package app.core;

import android.net.Uri;

/**
 * Page presenter that keeps image URI, color and label in state holders, which Content reads each
 * time it composes.
 */
public final class ContentPresenter implements PresentablePage {

    public final String title;
    public final String description;
    public final String userId;
    public final PageAction.Main action;
    public final PageAction.Alternate state;
    public final MutableValue imageUri;
    public final MutableValue color;
    public final MutableValue label;

    public ContentPresenter(String title, String description, String userId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.title = title;
        this.description = description;
        this.userId = userId;
        this.action = PageAction.Main.INSTANCE;
        this.state = PageAction.Alternate.INSTANCE;
        EqualityPolicy policy = EqualityPolicy.INSTANCE;
        // Starts with no image, a transparent color and no label. The page stays incomplete until
        // update supplies an image URI.
        this.imageUri = SharedUtils.createStateHolder(null, policy);
        Color2 colorObj = new Color2(Color2.Transparent);
        this.color = SharedUtils.createStateHolder(colorObj, policy);
        this.label = SharedUtils.createStateHolder(null, policy);
    }

    @Override
    public final PageAction mainAction() {
        return this.action;
    }

    @Override
    public final boolean isComplete() {
        // Complete only once an image URI is set; color and label are not checked.
        return this.imageUri.getValue() != null;
    }

    @Override
    public final void Content(Function1<? super PageAction, Unit> send, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(send, "send");
        ComposerImpl $composer = composer.startRestartGroup(425311769);
        int cached;
        // bits 4/2 record whether send changed, 32/16 whether this presenter changed
        if ((changed & 14) == 0) {
            cached = ($composer.changedInstance(send) ? 4 : 2) | changed;
        } else {
            cached = changed;
        }
        if ((changed & 112) == 0) {
            cached |= $composer.changed(this) ? 32 : 16;
        }
        // Skip only when send and this both have the unchanged pattern (2 | 16 = 18) and skipping
        // is allowed.
        if ((cached & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String userIdVal = this.userId;
            Uri uri = (Uri) this.imageUri.getValue();
            Color2 boxed = new Color2(((Color2) this.color.getValue()).value);
            String labelVal = (String) this.label.getValue();
            $composer.startReplaceableGroup(1750246509);
            boolean isChanged = (cached & 14) == 4;
            Object existingValue = $composer.rememberedValue();
            // The back handler is rebuilt only when send changed (bit 4) or nothing is remembered
            // yet, so an unchanged send keeps the same lambda.
            if (isChanged || existingValue == Composer.Companion.Empty) {
                existingValue = (ResultSupplier) () -> {
                    CameraType back = CameraType.Back;
                    PageAction.Back target = new PageAction.Back();
                    send.invoke(target);
                    return Unit.INSTANCE;
                };
                $composer.updateRememberedValue(existingValue);
            }
            ResultSupplier onBack = (ResultSupplier) existingValue;
            $composer.end(false);
            ImageStepContentKt.ImageStepContent(userIdVal, uri, boxed, labelVal, null, onBack, $composer, 64, 16);
        }
        RestartScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = (Function2) (p1, p2) -> {
                Composer composer1 = (Composer) p1;
                ((Number) p2).intValue();
                // Restart runs Content again with the original send and flags, with bit 1 forced
                // on.
                int newChanged = ComposeUtils.updateChangedFlags(changed | 1);
                Content(send, composer1, newChanged);
                return Unit.INSTANCE;
            };
        }
    }

    @Override
    public final PageAction alternateAction() {
        return this.state;
    }

    @Override
    public final void update(PageState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // If state.imageUri is null, the page becomes incomplete again.
        this.imageUri.setValue(state.imageUri);
        Color2 boxedColor = new Color2(state.color);
        this.color.setValue(boxedColor);
        this.label.setValue(state.label);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
