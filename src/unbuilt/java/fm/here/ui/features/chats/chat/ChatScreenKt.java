package fm.here.ui.features.chats.chat;

import app.core.ChatDraft;
import app.core.ChatInputBarKt;
import app.core.LazyBlocks;
import app.core.MessageStyleMapper;
import app.core.MessageTextStyle;
import app.core.NamedLazyBlock;
import app.core.PendingMessagesState;
import app.core.PickerSheets;
import app.core.ValidationUtils;
import app.core.b42;
import app.core.b55;
import app.core.c30;
import app.core.d27;
import app.core.er8;
import app.core.g17;
import app.core.h45;
import app.core.icc;
import app.core.j19;
import app.core.j45;
import app.core.k0a;
import app.core.k30;
import app.core.m99;
import app.core.mj;
import app.core.mo;
import app.core.n22;
import __.n22$a$a;
import app.core.ng8;
import app.core.no;
import app.core.nt1;
import app.core.oo;
import app.core.oy1;
import app.core.p22;
import __.p22$a$a;
import app.core.p5c;
import app.core.po;
import app.core.pv7;
import app.core.py1;
import app.core.pz9;
import app.core.qi6;
import app.core.qkf;
import app.core.rr2;
import app.core.rv1;
import app.core.u22;
import app.core.vf0;
import app.core.vqd;
import app.core.wb;
import app.core.wf9;
import app.core.x45;
import app.core.xrc;
import app.core.zo;

import androidx.compose.ui.node.e$a;

import fm.here.ui.features.gifpicker.GifPickerSheet;
import fm.here.ui.features.imagepicker.ImagePickerSheet;
import fm.here.ui.features.textstylepicker.TextStylePickerSheet;

public final class ChatScreenKt {

    /**
     * Composable body. state, contentPadding and onMessageSent are required. modifier and enabled
     * fall back to the empty modifier and true when bits 8 and 16 of defaults are set. Above bit
     * 0, each parameter owns a 3-bit slot in changed and dirty.
     */
    public static final void ChatScreen(final PendingMessagesState state, final j19 contentPadding, final h45<vqd> onMessageSent, androidx.compose.ui.d modifierParam, boolean enabledParam, p22 composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.d modifier = modifierParam;
        boolean enabled = enabledParam;
        qi6.d(state, "state");
        qi6.d(contentPadding, "contentPadding");
        qi6.d(onMessageSent, "onMessageSent");
        u22 composerImpl = composer.p(292099453);
        // A slot reads 6 when its parameter is defaulted, 4 when the parameter differs from the
        // last pass, and 2 when it is the same. A non-zero slot from the caller is kept as given.
        int stateDefault = defaults & 1;
        if (stateDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.J(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int paddingDefault = defaults & 2;
        if (paddingDefault != 0) {
            // Later slots use the same codes shifted 3 bits per parameter: 6<<3 = 48, 6<<6 = 384,
            // 6<<9 = 3072, 6<<12 = 24576.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.J(contentPadding) ? 32 : 16;
        }
        int callbackDefault = defaults & 4;
        if (callbackDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.l(onMessageSent) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.J(modifier) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 16;
        if (enabledDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.c(enabled) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, every slot marked unchanged. 46811 also tests bit 0 and each
        // slot's top bit, so the body is skipped only when all of those are clear and t() holds.
        if ((46811 & dirty) != 9362 || !composerImpl.t()) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            composerImpl.e(127533147);
            Object stateHolder = composerImpl.g();
            p22$a$a empty = p22.a.a;
            // A new holder is made only when the slot reads the empty marker. Otherwise the
            // earlier holder is reused, so the chosen sheet persists across passes.
            if (stateHolder == empty) {
                stateHolder = wf9.o(null, xrc.a);
                composerImpl.C(stateHolder);
            }
            // Holds the open sheet's DisplayMode. Null means no sheet is shown.
            final ng8 mutableState = (ng8) stateHolder;
            boolean sendKeysChanged = false;
            Object rememberedToggle = mj.a(composerImpl, false, 127533242);
            if (rememberedToggle == empty) {
                // Selecting the sheet that is already open closes it.
                final class ToggleSheet extends g17 implements j45 {
                    ToggleSheet() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        ChatScreen.DisplayMode newType = (ChatScreen.DisplayMode) obj;
                        qi6.d(newType, "newType");
                        mutableState.setValue(qi6.a((ChatScreen.DisplayMode) mutableState.getValue(), newType) ? null : newType);
                        return vqd.a;
                    }
                }
                rememberedToggle = new ToggleSheet();
                composerImpl.C(rememberedToggle);
            }
            final j45 toggleSheet = (j45) rememberedToggle;
            composerImpl.U(false);
            final boolean sheetVisible = ((ChatScreen.DisplayMode) mutableState.getValue()) != null;
            composerImpl.e(127533387);
            Object rememberedDismiss = composerImpl.g();
            if (rememberedDismiss == empty) {
                final class DismissSheet extends g17 implements h45 {
                    DismissSheet() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        mutableState.setValue(null);
                        return vqd.a;
                    }
                }
                rememberedDismiss = new DismissSheet();
                composerImpl.C(rememberedDismiss);
            }
            final h45 dismissSheet = (h45) rememberedDismiss;
            composerImpl.U(false);
            // Gets whether a sheet is open, plus a callback that only clears the holder.
            vf0.a(sheetVisible, dismissSheet, composerImpl, 48, 0);
            composerImpl.e(127533462);
            // SendMessage captures state and onMessageSent, so it is rebuilt when either slot
            // reads 4. Slots reading 2 or 6 keep the old instance.
            if ((dirty & 14) == 4) {
                sendKeysChanged = true;
            }
            if ((dirty & 896) == 256) {
                sendKeysChanged = true;
            }
            Object rememberedSend = composerImpl.g();
            if (sendKeysChanged || rememberedSend == empty) {
                final class SendMessage extends g17 implements h45 {
                    SendMessage() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        PendingMessagesState state2 = state;
                        ChatDraft draft = state2.draft;
                        // Sending needs a draft that is neither empty nor busy. Otherwise nothing
                        // happens and an open sheet stays open.
                        if (!draft.isEmpty) {
                            if (!draft.isBusy) {
                                // The send action goes out first, then the sheet is closed, and
                                // onMessageSent runs last.
                                ChatAction.SendMessages sendMessages = ChatAction.SendMessages.INSTANCE;
                                state2.onSend.invoke(sendMessages);
                                mutableState.setValue(null);
                                onMessageSent.d();
                            }
                        }
                        return vqd.a;
                    }
                }
                rememberedSend = new SendMessage();
                composerImpl.C(rememberedSend);
            }
            final h45 sendMessage = (h45) rememberedSend;
            composerImpl.U(false);
            // May be null. Every opener below checks for null before using it.
            final icc keyboardController = (icc) composerImpl.f(b42.m_2);
            androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.c.b(modifier, nt1.b, k0a.a), contentPadding);
            composerImpl.e(-483455358);
            pv7 measurePolicy = rv1.a(k30.c, ((wb.a) null).m, composerImpl);
            composerImpl.e(-1323940314);
            int compositeKeyHash = composerImpl.P;
            m99 localMap = composerImpl.Q();
            n22.j.getClass();
            e$a nodeFactory = n22.a.b_4;
            oy1 materialized = d27.a(columnModifier);
            if (!(composerImpl.a_4 instanceof c30)) {
                er8.o();
                throw null;
            }
            composerImpl.s();
            if (composerImpl.O) {
                composerImpl.y(nodeFactory);
            } else {
                composerImpl.A();
            }
            rr2.e(composerImpl, measurePolicy, n22.a.f);
            rr2.e(composerImpl, localMap, n22.a.e_3);
            n22$a$a setCompositeKeyHash = n22.a.g;
            if (composerImpl.O || !qi6.a(composerImpl.g(), Integer.valueOf(compositeKeyHash))) {
                mo.c(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            no.a(0, materialized, new p5c<>(composerImpl), composerImpl, 2058660585);
            ChatDraft chatDraft = state.draft;
            MessageTextStyle textStyle = MessageStyleMapper.toTextStyle(state.messageStyle);
            androidx.compose.ui.d baseModifier = androidx.compose.ui.d.a.b;
            androidx.compose.ui.d inputModifier = androidx.compose.foundation.layout.g.g(baseModifier, 16, 8);
            composerImpl.e(623054435);
            // UpdateDraft captures only state, so only a changed state slot rebuilds it.
            boolean stateChanged = (dirty & 14) == 4;
            Object rememberedDraftUpdate = composerImpl.g();
            if (stateChanged || rememberedDraftUpdate == empty) {
                final class UpdateDraft extends g17 implements j45 {
                    UpdateDraft() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        ChatDraft newDraft = (ChatDraft) obj;
                        qi6.d(newDraft, "it");
                        state.onSend.invoke(new ChatAction.SetDraft(newDraft));
                        return vqd.a;
                    }
                }
                rememberedDraftUpdate = new UpdateDraft();
                composerImpl.C(rememberedDraftUpdate);
            }
            j45 updateDraft = (j45) rememberedDraftUpdate;
            composerImpl.U(false);
            composerImpl.e(623054542);
            // The three openers capture keyboardController, so each is rebuilt when it changes.
            boolean gifKeyChanged = composerImpl.J(keyboardController);
            Object rememberedGifs = composerImpl.g();
            if (gifKeyChanged || rememberedGifs == empty) {
                final class OpenGifs extends g17 implements h45 {
                    OpenGifs() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        // Each tap builds a new Gifs(0) and passes it through the toggle. The
                        // controller is used only after the sheet choice is made, and a null
                        // controller skips that step.
                        ChatScreen.DisplayMode.Gifs mode = new ChatScreen.DisplayMode.Gifs(0);
                        j45 toggle = toggleSheet;
                        toggle.invoke(mode);
                        icc controller = keyboardController;
                        if (controller != null) {
                            controller.b();
                        }
                        return vqd.a;
                    }
                }
                rememberedGifs = new OpenGifs();
                composerImpl.C(rememberedGifs);
            }
            h45 openGifs = (h45) rememberedGifs;
            composerImpl.U(false);
            composerImpl.e(623054667);
            boolean imageKeyChanged = composerImpl.J(keyboardController);
            Object rememberedImages = composerImpl.g();
            if (imageKeyChanged || rememberedImages == empty) {
                final class OpenImages extends g17 implements h45 {
                    OpenImages() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        toggleSheet.invoke(ChatScreen.DisplayMode.Image.INSTANCE);
                        icc controller = keyboardController;
                        if (controller != null) {
                            controller.b();
                        }
                        return vqd.a;
                    }
                }
                rememberedImages = new OpenImages();
                composerImpl.C(rememberedImages);
            }
            h45 openImages = (h45) rememberedImages;
            composerImpl.U(false);
            composerImpl.e(623054790);
            boolean formatKeyChanged = composerImpl.J(keyboardController);
            Object rememberedFormat = composerImpl.g();
            if (formatKeyChanged || rememberedFormat == empty) {
                final class OpenFormat extends g17 implements h45 {
                    OpenFormat() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        toggleSheet.invoke(ChatScreen.DisplayMode.Format.INSTANCE);
                        icc controller = keyboardController;
                        if (controller != null) {
                            controller.b();
                        }
                        return vqd.a;
                    }
                }
                rememberedFormat = new OpenFormat();
                composerImpl.C(rememberedFormat);
            }
            h45 openFormat = (h45) rememberedFormat;
            composerImpl.U(false);
            composerImpl.e(623054913);
            // SendClick only delegates, and it is rebuilt whenever the sendMessage instance
            // changes.
            boolean sendChanged = composerImpl.J(sendMessage);
            Object rememberedSendClick = composerImpl.g();
            if (sendChanged || rememberedSendClick == empty) {
                final class SendClick extends g17 implements h45 {
                    SendClick() {
                        super(0);
                    }

                    @Override
                    public final Object d() {
                        sendMessage.d();
                        return vqd.a;
                    }
                }
                rememberedSendClick = new SendClick();
                composerImpl.C(rememberedSendClick);
            }
            h45 sendClick = (h45) rememberedSendClick;
            composerImpl.U(false);
            ChatDraft defaultDraft = ChatDraft.EMPTY;
            MessageTextStyle defaultStyle = MessageTextStyle.DEFAULT;
            // The enabled slot sits in bits 13-15 of dirty (mask 57344). Shifted right by 12 it
            // lands in bits 1-3 (mask 14), the first slot of the second changed word, which
            // matches enabled being the eleventh argument.
            ChatInputBarKt.ChatInputBar(chatDraft, updateDraft, textStyle, openGifs, openImages, openFormat, sendClick, inputModifier, null, false, enabled, composerImpl, 12583432, (dirty >> 12) & 14, 768);
            androidx.compose.ui.d sheetModifier = androidx.compose.foundation.layout.h.d(baseModifier, 1.0f);
            // Runs for each target mode. Format, Gifs and Image get their picker; null and any
            // other mode render nothing.
            final class SheetContent extends g17 implements b55 {
                SheetContent() {
                    super(4);
                }

                @Override
                public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
                    zo AnimatedContent = (zo) obj;
                    ChatScreen.DisplayMode targetState = (ChatScreen.DisplayMode) obj2;
                    p22 composer2 = (p22) obj3;
                    ((Number) obj4).intValue();
                    qi6.d(AnimatedContent, "$this$AnimatedContent");
                    androidx.compose.ui.d sheetContentModifier = androidx.compose.foundation.layout.h.f(androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b, 1.0f), 100, 500);
                    boolean isFormat = qi6.a(targetState, ChatScreen.DisplayMode.Format.INSTANCE);
                    p22$a$a emptyValue = p22.a.a;
                    PendingMessagesState pendingMessagesState = state;
                    if (isFormat) {
                        // Every branch, empty ones included, calls e() with its own key and a
                        // matching G(), so the calls stay paired whichever mode is shown.
                        composer2.e(1540633355);
                        TextStylePickerSheet textStylePickerSheet = TextStylePickerSheet.INSTANCE;
                        composer2.e(1540633473);
                        // The style, GIF and image handlers are rebuilt when pendingMessagesState
                        // changes. Only the GIF and image result handlers also hold the sheet
                        // holder.
                        boolean formatStateChanged = composer2.J(pendingMessagesState);
                        Object rememberedStyleHandler = composer2.g();
                        if (formatStateChanged || rememberedStyleHandler == emptyValue) {
                            rememberedStyleHandler = new TextStyleSelectHandler(pendingMessagesState);
                            composer2.C(rememberedStyleHandler);
                        }
                        j45 onStyleEvent = (j45) rememberedStyleHandler;
                        composer2.G();
                        PickerSheets.textStylePicker(textStylePickerSheet, onStyleEvent, sheetContentModifier, null, composer2, 384, 8);
                        composer2.G();
                    } else {
                        final ng8 sheetState = mutableState;
                        if (targetState instanceof ChatScreen.DisplayMode.Gifs) {
                            composer2.e(1540633595);
                            composer2.e(1540633668);
                            boolean gifStateChanged = composer2.J(pendingMessagesState);
                            Object rememberedGifResult = composer2.g();
                            if (gifStateChanged || rememberedGifResult == emptyValue) {
                                rememberedGifResult = new ChatSubmitHandler(pendingMessagesState, sheetState);
                                composer2.C(rememberedGifResult);
                            }
                            j45 onGifResult = (j45) rememberedGifResult;
                            composer2.G();
                            // The GIF result handler is reached through a lazy block, which the
                            // picker receives together with the Gifs mode value.
                            NamedLazyBlock gifResultBlock = LazyBlocks.rememberLazyBlock(onGifResult, composer2);
                            GifPickerSheet openGifPicker = ValidationUtils.openGifPicker(((ChatScreen.DisplayMode.Gifs) targetState).mode, gifResultBlock);
                            composer2.e(1540634118);
                            boolean gifEventStateChanged = composer2.J(pendingMessagesState);
                            Object rememberedGifEvent = composer2.g();
                            if (gifEventStateChanged || rememberedGifEvent == emptyValue) {
                                rememberedGifEvent = new GifSelectHandler(pendingMessagesState);
                                composer2.C(rememberedGifEvent);
                            }
                            j45 onGifEvent = (j45) rememberedGifEvent;
                            composer2.G();
                            PickerSheets.pickerSheet(openGifPicker, onGifEvent, sheetContentModifier, null, composer2, 384, 8);
                            composer2.G();
                        } else if (targetState instanceof ChatScreen.DisplayMode.Image) {
                            composer2.e(1540634241);
                            composer2.e(1540634312);
                            boolean imageStateChanged = composer2.J(pendingMessagesState);
                            Object rememberedImageResult = composer2.g();
                            if (imageStateChanged || rememberedImageResult == emptyValue) {
                                rememberedImageResult = new AttachmentResultHandler(pendingMessagesState, sheetState);
                                composer2.C(rememberedImageResult);
                            }
                            j45 onImageResult = (j45) rememberedImageResult;
                            composer2.G();
                            NamedLazyBlock imageResultBlock = LazyBlocks.rememberLazyBlock(onImageResult, composer2);
                            // The image picker gets only the block's name, with true as its second
                            // argument.
                            ImagePickerSheet imagePickerSheet = new ImagePickerSheet(imageResultBlock.name, true);
                            composer2.e(1540635084);
                            boolean imageEventStateChanged = composer2.J(pendingMessagesState);
                            Object rememberedImageEvent = composer2.g();
                            if (imageEventStateChanged || rememberedImageEvent == emptyValue) {
                                rememberedImageEvent = new PendingMessageAction(pendingMessagesState);
                                composer2.C(rememberedImageEvent);
                            }
                            j45 onImageEvent = (j45) rememberedImageEvent;
                            composer2.G();
                            PickerSheets.pickerSheet(imagePickerSheet, onImageEvent, sheetContentModifier, null, composer2, 384, 8);
                            composer2.G();
                        } else if (targetState == null) {
                            composer2.e(1540635166);
                            composer2.G();
                        } else {
                            composer2.e(1540635178);
                            composer2.G();
                        }
                    }
                    return vqd.a;
                }
            }
            SheetContent sheetContent = new SheetContent();
            ChatScreen.DisplayMode value = (ChatScreen.DisplayMode) mutableState.getValue();
            // Animates on the holder's value under the label embeddedSheet. A null value shows no
            // sheet.
            po.b(value, sheetModifier, null, null, "embeddedSheet", null, py1.b(366531009, composerImpl, sheetContent), composerImpl, 1597488, 44);
            oo.a(composerImpl, false, true, false, false);
        } else {
            composerImpl.w();
        }
        // With no scope, the call ends without registering a rerun.
        pz9 scope = composerImpl.Y();
        if (scope == null) {
            return;
        }
        // The rerun reuses modifier and enabled as resolved here and passes the same defaults
        // bits.
        final androidx.compose.ui.d restartModifier = modifier;
        final boolean restartEnabled = enabled;
        final class Restart extends g17 implements x45 {
            Restart() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                p22 composer2 = (p22) obj;
                ((Number) obj2).intValue();
                // Bit 0 of changed is set before it goes through qkf.L. Bit 0 is part of the 46811
                // skip test above.
                ChatScreenKt.ChatScreen(state, contentPadding, onMessageSent, restartModifier, restartEnabled, composer2, qkf.L(changed | 1), defaults);
                return vqd.a;
            }
        }
        scope.d = new Restart();
    }
}
