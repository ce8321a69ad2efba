/*
 * Builds and shows the app's dialogs from one Context. Each public method creates a new dialog
 * with the stored context and its arguments, then calls show() at once. No reference is kept, so
 * two calls give two separate dialogs, and dismissing them is left to the dialogs and their
 * listeners. Fixed option lists come from static arrays filled from string resources. The visitor
 * and comment menus build their items on each call and turn the clicked index into calls on small
 * listener interfaces declared here. Private helpers cover the generic input, wheel, date, list
 * and bottom-list dialogs that the named public methods reuse.
 */
package com.belrorel.tipscope.manager;

import android.content.Context;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;
import com.belrorel.tipscope.ui.dialog.BottomCommentDialog;
import com.belrorel.tipscope.ui.dialog.BottomInputDialog;
import com.belrorel.tipscope.ui.dialog.BottomListDialog;
import com.belrorel.tipscope.ui.dialog.CalibrationCourseDialog;
import com.belrorel.tipscope.ui.dialog.CalibrationTipDialog;
import com.belrorel.tipscope.ui.dialog.CamTutorialSelectDialog;
import com.belrorel.tipscope.ui.dialog.CameraSelectDialog;
import com.belrorel.tipscope.ui.dialog.DateSelectDialog;
import com.belrorel.tipscope.ui.dialog.DwarfTutorialSelectDialog;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.ExpansionCommunityDialog;
import com.belrorel.tipscope.ui.dialog.ExpansionTweetDialog;
import com.belrorel.tipscope.ui.dialog.GenderSelectDialog;
import com.belrorel.tipscope.ui.dialog.HomeSearchResultInputDialog;
import com.belrorel.tipscope.ui.dialog.InputDialog;
import com.belrorel.tipscope.ui.dialog.ListDialog;
import com.belrorel.tipscope.ui.dialog.LogDialog;
import com.belrorel.tipscope.ui.dialog.MoreCancelTipDialog;
import com.belrorel.tipscope.ui.dialog.NewbieCourseDialog;
import com.belrorel.tipscope.ui.dialog.NoCancelTipDialog;
import com.belrorel.tipscope.ui.dialog.PolicyDialog;
import com.belrorel.tipscope.ui.dialog.ShareDialog;
import com.belrorel.tipscope.ui.dialog.SimpleInputDialog;
import com.belrorel.tipscope.ui.dialog.SlideSearchInputDialog;
import com.belrorel.tipscope.ui.dialog.SlideWikiDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.dialog.UpdateDialog;
import com.belrorel.tipscope.ui.dialog.UpdateFirmwareDialog;
import com.belrorel.tipscope.ui.dialog.UpdateForceDialog;
import com.belrorel.tipscope.ui.dialog.WheelDialog;
import com.belrorel.tipscope.ui.dialog.WifiSelectDialog;

/**
 * @Description 对话框管理类
 */
public class DialogManager {

    /**
     * These static arrays are filled through IApp.getResString once, when DialogManager is first
     * initialised. They keep the text resolved at that moment for the life of the process, and
     * each array's order is the order in which the dialog receives its items.
     */
    private static final String[] ITEMS_SELECT_BODY_PARTS = {
            IApp.getResString(R.string.text_face),
            IApp.getResString(R.string.text_hand),
            IApp.getResString(R.string.text_neck),
            IApp.getResString(R.string.text_chest),
            IApp.getResString(R.string.text_belly),
            IApp.getResString(R.string.text_leg),
            IApp.getResString(R.string.text_other)
    };

    /**
     * Used for the hand and leg sub-choices; they are shown under the same title as the top-level
     * body-part list.
     */
    private static final String[] ITEMS_SELECT_BODY_PARTS_HAND = {
            IApp.getResString(R.string.text_palm),
            IApp.getResString(R.string.text_opisthenar),
            IApp.getResString(R.string.text_upper_arm),
            IApp.getResString(R.string.text_fore_arm)
    };

    private static final String[] ITEMS_SELECT_BODY_PARTS_LEG = {
            IApp.getResString(R.string.text_thigh),
            IApp.getResString(R.string.text_calf),
            IApp.getResString(R.string.text_instep),
            IApp.getResString(R.string.text_pelma)
    };

    /**
     * The entry with suffix 0 comes last, so its position in the wheel is 6, not 0.
     */
    private static final String[] ITEMS_SELECT_JOB = {
            IApp.getResString(R.string.text_profession_1),
            IApp.getResString(R.string.text_profession_2),
            IApp.getResString(R.string.text_profession_3),
            IApp.getResString(R.string.text_profession_4),
            IApp.getResString(R.string.text_profession_5),
            IApp.getResString(R.string.text_profession_6),
            IApp.getResString(R.string.text_profession_0)
    };

    /**
     * Five report reasons, passed to showReportProblemDialog. The caller's listener receives the
     * position and the text.
     */
    private static final String[] ITEMS_REPORT_PROBLEM = {
            IApp.getResString(R.string.text_report_problem_content_0),
            IApp.getResString(R.string.text_report_problem_content_1),
            IApp.getResString(R.string.text_report_problem_content_2),
            IApp.getResString(R.string.text_report_problem_content_3),
            IApp.getResString(R.string.text_report_problem_content_4)
    };

    /**
     * Held for the life of the manager and passed unchanged to every dialog constructor.
     */
    private Context context;

    public DialogManager(Context context) {
        this.context = context;
    }

    /**
     * Each private helper wraps one dialog type, so the public methods only supply titles, hints
     * and items.
     */
    private void showSimpleInputDialog(String title,
                                       String hint,
                                       SimpleInputDialog.OnClickListener listener) {
        SimpleInputDialog dialog = new SimpleInputDialog(context, title, hint, listener);
        dialog.show();
    }

    private void showWheelDialog(String title,
                                 String[] items,
                                 WheelDialog.OnClickListener listener) {
        WheelDialog dialog = new WheelDialog(context, title, items, listener);
        dialog.show();
    }

    private void showDateSelectDialog(String title,
                                      DateSelectDialog.OnClickListener listener) {
        DateSelectDialog dialog = new DateSelectDialog(context, title, listener);
        dialog.show();
    }

    private void showListDialog(String[] items, ListDialog.OnItemClickListener listener) {
        ListDialog dialog = new ListDialog(context, items, listener);
        dialog.show();
    }

    private void showBottomListDialog(String title,
                                      String[] items,
                                      BottomListDialog.OnItemClickListener listener) {
        BottomListDialog dialog = new BottomListDialog(context, title, items, listener);
        dialog.show();
    }

    private void showBottomInputDialog(String title,
                                       String hint,
                                       BottomInputDialog.OnClickListener listener) {
        BottomInputDialog dialog = new BottomInputDialog(context, title, hint, listener);
        dialog.show();
    }

    /**
     * Unlike the other methods, an exception thrown by show() is caught and only printed. A
     * failure to display this dialog therefore never reaches the caller.
     */
    public void showErrorDialog(String tip, ErrorDialog.OnClickListener listener) {
        ErrorDialog dialog = new ErrorDialog(context, tip, listener);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLogDialog(String tip) {
        LogDialog dialog = new LogDialog(context, tip);
        dialog.show();
    }

    /**
     * Full form: cancelable and canceledOnTouchOutside go to TipDialog as given. The shorter
     * overloads use the TipDialog constructor that takes no such flags.
     */
    public void showTipDialog(String title,
                              String tip,
                              TipDialog.OnClickListener listener,
                              boolean cancelable,
                              boolean canceledOnTouchOutside) {
        TipDialog dialog = new TipDialog(context, title, tip, listener, cancelable, canceledOnTouchOutside);
        dialog.show();
    }

    public void showTipDialog(String title, String tip, TipDialog.OnClickListener listener) {
        TipDialog dialog = new TipDialog(context, title, tip, listener);
        dialog.show();
    }

    /**
     * Uses the text_tips string as the title and delegates to the three-argument overload.
     */
    public void showTipDialog(String tip, TipDialog.OnClickListener listener) {
        showTipDialog(IApp.getResString(R.string.text_tips), tip, listener);
    }

    public void showNoCancelTipDialog(String title, String tip, NoCancelTipDialog.OnClickListener listener) {
        NoCancelTipDialog dialog = new NoCancelTipDialog(context, title, tip, listener);
        dialog.show();
    }

    /**
     * Same pattern: the text_tips title is filled in, then the titled overload is called.
     */
    public void showNoCancelTipDialog(String tip, NoCancelTipDialog.OnClickListener listener) {
        showNoCancelTipDialog(IApp.getResString(R.string.text_tips), tip, listener);
    }

    public void showNewbieDialog(NewbieCourseDialog.OnClickListener listener) {
        NewbieCourseDialog dialog = new NewbieCourseDialog(context, listener);
        dialog.show();
    }

    public void showCameraSelectDialog(CameraSelectDialog.OnCameraSelectListener listener) {
        CameraSelectDialog dialog = new CameraSelectDialog(context, listener);
        dialog.show();
    }

    public void showPolicyDialog(PolicyDialog.OnClickListener listener) {
        PolicyDialog dialog = new PolicyDialog(context, listener);
        dialog.show();
    }

    public void showFirmwareUpdateDialog(UpdateFirmwareDialog.OnClickListener listener) {
        UpdateFirmwareDialog dialog = new UpdateFirmwareDialog(context, listener);
        dialog.show();
    }

    public void showUpdateDialog(UpdateDialog.OnClickListener listener) {
        UpdateDialog dialog = new UpdateDialog(context, listener);
        dialog.show();
    }

    public void showUpdateForceDialog(UpdateForceDialog.OnClickListener listener) {
        UpdateForceDialog dialog = new UpdateForceDialog(context, listener);
        dialog.show();
    }

    /**
     * The gender int is passed through unchanged; its coding is defined by GenderSelectDialog.
     */
    public void showGenderSelectDialog(int gender, GenderSelectDialog.OnClickListener listener) {
        GenderSelectDialog dialog = new GenderSelectDialog(context, gender, listener);
        dialog.show();
    }

    /**
     * Both flags are forwarded to the dialog as given.
     */
    public void showExpansionCommunityDialog(boolean isOwner,
                                             boolean isSubscribe,
                                             ExpansionCommunityDialog.OnClickListener listener) {
        ExpansionCommunityDialog dialog = new ExpansionCommunityDialog(context, isOwner, isSubscribe, listener);
        dialog.show();
    }

    public void showExpansionTweetDialog(ExpansionTweetDialog.OnClickListener listener) {
        ExpansionTweetDialog dialog = new ExpansionTweetDialog(context, listener);
        dialog.show();
    }

    /**
     * Callbacks for the visitor menu. The manager maps list positions onto them, so callers never
     * handle indexes.
     */
    public interface OnExpansionVisitorClickListener {
        void onAddBlacklist();

        void onRemoveBlacklist();

        void onReportProblem();
    }

    /**
     * Builds two items on each call. Position 0 is always report, and position 1 is
     * remove-from-blacklist when isBlack is true, add-to-blacklist otherwise. The title passed is
     * an empty string.
     */
    public void showExpansionVisitorDialog(boolean isBlack, OnExpansionVisitorClickListener listener) {
        String[] items;
        if (isBlack) {
            items = new String[]{
                    IApp.getResString(R.string.text_report_problem),
                    IApp.getResString(R.string.text_blacklist_remove)
            };
        } else {
            items = new String[]{
                    IApp.getResString(R.string.text_report_problem),
                    IApp.getResString(R.string.text_blacklist)
            };
        }
        showBottomListDialog("", items, new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int i, String item) {
                // Example: with isBlack true, tapping the second item gives i = 1, which calls
                // onRemoveBlacklist. Any other index matches no case and is ignored.
                switch (i) {
                    case 0:
                        listener.onReportProblem();
                        break;
                    case 1:
                        if (isBlack) {
                            listener.onRemoveBlacklist();
                        } else {
                            listener.onAddBlacklist();
                        }
                        break;
                }
            }
        });
    }

    /**
     * The caller's listener is passed straight through, so the caller decodes positions itself: 0
     * is show user info, 1 is remove shield.
     */
    public void showBlacklistClickDialog(BottomListDialog.OnItemClickListener listener) {
        String[] items = new String[]{
                IApp.getResString(R.string.text_show_user_info),
                IApp.getResString(R.string.text_shield_remove)
        };
        BottomListDialog dialog = new BottomListDialog(context, "", items, listener);
        dialog.show();
    }

    /**
     * Builder with the nickname-edit title, the caller's hint and a save label on the positive
     * button.
     */
    public void showInputNickNameDialog(String hint, InputDialog.OnClickListener listener) {
        new InputDialog.Builder(context, listener)
                .title(IApp.getResString(R.string.text_nickname_edit))
                .hint(hint)
                .positive(IApp.getResString(R.string.text_save))
                .build()
                .show();
    }

    /**
     * Same builder chain as the nickname dialog, with the autograph-edit title.
     */
    public void showInputDescriptionDialog(String hint, InputDialog.OnClickListener listener) {
        new InputDialog.Builder(context, listener)
                .title(IApp.getResString(R.string.text_autograph_edit))
                .hint(hint)
                .positive(IApp.getResString(R.string.text_save))
                .build()
                .show();
    }

    /**
     * No hint is set, so the builder's default applies.
     */
    public void showInputCustomTagDialog(InputDialog.OnClickListener listener) {
        new InputDialog.Builder(context, listener)
                .title(IApp.getResString(R.string.text_customize_tag))
                .positive(IApp.getResString(R.string.text_save))
                .build()
                .show();
    }

    public void showHomeSearchResultInputDialog(String text,
                                                HomeSearchResultInputDialog.OnClickListener listener) {
        HomeSearchResultInputDialog dialog = new HomeSearchResultInputDialog(context, text, listener);
        dialog.show();
    }

    public void showSlideSearchInputDialog(String text,
                                           SlideSearchInputDialog.OnClickListener listener) {
        SlideSearchInputDialog dialog = new SlideSearchInputDialog(context, text, listener);
        dialog.show();
    }

    /**
     * Passes an empty hint to the simple input helper.
     */
    public void showInputBodyPartDialog(SimpleInputDialog.OnClickListener listener) {
        showSimpleInputDialog(IApp.getResString(R.string.text_tip_title_input_body_part),
                "",
                listener);
    }

    /**
     * The three body-part selectors share one title and differ only in which static array they
     * show.
     */
    public void showBodyPartSelectDialog(WheelDialog.OnClickListener listener) {
        showWheelDialog(IApp.getResString(R.string.text_tip_title_select_body_part),
                ITEMS_SELECT_BODY_PARTS,
                listener);
    }

    public void showBodyPartHandSelectDialog(WheelDialog.OnClickListener listener) {
        showWheelDialog(IApp.getResString(R.string.text_tip_title_select_body_part),
                ITEMS_SELECT_BODY_PARTS_HAND,
                listener);
    }

    public void showBodyPartLegSelectDialog(WheelDialog.OnClickListener listener) {
        showWheelDialog(IApp.getResString(R.string.text_tip_title_select_body_part),
                ITEMS_SELECT_BODY_PARTS_LEG,
                listener);
    }

    /**
     * Shows the seven-entry job array in a wheel, with the job-select title.
     */
    public void showJobSelectDialog(WheelDialog.OnClickListener listener) {
        showWheelDialog(IApp.getResString(R.string.text_title_dialog_job_select),
                ITEMS_SELECT_JOB,
                listener);
    }

    /**
     * Wraps the date helper with the birthday title.
     */
    public void showBirthdaySelectDialog(DateSelectDialog.OnClickListener listener) {
        showDateSelectDialog(IApp.getResString(R.string.text_title_dialog_birthday_select), listener);
    }

    public void showCalibrationTipDialog(CalibrationTipDialog.OnClickListener listener) {
        CalibrationTipDialog dialog = new CalibrationTipDialog(context, listener);
        dialog.show();
    }

    public void showCalibrationCourseDialog(CalibrationCourseDialog.OnClickListener listener) {
        CalibrationCourseDialog dialog = new CalibrationCourseDialog(context, listener);
        dialog.show();
    }

    public void showShareDialog(ShareDialog.OnClickListener listener) {
        ShareDialog dialog = new ShareDialog(context, listener);
        dialog.show();
    }

    /**
     * Bottom list with the report-problem title and the five fixed reasons.
     */
    public void showReportProblemDialog(BottomListDialog.OnItemClickListener listener) {
        showBottomListDialog(IApp.getResString(R.string.text_title_dialog_report_problem),
                ITEMS_REPORT_PROBLEM,
                listener);
    }

    /**
     * Callbacks for a long press on a top-level comment. They are chosen by position in
     * showCommentLongClickDialog.
     */
    public interface OnCommentLongClickListener {
        void onReplyComment();

        void onReportProblem();

        void onAddBlacklist();

        void onRemoveBlacklist();
    }

    /**
     * Builds three items on each call: reply at 0, report at 1 and the blacklist toggle at 2. The
     * label at 2 depends on isBlackList.
     */
    public void showCommentLongClickDialog(boolean isBlackList, OnCommentLongClickListener listener) {
        String[] items;
        if (isBlackList) {
            items = new String[]{
                    IApp.getResString(R.string.text_reply),
                    IApp.getResString(R.string.text_report_problem),
                    IApp.getResString(R.string.text_blacklist_remove)
            };
        } else {
            items = new String[]{
                    IApp.getResString(R.string.text_reply),
                    IApp.getResString(R.string.text_report_problem),
                    IApp.getResString(R.string.text_blacklist)
            };
        }
        showListDialog(items, new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int i, String item) {
                // Example: with isBlackList false, tapping the third item gives i = 2, which calls
                // onAddBlacklist. Indexes outside 0 to 2 do nothing.
                switch (i) {
                    case 0:
                        listener.onReplyComment();
                        break;
                    case 1:
                        listener.onReportProblem();
                        break;
                    case 2:
                        if (isBlackList) {
                            listener.onRemoveBlacklist();
                        } else {
                            listener.onAddBlacklist();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Same as the comment callbacks but without reply, since child comments offer no reply entry.
     */
    public interface OnCommentChildLongClickListener {
        void onReportProblem();

        void onAddBlacklist();

        void onRemoveBlacklist();
    }

    /**
     * Without the reply entry, the blacklist toggle moves to position 1. Position 0 is report.
     */
    public void showCommentChildLongClickDialog(boolean isBlackList, OnCommentChildLongClickListener listener) {
        String[] items;
        if (isBlackList) {
            items = new String[]{
                    IApp.getResString(R.string.text_report_problem),
                    IApp.getResString(R.string.text_blacklist_remove)
            };
        } else {
            items = new String[]{
                    IApp.getResString(R.string.text_report_problem),
                    IApp.getResString(R.string.text_blacklist)
            };
        }
        showListDialog(items, new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int i, String item) {
                switch (i) {
                    case 0:
                        listener.onReportProblem();
                        break;
                    case 1:
                        if (isBlackList) {
                            listener.onRemoveBlacklist();
                        } else {
                            listener.onAddBlacklist();
                        }
                        break;
                }
            }
        });
    }

    /**
     * The wiki content bean goes to the dialog unchanged, along with the listener.
     */
    public void showSlideWikiDialog(NSlideWikiContentBean info, SlideWikiDialog.OnClickListener listener) {
        SlideWikiDialog dialog = new SlideWikiDialog(context, info, listener);
        dialog.show();
    }

    public void showBottomCommentDialog(String hint, BottomCommentDialog.OnCommentListener listener) {
        BottomCommentDialog dialog = new BottomCommentDialog(context, hint, listener);
        dialog.show();
    }

    public void showCamTutorialSelectDialog(CamTutorialSelectDialog.OnCameraSelectListener listener) {
        CamTutorialSelectDialog dialog = new CamTutorialSelectDialog(context, listener);
        dialog.show();
    }

    public void showDwarfTutorialSelectDialog(DwarfTutorialSelectDialog.OnCameraSelectListener listener) {
        DwarfTutorialSelectDialog dialog = new DwarfTutorialSelectDialog(context, listener);
        dialog.show();
    }

    public void showWifiSelectDialog(WifiSelectDialog.OnClickListener listener) {
        WifiSelectDialog dialog = new WifiSelectDialog(context, listener);
        dialog.show();
    }

    /**
     * Only a tip text is passed; the title and buttons are left to MoreCancelTipDialog.
     */
    public void showMoreCancelTipDialog(String tip, MoreCancelTipDialog.OnClickListener listener) {
        MoreCancelTipDialog dialog = new MoreCancelTipDialog(context, tip, listener);
        dialog.show();
    }
}
