/*
 * Shows three radio rows that pick the audio sample rate: normal 16000, thin 12025 or fat 20000,
 * applied through Theme.setAudioSampleRate. On creation the current Theme.plusSampleRate is mapped
 * to chckType, which tells each click handler which other cell to uncheck. Each handler checks its
 * own cell with animation, unchecks the previous one without animation, records its own type and
 * applies its rate. If the current rate matches none of the three constants, chckType stays 0 and
 * no row starts checked.
 */
package org.telegram.Plus;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.Cells.RadioCell;
import org.telegram.ui.Components.LayoutHelper;

public class VoiceChangerFragment extends BaseFragment {

    private static final int done_button = 1;
    /**
     * A rate below normal is labelled thin and one above it fat; the values are compared exactly
     * against Theme.plusSampleRate, so a stored rate that differs even slightly matches no row.
     */
    private static final int normalsound = 16000;
    private static final int thinsound = 12025;
    private static final int fatsound = 20000;
    // Currently checked option: 1 = normal, 2 = thin, 3 = fat
    private int chckType;

    @Override
    public View createView(Context context) {
        actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        actionBar.setAllowOverlayTitle(true);
        actionBar.setTitle(LocaleController.getString("VoiceChanger", R.string.VoiceChanger));
        actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    finishFragment();
                }
            }
        });

        // For example, if plusSampleRate is 12025, chckType becomes 2, so a later tap on the
        // normal row unchecks only thinCell.
        if (Theme.plusSampleRate == normalsound)
            chckType = 1;
        else if (Theme.plusSampleRate == thinsound)
            chckType = 2;
        else if (Theme.plusSampleRate == fatsound)
            chckType = 3;

        // All three cells are created before any listener is attached because each listener
        // unchecks the other two.
        final RadioCell thinCell = new RadioCell(context);
        final RadioCell normalCell = new RadioCell(context);
        final RadioCell fatCell = new RadioCell(context);

        fragmentView = new LinearLayout(context);
        LinearLayout linearLayout = (LinearLayout) fragmentView;
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Consume touches so they don't reach the fragment below
        fragmentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        normalCell.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        // The starting check state uses the same comparison as the chckType mapping above, so the
        // checked row and chckType agree when the screen opens.
        normalCell.setText(LocaleController.getString("NormalSound", R.string.NoramlSound), Theme.plusSampleRate == normalsound, true);
        normalCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normalCell.setChecked(true, true);
                // Only the previously selected cell is cleared; tapping the already selected row
                // clears nothing and just applies the same rate again.
                if (chckType == 2) {
                    thinCell.setChecked(false, false);
                } else if (chckType == 3) {
                    fatCell.setChecked(false, false);
                }
                chckType = 1;
                Theme.setAudioSampleRate(normalsound);
            }
        });
        // Width -1 makes the row fill the layout's width; each row has height 36 and no margins.
        linearLayout.addView(normalCell, LayoutHelper.createLinear(-1, 36, 0, 0, 0, 0));
        thinCell.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        thinCell.setText(LocaleController.getString("Thin Sound", R.string.ThinSound), Theme.plusSampleRate == thinsound, true);
        thinCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thinCell.setChecked(true, true);
                // Here the rate is applied before the other cells are cleared, while the other
                // handlers apply it last; nothing in between reads the rate, so the outcome is the
                // same.
                Theme.setAudioSampleRate(thinsound);
                if (chckType == 1) {
                    normalCell.setChecked(false, false);
                } else if (chckType == 3) {
                    fatCell.setChecked(false, false);
                }

                chckType = 2;
            }
        });
        linearLayout.addView(thinCell, LayoutHelper.createLinear(-1, 36, 0, 0, 0, 0));
        fatCell.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
        // The fat row is added to the layout before its listener is set, which has no effect on
        // behaviour because clicks only arrive after createView returns.
        fatCell.setText(LocaleController.getString("FatSound", R.string.FatSound), Theme.plusSampleRate == fatsound, false);
        linearLayout.addView(fatCell, LayoutHelper.createLinear(-1, 36, 0, 0, 0, 0));
        fatCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fatCell.setChecked(true, true);
                if (chckType == 2) {
                    thinCell.setChecked(false, false);
                } else if (chckType == 1) {
                    normalCell.setChecked(false, false);
                }

                chckType = 3;
                // chckType is updated before the rate is applied, so the next tap on any row
                // clears this one.
                Theme.setAudioSampleRate(fatsound);
            }
        });
        return fragmentView;
    }
}
