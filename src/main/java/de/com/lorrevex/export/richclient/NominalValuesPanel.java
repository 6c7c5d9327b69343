/*
 * Swing panel that edits a nominal-values configuration item: voltage code, voltage, frequency,
 * short-circuit power and measurement type. The constructor builds the form and applies localized
 * texts, and setConfiguration then binds the item by loading its values into the widgets and only
 * afterwards attaching listeners, so the initial load writes nothing back. From then on each text
 * edit is parsed and written to the item through one shared DocumentListenerImpl, and each combo
 * change through one shared ItemListenerImpl. The panel also listens to the item itself and
 * re-checks whether the frequency field may be edited when the item reports a "Devices" change.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.api.INominalValuesConfigurationItem;
import de.janitza.dataexport.common.richclient.ExtTextField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registered on the bound item in setConfiguration; propertyChange reads m_Conf, so it relies on
 * that method having assigned the item first.
 */
public class NominalValuesPanel extends JPanel implements
		PropertyChangeListener {

	/**
	 * Item being edited; null until setConfiguration runs, and every listener in this class
	 * dereferences it without a check.
	 */
	private INominalValuesConfigurationItem m_Conf;

	/**
	 * One instance serves the voltage, frequency and short-circuit power fields and picks which
	 * item value to write by comparing document identity.
	 */
	private final DocumentListenerImpl m_DocumentListener;

	/**
	 * Shared by both combos; ItemListenerImpl tells them apart by the event source.
	 */
	private final ItemListener m_ItemListener;

	private boolean hasTraFrequency;

	/**
	 * initComponents must run first because it creates every widget that the following lines
	 * relabel; the English texts it sets are defaults that these bundle lookups replace.
	 */
	public NominalValuesPanel() {
		initComponents();

		this.setName(Bundle.NominalValues_Name());

		this.lbVoltage.setText(Bundle.NominalValues_Voltage());
		this.lbFrequency.setText(Bundle.NominalValues_Frequency_TRA());
		this.lbShortCircuitPower.setText(Bundle
				.NominalValues_ShortCircuitPower());
		this.lbVoltageCode.setText(Bundle.NominalValues_VoltageCode());
		this.lbMeasurementType.setText(Bundle.NominalValues_MeasurementType());
		this.pnlNominal.setBorder(BorderFactory
				.createTitledBorder(Bundle.NominalValues_Name()));

		// The listeners are created here but attached only in setConfiguration, so nothing can
		// write to the item before m_Conf is set.
		m_DocumentListener = new DocumentListenerImpl();
		m_ItemListener = new ItemListenerImpl();
	}

	/**
	 * Called by NominalValuesPanelComponentFactory right after construction. Each widget is filled
	 * before its listener is attached; reversing that order would send the loaded value straight
	 * back to the item. The measurement type is loaded with setSelectedIndex, so a stored value of
	 * 1 selects the second entry (the LL text), -1 clears the selection, and a value below -1 or
	 * above 1 makes setSelectedIndex throw IllegalArgumentException.
	 */
	protected void setConfiguration(
			final INominalValuesConfigurationItem iConfigurationItem) {
		m_Conf = iConfigurationItem;
		// From this point the item can call propertyChange, which is why m_Conf is assigned on the
		// line before.
		m_Conf.addPropertyChangeListener(this);
		
		// combobox
		fillComboBox();

		// Voltage ComboBox
		this.cobVoltagecode.setSelectedItem(m_Conf.getVoltageCode().getValue());
		// If the stored code is not one of the eight entries, the non-editable combo keeps its
		// current selection, which is the first entry added by fillComboBox, and the item is not
		// changed until the user picks a code.
		this.cobVoltagecode.addItemListener(m_ItemListener);

		// Voltage Field
		this.tfVoltage.setOptionsForDouble(10, 5);
		// The text is set before the document listener is added, so filling the field does not
		// trigger a parse and write-back.
		this.tfVoltage.setText(String.valueOf(this.m_Conf.getVoltage().getValue()));
		this.tfVoltage.getDocument().addDocumentListener(m_DocumentListener);

		// Frequency Field
		this.tfFrequency.setOptionsForDouble(10, 5);
		this.tfFrequency.setText(String.valueOf(this.m_Conf.getFrequency().getValue()));
		this.tfFrequency.getDocument().addDocumentListener(m_DocumentListener);
		// The frequency field is enabled only when the item reports a TRA frequency for its
		// devices; propertyChange repeats this check whenever the devices change.
		this.tfFrequency.setEnabled(m_Conf.hasDeviceTRAFrequency());
		
		// SCPower Field
		this.tfSCPower.setOptionsForDouble(10, 5);
		this.tfSCPower.setText(String.valueOf(this.m_Conf.getSCPower().getValue()));
		this.tfSCPower.getDocument().addDocumentListener(m_DocumentListener);

		// Measurement Type ComboBox
		this.cobMeasurementType.setSelectedIndex(this.m_Conf
				.getMeasurementType().getValue());
		// The item holds the combo index.
		this.cobMeasurementType.addItemListener(m_ItemListener);

	}

	/**
	 * The item order here is part of the stored data: the measurement type is saved as an index (0
	 * for the LN text, 1 for the LL text), while the voltage code is saved as the entry string
	 * itself. It runs before the item listener is attached, so clearing and refilling the combos
	 * writes nothing to the item.
	 */
	private void fillComboBox() {
		this.cobVoltagecode.removeAllItems();
		this.cobVoltagecode.addItem("NS1");
		this.cobVoltagecode.addItem("NS2");
		this.cobVoltagecode.addItem("MS1");
		this.cobVoltagecode.addItem("MS2");
		this.cobVoltagecode.addItem("HS1");
		this.cobVoltagecode.addItem("HS2");
		this.cobVoltagecode.addItem("HHS1");
		this.cobVoltagecode.addItem("HHS2");

		this.cobMeasurementType.removeAllItems();
		this.cobMeasurementType.addItem(Bundle
				.NominalValues_MeasurementType_LN());
		this.cobMeasurementType.addItem(Bundle
				.NominalValues_MeasurementType_LL());
	}

	/**
	 * Only the "Devices" property is handled: it re-reads hasDeviceTRAFrequency so the frequency
	 * field's enabled state follows the item's devices; other property names are ignored.
	 */
	public void propertyChange(final PropertyChangeEvent evt) {
		if (evt.getPropertyName().equals("Devices")) { //$NON-NLS-1$
			this.tfFrequency.setEnabled(this.m_Conf.hasDeviceTRAFrequency());
		}
	}

	/**
	 * Insert, remove and attribute changes all lead to the same update, so every change of a
	 * field's text rewrites the matching value in the item, and typing two characters writes it
	 * twice, once per intermediate text.
	 */
	private class DocumentListenerImpl implements DocumentListener {

		public void insertUpdate(final DocumentEvent evt) {
			updateFromDocumentChange(evt);
		}

		public void removeUpdate(final DocumentEvent evt) {
			updateFromDocumentChange(evt);
		}

		public void changedUpdate(final DocumentEvent evt) {
			updateFromDocumentChange(evt);
		}

		/**
		 * Matches the document that fired against each field's document by identity and writes
		 * that field's parsed double; only one of the three checks can match a given event.
		 */
		private void updateFromDocumentChange(final DocumentEvent evt) {
			try {
				if (evt.getDocument() == NominalValuesPanel.this.tfVoltage
						.getDocument()) {
					NominalValuesPanel.this.m_Conf.getVoltage().setValue(
							NominalValuesPanel.this.tfVoltage.getDoubleValue());
				}
				if (evt.getDocument() == NominalValuesPanel.this.tfFrequency
						.getDocument()) {
					NominalValuesPanel.this.m_Conf.getFrequency().setValue(
							NominalValuesPanel.this.tfFrequency.getDoubleValue());
				}
				if (evt.getDocument() == NominalValuesPanel.this.tfSCPower
						.getDocument()) {
					NominalValuesPanel.this.m_Conf.getSCPower().setValue(
							NominalValuesPanel.this.tfSCPower.getDoubleValue());
				}
			} catch (final NumberFormatException e) {
				// If getDoubleValue throws NumberFormatException, setValue is skipped and the
				// exception is logged rather than rethrown, so the unparsable text stays in the
				// field while the item keeps its previous number.
				Logger.getLogger(NominalValuesPanel.class.getName()).log(
						Level.WARNING, "Could not parse values", e);
			}
		}

	}

	/**
	 * Writes combo selections back to the item: the voltage code as the selected string and the
	 * measurement type as the selected index.
	 */
	private class ItemListenerImpl implements ItemListener {

		public void itemStateChanged(final ItemEvent e) {
			// SELECTED and DESELECTED both pass. Both branches read the combo's current selection
			// rather than e.getItem(), so the two events of one change both write the newly
			// selected value.
			if (e.getStateChange() != ItemEvent.SELECTED
					&& e.getStateChange() != ItemEvent.DESELECTED) {
				return;
			}

			final ItemSelectable ms = e.getItemSelectable();
			// Only the two combos are given this listener, so the cast guard passes for each event
			// they send.
			if (ms instanceof JComboBox) {
				final String selectedString = ((JComboBox<?>) ms)
						.getSelectedItem().toString();

				if (e.getSource() == NominalValuesPanel.this.cobVoltagecode) {
					NominalValuesPanel.this.m_Conf.getVoltageCode().setValue(
							selectedString);
				}
				if (e.getSource() == NominalValuesPanel.this.cobMeasurementType) {
					NominalValuesPanel.this.m_Conf.getMeasurementType()
							.setValue(((JComboBox<?>) ms).getSelectedIndex());
				}

			}
		}

	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// The unit labels are locals rather than fields because nothing changes them after layout;
		// unlike the other labels, their texts set here are not replaced in the constructor.
		this.pnlNominal = new JPanel();
		this.lbVoltage = new JLabel();
		this.tfVoltage = new ExtTextField();
		final JLabel lbVoltageUnit = new JLabel();
		this.lbFrequency = new JLabel();
		this.tfFrequency = new ExtTextField();
		final JLabel lbFrequncyUnit = new JLabel();
		this.tfSCPower = new ExtTextField();
		this.lbShortCircuitPower = new JLabel();
		final JLabel lbShortCircuitPowerUnit = new JLabel();
		this.lbVoltageCode = new JLabel();
		this.cobVoltagecode = new JComboBox<String>();
		this.lbMeasurementType = new JLabel();
		this.cobMeasurementType = new JComboBox<String>();

		this.setName("Form");
		this.setLayout(new BorderLayout());

		this.pnlNominal.setBorder(BorderFactory
				.createTitledBorder("Nominal Values"));
		this.pnlNominal.setName("pnlNominal");

		this.lbVoltage.setText("Voltage");
		this.lbVoltage.setName("lbVoltage");

		this.tfVoltage.setName("");

		lbVoltageUnit.setText("V");
		lbVoltageUnit.setName("lbVoltageUnit");

		this.lbFrequency.setText("Frequency");
		this.lbFrequency.setName("lbFrequency");

		this.tfFrequency.setName("");

		lbFrequncyUnit.setText("Hz");
		lbFrequncyUnit.setName("lbFrequncyUnit");

		this.lbShortCircuitPower.setText("Short Circuit Power");
		this.lbShortCircuitPower.setName("lbShortCircuitPower");

		lbShortCircuitPowerUnit.setText("MVA");
		lbShortCircuitPowerUnit.setName("lbShortCircuitPowerUnit");

		this.lbVoltageCode.setText("Voltagecode");
		this.lbVoltageCode.setName("lbVoltageCode");

		this.cobVoltagecode.setName("cobVoltagecode");

		this.lbMeasurementType.setText("Measurement Type");
		this.lbMeasurementType.setName("lbMeasurementType");

		this.cobMeasurementType.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		this.cobMeasurementType.setName("cobMeasurementType");

		// The horizontal layout puts all labels in one column and the inputs in a second; the
		// three text fields sit beside a third column of unit labels, the frequency field gets a
		// preferred width of 202, both combos keep a fixed width of 98, and a fixed 220 gap closes
		// the row.
		final GroupLayout pnlNominalLayout = new GroupLayout(this.pnlNominal);
		this.pnlNominal.setLayout(pnlNominalLayout);
		pnlNominalLayout
				.setHorizontalGroup(pnlNominalLayout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								pnlNominalLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(
																this.lbShortCircuitPower)
														.addComponent(
																this.lbFrequency)
														.addComponent(
																this.lbVoltage)
														.addComponent(
																this.lbVoltageCode)
														.addComponent(
																this.lbMeasurementType))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.LEADING)
														.addComponent(
																this.cobMeasurementType,
																GroupLayout.PREFERRED_SIZE,
																98,
																GroupLayout.PREFERRED_SIZE)
														.addGroup(
																pnlNominalLayout
																		.createSequentialGroup()
																		.addGroup(
																				pnlNominalLayout
																						.createParallelGroup(
																								Alignment.TRAILING,
																								false)
																						.addComponent(
																								this.tfFrequency,
																								Alignment.LEADING,
																								GroupLayout.DEFAULT_SIZE,
																								202,
																								Short.MAX_VALUE)
																						.addComponent(
																								this.tfVoltage,
																								Alignment.LEADING,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE)
																						.addComponent(
																								this.tfSCPower,
																								GroupLayout.DEFAULT_SIZE,
																								GroupLayout.DEFAULT_SIZE,
																								Short.MAX_VALUE))
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addGroup(
																				pnlNominalLayout
																						.createParallelGroup(
																								Alignment.LEADING)
																						.addComponent(
																								lbFrequncyUnit)
																						.addComponent(
																								lbVoltageUnit,
																								GroupLayout.PREFERRED_SIZE,
																								35,
																								GroupLayout.PREFERRED_SIZE)
																						.addComponent(
																								lbShortCircuitPowerUnit)))
														.addComponent(
																this.cobVoltagecode,
																GroupLayout.PREFERRED_SIZE,
																98,
																GroupLayout.PREFERRED_SIZE))
										.addGap(220, 220, 220)));

		// Linking the voltage and short-circuit power unit labels horizontally gives both the same
		// width, so the unit column lines up.
		pnlNominalLayout
				.linkSize(SwingConstants.HORIZONTAL, new Component[] {
						lbShortCircuitPowerUnit, lbVoltageUnit });

		// Rows run top to bottom as voltage code, voltage, frequency, short-circuit power and
		// measurement type, each aligned on its text baseline; the closing gap starts at 32 and
		// can grow to take any extra height.
		pnlNominalLayout
				.setVerticalGroup(pnlNominalLayout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								pnlNominalLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																this.lbVoltageCode)
														.addComponent(
																this.cobVoltagecode,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGap(5, 5, 5)
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																this.lbVoltage)
														.addComponent(
																this.tfVoltage,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lbVoltageUnit))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																this.lbFrequency)
														.addComponent(
																this.tfFrequency,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lbFrequncyUnit))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																this.lbShortCircuitPower)
														.addComponent(
																this.tfSCPower,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																lbShortCircuitPowerUnit))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addGroup(
												pnlNominalLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(
																this.lbMeasurementType)
														.addComponent(
																this.cobMeasurementType,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap(32, Short.MAX_VALUE)));

		// The same two unit labels are also linked vertically so their rows get equal label
		// heights.
		pnlNominalLayout
				.linkSize(SwingConstants.VERTICAL, new Component[] {
						lbShortCircuitPowerUnit, lbVoltageUnit });

		// The titled inner panel takes the CENTER of this panel's BorderLayout and so fills it.
		this.add(this.pnlNominal, BorderLayout.CENTER);

	}// </editor-fold>//GEN-END:initComponents

	// Variables declaration - do not modify//GEN-BEGIN:variables
	private JComboBox<String> cobMeasurementType;
	private JComboBox<String> cobVoltagecode;
	private JLabel lbFrequency;
	private JLabel lbMeasurementType;
	private JLabel lbShortCircuitPower;
	private JLabel lbVoltage;
	private JLabel lbVoltageCode;
	private JPanel pnlNominal;
	/**
	 * The three text fields share m_DocumentListener, which tells them apart by their documents.
	 */
	private ExtTextField tfFrequency;
	private ExtTextField tfSCPower;
	private ExtTextField tfVoltage;
	// End of variables declaration//GEN-END:variables

}
