/*
 * Compound card that inflates its layout into itself, binds the child views with ButterKnife and
 * fills them from a UserRank. It registers as the RankBar listener, so each time the bar draws,
 * the experience item and its arrow are shifted by left margins to follow the bar's current
 * position. updateExperience changes the experience and rewrites every text and the bar ratio.
 */
package com.belrorel.tipscope.ui.view.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.models.UserRank;

public class RankCard extends LinearLayout implements RankBar.OnRankBarChangeListener {
    private Context context;
    private UserRank userRank;
    TextView tvNextRankMainCardRank;
    TextView tvRankMinExpCardRank;
    TextView tvRankMaxExpCardRank;
    RankBar rankBarCardRank;
    TextView tvCurrentRankCardRank;
    TextView tvNextRankCardRank;
    TextView tvExperienceCardRank;
    ImageView  ivArrowExperienceCardRank;
    LinearLayout itemExperienceCardRank;

    public RankCard(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RankCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RankCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // Passing true for attachToRoot makes the layout's views children of this LinearLayout.
        // Binding must come after inflating because it looks views up in the inflated tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_card_rank, this, true);
        ButterKnife.bind(this, view);

        //设置监听
        rankBarCardRank.setOnRankBarChangeListener(this);

        // A default UserRank fills the texts at once, and the bar listener is already set before
        // any draw happens.
        userRank=new UserRank();
        refreshView();
    }

    /**
     * Numbers are concatenated with "" because TextView.setText(int) would treat an int as a
     * string resource id.
     */
    private void refreshView() {
        rankBarCardRank.setRatio(userRank.getRatio());
        tvNextRankMainCardRank.setText(userRank.getNextRank().getTextV());
        tvRankMinExpCardRank.setText(userRank.getCurRank().getMinValue() + "");
        tvRankMaxExpCardRank.setText(userRank.getCurRank().getMaxValue() + "");
        tvCurrentRankCardRank.setText(userRank.getCurRank().getTextV());
        tvNextRankCardRank.setText(userRank.getNextRank().getTextV());
        tvExperienceCardRank.setText(userRank.getExperience()+"");
    }

    /**
     * After updating the rank, refreshView calls setRatio, which redraws the bar and calls back
     * onRackBarChange to move the marker.
     */
    public void updateExperience(int experience){
        if(userRank==null){
            userRank=new UserRank(experience);
        }else {
            userRank.setExperience(experience);
        }
        refreshView();
    }

    /**
     * The casts require the experience item to sit in a FrameLayout and the arrow to sit in a
     * LinearLayout, otherwise they throw ClassCastException. Setting the params again makes the
     * changed margins take effect.
     */
    @Override
    public void onRackBarChange(int left, int right) {
        //左侧距离
        FrameLayout.LayoutParams llParamsItem = (FrameLayout.LayoutParams) itemExperienceCardRank.getLayoutParams();
        llParamsItem.setMargins(left, 0, 0, 0);
        itemExperienceCardRank.setLayoutParams( llParamsItem);
        //要点距离
        LayoutParams llParams = (LayoutParams) ivArrowExperienceCardRank.getLayoutParams();
        llParams.setMargins(right, 0, 0, 0);
        ivArrowExperienceCardRank.setLayoutParams( llParams);
    }
}
