/*
 * Shows the training history as a list of month categories, each with its own inner list of
 * sessions, and forwards user actions to the presenter. The outer adapter is rebuilt on each
 * showTrainingHistory call. setupSessionsRecyclerViewForCategory gives a category's inner
 * RecyclerView an adapter, a divider and a swipe handler, and records the adapter under its
 * month-year key. Swiped deletions stay pending behind an undo snackbar and are confirmed on pause
 * unless undo was pressed.
 */
package com.fenbelio.history.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenbelio.R;
import com.fenbelio.dashboard.ui.activity.StravaActivity;
import com.fenbelio.history.domain.model.HistoryCategory;
import com.fenbelio.history.domain.model.TrainingHistory;
import com.fenbelio.history.domain.model.TrainingSession;
import com.fenbelio.history.presenter.HistoryPresenter;
import com.fenbelio.history.ui.activity.SessionDetailActivity;
import com.fenbelio.history.ui.adapter.viewholder.HistoryCategoryViewHolder;
import com.fenbelio.history.ui.adapter.viewholder.HistoryViewHolder;
import com.fenbelio.history.ui.listener.OnHistoryCategoryReadyListener;
import com.fenbelio.history.ui.listener.OnItemSwipedListener;
import com.fenbelio.history.ui.listener.OnShareModeSelectionListener;
import com.fenbelio.history.ui.listener.OnTrainingSessionClickListener;
import com.fenbelio.history.ui.view.CustomItemTouchHelperSimpleCallback;
import com.fenbelio.history.ui.view.CustomLayoutManager;
import com.fenbelio.infrastructure.base.ui.adapter.BaseCategoryAdapter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.util.IntentUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HistoryFragment extends BaseFragment
        implements HistoryPresenter.View,
        OnHistoryCategoryReadyListener,
        OnItemSwipedListener,
        OnShareModeSelectionListener,
        OnTrainingSessionClickListener {

    @Inject HistoryPresenter presenter;
    @BindView(R.id.history_recycler) RecyclerView historyRecycler;
    @BindView(R.id.empty_view) View emptyStateView;

    /**
     * Outer adapter over the whole history, replaced on every showTrainingHistory call and redrawn
     * after each swipe deletion.
     */
    private BaseCategoryAdapter<HistoryCategory, TrainingHistory, HistoryCategoryViewHolder> adapter;
    /**
     * Inner session adapters keyed by the category's month-year string. A category with the same
     * key replaces the earlier entry, and onSwiped looks adapters up by the key its swipe callback
     * carries.
     */
    private HashMap<String, BaseCategoryAdapter<TrainingSession, HistoryCategory,HistoryViewHolder>> adapters
            = new HashMap<>();
    /**
     * Standalone loading dialog, used only while no share mode dialog exists; hideLoading
     * dismisses it and clears the field.
     */
    private LoadingFragment loadingDialogFragment;
    /**
     * Once created, this stays referenced, so all later loading and error calls go to it instead
     * of to loadingDialogFragment.
     */
    private ShareModeDialogFragment shareModeDialogFragment;

    /**
     * Snackbar for the latest deletion, kept so that confirmPendingDeletions can dismiss it.
     */
    private Snackbar undoDelete = null;
    /**
     * Set when undo is pressed and reset each time a new deletion snackbar appears; it decides
     * whether pending deletions are confirmed on pause.
     */
    private boolean undoDeletionsClicked = false;

    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshHistory makes this same call to reload the list.
        presenter.initialize(this);
    }

    @Override
    public void showEmptyState() {
        // Only shows the empty view; the recycler's visibility is left unchanged.
        emptyStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTrainingHistory(TrainingHistory trainingHistory) {
        // Skipped while detached, because the custom layout manager needs the activity as its
        // context.
        if (getActivity() != null) {
            emptyStateView.setVisibility(View.GONE);

            adapter = new BaseCategoryAdapter<HistoryCategory, TrainingHistory, HistoryCategoryViewHolder>(trainingHistory) {
                @NotNull
                @Override
                public HistoryCategoryViewHolder getViewHolder(@NotNull ViewGroup parent) {
                    // Category rows receive this fragment as their callback target.
                    return HistoryCategoryViewHolder.Companion.create(LayoutInflater.from(parent.getContext()), parent, HistoryFragment.this);
                }
            };

            historyRecycler.setAdapter(adapter);
            historyRecycler.setLayoutManager(new CustomLayoutManager(getActivity()));
            // Lets rows scroll into the recycler's padding instead of being clipped at its edge.
            historyRecycler.setClipToPadding(false);
        }
    }

    @Override
    public void setupSessionsRecyclerViewForCategory(@NotNull RecyclerView recyclerView, HistoryCategory category) {
        BaseCategoryAdapter<TrainingSession, HistoryCategory, HistoryViewHolder> categoryAdapter
                = new BaseCategoryAdapter<TrainingSession, HistoryCategory, HistoryViewHolder>(category) {
            @NotNull
            @Override
            public HistoryViewHolder getViewHolder(@NonNull ViewGroup parent) {
                return HistoryViewHolder.create(LayoutInflater.from(parent.getContext()), parent, HistoryFragment.this);
            }
        };

        // Registered before any swipe can arrive, so onSwiped finds the adapter for this
        // month-year.
        adapters.put(category.getMonthYear(), categoryAdapter);
        recyclerView.setAdapter(categoryAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // No divider after the last item
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL) {
            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The item count is read on every call, so after a deletion the new last row is
                // the one given zero offsets.
                if(position == parent.getAdapter().getItemCount()-1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.list_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Allows left swipes only, with no drag directions. The callback reports the swiped
        // position together with this category's month-year, so onSwiped can find the matching
        // inner adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new CustomItemTouchHelperSimpleCallback(0, ItemTouchHelper.LEFT, this, category.getMonthYear()));
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void showSessionDeleted() {
        // Resets the undo flag so that an earlier undo cannot block confirmation of this new
        // deletion.
        undoDeletionsClicked = false;
        if (getView() != null) {
            // LENGTH_INDEFINITE keeps the snackbar up until undo is pressed or
            // confirmPendingDeletions dismisses it; with no root view, nothing is shown.
            undoDelete = Snackbar.make(getView(), R.string.sessions_deleted, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.undo,new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            presenter.undoDeleteSessions();
                            undoDeletionsClicked = true;
                        }
                    });
            undoDelete.show();
        }
    }

    @Override
    public void onSwiped(int position, @NonNull String monthYear) {
        // The presenter deletes first, and only then are the inner list and the outer list redrawn
        // from their data.
        presenter.deleteSession(position, monthYear);
        adapters.get(monthYear).notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onShareClicked(TrainingSession session) {
        presenter.onShareSession(session);
    }

    @Override
    public void onSessionClicked(TrainingSession session) {
        presenter.onSessionClicked(session);
    }

    @Override
    public void onStravaClicked(TrainingSession session) {
        presenter.onStravaClicked(session);
    }

    @Override
    public void openSession(String sessionId, String sessionName) {
        Intent intent = SessionDetailActivity.getLaunchIntent(getActivity(), sessionId, sessionName);
        startActivity(intent);
    }

    @Override
    public void shareToStrava(String sessionId) {
        Intent intent = StravaActivity.getLaunchIntent(getActivity(), sessionId);
        startActivity(intent);
    }

    @Override
    public void showShareModeDialog() {
        shareModeDialogFragment = ShareModeDialogFragment.newInstance();
        shareModeDialogFragment.show(getChildFragmentManager(), "share_mode");
        shareModeDialogFragment.setOnShareModeSelectionListener(this);
    }

    @Override
    public void showLoading() {
        if (shareModeDialogFragment != null) {
            shareModeDialogFragment.showLoading();
        } else {
            loadingDialogFragment = LoadingFragment.Companion.newInstance();
            loadingDialogFragment.show(getChildFragmentManager(), "loading");
        }
    }

    @Override
    public void hideLoading() {
        if (shareModeDialogFragment != null) {
            shareModeDialogFragment.hideLoading();
        } else if (loadingDialogFragment != null) {
            loadingDialogFragment.dismiss();
            loadingDialogFragment = null;
        }
    }

    @Override public void showErrorCreatingFile() {
        // Errors appear only inside the share mode dialog; if none exists, the call has no visible
        // effect.
        if (shareModeDialogFragment != null) {
            shareModeDialogFragment.showError();
        }
    }

    @Override
    public void sendEmailWithAttachments(ArrayList<Uri> filesUris) {
        Intent emailIntent = IntentUtil.sendEmailWithAttachments(
                getString(R.string.send_session_email_subject),
                getString(R.string.send_session_email_text),
                filesUris
        );
        // The chooser lets the user pick the mail app for the message with the given file URIs
        // attached.
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
    }

    /**
     * Pending deletions become final here unless undo was pressed since the last deletion snackbar
     * appeared. The snackbar is dismissed either way, and the method is public so that callers
     * outside the pause path can force confirmation.
     */
    public void confirmPendingDeletions() {
        if (!undoDeletionsClicked) {
            presenter.confirmDeletions();
        }
        if (undoDelete != null) {
            undoDelete.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen therefore makes pending deletions final unless undo was pressed
        // first.
        confirmPendingDeletions();
    }

    public void refreshHistory() {
        // The presenter is null until dependency injection has run, and in that case the refresh
        // is skipped.
        if (presenter != null) {
            presenter.initialize(this);
        }
    }

    @Override
    public void onRawFilesSelected() {
        presenter.onShareRawFilesSelected();
    }

    @Override
    public void onSZRowingFileSelected() {
        presenter.onShareSZRowingFileSelected();
    }
}
