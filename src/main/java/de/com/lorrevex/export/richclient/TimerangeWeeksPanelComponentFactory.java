/*
 * Supplies the editing panel for week-based time ranges: getTargetClass names the item type it
 * serves, and createNew builds a TimerangeWeeksPanel bound to the given item.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.api.ITimerangeWeeksConfigurationItem;
import de.janitza.pasw.configuration.spi.IConfigSubComponentFactory;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class TimerangeWeeksPanelComponentFactory implements IConfigSubComponentFactory{

    public JComponent createNew(final IConfigurationItem configItem) {
        // Swing components are created on the event dispatch thread; this check runs only when
        // assertions are enabled.
        assert SwingUtilities.isEventDispatchThread() : "must be run in EDT";
        TimerangeWeeksPanel panel = new TimerangeWeeksPanel();
        // Throws ClassCastException for any item that is not the type getTargetClass returns.
        panel.setConfiguration((ITimerangeWeeksConfigurationItem)configItem);
        return panel;
    }

    public Class<? extends IConfigurationItem> getTargetClass() {
        return ITimerangeWeeksConfigurationItem.class;
    }
    
}
