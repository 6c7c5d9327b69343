// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.api.storage;

/**
 * The history storage could not be read.
 */
public class StorageException extends Exception {
}
