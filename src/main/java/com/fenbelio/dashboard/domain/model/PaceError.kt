/*
 * Names why a pace is unavailable: here, a denied location permission.
 */
package com.fenbelio.dashboard.domain.model

enum class PaceError {
    LOCATION_PERMISSION_DENIED
}
