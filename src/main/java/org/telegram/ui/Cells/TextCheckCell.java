/*
 * Lays out a label that fills the spare width beside a compound button, with 16 dp side padding
 * and a height of at least 48 dp. Because the button can't be clicked, a tap lands on the row, and
 * the row's click listener must change the state through setChecked; isChecked reads the button
 * itself.
 */
package org.telegram.ui.Cells;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.telegram.ui.Components.LayoutHelper;

/** A row with text and a switch, which takes no taps: the row's click listener alone flips it. */
public class TextCheckCell extends LinearLayout {

    private final TextView textView;
    private final CompoundButton checkBox;
    private final Paint dividerPaint = new Paint();
    private boolean needDivider;

    public TextCheckCell(Context context) {
        this(context, new Switch(context));
    }

    protected TextCheckCell(Context context, CompoundButton checkBox) {
        super(context);
        this.checkBox = checkBox;
        // Without this the button would take taps on itself and toggle without the row's listener
        // running.
        checkBox.setClickable(false);
        textView = new TextView(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(LayoutHelper.dp(48));
        setPadding(LayoutHelper.dp(16), 0, LayoutHelper.dp(16), 0);
        // A width of 0 with weight 1 gives the label all the space the button leaves.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(checkBox);
        dividerPaint.setColor(Color.LTGRAY);
        // LinearLayout skips onDraw by default; this turns it on so the divider shows.
        setWillNotDraw(false);
    }

    public void setTextAndCheck(String text, boolean checked, boolean divider) {
        textView.setText(text);
        checkBox.setChecked(checked);
        needDivider = divider;
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (needDivider) {
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, dividerPaint);
        }
    }
}
