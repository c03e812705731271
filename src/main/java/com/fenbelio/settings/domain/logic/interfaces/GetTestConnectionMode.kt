/*
 * Reads and saves one boolean flag for test connection mode.
 */
package com.fenbelio.settings.domain.logic.interfaces

interface GetTestConnectionMode {
    fun execute(): Boolean

    fun save(testConnectionMode : Boolean)

}
