/*
 * Binds FeedbackDialogFragment's rating bar and text field from the inflated layout and routes
 * taps on the send button to onSendFeedbackClicked. unbind clears all of it and throws if called
 * twice.
 */
package com.fenbelio.settings.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbelio.R;

public class FeedbackDialogFragment_ViewBinding implements Unbinder {
  private FeedbackDialogFragment target;

  /**
   * The send button has no field in the fragment, so its view is held here only to remove the
   * listener in unbind.
   */
  private View view2131296590;

  @UiThread
  public FeedbackDialogFragment_ViewBinding(final FeedbackDialogFragment target, View source) {
    this.target = target;

    View view;
    target.feedbackRatingBar = Utils.findRequiredViewAsType(source, R.id.feedback_rating, "field 'feedbackRatingBar'", RatingBar.class);
    target.textFeedback = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'textFeedback'", EditText.class);
    // The description names only the method, because this view is looked up for its click and is
    // not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.send_feedback_button, "method 'onSendFeedbackClicked'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendFeedbackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail with the "already cleared"
    // exception.
    this.target = null;

    target.feedbackRatingBar = null;
    target.textFeedback = null;

    view2131296590.setOnClickListener(null);
    view2131296590 = null;
  }
}
