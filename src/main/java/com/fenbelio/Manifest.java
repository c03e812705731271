/*
 * Keeps the app's custom permission name as a constant for code references.
 */
package com.fenbelio;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.sweetzpot.cardio.permission.C2D_MESSAGE";
  }
}
