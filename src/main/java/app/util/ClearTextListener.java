/*
 * Click handler that empties the EditText it holds by setting its text to an empty string.
 */
package app.util;

import android.view.View;
import android.widget.EditText;

public final class ClearTextListener implements View.OnClickListener {
    public final EditText editText;

    public ClearTextListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View it) {
        this.editText.setText("");
    }

}
