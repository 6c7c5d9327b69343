// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.sharedplugins.api.exceptions;

/**
 * A shared plug-in's archive could not be read.
 */
public class PluginException extends Exception {

    public PluginException(String message, Throwable cause) {
        super(message, cause);
    }
}
