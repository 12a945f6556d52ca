package helpers

import android.widget.EditText

/**
 * Keeps the keypad's amount field ready for the next key: the cursor after the last character.
 */
object InputHelper {
    @JvmStatic
    fun updateInput(editText: EditText?) {
        // The cursor goes after the last character. A null field is a no-op.
        editText?.setSelection(editText.length())
    }
}
