/*
 * Holds a TextPaint, a dirty flag and a font-callback object that reports font outcomes to a
 * Listener. The Listener is held through a WeakReference, so this state never keeps it alive; once
 * it is collected, changes still set dirty but nothing is notified. dirty starts true, and each
 * failed retrieval, or retrieval reported with false, sets it again.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextPaintState {
    public final TextPaint paint;
    public float textSize;
    public final BaseCallbacks listener;
    public FontAppearance typefaceHolder;
    public boolean dirty;
    public WeakReference<Listener> callbackRef;
    
    public TextPaintState(final Listener listener) {
        super();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.listener = new BaseCallbacks(0) {
            @Override
            public void onFontRetrievalFailed(final int n) {
                final TextPaintState this$0 = TextPaintState.this;
                this$0.dirty = true;
                final Listener listener = (Listener)TextPaintState.this.callbackRef.get();
                if (listener != null) {
                    listener.onChange();
                }
            }
            
            @Override
            public void onFontRetrieved(final Typeface typeface, final boolean b) {
                // Retrievals reported with true return without marking dirty or notifying.
                if (b) {
                    return;
                }
                final TextPaintState this$0 = TextPaintState.this;
                this$0.dirty = true;
                final Listener listener = (Listener)TextPaintState.this.callbackRef.get();
                if (listener != null) {
                    listener.onChange();
                }
            }
        };
        this.dirty = true;
        this.callbackRef = new WeakReference<Listener>(null);
        this.callbackRef = new WeakReference<Listener>(listener);
    }
    
    public interface Listener
    {
        void onChange();

        int[] getState();

        boolean onStateChange(int[] state);
    }
}
