/*
 * Declares the community fragment's empty MVP contract and two helpers for a tab header. ItemGroup
 * pairs a tab position with its title TextView and underline ImageView. ItemGroupList holds these
 * groups and, on select, restyles every one of them as selected or not.
 */
package com.belrorel.tipscope.mvp.fm.communityFm;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CommunityFmContract {
    interface View extends BaseView{

    }

    interface Model extends BaseModel{

    }

    interface Presenter extends BasePresenter{

    }

    /**
     * A group starts unselected, but the constructor does not restyle the views, so they keep
     * their laid-out look until setSelected is first called.
     */
    class ItemGroup{
        private int position;
        private boolean isSelected;

        private TextView pageTitle;
        private ImageView underline;

        public ItemGroup(int position, TextView pageTitle, ImageView underline) {
            this.isSelected = false;
            this.position = position;
            this.pageTitle = pageTitle;
            this.underline = underline;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;

            // Selected tabs get an 18sp bold title and a visible underline; others get 15sp normal
            // text and an INVISIBLE underline, which keeps its layout space so the header does not
            // shift.
            if(isSelected){
                pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                pageTitle.setTypeface(Typeface.DEFAULT_BOLD);
                underline.setVisibility(android.view.View.VISIBLE);
            }else{
                pageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                pageTitle.setTypeface(Typeface.DEFAULT);
                underline.setVisibility(android.view.View.INVISIBLE);
            }
        }
    }

    class ItemGroupList{
        private List<ItemGroup> itemGroupList;

        public ItemGroupList() {
            itemGroupList = new ArrayList<>();
        }

        public void add(ItemGroup itemGroup){
            itemGroupList.add(itemGroup);
        }

        public void select(int position){
            // Every group is restyled on each call: matching positions are selected and all others
            // deselected, so a position that no group has leaves every tab unselected.
            for (int i = 0; i < itemGroupList.size(); i++){
                ItemGroup itemGroup = itemGroupList.get(i);

                if(itemGroup.getPosition() == position){
                    itemGroup.setSelected(true);
                }else{
                    itemGroup.setSelected(false);
                }
            }
        }

        /**
         * Returns the state of the first group with that position, or false when none has it,
         * including on an empty list.
         */
        public boolean isSelected(int position){
            for (int i = 0; i < itemGroupList.size(); i++){
                ItemGroup itemGroup = itemGroupList.get(i);

                if(itemGroup.getPosition() == position){
                    return itemGroup.isSelected();
                }
            }

            return false;
        }
    }
}
