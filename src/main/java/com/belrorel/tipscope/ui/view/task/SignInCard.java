/*
 * Shows a card with a sign-in streak sentence, seven weekday cells, an optional sign-in text and a
 * notice switch. Each constructor stores the context and reads the two XML attributes when an
 * AttributeSet is given. It then inflates the layout, binds views with ButterKnife and hands each
 * weekday's views to the matching WeekSignIn member. Callers push server data through updateData,
 * which refreshes the streak text, the switch, the sign-in text and each weekday's signed-in
 * state. Taps on the sign-in text or a weekday cell go to an OnSignInCardListener, and the switch
 * listener is kept so code can change the switch without triggering it.
 */
package com.belrorel.tipscope.ui.view.task;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.WeekSignIn;
import com.belrorel.tipscope.net.models.user.NSignInDataBean;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.picture.DisplayUtils;

/**
 * Children come from view_card_sign_in, inflated directly into this LinearLayout, so the card adds
 * no extra wrapper layer.
 */
public class SignInCard extends LinearLayout
{
    /**
     * Receives the callbacks from onClick; while it is null, every click on the card is ignored.
     */
    private OnSignInCardListener onSignInCardListener;
    /**
     * Kept for reading attributes, inflating the layout and the language check in
     * updateContinuousDes.
     */
    private Context context;
    /**
     * Last listener given to setOnNoticeSwCheckedChangeListener; updateData and setNoticeSwChecked
     * detach it while they set the switch and then put this same listener back.
     */
    private CompoundButton.OnCheckedChangeListener swListener;

    /**
     * Streak length shown in the description. It starts at 0, may come from the XML attribute
     * (clamped to 0 or more), and each updateData call replaces it without clamping.
     */
    private int continuousDays = 0;
    /**
     * Read only from XML. It decides once, in init, whether the sign-in text is visible, and later
     * gates whether updateData rewrites that text.
     */
    private boolean isShowSignInText = false;
    /**
     * These views are null until ButterKnife.bind runs in init, so nothing may touch them before
     * that call.
     */
    @BindView(R.id.tv_continuous_des_card_sign_in)
    TextView tvContinuousDesCardSignIn;
    @BindView(R.id.tv_sign_in_card_sign_in)
    TextView tvSignInCardSignIn;
    @BindView(R.id.iv_mon_week_point_card_sign_in)
    ImageView ivMonWeekPointCardSignIn;
    @BindView(R.id.tv_mon_week_point_card_sign_in)
    TextView tvMonWeekPointCardSignIn;
    @BindView(R.id.tv_mon_card_sign_in)
    TextView tvMonCardSignIn;
    @BindView(R.id.item_mon_card_sign_in)
    LinearLayout itemMonCardSignIn;
    @BindView(R.id.iv_tue_week_point_card_sign_in)
    ImageView ivTueWeekPointCardSignIn;
    @BindView(R.id.tv_tue_week_point_card_sign_in)
    TextView tvTueWeekPointCardSignIn;
    @BindView(R.id.tv_tue_card_sign_in)
    TextView tvTueCardSignIn;
    @BindView(R.id.item_tue_card_sign_in)
    LinearLayout itemTueCardSignIn;
    @BindView(R.id.iv_wed_week_point_card_sign_in)
    ImageView ivWedWeekPointCardSignIn;
    @BindView(R.id.tv_wed_week_point_card_sign_in)
    TextView tvWedWeekPointCardSignIn;
    @BindView(R.id.tv_wed_card_sign_in)
    TextView tvWedCardSignIn;
    @BindView(R.id.item_wed_card_sign_in)
    LinearLayout itemWedCardSignIn;
    @BindView(R.id.iv_thu_week_point_card_sign_in)
    ImageView ivThuWeekPointCardSignIn;
    @BindView(R.id.tv_thu_week_point_card_sign_in)
    TextView tvThuWeekPointCardSignIn;
    @BindView(R.id.tv_thu_card_sign_in)
    TextView tvThuCardSignIn;
    @BindView(R.id.item_thu_card_sign_in)
    LinearLayout itemThuCardSignIn;
    @BindView(R.id.iv_fri_week_point_card_sign_in)
    ImageView ivFriWeekPointCardSignIn;
    @BindView(R.id.tv_fri_week_point_card_sign_in)
    TextView tvFriWeekPointCardSignIn;
    @BindView(R.id.tv_fri_card_sign_in)
    TextView tvFriCardSignIn;
    @BindView(R.id.item_fri_card_sign_in)
    LinearLayout itemFriCardSignIn;
    @BindView(R.id.iv_sat_week_point_card_sign_in)
    ImageView ivSatWeekPointCardSignIn;
    @BindView(R.id.tv_sat_week_point_card_sign_in)
    TextView tvSatWeekPointCardSignIn;
    @BindView(R.id.tv_sat_card_sign_in)
    TextView tvSatCardSignIn;
    @BindView(R.id.item_sat_card_sign_in)
    LinearLayout itemSatCardSignIn;
    @BindView(R.id.iv_san_week_point_card_sign_in)
    ImageView ivSanWeekPointCardSignIn;
    @BindView(R.id.tv_san_week_point_card_sign_in)
    TextView tvSanWeekPointCardSignIn;
    @BindView(R.id.tv_san_card_sign_in)
    TextView tvSanCardSignIn;
    @BindView(R.id.item_san_card_sign_in)
    LinearLayout itemSanCardSignIn;
    @BindView(R.id.sw_notice_card_sign_in)
    Switch swNoticeCardSignIn;

    /**
     * Code-only constructor: with no AttributeSet, continuousDays stays 0 and the sign-in text
     * stays hidden.
     */
    public SignInCard(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Attributes must be read before init, because init uses continuousDays and isShowSignInText
     * straight away.
     */
    public SignInCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    /**
     * Same attribute-then-init order as the two-argument constructor.
     */
    public SignInCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(attrs);
        init();
    }

    /**
     * Reads positions 0 and 1 of the SignInCard styleable as the streak count and the sign-in text
     * flag. A missing attribute keeps the field's current default, and the TypedArray is recycled
     * before returning.
     */
    private void initAttrs(AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SignInCard);
        continuousDays = typedArray.getInt(0, continuousDays);
        isShowSignInText = typedArray.getBoolean(1, isShowSignInText);
        typedArray.recycle();

        // A negative value from XML, for example -2, becomes 0.
        continuousDays = Math.max(0, continuousDays);
    }

    /**
     * Order matters: the layout must be inflated and bound before initWeek and
     * updateContinuousDes, because both read the bound fields.
     */
    private void init(){
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the returned view is this card itself and bind resolves ids
        // among its new children.
        View view = inflater.inflate(R.layout.view_card_sign_in, this, true);
        ButterKnife.bind(this, view);

        initWeek();
        updateContinuousDes();
        // Visibility is decided only here; later calls change the text but never show or hide it.
        tvSignInCardSignIn.setVisibility(isShowSignInText ? VISIBLE : GONE);
    }

    /**
     * Passes each weekday's cell, dot image, dot label and day label to the WeekSignIn member for
     * that day. These members are reached statically, so every SignInCard instance shares them
     * rather than owning them. Sunday is built from the fields spelled San.
     */
    private void initWeek(){
        WeekSignIn.Mon.init(new WeekSignIn.UI(itemMonCardSignIn, ivMonWeekPointCardSignIn, tvMonWeekPointCardSignIn, tvMonCardSignIn));
        WeekSignIn.Tue.init(new WeekSignIn.UI(itemTueCardSignIn, ivTueWeekPointCardSignIn, tvTueWeekPointCardSignIn, tvTueCardSignIn));
        WeekSignIn.Wed.init(new WeekSignIn.UI(itemWedCardSignIn, ivWedWeekPointCardSignIn, tvWedWeekPointCardSignIn, tvWedCardSignIn));
        WeekSignIn.Thu.init(new WeekSignIn.UI(itemThuCardSignIn, ivThuWeekPointCardSignIn, tvThuWeekPointCardSignIn, tvThuCardSignIn));
        WeekSignIn.Fri.init(new WeekSignIn.UI(itemFriCardSignIn, ivFriWeekPointCardSignIn, tvFriWeekPointCardSignIn, tvFriCardSignIn));
        WeekSignIn.Sat.init(new WeekSignIn.UI(itemSatCardSignIn, ivSatWeekPointCardSignIn, tvSatWeekPointCardSignIn, tvSatCardSignIn));
        WeekSignIn.Sun.init(new WeekSignIn.UI(itemSanCardSignIn, ivSanWeekPointCardSignIn, tvSanWeekPointCardSignIn, tvSanCardSignIn));
    }

    /**
     * Replaces only the height spec, using 160dp as the preferred height, and leaves width
     * measurement to LinearLayout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                widthMeasureSpec,
                measureHeight(heightMeasureSpec, DisplayUtils.dp2Px(160))
        );
    }

    /**
     * Turns the parent's height spec into one based on a preferred height. AT_MOST takes the
     * smaller of the two, UNSPECIFIED takes the preferred height, and EXACTLY keeps the parent's
     * size. For example, if dp2Px(160) gives 480, AT_MOST 300 stays AT_MOST 300 and AT_MOST 800
     * becomes AT_MOST 480. The parent's mode is kept in the result.
     */
    private int measureHeight(int measureSpec, int height){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        switch (specMode){
            case MeasureSpec.AT_MOST:
                result = Math.min(specSize, height);
                break;
            case MeasureSpec.UNSPECIFIED:
                result = height;
                break;
            default:
                result = specSize;
                break;
        }
        return MeasureSpec.makeMeasureSpec(result, specMode);
    }

    /**
     * Builds the streak sentence from three parts and colours only the middle part, the count. In
     * English with 3 days, the 45-character prefix is followed by " 3 " and then "days", so the
     * colour span covers indices 45 to 48, spaces included. Both 0 and 1 give "day", because only
     * counts above 1 use the plural.
     */
    private void updateContinuousDes(){
        CharSequence cs1 = "";
        CharSequence cs2 = " " + continuousDays + " ";
        CharSequence cs3 = "";
        if(LanguageUtils.isChinese(context)){
            cs1 = "您已连续签到";
            cs3 = "天";
        }else {
            cs3 = continuousDays > 1 ? "days" : "day";
            cs1 = "You have already checked in continuously for ";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(cs1).append(cs2).append(cs3);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the count.
        builder.setSpan(new ForegroundColorSpan(IApp.getResColor(R.color.colorTask)), cs1.length(), cs1.length() + cs2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContinuousDesCardSignIn.setText(builder);
    }

    /**
     * Applies one server snapshot to every part of the card; dataBean must not be null, because
     * its getters are called at once. The stored switch listener is detached while the switch is
     * set, so this update does not come back as a user toggle. The sign-in text is rewritten only
     * if it was enabled at construction, choosing the signed-in or sign-in string by
     * isSignInToday.
     */
    public void updateData(NSignInDataBean dataBean){
        continuousDays = dataBean.getContinuousDays();
        updateContinuousDes();

        if(swListener != null){
            swNoticeCardSignIn.setOnCheckedChangeListener(null);
            swNoticeCardSignIn.setChecked(dataBean.isNotice());
            swNoticeCardSignIn.setOnCheckedChangeListener(swListener);
        }else {
            // With no stored listener there is nothing to suppress, so the switch is set directly.
            swNoticeCardSignIn.setChecked(dataBean.isNotice());
        }

        if(isShowSignInText)
            tvSignInCardSignIn.setText(IApp.getResString(dataBean.isSignInToday() ? R.string.text_signed_in : R.string.text_sign_in));

        // Each weekday's value from the bean goes to the shared WeekSignIn member set up in
        // initWeek.
        WeekSignIn.Mon.setSignedIn(dataBean.getMon());
        WeekSignIn.Tue.setSignedIn(dataBean.getTue());
        WeekSignIn.Wed.setSignedIn(dataBean.getWed());
        WeekSignIn.Thu.setSignedIn(dataBean.getThu());
        WeekSignIn.Fri.setSignedIn(dataBean.getFri());
        WeekSignIn.Sat.setSignedIn(dataBean.getSat());
        WeekSignIn.Sun.setSignedIn(dataBean.getSun());
    }

    /**
     * Passing null makes onClick drop every click.
     */
    public void setOnSignInCardListener(OnSignInCardListener onSignInCardListener) {
        this.onSignInCardListener = onSignInCardListener;
    }

    /**
     * Sets the switch from code without firing the stored listener, using the same detach, set,
     * reattach order as updateData. Reattaching afterwards keeps later user toggles reported.
     */
    public void setNoticeSwChecked(boolean checked) {
        if(swListener != null){
            swNoticeCardSignIn.setOnCheckedChangeListener(null);
            swNoticeCardSignIn.setChecked(checked);
            swNoticeCardSignIn.setOnCheckedChangeListener(swListener);
        }else {
            swNoticeCardSignIn.setChecked(checked);
        }
    }

    /**
     * Stores the listener before attaching it so the programmatic setters can detach and restore
     * it; passing null clears both.
     */
    public void setOnNoticeSwCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        swListener = listener;
        swNoticeCardSignIn.setOnCheckedChangeListener(listener);
    }

    /**
     * Receives clicks from the sign-in text and the seven weekday cells; only ids listed here
     * reach this method.
     */
    @OnClick({
            R.id.tv_sign_in_card_sign_in,
            R.id.item_mon_card_sign_in,
            R.id.item_tue_card_sign_in,
            R.id.item_wed_card_sign_in,
            R.id.item_thu_card_sign_in,
            R.id.item_fri_card_sign_in,
            R.id.item_sat_card_sign_in,
            R.id.item_san_card_sign_in,
    })
    public void onClick(View v){
        // With no listener, the click is dropped, not queued.
        if(onSignInCardListener == null) return;

        // Maps each view id to a callback; the San id reports WeekSignIn.Sun.
        switch (v.getId()){
            case R.id.tv_sign_in_card_sign_in:
                onSignInCardListener.onSignInTextClicked();
                break;
            case R.id.item_mon_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Mon);
                break;
            case R.id.item_tue_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Tue);
                break;
            case R.id.item_wed_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Wed);
                break;
            case R.id.item_thu_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Thu);
                break;
            case R.id.item_fri_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Fri);
                break;
            case R.id.item_sat_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Sat);
                break;
            case R.id.item_san_card_sign_in:
                onSignInCardListener.onWeekItemClicked(WeekSignIn.Sun);
                break;
        }
    }

    /**
     * Callbacks for taps on the card: one for the sign-in text and one for any weekday cell, which
     * passes that day's WeekSignIn member.
     */
    public interface OnSignInCardListener{
        void onSignInTextClicked();
        void onWeekItemClicked(WeekSignIn week);
    }

}
