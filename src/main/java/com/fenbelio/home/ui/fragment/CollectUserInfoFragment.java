/*
 * Form for sex, age, and height. After injection, onViewCreated calls the presenter's initialize,
 * and the showSaved methods put stored values into the inputs. The done button sends the entered
 * values to the presenter, sets the host activity's result to OK, and finishes it.
 */
package com.fenbelio.home.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.fenbelio.R;
import com.fenbelio.home.presenter.CollectUserInfoPresenter;
import com.fenbelio.infrastructure.base.ui.fragment.BaseFragment;
import com.fenbelio.infrastructure.di.components.FragmentComponent;

import javax.inject.Inject;

public class CollectUserInfoFragment extends BaseFragment implements CollectUserInfoPresenter.View {

    @Inject
    public CollectUserInfoPresenter presenter;

    private RadioButton maleButton;
    private RadioButton femaleButton;
    private EditText ageInput;
    private EditText heightInput;

    public static CollectUserInfoFragment newInstance() {
        CollectUserInfoFragment fragment = new CollectUserInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_user_info;
    }

    @Override
    protected void injectDependencies() {
        if (presenter == null) {
            getComponent(FragmentComponent.class).inject(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // super triggers injection, so the presenter is ready for the initialize call at the end
        // of this method.
        super.onViewCreated(view, savedInstanceState);
        maleButton = (RadioButton) view.findViewById(R.id.user_sex_male);
        femaleButton = (RadioButton) view.findViewById(R.id.user_sex_female);
        ageInput = (EditText) view.findViewById(R.id.user_age);
        heightInput = (EditText) view.findViewById(R.id.user_height);

        view.findViewById(R.id.collect_user_info_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishClicked();
            }
        });

        presenter.initialize(this);
    }

    private void onFinishClicked() {
        // Sex is read from the male button alone, so an unchecked male button counts as female.
        // RESULT_OK is set in every case, including when either number came back as -1.
        presenter.onCollectUserInfoFinishClicked(maleButton.isChecked(), readNumber(ageInput), readNumber(heightInput));
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Parses the trimmed text as a positive integer and returns -1 for empty, non-numeric, zero,
     * negative, or int-overflowing input. For example, " 42 " gives 42, while "0" and "abc" give
     * -1.
     */
    private int readNumber(EditText input) {
        try {
            int value = Integer.parseInt(input.getText().toString().trim());
            return value > 0 ? value : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void showSavedUserSex(boolean isMale) {
        // Both buttons are set, so exactly one ends up checked.
        maleButton.setChecked(isMale);
        femaleButton.setChecked(!isMale);
    }

    @Override
    public void showSavedUserAge(int userAge) {
        ageInput.setText(String.valueOf(userAge));
    }

    @Override
    public void showSavedUserHeight(int userHeight) {
        heightInput.setText(String.valueOf(userHeight));
    }
}
