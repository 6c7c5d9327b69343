/*
 * Names the core nbm, so the base class resolves de.com/NeQualExport-core.nbm.
 */
package de.com.lorrevex.export.provider;

public class CoreProvider extends AbstractNeQualExportProvider  {
    private static final String UNIQUE_NAME = "NeQualExport-core";

    @Override
    protected String getUniqueProviderName() {
        return UNIQUE_NAME;
    }
    
}
