/*
 * Renders one settings row (icon, title, optional summary and optional checkbox) from a
 * SettingsItem and forwards taps to an OnSettingsItemSelectionListener. Rows are made only through
 * create, which inflates item_settings. render resets each view's visibility on every call, so a
 * recycled holder does not keep the previous item's layout. A tap on a checkbox row flips the
 * item's own checked state and reports the new value, while a tap on any other row reports the
 * tapped view.
 */
package com.fenbelio.settings.ui.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbelio.R;
import com.fenbelio.infrastructure.base.ui.adapter.BaseViewHolder;
import com.fenbelio.settings.domain.model.SettingsItem;
import com.fenbelio.settings.ui.listener.OnSettingsItemSelectionListener;

public class SettingsItemViewHolder extends BaseViewHolder<SettingsItem> {

    private final OnSettingsItemSelectionListener listener;
    private final ImageView settingsItemIcon;
    private final TextView settingsItemTitle;
    private final TextView settingsItemSummary;
    private final CheckBox settingsItemCheckbox;

    public static SettingsItemViewHolder create(LayoutInflater inflater, ViewGroup parent, OnSettingsItemSelectionListener listener) {
        View itemView = inflater.inflate(R.layout.item_settings, parent, false);
        return new SettingsItemViewHolder(itemView, listener);
    }

    private SettingsItemViewHolder(View itemView, OnSettingsItemSelectionListener listener) {
        super(itemView);
        this.listener = listener;
        settingsItemIcon = (ImageView) itemView.findViewById(R.id.settings_item_icon);
        settingsItemTitle = (TextView) itemView.findViewById(R.id.settings_item_title);
        settingsItemSummary = (TextView) itemView.findViewById(R.id.settings_item_summary);
        settingsItemCheckbox = (CheckBox) itemView.findViewById(R.id.settings_item_checkbox);
    }

    @Override
    public void render(final SettingsItem data, int position) {
        // With null data the holder keeps showing whatever it rendered last.
        if (data == null) {
            return;
        }

        // An icon id of 0 or less counts as no icon. INVISIBLE, unlike GONE, keeps the icon's
        // space in the row.
        if (data.getIcon() > 0) {
            settingsItemIcon.setImageResource(data.getIcon());
            settingsItemIcon.setVisibility(View.VISIBLE);
        } else {
            settingsItemIcon.setVisibility(View.INVISIBLE);
        }

        settingsItemTitle.setText(data.getTitle());

        String summary = data.getSummary();
        settingsItemSummary.setText(summary);
        // A null or empty summary removes the summary line entirely, so the title stands alone.
        settingsItemSummary.setVisibility(summary == null || summary.isEmpty() ? View.GONE : View.VISIBLE);

        settingsItemCheckbox.setOnCheckedChangeListener(null);
        if (data.hasCheckbox()) {
            settingsItemCheckbox.setVisibility(View.VISIBLE);
            settingsItemCheckbox.setChecked(data.isChecked());
        } else {
            settingsItemCheckbox.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.hasCheckbox()) {
                    // The new state is written to the item and to the checkbox before the listener
                    // runs, so the data and the row agree without a rebind. For example, an item
                    // with isChecked false becomes true and the listener receives true.
                    boolean checked = !data.isChecked();
                    data.setChecked(checked);
                    settingsItemCheckbox.setChecked(checked);
                    listener.onSettingsItemWithCheckboxSelected(data.getTitle(), checked);
                } else {
                    // Rows without a checkbox pass the tapped row view along with the title.
                    listener.onSettingsItemSelected(data.getTitle(), view);
                }
            }
        });
    }
}
