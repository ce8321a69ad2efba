/*
 * Looks up the seven views of PrivateMessageAct's layout by id, stores them in its fields, and
 * routes clicks on the back, picture and send views to onViewClicked. unbind undoes this: it
 * clears the seven fields, removes the three listeners and drops the target. After that, the views
 * and the activity are no longer referenced from here.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateMessageAct_ViewBinding<T extends PrivateMessageAct> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are already null.
   */
  private View view2131231507;

  private View view2131231511;

  private View view2131231513;

  public PrivateMessageAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and method, so each id must stay in activity_private_message.
    view = finder.findRequiredView(source, R.id.iv_back_activity_private_message, "field 'ivBackActivityPrivateMessage' and method 'onViewClicked'");
    target.ivBackActivityPrivateMessage = finder.castView(view, R.id.iv_back_activity_private_message, "field 'ivBackActivityPrivateMessage'", ImageView.class);
    view2131231507 = view;
    // Clicks go through onViewClicked, which picks the action by view id. A view whose id has no
    // case there would do nothing when clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, list and refresh views get no listener; findRequiredViewAsType also checks that
    // each view is of the given type.
    target.tvTitleActivityPrivateMessage = finder.findRequiredViewAsType(source, R.id.tv_title_activity_private_message, "field 'tvTitleActivityPrivateMessage'", TextView.class);
    target.srlActivityPrivateMessage = finder.findRequiredViewAsType(source, R.id.srl_activity_private_message, "field 'srlActivityPrivateMessage'", SmartRefreshLayout.class);
    target.rvActivityPrivateMessage = finder.findRequiredViewAsType(source, R.id.rv_activity_private_message, "field 'rvActivityPrivateMessage'", RecyclerView.class);
    // The picture view opens the album in onViewClicked. Its listener is kept in its own field so
    // unbind can clear it.
    view = finder.findRequiredView(source, R.id.iv_picture_activity_private_message, "field 'ivPictureActivityPrivateMessage' and method 'onViewClicked'");
    target.ivPictureActivityPrivateMessage = finder.castView(view, R.id.iv_picture_activity_private_message, "field 'ivPictureActivityPrivateMessage'", ImageView.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input gets no listener; onViewClicked reads its text when the send view is clicked.
    target.etContentActivityPrivateMessage = finder.findRequiredViewAsType(source, R.id.et_content_activity_private_message, "field 'etContentActivityPrivateMessage'", EditText.class);
    // The send view's click makes onViewClicked read the input, so the input must already be
    // bound, as it is just above.
    view = finder.findRequiredView(source, R.id.tv_send_activity_private_message, "field 'tvSendActivityPrivateMessage' and method 'onViewClicked'");
    target.tvSendActivityPrivateMessage = finder.castView(view, R.id.tv_send_activity_private_message, "field 'tvSendActivityPrivateMessage'", TextView.class);
    view2131231513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityPrivateMessage = null;
    target.tvTitleActivityPrivateMessage = null;
    target.srlActivityPrivateMessage = null;
    target.rvActivityPrivateMessage = null;
    target.ivPictureActivityPrivateMessage = null;
    target.etContentActivityPrivateMessage = null;
    target.tvSendActivityPrivateMessage = null;

    // Removing each listener stops the view holding the anonymous class, which holds the target.
    view2131231507.setOnClickListener(null);
    view2131231507 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231513.setOnClickListener(null);
    view2131231513 = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
