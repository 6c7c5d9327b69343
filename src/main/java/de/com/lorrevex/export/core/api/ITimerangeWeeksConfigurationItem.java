/*
 * Declares a configuration item for a time range built from a Long start element and an Integer
 * week count, with methods that compute start and end times as longs.
 */
package de.com.lorrevex.export.core.api;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

public interface ITimerangeWeeksConfigurationItem extends IConfigurationItem {
    public Element<Long>        getStart();   
    public Element<Integer>     getWeeks(); 
    public void                 setElementFailureStatus();  
    public long                 calculateStartTime();
    public long                 calculateEndTime();     
}
