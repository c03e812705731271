package com.fenbelio.dashboard.storage.implementation;

/**
 * Holds storage constants only. It has no state or behaviour.
 */
public class Storage {

  /**
   * Name of the root directory for recorded sessions.
   */
  public static final String ROOT_DIRECTORY = "SweetzpotSleepRecorder";
}
