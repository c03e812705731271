/*
 * Shows a list of shots in a RecyclerView, one row per element of the given list, and hands every
 * row the same selection listener. The list is kept by reference, so its size and order at bind
 * time decide what each row shows.
 */
package com.fenbelio.history.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbelio.history.domain.model.Shot;
import com.fenbelio.history.ui.adapter.viewholder.ShotViewHolder;
import com.fenbelio.history.ui.listener.OnShotSelectionListener;

import java.util.List;

/**
 * Adapter class to represent the available shots related to a training session.
 */

public class ShotsAdapter extends RecyclerView.Adapter<ShotViewHolder> {

    private final List<Shot> shots;
    private final OnShotSelectionListener onShotSelectionListener;

    public ShotsAdapter(List<Shot> shots,
                        OnShotSelectionListener onShotSelectionListener) {
        this.shots = shots;
        this.onShotSelectionListener = onShotSelectionListener;
    }

    @Override
    public ShotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ShotViewHolder.create(LayoutInflater.from(parent.getContext()),
                parent);
    }

    @Override
    public void onBindViewHolder(ShotViewHolder holder, int position) {
        // The row's position is passed on so the holder can number the shot, and position 0 is
        // shown as shot 1.
        holder.render(shots.get(position), position, onShotSelectionListener);
    }

    @Override
    public int getItemCount() {
        return shots.size();
    }
}
