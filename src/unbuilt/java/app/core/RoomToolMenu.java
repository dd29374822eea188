package app.core;

public final class RoomToolMenu {
    

    /**
     * Dropdown of room tools. changed and dirty give each of the five parameters a three-bit slot:
     * 14, 112, 896, 7168, 57344, each one the previous shifted left by 3.
     */
    public static final void RoomToolMenuContent(boolean expanded, ResultSupplier<Unit> onDismissRequest, ResultSupplier<Unit> onDrawSelected, boolean isLocked, Function1<? super RoomToolEvent, Unit> send, Composer composer, int changed) {
        Intrinsics.d(onDismissRequest, "onDismissRequest");
        Intrinsics.d(onDrawSelected, "onDrawSelected");
        Intrinsics.d(send, "send");
        int dirty = changed;
        ComposerImpl composerImpl = composer.p(-2117431353);
        // An empty slot is filled from the composer. It gets the upper value (4, 32, 256, 2048,
        // 16384) when c() or l() returns true, and the lower value otherwise.
        if ((changed & 14) == 0) {
            int expandedBits;
            expandedBits = composerImpl.c(expanded) ? 4 : 2;
            dirty |= expandedBits;
        }
        if ((changed & 112) == 0) {
            int dismissBits;
            dismissBits = composerImpl.l(onDismissRequest) ? 32 : 16;
            dirty |= dismissBits;
        }
        if ((changed & 896) == 0) {
            int drawBits;
            drawBits = composerImpl.l(onDrawSelected) ? 256 : 128;
            dirty |= drawBits;
        }
        if ((changed & 7168) == 0) {
            int lockedBits;
            lockedBits = composerImpl.c(isLocked) ? 2048 : 1024;
            dirty |= lockedBits;
        }
        if ((57344 & changed) == 0) {
            int sendBits;
            sendBits = composerImpl.l(send) ? 16384 : 8192;
            dirty |= sendBits;
        }
        // 46811 keeps bit 0 and the outer two bits of every slot. 9362 is 2+16+128+1024+8192,
        // meaning every slot holds its lower value. Only then, with t() true, does w() replace the
        // body.
        if ((46811 & dirty) == 9362 && composerImpl.t()) {
            composerImpl.w();
        } else {
            // These two e() calls are matched by the two U(false) calls below; keep them paired.
            composerImpl.e(1987331859);
            composerImpl.e(1326857036);
            Object remembered = composerImpl.g();
            // StatusHolder2 is created once and reused on later passes. It is shared by every
            // item's click handler.
            if (remembered == Composer.a.a) {
                remembered = new StatusHolder2();
                composerImpl.C(remembered);
            }
            StatusHolder2 statusHolder = (StatusHolder2) remembered;
            composerImpl.U(false);
            composerImpl.U(false);
            StatusEffects.a(statusHolder, composerImpl, 0);
            final class DropdownContent extends LambdaBase implements TripleFunction {
                DropdownContent() {
                    super(3);
                }
                @Override
                public final Object apply(Object p1, Object p2, Object p3) {
                    MenuScope menuScope;
                    menuScope = (MenuScope) p1;
                    Composer composer;
                    composer = (Composer) p2;
                    int menuChanged;
                    menuChanged = ((Number) p3).intValue();
                    Intrinsics.d(menuScope, "$this$DropdownMenu");
                    // 81 keeps bits 1, 16 and 64. A value of 16 with t() true skips all items.
                    if ((menuChanged & 81) == 16 && composer.t()) {
                        composer.w();
                    } else {
                        String string = ComposeHelpers.o(fm.here.android.R.string.room_tool_add_mediaplayer, composer);
                        // Items appear in this order in the menu. Each click object like this one
                        // is rebuilt on every pass and takes isLocked, the callbacks, statusHolder
                        // and the item's own "add" string.
                        RoomToolMenu.RoomToolItem(PainterResources.e(composer, -1211098086, fm.here.android.R.drawable.ic_add_mediaplayer, composer), ComposeHelpers.o(fm.here.android.R.string.room_tool_mediaplayer, composer), ToolColors.b, new AddMediaPlayerClick(isLocked, onDismissRequest, send, statusHolder, string), null, composer, 8, 16);
                        String string2 = ComposeHelpers.o(fm.here.android.R.string.room_tool_add_decor, composer);
                        RoomToolMenu.RoomToolItem(PainterResources.e(composer, 1945259866, fm.here.android.R.drawable.ic_room_tool_decor, composer), ComposeHelpers.o(fm.here.android.R.string.room_tool_decor, composer), ToolColors.c, new AddDecorClick(isLocked, onDismissRequest, send, statusHolder, string2), null, composer, 8, 16);
                        String string3 = ComposeHelpers.o(fm.here.android.R.string.room_tool_add_screenshare, composer);
                        RoomToolMenu.RoomToolItem(PainterResources.e(composer, -1866195826, fm.here.android.R.drawable.ic_room_tool_screen_share, composer), ComposeHelpers.o(fm.here.android.R.string.room_tool_screenshare, composer), ToolColors.d, new AddScreenShareClick(isLocked, onDismissRequest, send, statusHolder, string3), null, composer, 8, 16);
                        String string4 = ComposeHelpers.o(fm.here.android.R.string.room_tool_add_artboard, composer);
                        RoomToolMenu.RoomToolItem(PainterResources.e(composer, -1177921688, fm.here.android.R.drawable.ic_add_artboard, composer), ComposeHelpers.o(fm.here.android.R.string.room_tool_artboard, composer), ToolColors.a, new AddArtboardClick(isLocked, onDismissRequest, send, statusHolder, string4), null, composer, 8, 16);
                        IconPainter drawIcon = PainterResources.e(composer, -948004856, fm.here.android.R.drawable.ic_room_tool_draw, composer);
                        String drawLabel = ComposeHelpers.o(fm.here.android.R.string.room_tool_draw, composer);
                        long drawColor = ToolColors.e;
                        // This e() is paired with the G() after the remembered value.
                        composer.e(947715517);
                        // The draw handler is rebuilt only when onDismissRequest or onDrawSelected
                        // changes, or when nothing is stored yet.
                        boolean dismissChanged = composer.J(onDismissRequest);
                        boolean drawKeysChanged = dismissChanged | composer.J(onDrawSelected);
                        Object drawClick = composer.g();
                        Object empty = Composer.a.a;
                        if (drawKeysChanged || drawClick == empty) {
                            drawClick = new DrawClick(onDismissRequest, onDrawSelected);
                            composer.C(drawClick);
                        }
                        composer.G();
                        RoomToolMenu.RoomToolItem(drawIcon, drawLabel, drawColor, (ResultSupplier) drawClick, null, composer, 8, 16);
                        String string5 = ComposeHelpers.o(fm.here.android.R.string.room_tool_add_image, composer);
                        RoomToolMenu.RoomToolItem(PainterResources.e(composer, -911451456, fm.here.android.R.drawable.ic_room_tool_image, composer), ComposeHelpers.o(fm.here.android.R.string.room_tool_image, composer), ToolColors.f, new AddImageClick(isLocked, onDismissRequest, send, statusHolder, string5), null, composer, 8, 16);
                        String string6 = ComposeHelpers.o(fm.here.android.R.string.room_tool_add_gif, composer);
                        RoomToolMenu.RoomToolItem(PainterResources.e(composer, 1532273628, fm.here.android.R.drawable.ic_room_tool_gif, composer), ComposeHelpers.o(fm.here.android.R.string.room_tool_gif, composer), ToolColors.g, new AddGifClick(isLocked, onDismissRequest, send, statusHolder, string6), null, composer, 8, 16);
                        long dividerColor = ThemeColors.v;
                        Dividers.a(ComposeHelpers.d(androidx.compose.foundation.layout.g.h(androidx.compose.ui.d.a.b, 16, 0.0f, 2), ModifierShapes.a), dividerColor, 2, composer, 384, 0);
                        IconPainter settingsIcon = PainterResources.e(composer, 1391226728, fm.here.android.R.drawable.ic_settings, composer);
                        String settingsLabel = ComposeHelpers.o(fm.here.android.R.string.room_tool_settings, composer);
                        composer.e(947716792);
                        boolean settingsDismissChanged = composer.J(onDismissRequest);
                        // The same rule applies to settings, keyed on onDismissRequest and send.
                        boolean settingsKeysChanged = settingsDismissChanged | composer.J(send);
                        Object settingsClick = composer.g();
                        if (settingsKeysChanged || settingsClick == empty) {
                            settingsClick = new SettingsClick(onDismissRequest, send);
                            composer.C(settingsClick);
                        }
                        composer.G();
                        // The settings item reuses dividerColor as its background.
                        RoomToolMenu.RoomToolItem(settingsIcon, settingsLabel, dividerColor, (ResultSupplier) settingsClick, null, composer, 8, 16);
                    }
                    return Unit.a;
                }
            }
            // The flags pass 24576 plus the expanded and onDismissRequest slots of dirty
            // unchanged, since these are the first two arguments of both functions.
            DropdownMenus.a(expanded, onDismissRequest, null, null, ComposableLambdas.b(1919181880, composerImpl, new DropdownContent()), composerImpl, 24576 | (dirty & 14) | (dirty & 112), 12);
        }
        ScopeUpdate scope = composerImpl.Y();
        if (scope != null) {
            final class ContentUpdate extends LambdaBase implements Function2 {
                ContentUpdate() {
                    super(2);
                }
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer composer;
                    composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // Reruns with the same arguments, setting bit 0 in changed before L.
                    RoomToolMenu.RoomToolMenuContent(expanded, onDismissRequest, onDrawSelected, isLocked, send, composer, StateFlowFactory.L(changed | 1));
                    return Unit.a;
                }
            }
            scope.d = new ContentUpdate();
        }
    }

    /**
     * Bit 16 in extra ignores modifier and uses the default instead. Every call in this file
     * passes 16.
     */
    public static final void RoomToolItem(IconPainter icon, String label, long background, ResultSupplier onClick, androidx.compose.ui.d modifier, Composer composer, int changed, int extra) {
        androidx.compose.ui.d resolvedModifier;
        ComposerImpl composerImpl = composer.p(1452261372);
        if ((extra & 16) != 0) {
            resolvedModifier = androidx.compose.ui.d.a.b;
        } else {
            resolvedModifier = modifier;
        }
        // Moves each slot to the callee's position: onClick from 7168 down to 112, and modifier
        // from 57344 down to 7168.
        DropdownMenus.c(ComposableLambdas.b(-1205224916, composerImpl, new ToolItemText(label)), onClick, ComposableLambdas.b(1766563434, composerImpl, new ToolItemIcon(background, icon, label)), resolvedModifier, false, null, null, composerImpl, (changed >> 6 & 112) | 390 | (changed >> 3 & 7168), 112);
        ScopeUpdate scope = composerImpl.Y();
        if (scope != null) {
            // The restart keeps resolvedModifier, so reruns keep the default.
            scope.d = new ToolItemRestart(icon, label, background, onClick, resolvedModifier, changed, extra);
        }
    }
}
