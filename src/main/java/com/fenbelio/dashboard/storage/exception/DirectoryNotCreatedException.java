/*
 * Checked exception with no fields, thrown when a directory cannot be created.
 */
package com.fenbelio.dashboard.storage.exception;

public class DirectoryNotCreatedException extends Exception {
}
