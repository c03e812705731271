/*
 * Bare checked exception with no fields, message or extra constructors.
 */
package com.fenbelio.dashboard.storage.exception;

public class FileNotCreatedException extends Exception {
}
