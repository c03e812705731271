/*
 * Names connection requests; each except INIT_CONNECTION has an HRM-suffixed counterpart.
 */
package com.fenbelio.dashboard.domain.model

enum class BluetoothServiceRequest {
    INIT_CONNECTION, CONNECT, DISCONNECT, RECONNECT, RESET,
    CONNECT_HRM, DISCONNECT_HRM, RECONNECT_HRM, RESET_HRM
}
