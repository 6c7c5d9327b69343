/*
 * Names the rich-client nbm, so the base class resolves de.com/NeQualExport-richclient.nbm.
 */
package de.com.lorrevex.export.provider;

public class RichClientProvider extends AbstractNeQualExportProvider {
    private static final String UNIQUE_NAME = "NeQualExport-richclient";

    @Override
    protected String getUniqueProviderName() {
        return UNIQUE_NAME;
    }
    
}
