@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.core

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

object InputFields {
    /**
     * A single-line outlined text field with [hint] as its label and [status]'s error under it. [maxLength] > 0 cuts longer
     * input. The unnamed parameters are passed by the callers as defaults.
     */
    @JvmStatic
    @Composable
    fun textField(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        label: String? = null,
        hint: String? = null,
        p7: Any? = null,
        p8: Any? = null,
        p9: Any? = null,
        status: FieldStatus = FieldStatus.Normal,
        p11: Any? = null,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        p14: Int = 0,
        p15: Int = 0,
        visualTransformation: VisualTransformation? = null,
        autofillTypes: Set<AutofillType> = emptySet(),
        maxLength: Int = 0,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { if (maxLength <= 0 || it.text.length <= maxLength) onValueChange(it) },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            label = (label ?: hint)?.let { { Text(it) } },
            isError = status is FieldStatus.Error,
            supportingText = (status as? FieldStatus.Error)?.let { { Text(it.message) } },
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
        )
    }
}
