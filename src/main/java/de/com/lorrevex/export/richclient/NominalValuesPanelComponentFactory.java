/*
 * Builds the editor panel for nominal-values configuration items: getTargetClass names the item
 * type served, and createNew casts the given item to that type, constructs a NominalValuesPanel
 * and binds the item to it on the event dispatch thread.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.janitza.pasw.configuration.spi.IConfigSubComponentFactory;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class NominalValuesPanelComponentFactory implements IConfigSubComponentFactory {

	public JComponent createNew(final IConfigurationItem configItem) {
		assert SwingUtilities.isEventDispatchThread() : "must be run in EDT"; //$NON-NLS-1$

		final NominalValuesPanel panel = new NominalValuesPanel();
		panel.setConfiguration((INominalValuesConfigurationItem) configItem);
		return panel;
	}

	public Class<? extends IConfigurationItem> getTargetClass() {
		return INominalValuesConfigurationItem.class;
	}

}
