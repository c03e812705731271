/*
 * Builds a two-level settings screen from resource arrays, with an outer list of categories and an
 * inner list of items for each category, and connects it to SettingsPresenter. The presenter
 * pushes values through the View callbacks. Each callback finds an item by its title in the flat
 * settingsItems list, updates its summary or checkbox state, and notifies the outer adapter. Taps
 * arrive as strings and are matched against the same title strings, then go either to a presenter
 * call or to a dialog whose result becomes a presenter call. onViewCreated must reset the lists
 * and build the items before calling presenter.initialize, because each show method only updates
 * items that already exist.
 */
package com.fenbelio.settings.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.gms.appinvite.AppInviteInvitation;
import com.fenbelio.R;
import com.fenbelio.dashboard.domain.model.Sensor;
import com.fenbelio.infrastructure.base.ui.activity.CreditsActivity;
import com.fenbelio.infrastructure.base.ui.adapter.BaseRecyclerViewAdapter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;
import com.fenbelio.infrastructure.util.IntentUtil;
import com.fenbelio.settings.domain.model.SettingsCategory;
import com.fenbelio.settings.domain.model.SettingsItem;
import com.fenbelio.settings.presenter.SettingsPresenter;
import com.fenbelio.settings.ui.activity.BluetoothScanActivity;
import com.fenbelio.settings.ui.activity.SensorManagementActivity;
import com.fenbelio.settings.ui.activity.TestConnectionActivity;
import com.fenbelio.settings.ui.adapter.SettingsItemsDividerItemDecoration;
import com.fenbelio.settings.ui.adapter.viewholder.SettingsCategoryViewHolder;
import com.fenbelio.settings.ui.adapter.viewholder.SettingsItemViewHolder;
import com.fenbelio.settings.ui.listener.OnSettingsCategoryReadyListener;
import com.fenbelio.settings.ui.listener.OnSettingsItemSelectionListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SettingsFragment extends BaseFragment implements SettingsPresenter.View, OnSettingsCategoryReadyListener, OnSettingsItemSelectionListener {

    /**
     * Request codes that tag the invitation and Bluetooth scan launches; onActivityResult only
     * acts on SCAN_BLUETOOTH_RC.
     */
    private static final int REQUEST_INVITE = 1001;
    private static final int SCAN_BLUETOOTH_RC = 1003;

    @Inject
    SettingsPresenter presenter;

    @BindView(R.id.settings_recycler)
    RecyclerView settingsRecycler;

    /**
     * Outer adapter over the categories; title-based updates notify it, not the inner item
     * adapters.
     */
    private BaseRecyclerViewAdapter<SettingsCategory, SettingsCategoryViewHolder> settingsAdapter;
    /**
     * Every item of every category in resource order, so a flat index here lines up with the
     * running totals in settingsItemCounts.
     */
    List<SettingsItem> settingsItems = new ArrayList<>();
    /**
     * Item count of each category in order, used to turn a flat item index into a category
     * position.
     */
    List<Integer> settingsItemCounts = new ArrayList<>();
    /**
     * Stays null unless createSensorSelectionPopUpMenu has run, and showSensorSelectionPopupMenu
     * does nothing while it is null.
     */
    private PopupMenu popup = null;

    /**
     * The argument bundle is attached but empty, so the fragment reads nothing from it.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void injectDependencies() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lists are replaced on each view creation, so rebuilding the categories does not append a
        // second copy of every item and count.
        resetData();
        setupSettingsCategoriesRecyclerView();

        // The presenter is only initialized if injection supplied one; otherwise no values are
        // pushed into the items.
        if (presenter != null) {
            presenter.initialize(this);
        }
    }

    private void setupSettingsCategoriesRecyclerView() {
        final ArrayList<SettingsCategory> settingsCategories = createSettingsCategories();
        // Passing the fragment to each category view holder lets the holder call back into
        // setupSettingsItemRecyclerViewForCategory to fill its own inner list.
        settingsAdapter = new BaseRecyclerViewAdapter<SettingsCategory, SettingsCategoryViewHolder>(settingsCategories) {
            @NotNull
            @Override
            public SettingsCategoryViewHolder getViewHolder(@Nullable ViewGroup viewGroup) {
                return SettingsCategoryViewHolder.Companion.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, SettingsFragment.this);
            }
        };
        settingsRecycler.setAdapter(settingsAdapter);
        settingsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        settingsRecycler.setHasFixedSize(true);
    }

    /**
     * Called through OnSettingsCategoryReadyListener; each call gives the supplied inner
     * RecyclerView a new adapter over that category's item list, so edits made to those
     * SettingsItem objects show up when it rebinds.
     */
    @Override
    public void setupSettingsItemRecyclerViewForCategory(RecyclerView categoryRecycler, SettingsCategory category) {
        BaseRecyclerViewAdapter settingsItemAdapter = new BaseRecyclerViewAdapter<SettingsItem, SettingsItemViewHolder>(category.getSettingsItemList()) {
            @NotNull
            @Override
            public SettingsItemViewHolder getViewHolder(@NotNull ViewGroup viewGroup) {
                return SettingsItemViewHolder.create(LayoutInflater.from(viewGroup.getContext()), viewGroup, SettingsFragment.this);
            }
        };
        categoryRecycler.setAdapter(settingsItemAdapter);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider drawable is read from the activity, so this needs the fragment to be
        // attached.
        categoryRecycler.addItemDecoration(new SettingsItemsDividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.list_divider)));
        categoryRecycler.setHasFixedSize(true);
    }

    /**
     * Reads settings_categories as an array of array resources. Each of those holds four
     * references, in order: titles, summaries, icons and values. The number of titles sets the
     * item count, so the summary, icon and value arrays must be at least as long, otherwise
     * indexing them fails. categories and settings_categories_name are paired by index.
     */
    private ArrayList<SettingsCategory> createSettingsCategories() {
        TypedArray categories = getActivity().getResources().obtainTypedArray(R.array.settings_categories);
        String[] categoriesNames = getActivity().getResources().getStringArray(R.array.settings_categories_name);
        ArrayList<SettingsCategory> settingsCategoryArrayList = new ArrayList<>();

        // categoryTypedArrayId falls back to -1 when an entry is not a resource reference, and
        // obtainTypedArray would then fail. The same holds for the four ids read below.
        for (int i = 0; i < categories.length(); i++) {
            int categoryTypedArrayId = categories.getResourceId(i, -1);
            TypedArray categoryTypedArray = getActivity().getResources().obtainTypedArray(categoryTypedArrayId);

            int titleArrayId = categoryTypedArray.getResourceId(0, -1);
            String[] titleArray = getActivity().getResources().getStringArray(titleArrayId);

            int summaryArrayId = categoryTypedArray.getResourceId(1, -1);
            String[] summaryArray = getActivity().getResources().getStringArray(summaryArrayId);

            int iconsArrayId = categoryTypedArray.getResourceId(2, -1);
            TypedArray iconsTypedArray = getActivity().getResources().obtainTypedArray(iconsArrayId);

            int valuesArrayId = categoryTypedArray.getResourceId(3, -1);
            int[] valuesArray = getActivity().getResources().getIntArray(valuesArrayId);

            // This local list shadows the field, which is why the flat list below is reached
            // through this.
            ArrayList<SettingsItem> settingsItems = new ArrayList<>();
            for (int j = 0; j < titleArray.length; j++) {
                // The same SettingsItem object goes into both the category's list and the flat
                // list. An update found through the flat list therefore changes what the inner
                // adapter draws.
                SettingsItem settingsItem = new SettingsItem(iconsTypedArray.getResourceId(j, -1), titleArray[j], summaryArray[j], valuesArray[j]);
                settingsItems.add(settingsItem);
                this.settingsItems.add(settingsItem);
            }

            SettingsCategory settingsCategory = new SettingsCategory(categoriesNames[i], settingsItems);
            settingsCategoryArrayList.add(settingsCategory);
            // Records the category size so getSettingsItemCategory can map flat positions back to
            // categories.
            settingsItemCounts.add(settingsCategory.getSettingsItemList().size());

            // Nested TypedArrays are recycled once read; the outer one is recycled only after the
            // loop, because the loop still reads from it.
            categoryTypedArray.recycle();
            iconsTypedArray.recycle();
        }

        categories.recycle();
        return settingsCategoryArrayList;
    }

    /**
     * Linear search of the flat list by exact title. Only the first match is updated. If no title
     * matches, nothing changes and no notification is sent. A match triggers notifyDataSetChanged
     * on the outer adapter, which rebinds every category.
     */
    private void showSummarySettingsItemWithTitle(String itemTitleForApi21, String summary) {
        for (int i = 0; i < settingsItems.size(); i++) {
            SettingsItem settingsItem = settingsItems.get(i);
            if (settingsItem.getTitle().equals(itemTitleForApi21)) {
                settingsItem.setSummary(summary);
                settingsAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Maps a flat item index to its category by growing a running limit. For example, with counts
     * [3, 2, 4] and position 4: the limit starts at 3, and 4 is not at most 2, so the limit
     * becomes 5. At i=1, 4 is at most 4, so it returns 1. A position past the total returns -1. An
     * empty count list throws on get(0).
     */
    private int getSettingsItemCategory(int position) {
        int settingsItemsLimit = settingsItemCounts.get(0);

        for (int i = 0; i < settingsItemCounts.size(); i++) {
            if (position <= settingsItemsLimit - 1) {
                return i;
            } else if (i + 1 < settingsItemCounts.size()) {
                // The next category's size is only added while there is a next category, which
                // keeps get within bounds.
                settingsItemsLimit += settingsItemCounts.get(i + 1);
            }
        }
        return -1;
    }

    /**
     * Like the summary update, but it notifies only the category holding the item. This works
     * because outer adapter positions are category indices.
     */
    private void showCheckboxStateSettingsItemWithTitle(String itemTitleForApi21, boolean state) {
        for (int i = 0; i < settingsItems.size(); i++) {
            SettingsItem settingsItem = settingsItems.get(i);
            if (settingsItem.getTitle().equals(itemTitleForApi21)) {
                settingsItem.setChecked(state);
                settingsAdapter.notifyItemChanged(getSettingsItemCategory(i));
                break;
            }
        }
    }

    @Override
    public void showHRMAddress(@NonNull String value) {
        showSummarySettingsItemWithTitle(getString(R.string.pref_hrm_connection), getString(R.string.hrm_address, value));
    }

    @Override
    public void showHRMEmpty() {
        showSummarySettingsItemWithTitle(getString(R.string.pref_hrm_connection), getString(R.string.connect_hrm));
    }

    @Override
    public void showDemoModeState(boolean value) {
        showCheckboxStateSettingsItemWithTitle(getString(R.string.pref_demo_mode), value);
    }

    @Override
    public void showPaceUnit(int resultPosition) {
        String[] paceUnits = getResources().getStringArray(R.array.pace_units);
        // When the pace_units array has three entries, stored values are offset by two from array
        // positions. For example, a stored 3 shows paceUnits[1]. Otherwise the value is used
        // directly as the index.
        int position = paceUnits.length == 3 ? resultPosition - 2 : resultPosition;
        showSummarySettingsItemWithTitle(getString(R.string.pace), paceUnits[position]);
    }

    @Override
    public void showDistanceUnit(int value) {
        String[] distanceUnits = getResources().getStringArray(R.array.distance_units);
        // The value is used directly as an array index, so it must lie within distance_units; the
        // same holds for themes below.
        showSummarySettingsItemWithTitle(getString(R.string.distance), distanceUnits[value]);
    }

    @Override
    public void showTheme(int value) {
        String[] themes = getResources().getStringArray(R.array.dashboard_theme);
        showSummarySettingsItemWithTitle(getString(R.string.theme), themes[value]);
    }

    @Override
    public void showMaxHR(int value) {
        // A number is shown as its decimal text, for example 180 becomes "180".
        showSummarySettingsItemWithTitle(getString(R.string.max_hr), String.valueOf(value));
    }

    @Override
    public void showMaxHREmpty() {
        showSummarySettingsItemWithTitle(getString(R.string.max_hr), getString(R.string.enter_max_hr));
    }

    @Override
    public void showVitalCapacity(@NonNull String value) {
        showSummarySettingsItemWithTitle(getString(R.string.vital_capacity), value);
    }

    @Override
    public void showVitalCapacityEmpty() {
        showSummarySettingsItemWithTitle(getString(R.string.vital_capacity), getString(R.string.enter_user_info));
    }

    @Override
    public void showFlowFactor(@NonNull String value) {
        showSummarySettingsItemWithTitle(getString(R.string.pref_breathing_factor), value);
    }

    @Override
    public void showHRFlowWindowSize(int value) {
        showSummarySettingsItemWithTitle(getString(R.string.hr_flow_graph_size), String.valueOf(value));
    }

    @Override
    public void showHRFlowWindowSizeEmpty() {
        showSummarySettingsItemWithTitle(getString(R.string.hr_flow_graph_size), getString(R.string.enter_hr_flow_graph_size));
    }

    @Override
    public void showURL(@NonNull String url) {
        startActivity(IntentUtil.openWebsite(url));
    }

    @Override
    public void startBluetoothScan(@NonNull String... uuids) {
        // Launched for a result so the chosen address and UUIDs come back through onActivityResult
        // with SCAN_BLUETOOTH_RC.
        startActivityForResult(BluetoothScanActivity.getLaunchIntent(getActivity(), 0, uuids), SCAN_BLUETOOTH_RC);
    }

    @Override
    public void startConnectionTest(int sensor) {
        startActivity(TestConnectionActivity.getLaunchIntent(getActivity(), sensor));
    }

    @Override
    public void startSensorManagement() {
        startActivity(SensorManagementActivity.getLaunchIntent(getActivity()));
    }

    @Override
    public void showLocationPermissionDenied() {
        showSummarySettingsItemWithTitle(getString(R.string.permission_location), getString(R.string.location_permission_denied));
    }

    @Override
    public void showLocationPermissionGranted() {
        showSummarySettingsItemWithTitle(getString(R.string.permission_location), getString(R.string.granted));
    }

    @Override
    public void showStoragePermissionDenied() {
        showSummarySettingsItemWithTitle(getString(R.string.permission_storage), getString(R.string.storage_permission_denied));
    }

    @Override
    public void showStoragePermissionGranted() {
        showSummarySettingsItemWithTitle(getString(R.string.permission_storage), getString(R.string.granted));
    }

    /**
     * Opens the system App Info page for this package, where the user can change permissions.
     */
    @Override
    public void openPermissionScreen() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: scheme URI names which app's details page to open.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        // Opened in its own task, kept out of history and recents, so returning from it comes back
        // to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void startInvite() {
        Intent intent = new AppInviteInvitation.IntentBuilder(getString(R.string.invitation_title))
                .setMessage(getString(R.string.invitation_message))
                .setEmailSubject(getString(R.string.invitation_title))
                .setEmailHtmlContent(getString(R.string.invitation_html))
                .build();
        // The invitation result arrives under REQUEST_INVITE, but onActivityResult has no branch
        // for that code.
        startActivityForResult(intent, REQUEST_INVITE);
    }

    @Override
    public void startCredits() {
        startActivity(CreditsActivity.getLaunchIntent(getActivity()));
    }

    @Override
    public void showFeedbackDialog() {
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        FeedbackDialogFragment.newInstance().show(getChildFragmentManager(), "feedback");
    }

    /**
     * The incoming string is compared with the same resource strings used as item titles, in this
     * order. The first equal one decides the action, and a string matching none is ignored. Some
     * items go straight to the presenter, and others open a dialog whose OK button calls the
     * presenter.
     */
    @Override
    public void onSettingsItemSelected(String summary, View view) {
        if (summary.equals(getString(R.string.pref_hrm_connection))) {
            presenter.onHeartRateMonitorSelected();
        } else if (summary.equals(getString(R.string.pref_strain_gauge_sensors))) {
            presenter.onStrainGaugeSensorsSelected();
        } else if (summary.equals(getString(R.string.pref_reset_sensors))) {
            createResetAlertDialog();
        } else if (summary.equals(getString(R.string.pref_test_sensor_connection))) {
            // This branch always tests the primary sensor; the popup path is the one that can
            // choose the secondary.
            presenter.onTestConnectionSensorSelected(Sensor.PRIMARY);
        } else if (summary.equals(getString(R.string.pace))) {
            String[] paceUnits = getResources().getStringArray(R.array.pace_units);
            // Applies the same minus-two offset as showPaceUnit, so the preselected radio row
            // matches the stored value.
            int selectedPaceUnit = paceUnits.length == 3 ? presenter.getSelectedPaceUnit() - 2 : presenter.getSelectedPaceUnit();
            createSingleChoiceListDialog(getString(R.string.pace_unit), R.array.pace_units, selectedPaceUnit);
        } else if (summary.equals(getString(R.string.distance))) {
            createSingleChoiceListDialog(getString(R.string.distance_unit), R.array.distance_units, presenter.getSelectedDistanceUnit());
        } else if (summary.equals(getString(R.string.max_hr))) {
            createEditTextDialog(R.string.max_hr);
        } else if (summary.equals(getString(R.string.vital_capacity))) {
            createEditTextDialog(R.string.vital_capacity);
        } else if (summary.equals(getString(R.string.hr_flow_graph_size))) {
            createEditTextDialog(R.string.hr_flow_graph_size);
        } else if (summary.equals(getString(R.string.theme))) {
            createSingleChoiceListDialog(getString(R.string.dashboard_theme), R.array.dashboard_theme, presenter.getSelectedTheme());
        } else if (summary.equals(getString(R.string.permission_location))) {
            presenter.onLocationPermissionSelected();
        } else if (summary.equals(getString(R.string.permission_storage))) {
            presenter.onStoragePermissionSelected();
        } else if (summary.equals(getString(R.string.about))) {
            presenter.onAboutClicked();
        } else if (summary.equals(getString(R.string.invite_friends))) {
            presenter.onInviteClicked();
        } else if (summary.equals(getString(R.string.website))) {
            presenter.onWebsiteClicked();
        } else if (summary.equals(getString(R.string.store))) {
            presenter.onStoreClicked();
        } else if (summary.equals(getString(R.string.feedback))) {
            presenter.onFeedbackClicked();
        } else if (summary.equals(getString(R.string.pref_breathing_factor))) {
            createEditTextDialog(R.string.pref_breathing_factor);
        }
    }

    /**
     * Only the demo mode checkbox is handled; checkbox changes on other titles are ignored.
     */
    @Override
    public void onSettingsItemWithCheckboxSelected(String summary, boolean checked) {
        if (summary.equals(getString(R.string.pref_demo_mode))) {
            presenter.onDemoModeStateChanged(checked);
        }
    }

    @Override
    public void showSensorSelectionMenu(@NonNull String sensor1String, @NonNull String sensor2String) {
        showSensorSelectionPopupMenu(sensor1String, sensor2String);
    }

    /**
     * Builds a popup anchored to the given view from menu_select_sensor. The sensor1 and sensor2
     * entries test the PRIMARY and SECONDARY sensor. Returning true marks every click as handled,
     * including unknown ids.
     */
    private void createSensorSelectionPopUpMenu(View view) {
        popup = new PopupMenu(getActivity(), view);
        popup.getMenuInflater().inflate(R.menu.menu_select_sensor, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.sensor1:
                        presenter.onTestConnectionSensorSelected(Sensor.PRIMARY);
                        break;
                    case R.id.sensor2:
                        presenter.onTestConnectionSensorSelected(Sensor.SECONDARY);
                        break;
                    default: break;
                }
                return true;
            }
        });
    }

    private void showSensorSelectionPopupMenu(String sensor1String, String sensor2String) {
        if (popup != null) {
            // The titles are set by menu position, so the menu needs at least two items, in
            // sensor1 then sensor2 order.
            popup.getMenu().getItem(0).setTitle(sensor1String);
            popup.getMenu().getItem(1).setTitle(sensor2String);
            popup.show();
        }
    }

    private void createResetAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.reset_settings_confirmation))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        presenter.onResetSettingsClicked();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    /**
     * items is both the array shown as radio rows and the key that decides which presenter method
     * gets the choice on OK. Cancel closes the dialog without saving.
     */
    private void createSingleChoiceListDialog(String title, final int items, int checkedItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        // A null click listener means tapping a row only moves the check, and nothing is saved
        // until OK.
        builder.setSingleChoiceItems(items, checkedItem, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Reads the checked row from the dialog's list view at the moment OK is pressed.
                int selectedPosition = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
                switch (items) {
                    case R.array.pace_units:
                        // Reverses the pace offset. For example, row 1 in a three-entry array is
                        // saved as 3, matching what showPaceUnit displays.
                        int paceUnit = getResources().getStringArray(R.array.pace_units).length == 3 ? selectedPosition + 2 : selectedPosition;
                        presenter.onPaceUnitSaved(paceUnit);
                        break;
                    case R.array.distance_units:
                        presenter.onDistanceUnitSaved(selectedPosition);
                        break;
                    case R.array.dashboard_theme:
                        presenter.onThemeSaved(selectedPosition);
                        break;
                }
            }
        }).setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    /**
     * One text dialog serves four settings, and the title string id selects both the input limits
     * and the presenter method on OK.
     */
    private void createEditTextDialog(final int title) {
        View fieldsLayout = getActivity().getLayoutInflater().inflate(R.layout.pref_dialog_edittext, null);
        final EditText editText = (EditText) fieldsLayout.findViewById(android.R.id.edit);
        if (title == R.string.pref_breathing_factor) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if (title == R.string.vital_capacity) {
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Vital capacity and HR flow window size input is capped at six characters by
            // LengthFilter.
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        }
        if (title == R.string.hr_flow_graph_size) {
            editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(title)).setView(fieldsLayout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Input that does not parse is ignored
                        switch (title) {
                            case R.string.max_hr:
                                try {
                                    int maxHR = Integer.parseInt(editText.getText().toString());
                                    presenter.onMaxHRValueChanged(maxHR);
                                } catch (Exception e) {
                                }
                                break;
                            case R.string.hr_flow_graph_size:
                                try {
                                    int hrFlowWindowSize = Integer.parseInt(editText.getText().toString());
                                    presenter.onHRFlowWindowSizeChanged(hrFlowWindowSize);
                                } catch (Exception e) {
                                }
                                break;
                            case R.string.pref_breathing_factor:
                                // The breathing factor text goes to the presenter unparsed, even
                                // when it is empty.
                                presenter.onFlowFactorValueChanged(editText.getText().toString());
                                break;
                            case R.string.vital_capacity:
                                try {
                                    // The value is parsed and then formatted again, so "2" reaches
                                    // the presenter as "2.0" and text that does not parse is
                                    // dropped.
                                    float vitalCapacity = Float.parseFloat(editText.getText().toString());
                                    presenter.onVitalCapacityChanged(String.valueOf(vitalCapacity));
                                } catch (Exception e) {
                                }
                                break;
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        builder.create().show();
    }

    /**
     * Hands the scanned heart rate monitor address and its UUIDs to the presenter.
     */
    public void setNewAddress(String address, String[] uuids) {
        presenter.newHRMAddress(address, uuids);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scan with data is forwarded. Either extra can still be null if the
        // scan activity did not put it.
        if (requestCode == SCAN_BLUETOOTH_RC && resultCode == Activity.RESULT_OK && data != null) {
            setNewAddress(data.getStringExtra("BluetoothScanActivity.RESULT_ADDRESS"), data.getStringArrayExtra("BluetoothScanActivity.RESULT_UUIDS"));
        }
    }

    /**
     * Creates new lists rather than clearing the old ones, so any earlier list reference is left
     * unchanged.
     */
    private void resetData() {
        settingsItems = new ArrayList<>();
        settingsItemCounts = new ArrayList<>();
    }
}
