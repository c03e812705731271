/*
 * Enumerates distance failures; its single case is denied location permission.
 */
package com.fenbelio.dashboard.domain.model

enum class DistanceError {
    LOCATION_PERMISSION_DENIED
}
