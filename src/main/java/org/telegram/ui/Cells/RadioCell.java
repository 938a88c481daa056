/*
 * Reuses TextCheckCell with a RadioButton in place of the switch, so the row keeps the mark that
 * can't be clicked and the divider drawing.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.RadioButton;

/** A row with text and a radio mark, which only the row's click listener sets. */
public class RadioCell extends TextCheckCell {

    public RadioCell(Context context) {
        super(context, new RadioButton(context));
    }

    public void setText(String text, boolean checked, boolean divider) {
        setTextAndCheck(text, checked, divider);
    }

    public void setChecked(boolean checked, boolean animated) {
        setChecked(checked);
        if (!animated) {
            // With no animation, the button's drawable jumps straight to its new state.
            jumpDrawablesToCurrentState();
        }
    }
}
