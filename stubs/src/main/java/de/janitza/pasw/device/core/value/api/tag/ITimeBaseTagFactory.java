// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.device.core.value.api.tag;

/**
 * Found in the default lookup; the time base is given in seconds.
 */
public interface ITimeBaseTagFactory {
    ITimeBaseTag getInstance(int seconds);
}
