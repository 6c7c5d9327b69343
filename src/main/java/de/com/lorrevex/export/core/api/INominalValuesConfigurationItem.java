/*
 * Declares the contract for a configuration item that exposes nominal voltage, frequency,
 * short-circuit power, voltage code and measurement type as typed Elements. It also offers
 * key-based typed lookups, a frequency-capability check and a way to reset failure state.
 */
package de.com.lorrevex.export.core.api;

import de.janitza.pasw.configuration.Element;
import de.janitza.pasw.configuration.spi.IConfigurationItem;

public interface INominalValuesConfigurationItem extends IConfigurationItem {
  public Element<Double> getVoltage();
  public Element<Double> getFrequency();
  public Element<Double> getSCPower();
  public Element<String> getVoltageCode();
  public Element<Integer> getMeasurementType();
  public String getString(String key);
  public Integer getInteger(String key);
  public Double getDouble(String key);
  public Boolean getBoolean(String key);
  public boolean hasDeviceTRAFrequency();   // check if Device measures Frequency
  public void setElementFailureStatus();  
}
