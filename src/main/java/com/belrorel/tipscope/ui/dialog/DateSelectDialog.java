/*
 * Shows a centered dialog with three wheels for year, month and day, and reports the pick to an
 * OnClickListener either as a zero-padded year-month-day string or as a cancel. onCreate fills the
 * option lists through initData and hands them to the wheels. It then hooks month and year
 * listeners that rebuild the day wheel from the full 31-entry list so its length fits the month,
 * with a leap-year check for February. The view fields are set when ButterKnife.bind runs in
 * onCreate. Taps on the cancel and confirm labels reach onViewClicked, which calls the listener
 * and then dismisses.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.WheelView;

import java.util.ArrayList;

public class DateSelectDialog extends Dialog {


    /**
     * Assigned by DateSelectDialog_ViewBinding during ButterKnife.bind in onCreate, and null
     * before that call.
     */
    TextView tvTitleDialogSelectDate;
    WheelView wvYearDialogSelectDate;
    WheelView wvMonthDialogSelectDate;
    WheelView wvDayDialogSelectDate;
    TextView tvCancelDialogSelectDate;
    TextView tvConfirmDialogSelectDate;

    private String title;
    private Context context;
    private DateSelectDialog.OnClickListener listener;

    /**
     * Full option lists: years 1900 to 2049, months 1 to 12, days 1 to 31. After a month or year
     * change the day wheel gets a trimmed copy, so the 31-entry day list stays whole.
     */
    private ArrayList<String> year;
    private ArrayList<String> month;
    private ArrayList<String> day;

    /**
     * The context must be an Activity, because onCreate casts it to read the display width.
     */
    public DateSelectDialog(Context context, String title, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
        this.title = title;
        year = new ArrayList<>();
        month = new ArrayList<>();
        day = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_select_date);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        // The dialog is four fifths of the screen width, so a 1080-pixel display gives an
        // 864-pixel dialog.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);

        // The lists must be filled before they are handed to the wheels below.
        initData();

        tvTitleDialogSelectDate.setText(title);
        wvYearDialogSelectDate.setData(year);
        // Index 100 in the year list is 1900 + 100, so the year wheel starts at 2000, while month
        // and day start at 1.
        wvYearDialogSelectDate.setDefault(100);
        wvMonthDialogSelectDate.setData(month);
        wvMonthDialogSelectDate.setDefault(0);
        wvDayDialogSelectDate.setData(day);
        wvDayDialogSelectDate.setDefault(0);
        // Here id is the 0-based month index. Indexes 3, 5, 8 and 10 (April, June, September,
        // November) drop one entry to leave 30 days. Index 1 (February) drops two entries in a
        // leap year to leave 29, otherwise three to leave 28. The day wheel then resets to day 1.
        wvMonthDialogSelectDate.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // Drop the days the selected month doesn't have from the 31-day list
                ArrayList<String> dayChangeList = new ArrayList<>(day);
                int num = 0;
                switch (id) {
                    case 3:
                    case 5:
                    case 8:
                    case 10:
                        num = 1;
                        break;
                    case 1:
                        // The year wheel's index plus 1900 gives the year, matching initData. For
                        // example, index 100 is 2000, which is divisible by 400 and so a leap
                        // year.
                        int year = wvYearDialogSelectDate.getSelected() + 1900;
                        if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                            num = 2;
                        else
                            num = 3;
                        break;
                }
                if (num > 0) {
                    for (int i = 0; i < num; i++) {
                        dayChangeList.remove(dayChangeList.size() - 1);
                    }
                }
                wvDayDialogSelectDate.setData(dayChangeList);
                wvDayDialogSelectDate.setDefault(0);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        // Only February depends on the year, so other months leave the day wheel untouched. Here
        // id is the new year index: 101 gives 2001, which is not a leap year, so three entries go
        // and the wheel ends at 28.
        wvYearDialogSelectDate.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if (wvMonthDialogSelectDate.getSelected() == 1) {
                    ArrayList<String> dayChangeList = new ArrayList<>(day);
                    int num = 0;
                    int year = id + 1900;
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                        num = 2;
                    else
                        num = 3;
                    for (int i = 0; i < num; i++) {
                        dayChangeList.remove(dayChangeList.size() - 1);
                    }
                    wvDayDialogSelectDate.setData(dayChangeList);
                    wvDayDialogSelectDate.setDefault(0);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });


    }


    /**
     * Builds each list as decimal strings: 150 years from 1900, 12 months and 31 days.
     */
    private void initData() {
        for (int i = 0; i < 150; i++) {
            year.add((1900 + i) + "");
        }
        for (int i = 0; i < 12; i++) {
            month.add((i + 1) + "");
        }
        for (int i = 0; i < 31; i++) {
            day.add((i + 1) + "");
        }

    }

    /**
     * Joins the selected texts as year-month-day and adds a leading zero when the selected index
     * is below 9, which covers values 1 to 9. For example, year index 100, month index 2 and day
     * index 4 give 2000-03-05.
     */
    private String handleDate() {
        StringBuilder sb = new StringBuilder();
        sb.append(wvYearDialogSelectDate.getSelectedText()).append("-");
        if (wvMonthDialogSelectDate.getSelected() < 9) {
            sb.append("0").append(wvMonthDialogSelectDate.getSelectedText()).append("-");
        } else {
            sb.append(wvMonthDialogSelectDate.getSelectedText()).append("-");
        }
        if (wvDayDialogSelectDate.getSelected() < 9) {
            sb.append("0").append(wvDayDialogSelectDate.getSelectedText());
        } else {
            sb.append(wvDayDialogSelectDate.getSelectedText());
        }
        return sb.toString();
    }


    /**
     * Both the cancel and confirm labels route here. Either way the listener runs first and the
     * dialog then closes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_select_date:
                listener.onCancel();
                break;
            case R.id.tv_confirm_dialog_select_date:
                listener.onConfirm(handleDate());
                break;
        }
        dismiss();
    }

    /**
     * Callback for the host. onConfirm receives the padded date string built by handleDate.
     */
    public interface OnClickListener {

        void onConfirm(String result);

        void onCancel();

    }

}
