package com.alravo.core.abs.mpd.util;

/**
 * A holder for an int value.
 */
public final class IntHolder {

  /** The held value. */
  public final int value;

  /**
   * The value is fixed at construction; a new holder is needed to change it.
   */
  public IntHolder(int value) {
    this.value = value;
  }

}
