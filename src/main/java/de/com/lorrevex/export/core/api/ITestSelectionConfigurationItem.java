/*
 * Declares the contract for a configuration item describing a measurement site and test selection.
 * Text fields, integer codes, a Boolean flag and the Double values getLaengengrad and
 * getBreitengrad are each exposed as typed Elements. It also offers key-based typed lookups and a
 * way to reset failure state.
 */
package de.com.lorrevex.export.core.api;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

public interface ITestSelectionConfigurationItem extends IConfigurationItem {
    public Element<String> getWerksIdent();
    public Element<String> getWerksBez();
    public Element<String> getMessOrt();
    public Element<String> getBemerk();
    public Element<String> getStrasse();
    public Element<String> getHausNr();
    public Element<String> getOrt();
    public Element<Integer> getPlz();
    public Element<Integer> getMessGebiet();
    public Element<Integer> getKundenstruktur();
    public Element<Boolean> getDEA();
    public Element<Integer> getAnlass();
    public Element<Integer> getLaenge();
    public Element<Integer> getBreite();
    public Element<Double> getLaengengrad();
    public Element<Double> getBreitengrad();
    /**
     * Unlike the neighbouring getters, this returns a plain String rather than an Element, so it
     * carries no default or failure status.
     */
    public String   getCoordinates();
    public String getString(String key);
    public Integer getInteger(String key);
    public Double getDouble(String key);
    public Boolean getBoolean(String key);  
    public void setElementFailureStatus();
}
