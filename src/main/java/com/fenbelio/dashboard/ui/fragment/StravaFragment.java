/*
 * Screen that collects a title and description for a named session, hands them to StravaPresenter
 * for sharing, and acts as that presenter's view. The session name goes into the fragment
 * arguments in newInstance and is read back in onViewCreated, where the presenter is initialized
 * with this fragment. The toolbar send action and the keyboard send action both end in
 * onShareSelected, which passes the two texts to presenter.share. The presenter then drives the
 * form, loading, error and success panels and the progress text through the View callbacks.
 */
package com.fenbelio.dashboard.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbelio.R;
import com.fenbelio.history.presenter.StravaPresenter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import javax.inject.Inject;

public class StravaFragment extends BaseFragment implements StravaPresenter.View {

    /**
     * Bundle key that newInstance writes the session name under and onViewCreated reads it back
     * from.
     */
    private static final String EXTRA_SESSION_NAME = "StravaFragment.EXTRA_SESSION_NAME";

    @Inject StravaPresenter presenter;

    @BindView(R.id.form_view) View formView;
    @BindView(R.id.loading_view) View loadingView;
    @BindView(R.id.error_view) View errorView;
    @BindView(R.id.success_view) View successView;
    @BindView(R.id.title_text) TextInputEditText titleEdit;
    @BindView(R.id.description_text) TextInputEditText descriptionEdit;
    @BindView(R.id.progress_text) TextView progressText;

    /**
     * The session name travels in the arguments bundle rather than a constructor, and the platform
     * keeps that bundle when it recreates the fragment.
     */
    public static StravaFragment newInstance(String sessionName) {
        StravaFragment fragment = new StravaFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SESSION_NAME, sessionName);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework never calls onCreateOptionsMenu, so the send action
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_strava, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            onShareSelected();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The keyboard is hidden first, then the current field contents are read; empty fields reach
     * the presenter as empty strings, since nothing here checks them.
     */
    private void onShareSelected() {
        hideKeyboard(descriptionEdit);
        String title = titleEdit.getText().toString();
        String description = descriptionEdit.getText().toString();
        presenter.share(title, description);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureSend();
        // getArguments is only non-null when the fragment was built through newInstance. The
        // presenter starts after configureSend, so the keyboard send action is already wired when
        // it begins driving the view.
        String sessionName = getArguments().getString(EXTRA_SESSION_NAME);
        presenter.initialize(this, sessionName);
    }

    private void configureSend() {
        descriptionEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed; any other action returns false so the text
                // field keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onShareSelected();
                    return true;
                }
                return false;
            }
        });
    }

    private void hideKeyboard(TextView textView) {
        // The description field's window token identifies the whole window, so the keyboard hides
        // whichever field has focus.
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }


    @Override public void showFormView() {
        formView.setVisibility(View.VISIBLE);
    }

    @Override public void hideFormView() {
        formView.setVisibility(View.GONE);
    }

    @Override public void showLoadingView() {
        fadeIn(loadingView);
    }

    @Override public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override public void showErrorView() {
        fadeIn(errorView);
    }

    @Override public void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * Makes the view visible at zero opacity and animates it to full opacity over 500 ms; the
     * matching hide methods use plain GONE with no animation.
     */
    private void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * The null check covers presenter callbacks that arrive after the fragment has detached from
     * its activity.
     */
    @Override public void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Text is set only while attached, because the presenter may report upload progress after the
     * screen is gone.
     */
    @Override public void showFileUploading() {
        if (getActivity() != null) {
            progressText.setText(R.string.uploading_data_to_strava);
        }
    }

    @Override public void showFileProcessing() {
        if (getActivity() != null) {
            progressText.setText(R.string.strava_processing_file);
        }
    }

    @Override public void showSessionShared() {
        fadeIn(successView);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_strava;
    }
}
