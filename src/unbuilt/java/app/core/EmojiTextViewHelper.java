/*
 * Adds or removes emoji handling on a TextView by editing its input filters and transformation
 * method. The outer helper builds a DelegatingHelper, which forwards to an EmojiInternalHelper
 * only when androidx.emoji2.text.d.c() returns true. The internal helper keeps an enabled flag,
 * and setEnabled stores it, rewraps the transformation method and replaces the TextView's filters.
 */
package app.core;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final HelperBase helper;

    public EmojiTextViewHelper(TextView textView) {
        ValidationUtils.checkNotNull(textView, "textView cannot be null");
        this.helper = new DelegatingHelper(textView);
    }

    /**
     * The base methods throw NullPointerException via throw null, so each must be overridden
     * before use.
     */
    public static class HelperBase {
        public InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            throw null;
        }

        public void setAllCaps(boolean allCaps) {
            throw null;
        }

        public void setEnabled(boolean isEnabled) {
            throw null;
        }
    }

    public static final class DelegatingHelper extends HelperBase {
        public final EmojiInternalHelper internalHelper;

        public DelegatingHelper(TextView textView) {
            this.internalHelper = new EmojiInternalHelper(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            // When the check returns false, the filters pass through unchanged and the internal
            // helper is not consulted.
            if (!androidx.emoji2.text.d.c()) {
                return inputFilterArr;
            }
            return this.internalHelper.applyFilters(inputFilterArr);
        }

        @Override
        public final void setAllCaps(boolean allCaps) {
            if (!androidx.emoji2.text.d.c()) {
                return;
            }
            this.internalHelper.setAllCaps(allCaps);
        }

        @Override
        public final void setEnabled(boolean isEnabled) {
            // With the check false, only the flag is stored and the TextView is left untouched.
            // With it true, the change is applied at once.
            if (!androidx.emoji2.text.d.c()) {
                this.internalHelper.enabled = isEnabled;
            } else {
                this.internalHelper.setEnabled(isEnabled);
            }
        }
    }

    public static final class EmojiInternalHelper extends HelperBase {
        public final EmojiInputFilter emojiFilter;
        /**
         * Starts true, and applyFilters and updateTransformationMethod read it to choose between
         * adding and removing.
         */
        public boolean enabled = true;
        public final TextView textView;

        public EmojiInternalHelper(TextView textView) {
            this.textView = textView;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        public final InputFilter[] applyFilters(InputFilter[] inputFilterArr) {
            // When enabled, this helper's own filter is appended unless that exact instance is
            // already present (an identity check, not a type check). For example, [A, B] becomes
            // [A, B, emoji].
            if (this.enabled) {
                int length = inputFilterArr.length;
                for (int index = 0; index < length; index++) {
                    if (inputFilterArr[index] == this.emojiFilter) {
                        return inputFilterArr;
                    }
                }
                InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
                System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length);
                inputFilterArr2[length] = this.emojiFilter;
                return inputFilterArr2;
            }
            // When disabled, the positions of every EmojiInputFilter are collected, including
            // instances from other helpers, and the rest are copied in order. For example, [A, E,
            // B] gives position {1} and result [A, B]. If none are found, the input array is
            // returned as is.
            SparseArray sparseArray = new SparseArray(1);
            for (int index = 0; index < inputFilterArr.length; index++) {
                InputFilter inputFilter = inputFilterArr[index];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(index, inputFilter);
                }
            }
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            int length2 = inputFilterArr.length;
            InputFilter[] inputFilterArr3 = new InputFilter[inputFilterArr.length - sparseArray.size()];
            int targetIndex = 0;
            for (int index = 0; index < length2; index++) {
                if (sparseArray.indexOfKey(index) < 0) {
                    inputFilterArr3[targetIndex] = inputFilterArr[index];
                    targetIndex++;
                }
            }
            return inputFilterArr3;
        }

        @Override
        public final void setAllCaps(boolean allCaps) {
            // Only true refreshes the transformation method; false leaves it unchanged.
            if (allCaps) {
                updateTransformationMethod();
            }
        }

        @Override
        public final void setEnabled(boolean isEnabled) {
            this.enabled = isEnabled;
            // Both the transformation method and the filters are refreshed so the TextView
            // reflects the new flag at once.
            updateTransformationMethod();
            TextView textView = this.textView;
            textView.setFilters(applyFilters(textView.getFilters()));
        }

        public final void updateTransformationMethod() {
            TextView textView = this.textView;
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            // When enabled, the current method is wrapped unless it is already an emoji wrapper or
            // a password method, so it is not wrapped twice and masking stays. When disabled, an
            // emoji wrapper is unwrapped to its original, and other methods are kept.
            if (this.enabled) {
                if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    transformationMethod = new EmojiTransformationMethod(transformationMethod);
                }
            } else if (transformationMethod instanceof EmojiTransformationMethod) {
                transformationMethod = ((EmojiTransformationMethod) transformationMethod).original;
            }
            textView.setTransformationMethod(transformationMethod);
        }
    }
}
