/*
 * Builds the editor panel for test-selection configuration items: getTargetClass names the item
 * type served, and createNew casts the given item to that type, constructs a TestSelectionPanel
 * and binds the item to it on the event dispatch thread.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;
import de.janitza.pasw.configuration.spi.IConfigSubComponentFactory;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class TestSelectionPanelComponentFactory implements IConfigSubComponentFactory {

	public JComponent createNew(final IConfigurationItem configItem) {
		assert SwingUtilities.isEventDispatchThread() : "must be run in EDT"; //$NON-NLS-1$

		final TestSelectionPanel panel = new TestSelectionPanel();
		panel.setConfiguration((ITestSelectionConfigurationItem) configItem);
		return panel;
	}

	public Class<? extends IConfigurationItem> getTargetClass() {
		return ITestSelectionConfigurationItem.class;
	}

}
