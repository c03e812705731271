/*
 * Renders one session statistic row with an icon, a title, a value and a unit, inflated from its
 * own cell layout, with the views bound when the holder is built.
 */
package com.fenbelio.history.ui.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbelio.R;

public class SessionInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.session_info_icon)
    ImageView infoIcon;
    @BindView(R.id.session_info_title)
    TextView infoTitle;
    @BindView(R.id.session_info_value)
    TextView infoValue;
    @BindView(R.id.session_info_unit)
    TextView infoUnit;

    public static SessionInfoViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_session_info_cell, parent, false);
        return new SessionInfoViewHolder(view);
    }

    private SessionInfoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * text must not be null, since equals is called on it. An empty text marks an unused slot:
     * only the value is cleared, while the icon, title and unit keep what they showed before.
     */
    public void render(int icon, String text, String value, String unit) {
        if (!text.equals("")) {
            infoIcon.setImageResource(icon);
            infoTitle.setText(text);
            infoUnit.setText(unit);
            infoValue.setText(value);
        } else {
            infoValue.setText("");
        }
    }
}
