/*
 * Shows the user's saved sex, age and height, and saves new values. When both age and height are
 * known, it also derives and saves a vital capacity figure. A value of -1 marks an unknown age or
 * height, both when reading saved values and when receiving input.
 */
package com.fenbelio.home.presenter;

import android.support.annotation.NonNull;

import com.fenbelio.settings.domain.logic.interfaces.GetUserAge;
import com.fenbelio.settings.domain.logic.interfaces.GetUserHeight;
import com.fenbelio.settings.domain.logic.interfaces.GetUserSex;
import com.fenbelio.settings.domain.logic.interfaces.GetVitalCapacity;

import javax.inject.Inject;

public class CollectUserInfoPresenter {

    private final GetUserSex getUserSex;
    private final GetUserAge getUserAge;
    private final GetUserHeight getUserHeight;
    private final GetVitalCapacity getVitalCapacity;
    private View view;

    @Inject
    public CollectUserInfoPresenter(GetUserSex getUserSex, GetUserAge getUserAge, GetUserHeight getUserHeight, GetVitalCapacity getVitalCapacity) {
        this.getUserSex = getUserSex;
        this.getUserAge = getUserAge;
        this.getUserHeight = getUserHeight;
        this.getVitalCapacity = getVitalCapacity;
    }

    public void initialize(@NonNull View view) {
        this.view = view;
        showSavedValues();
    }

    private void showSavedValues() {
        view.showSavedUserSex(getUserSex.execute());

        // Saved values equal to -1 are not passed to the view.
        if (getUserAge.execute() != -1)
            view.showSavedUserAge(getUserAge.execute());

        if (getUserHeight.execute() != -1)
            view.showSavedUserHeight(getUserHeight.execute());
    }

    public void onCollectUserInfoFinishClicked(boolean userSex, int userAge, int userHeight) {
        getUserSex.save(userSex);

        if (userAge != -1)
            getUserAge.save(userAge);

        if (userHeight != -1)
            getUserHeight.save(userHeight);

        // The formula reads age and height back from storage, so the saves above must run first.
        // Example: male, age 30, height 180 gives (27.63 - 3.36) * 180, about 4368.6. Female, age
        // 30, height 160 gives (21.78 - 3.03) * 160, about 3000. The result is stored as the
        // double's string form.
        if (userAge != -1 && userHeight != -1) {
            if (userSex)
                getVitalCapacity.save(String.valueOf((27.63 - (0.112 * getUserAge.execute())) * getUserHeight.execute()));
            else
                getVitalCapacity.save(String.valueOf((21.78 - (0.101 * getUserAge.execute())) * getUserHeight.execute()));
        }
    }

    public interface View {
        void showSavedUserSex(boolean isMale);
        void showSavedUserAge(int userAge);
        void showSavedUserHeight(int userHeight);
    }
}
