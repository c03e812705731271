/*
 * Lets the dashboard ask its host to open history, passing credits.
 */
package com.fenbelio.dashboard.ui.listener;

import java.util.ArrayList;

public interface DashboardNavigationListener {
    void launchHistory(ArrayList<Integer> credits);
}
