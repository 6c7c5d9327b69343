/*
 * Supplies the settings that describe one data export. Category, rating, device selection mode,
 * the lack of a preview image and the single supported format are all fixed values. The display
 * name and description come from the script passed to the constructor, which is the only state
 * kept, so they follow whatever that script returns at each call.
 */
package de.com.lorrevex.export.core;

import de.janitza.pasw.configurationitems.spi.FileExtensionDescription;
import de.janitza.pasw.scripting.gridvis.script.api.IGridVisScript;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.DataExportCategory;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.DataExportRating;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.DeviceSelectMode;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.IDataExportProperties;

import java.awt.Image;
import java.util.Arrays;
import java.util.List;

public class ReWiProperties implements IDataExportProperties {

	private final IGridVisScript m_GvScript;

	public ReWiProperties(IGridVisScript script) {
		m_GvScript = script;
	}

	@Override
	public DataExportCategory getGroup() {
		return DataExportCategory.PowerQuality;
	}

	@Override
	public Image getPreview() {
		return null;
	}

	@Override
	public List<FileExtensionDescription> getSupportedFormats() {
		// A new one-element list is built on each call.
		return Arrays.asList(new FileExtensionDescriptionXml());
	}

	@Override
	public DeviceSelectMode getDeviceSelectMode() {
		return DeviceSelectMode.Single;
	}

	@Override
	public DataExportRating getRating() {
		return DataExportRating.Recommended;
	}

	@Override
	public String getDisplayName() {
		// Delegates to the script, so the stored script must not be null.
		return m_GvScript.getDisplayName();
	}

	@Override
	public String getDescription() {
		return m_GvScript.getDescription();
	}
}
