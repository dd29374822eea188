/*
 * Composable lambda that draws one user's head-hand. It takes a pair of user key and
 * HeadHandModel, a Composer and change flags. It looks up the user's board element to find the
 * camera effect type and takes a packed value from the user's palette color. It remembers two
 * suppliers keyed on the user id and then calls RoomHeadHand. When the flags show no change and
 * the composer is skipping, the whole body is skipped.
 */
package app.core;

public final class UserHeadRenderer extends Lambda implements TripleFunction {
    public final CanvasElementManager userRepository;
    public final HeadHandsState stateHolder;

    public UserHeadRenderer(CanvasElementManager nn, HeadHandsState sla1) {
        // Arity 3: pair, composer and change flags.
        super(3);
        this.userRepository = nn;
        this.stateHolder = sla1;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Result3 result3 = (Result3) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(result3, "$name$for$destructuring$parameter$0$");
        // Skips only when flags & 11 equals 2. For example, flags 2 or 6 give 2, so the body is
        // skipped while the composer is skipping, whereas flags 4 gives 0 and forces
        // recomposition.
        if (((changedFlags & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String userId = ((ElementKey) result3.first).value;
            HeadHandModel headHand = (HeadHandModel) result3.second;
            androidx.compose.ui.d modifier = JvmClassMapping.testTag(androidx.compose.ui.d.a.b, "head hand");
            CanvasElementManager canvasElementManager = this.userRepository;
            canvasElementManager.getClass();
            Intrinsics.checkNotNullParameter(userId, "userId");
            BoardElement element = canvasElementManager.findUserElement(userId);
            BoardItem.CameraBoardItem cameraBoardItem = null;
            // A user with no board element, or one whose item is not a camera item, leaves
            // cameraBoardItem null.
            if (element != null) {
                BoardItem boardItem = element.getItem();
                if (boardItem instanceof BoardItem.CameraBoardItem) {
                    cameraBoardItem = (BoardItem.CameraBoardItem) boardItem;
                }
            }
            BoardItem.EffectType effectType;
            // Both a missing camera item and a camera item without an effect type fall back to
            // UNKNOWN.
            if (cameraBoardItem == null || (effectType = cameraBoardItem.effectType) == null) {
                effectType = BoardItem.EffectType.UNKNOWN;
            }
            HeadHandsState state = this.stateHolder;
            state.getClass();
            // The value passed as angle comes from HeadHandColors.forUser for this user and the
            // current palette, packed by toPackedValue.
            long angle = CoroutineErrors.toPackedValue(HeadHandColors.forUser(userId, (UserPalette) state.palette.getValue()));
            composer.startReplaceableGroup(-1090448829);
            boolean changedRepo = composer.changed(canvasElementManager) | composer.changed(userId);
            Object o3 = composer.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.empty;
            // The supplier is rebuilt only on the first composition, where the slot is empty, or
            // when the repository or user id changed, so recompositions reuse the same instance.
            if (changedRepo || o3 == empty) {
                o3 = new UserElementLambda(canvasElementManager, userId);
                composer.updateRememberedValue(o3);
            }
            ResultSupplier angleSupplier = (ResultSupplier) o3;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1090448552);
            boolean changedState = composer.changed(state) | composer.changed(userId);
            Object o4 = composer.rememberedValue();
            // Same remember pattern, keyed on the state holder and user id.
            if (changedState || o4 == empty) {
                o4 = new UserStateLambda(state, userId);
                composer.updateRememberedValue(o4);
            }
            ResultSupplier alphaSupplier = (ResultSupplier) o4;
            composer.endReplaceableGroup();
            // The two trailing zeros are passed as the changed and default flags for RoomHeadHand.
            RoomHeadHandKt.RoomHeadHand(headHand, angleSupplier, effectType, angle, alphaSupplier, modifier, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
