/*
 * Drives the user area of the view: it shows the logged athlete or a guest, opens the login when
 * no user is stored, and confirms logout through a dialog. A login code from the view goes to
 * LoginToStrava. On success, the athlete and token are stored before the view is refreshed.
 * initialize must be called first, because every path uses the view it stores.
 */
package com.fenbelio.home.presenter;

import com.fenbelio.dashboard.domain.logic.interfaces.GetLoggedUser;
import com.fenbelio.dashboard.domain.logic.interfaces.GetToken;
import com.fenbelio.dashboard.domain.logic.interfaces.LoginToStrava;
import com.fenbelio.dashboard.domain.logic.interfaces.LogoutStrava;
import com.sweetzpot.stravazpot.athlete.model.Athlete;
import com.sweetzpot.stravazpot.authenticaton.model.LoginResult;

public class UserPresenter implements LoginToStrava.Callback {

    private final LoginToStrava loginToStrava;
    private final GetLoggedUser getLoggedUser;
    private final GetToken getToken;
    private final LogoutStrava logoutStrava;
    private View view;

    public UserPresenter(LoginToStrava loginToStrava, GetLoggedUser getLoggedUser, GetToken getToken, LogoutStrava logoutStrava) {
        this.loginToStrava = loginToStrava;
        this.getLoggedUser = getLoggedUser;
        this.getToken = getToken;
        this.logoutStrava = logoutStrava;
    }

    public void initialize(View view) {
        this.view = view;
        showUser();
    }

    /**
     * Clicking does nothing once an athlete is stored.
     */
    public void onUserClicked() {
        if (getLoggedUser.execute() == null)
            view.showLoginToStrava();
    }

    public void onLogoutClicked() {
        view.showLogoutDialog();
    }

    public void onStravaCodeReceived(String code) {
        loginToStrava.execute(code, this);
    }

    /**
     * Refreshes after logout so the view switches to the guest state if the stored athlete was
     * cleared.
     */
    public void confirmLogout() {
        logoutStrava.execute();
        showUser();
    }

    private void showUser() {
        Athlete user = getLoggedUser.execute();
        if (user != null) {
            view.showAthlete(user);
        } else {
            view.showGuest();
        }
    }

    @Override
    public void onLoginSuccessful(LoginResult loginResult) {
        // Both values are saved before showUser runs, so it reads the new athlete.
        getLoggedUser.save(loginResult.getAthlete());
        getToken.save(loginResult.getToken());
        showUser();
    }

    @Override
    public void onLoginError() {
        view.showErrorLogin();
    }

    public interface View {
        void showAthlete(Athlete athlete);

        void showGuest();

        void showLoginToStrava();

        void showErrorLogin();

        void showLogoutDialog();
    }
}
