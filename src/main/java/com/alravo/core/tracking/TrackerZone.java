/*
 * Defines the tracker regions; USA is the only one listed.
 */
package com.alravo.core.tracking;

/**
 * The region whose tracker the engine announces to.
 */
public enum TrackerZone {
    USA
}
