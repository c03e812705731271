/*
 * Shows a feedback dialog with a star rating and a free-text field. Pressing send packs both into
 * an email body, opens an app chooser for it and closes the dialog. It needs no injected
 * dependencies, and onViewCreated sets up its look by tinting the rating stars and the text field.
 */
package com.fenbelio.settings.ui.fragment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbelio.R;
import com.fenbelio.infrastructure.base.ui.fragment.BaseDialogFragment;
import com.fenbelio.infrastructure.util.IntentUtil;

public class FeedbackDialogFragment extends BaseDialogFragment {

    @BindView(R.id.feedback_rating) RatingBar feedbackRatingBar;
    @BindView(R.id.feedback_text) EditText textFeedback;

    /**
     * The Bundle is empty but still set, so getArguments returns a Bundle rather than null.
     */
    public static FeedbackDialogFragment newInstance() {
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        int style = STYLE_NO_TITLE;
        setStyle(style, R.style.AppTheme);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override protected void injectDependencies() { }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Assumes the rating bar's progress drawable is layered. Layers 0 and 1, the unfilled and
        // partly filled stars, are tinted white, and layer 2, the filled stars, is tinted with the
        // accent color. SRC_ATOP keeps each star's shape and swaps only its color.
        LayerDrawable stars = (LayerDrawable) feedbackRatingBar.getProgressDrawable();
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getActivity(), R.color.fenbelio_accent), PorterDuff.Mode.SRC_ATOP);

        textFeedback.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.fenbelio_accent), PorterDuff.Mode.SRC_ATOP);
    }

    @OnClick(R.id.send_feedback_button)
    protected void onSendFeedbackClicked() {
        // The float rating becomes text through concatenation, so four stars gives "4.0" and three
        // and a half gives "3.5".
        createEmail(textFeedback.getText().toString(), feedbackRatingBar.getRating() + "");
        dismiss();
    }

    /**
     * For feedback "great" and rating 4.0, the body reads "Feedback: great", then a blank line,
     * then "Rating: 4.0".
     */
    private void createEmail(String feedback, String rating) {
        startActivity(Intent.createChooser(IntentUtil.sendEmail(
                "info@brightfield.example",
                "Feedback on Brightfield",
                "Feedback: " + feedback + "\n\n" +
                        "Rating: " + rating
        ), "Send feedback via..."));
    }
}
