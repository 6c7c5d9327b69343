// Stand-in for the host program's API, which no registry serves: only the members this plug-in calls.
package de.janitza.pasw.scripting.gridvis.script.api;

import de.janitza.pasw.configuration.spi.IConfigurationItem;
import de.janitza.pasw.scripting.gridvis.script.api.rewi.IDataExportProperties;

import java.util.List;

/**
 * A data export the host lists and runs.
 */
public interface IGridVisScript {
    List<IConfigurationItem> createConfigurationItems(IDataProvider provider);
    void execute(IGridVisScriptConfiguration configuration) throws Exception;
    IDataExportProperties getReWiProperties();
    String getDisplayName();
    String getUniqueName();
    String getDescription();
}
