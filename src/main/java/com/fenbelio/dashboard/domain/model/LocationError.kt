/*
 * Enumerates location failures; its single case is a denied permission.
 */
package com.fenbelio.dashboard.domain.model

enum class LocationError {
    PERMISSION_DENIED
}
