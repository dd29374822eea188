/*
 * Holds two prebuilt composable lambdas, created once when the class loads, that wrap the save
 * button content and the profile save failure message.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogButtonStyles {
    public static final ComposableLambda saveButtonStyle = ComposableLambdaKt.composableLambdaInstance(-146022264, false, SaveButtonContent.INSTANCE);
    /**
     * Despite the field name, the wrapped content is ProfileSaveFailureContent, which shows the
     * failure message rather than a button label.
     */
    public static final ComposableLambda profileSaveButtonStyle = ComposableLambdaKt.composableLambdaInstance(-470882857, false, ProfileSaveFailureContent.INSTANCE);
}
