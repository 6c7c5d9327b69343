/*
 * Edits one test-selection configuration bean through a Swing form of text fields, two formatted
 * degree fields, combo boxes and a check box. After construction, setConfiguration binds the bean
 * and loads each value into its component. Only then does it attach one shared document listener,
 * one shared item listener and the digits filter. Each accepted edit then goes through a listener.
 * The listener writes the component's value into the matching bean element, has the bean recompute
 * its failure statuses, and calls updateFailureStatus to redraw borders and the error label. Every
 * one of these paths reads m_Conf, so setConfiguration must run before any edit or status display.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.api.ITestSelectionConfigurationItem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFormattedTextField.AbstractFormatter;
import javax.swing.JFormattedTextField.AbstractFormatterFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.InternationalFormatter;

import org.openide.util.NbBundle;

/**
 * Values move both ways between the widgets and m_Conf. setConfiguration copies bean to widgets
 * with every listener detached, and the listeners later copy widgets back to the bean. Keeping the
 * two directions apart stops a load from echoing back as an edit.
 */
public class TestSelectionPanel extends JPanel {

    /** The current configuration bean */
    private ITestSelectionConfigurationItem m_Conf;

    /** Listener registered on the text fields within setConfiguration() */
    private final DocumentListenerImpl m_DocumentListener;

    /** Listener registered on the combo boxes and the check box within setConfiguration() */
    private final ItemListenerImpl m_ItemListener;

    /** Filter user input in PLZ-field */
    private final IntegerFilter m_IntegerFilter;
    /** Border for GUI-elements without failure status */
    public static final Border BORDER_DEFAULT = new LineBorder(Color.LIGHT_GRAY);
    /** Border for GUI-elements with failure status */
    public static final Border BORDER_FAILURE = new LineBorder(Color.RED);

    // Variables declaration - do not modify
    private JComboBox cbBreite;
    /**
     * Each combo box holds an index into its own item list: cbKdstr for Kundenstruktur,
     * cbMessgebiet for MessGebiet, cbTest for Anlass, and cbLaenge and cbBreite for Laenge and
     * Breite.
     */
    private JComboBox cbKdstr;
    private JComboBox cbLaenge;
    private JComboBox cbMessgebiet;
    private JComboBox cbTest;
    private JCheckBox chkDea;
    /**
     * The two unit labels only show a degree sign; they get no listener, no border handling and no
     * Bundle text.
     */
    private JLabel lbLKGradUnit;
    private JLabel lbBKGradUnit;
    private JLabel lbCause;
    private JLabel lbCity;
    /**
     * Shows at most one failure message at a time, picked in updateFailureStatus.
     */
    private JLabel lbErrMsg;
    private JLabel lbKindOfCustomers;
    private JLabel lbKindOfMeasurementLocation;
    private JLabel lbLocation;
    private JLabel lbPlaceOfMeasurement;
    private JLabel lbPostal;
    private JLabel lbRemark;
    private JLabel lbStreetNo;
    private JLabel lbWbez;
    private JLabel lbWid;
    private JTextField tfBem;
    private JLabel lbDEA;
    private JTextField tfMessort;
    private JTextField tfNr;
    private JTextField tfOrt;
    /**
     * The only field with a document filter; its text is turned into an int on every change.
     */
    private JTextField tfPLZ;
    private JTextField tfStr;
    private JTextField tfWbez;
    private JTextField tfWid;
    /**
     * tftBKGrad shows Breitengrad and tftLKGrad shows Laengengrad. Both keep a Number value next
     * to their text, which is why the listener reads getValue() from them and not getText().
     */
    private JFormattedTextField tftBKGrad;
    private JFormattedTextField tftLKGrad;
    // End of variables declaration

    public TestSelectionPanel() {
        // initComponents has to run first, because it creates every label the following lines
        // relabel, replacing the English placeholder texts it set.
        initComponents();

        lbWid.setText(Bundle.TestSelection_CompanyID());
        lbWbez.setText(Bundle.TestSelection_CompanyName());
        lbPlaceOfMeasurement.setText(Bundle.TestSelection_PlaceOfMeasurement());
        lbRemark.setText(Bundle.TestSelection_Remark());
        lbStreetNo.setText(Bundle.TestSelection_StreetNo());
        lbPostal.setText(Bundle.TestSelection_ZipCode());
        lbCity.setText(Bundle.TestSelection_City());
        lbLocation.setText(Bundle.TestSelection_Location());
        lbKindOfMeasurementLocation.setText(Bundle.TestSelection_KindOfMeasurementLocation());
        lbKindOfCustomers.setText(Bundle.TestSelection_KindOfCustomers());
        lbDEA.setText(Bundle.TestSelection_DEA());
        lbCause.setText(Bundle.TestSelection_Cause());
        // One instance of each listener serves all its components, and the handlers tell sources
        // apart by identity. A new input therefore needs a branch in the handler as well as an
        // attach and detach in setConfiguration.
        m_DocumentListener = new DocumentListenerImpl();
        m_ItemListener = new ItemListenerImpl();
        // The filter is only created here; it is attached to tfPLZ inside setConfiguration, after
        // the loaded text is in place.
        m_IntegerFilter = new IntegerFilter();
    }

    /**
     * Returns the localized title instead of the component name, so the setName("Form") call in
     * initComponents has no effect on what this returns.
     */
    @Override
    public String getName() {
        return Bundle.TestSelection_Title();
    }

    /**
     * Static, so it can be read without building a panel.
     */
    public static String getDescription() {
        return "";
    }

    /**
     * Builds a formatter for a locale-dependent number with its own fraction-digit bounds and an
     * inclusive value range. A fresh instance is made on each call, so no two fields share one.
     */
    private AbstractFormatter getFormattedTextFieldFormatter(int minFractionDigits, int maxFractionDigits, double minimum, double maximum) {
        // getInstance is NumberFormat's static factory reached through DecimalFormat, so
        // separators follow the default locale.
        final NumberFormat format = DecimalFormat.getInstance();
        // With a minimum of 1, a whole value such as 8 displays as 8.0, or 8,0 in a decimal-comma
        // locale. With a maximum of 5, at most five digits appear after the separator.
        format.setMinimumFractionDigits(minFractionDigits);
        format.setMaximumFractionDigits(maxFractionDigits);
        final InternationalFormatter formatter = new InternationalFormatter(format);
        // With allowsInvalid false, an edit whose text would not parse to a value within [minimum,
        // maximum] is refused while typing, so the field cannot be brought to, for example, 1000
        // when the maximum is 999.99999.
        formatter.setAllowsInvalid(false);
        formatter.setMinimum(minimum);
        formatter.setMaximum(maximum);

        return formatter;
    }

    /**
     * Binds the panel to a configuration item and loads its values. Each value must be non-null,
     * and each index must lie within its combo box. Until this has run, m_Conf is null, so
     * updateFailureStatus and every listener would fail.
     */
    protected void setConfiguration(ITestSelectionConfigurationItem iConfigurationItem) {
        // A repeated call first detaches what the earlier one attached, so each listener is
        // registered once and loading the values below does not write them back.
        for (JTextField tf : new JTextField[] {tfWid, tfWbez, tfMessort, tfBem, tfStr, tfNr, tfPLZ, tfOrt, tftBKGrad, tftLKGrad}) {
            // Removing a listener that was never added does nothing, so on a first call these
            // loops pass through without effect.
            tf.getDocument().removeDocumentListener(m_DocumentListener);
        }
        for (ItemSelectable is : new ItemSelectable[] {cbBreite, cbLaenge, cbMessgebiet, cbKdstr, cbTest, chkDea}) {
            is.removeItemListener(m_ItemListener);
        }
        ((AbstractDocument) this.tfPLZ.getDocument()).setDocumentFilter(null);
        // The bean is swapped before anything is attached again, so every handler that fires from
        // here on writes into the new bean.
        m_Conf = iConfigurationItem;

        // Each text field is filled before its listener is attached, so the document events from
        // setText are not written back to the bean.
        this.tfWid.setText(m_Conf.getWerksIdent().getValue());
        this.tfWid.getDocument().addDocumentListener(m_DocumentListener);

        this.tfWbez.setText(m_Conf.getWerksBez().getValue());
        this.tfWbez.getDocument().addDocumentListener(m_DocumentListener);

        this.tfMessort.setText(m_Conf.getMessOrt().getValue());
        this.tfMessort.getDocument().addDocumentListener(m_DocumentListener);

        this.tfBem.setText(m_Conf.getBemerk().getValue());
        this.tfBem.getDocument().addDocumentListener(m_DocumentListener);

        this.tfStr.setText(m_Conf.getStrasse().getValue());
        this.tfStr.getDocument().addDocumentListener(m_DocumentListener);

        this.tfNr.setText(m_Conf.getHausNr().getValue());
        this.tfNr.getDocument().addDocumentListener(m_DocumentListener);

        // The Plz value must be non-null; toString() fails otherwise.
        this.tfPLZ.setText(m_Conf.getPlz().getValue().toString());
        // The filter is attached only after the text is in place, so the loaded text bypasses it;
        // a stored -1 for an empty code shows as -1, which the digits-only filter would refuse.
        // From here on, typed or pasted text must be digits only.
        this.tfPLZ.getDocument().addDocumentListener(m_DocumentListener);
        ((AbstractDocument) this.tfPLZ.getDocument()).setDocumentFilter(m_IntegerFilter);

        this.tfOrt.setText(m_Conf.getOrt().getValue());
        this.tfOrt.getDocument().addDocumentListener(m_DocumentListener);

        // The index selects a position in the fixed model from initComponents, 0 for the first
        // entry and 1 for the second. An index below -1 or past the list makes setSelectedIndex
        // throw IllegalArgumentException.
        this.cbBreite.setSelectedIndex(m_Conf.getBreite().getValue());
        this.cbBreite.addItemListener(m_ItemListener);

        // setValue stores the Number before the formatter factory below is installed, and
        // installing it can reformat the text. Because the listener is attached in between, any
        // text change from that reformat passes through updateFromDocumentChange and writes the
        // value back.
        this.tftBKGrad.setValue(m_Conf.getBreitengrad().getValue());
        this.tftBKGrad.getDocument().addDocumentListener(m_DocumentListener);
        // No negative value is accepted here. The direction comes from the E or W entry in
        // cbBreite, placed just left of this field in the layout.
        this.tftBKGrad.setFormatterFactory(new AbstractFormatterFactory() {

            @Override
            public AbstractFormatter getFormatter(JFormattedTextField tf) {
                return getFormattedTextFieldFormatter(1, 5, 0.0d, 999.99999d);
            }
        });

        // Loaded the same way as the cbBreite and tftBKGrad pair above, listener attached right
        // after the index is set.
        this.cbLaenge.setSelectedIndex(m_Conf.getLaenge().getValue());
        this.cbLaenge.addItemListener(m_ItemListener);

        this.tftLKGrad.setValue(m_Conf.getLaengengrad().getValue());
        this.tftLKGrad.getDocument().addDocumentListener(m_DocumentListener);
        // Same scheme as above but with an upper bound of 99.99999, so typing 100 into this field
        // is refused.
        this.tftLKGrad.setFormatterFactory(new AbstractFormatterFactory() {

            @Override
            public AbstractFormatter getFormatter(JFormattedTextField tf) {
                return getFormattedTextFieldFormatter(1, 5, 0.0d, 99.99999d);
            }
        });

        // The items are rebuilt on every call with listeners detached. Adding the first item to an
        // empty combo box selects it and fires an item event, which would otherwise write index 0
        // into the bean before the stored index is applied.
        this.cbMessgebiet.removeAllItems();
        this.cbMessgebiet.addItem(Bundle.TestSelection_Messgebiet_City());
        this.cbMessgebiet.addItem(Bundle.TestSelection_Messgebiet_Land());
        this.cbMessgebiet.addItem(Bundle.TestSelection_Messgebiet_Moutain());
        // Valid stored values here are 0 to 2, matching the three items just added; later ranges
        // are 0 to 4 for the customer kinds and 0 to 5 for the causes.
        this.cbMessgebiet.setSelectedIndex(m_Conf.getMessGebiet().getValue());

        this.cbKdstr.removeAllItems();
        this.cbKdstr.addItem(Bundle.TestSelection_Kdstr_Residental());
        this.cbKdstr.addItem(Bundle.TestSelection_Kdstr_Businesspark());
        this.cbKdstr.addItem(Bundle.TestSelection_Kdstr_Mixed());
        this.cbKdstr.addItem(Bundle.TestSelection_Kdstr_Agricultural());
        this.cbKdstr.addItem(Bundle.TestSelection_Kdstr_Tourism());
        this.cbKdstr.setSelectedIndex(m_Conf.getKundenstruktur().getValue());

        this.cbTest.removeAllItems();
        this.cbTest.addItem(Bundle.TestSelection_Test_PQMeasuringCampaign());
        this.cbTest.addItem(Bundle.TestSelection_Test_Routine());
        this.cbTest.addItem(Bundle.TestSelection_Test_MeasuringCampaignofCompany());
        this.cbTest.addItem(Bundle.TestSelection_Test_Factoryacceptancetest());
        this.cbTest.addItem(Bundle.TestSelection_Test_Complaint());
        this.cbTest.addItem(Bundle.TestSelection_Test_Other());
        this.cbTest.setSelectedIndex(m_Conf.getAnlass().getValue());

        // Unboxes the stored Boolean; the check box's listener is still detached, so this change
        // of state is not written back.
        this.chkDea.setSelected(m_Conf.getDEA().getValue());

        // These four are attached only after every value is loaded, which also keeps the item
        // events from removeAllItems and addItem above away from the bean.
        this.cbMessgebiet.addItemListener(m_ItemListener);
        this.cbKdstr.addItemListener(m_ItemListener);
        this.cbTest.addItemListener(m_ItemListener);
        this.chkDea.addItemListener(m_ItemListener);

        // set element failure status for the loaded values and show it
        m_Conf.setElementFailureStatus();
        // updateFailureStatus only reads the statuses the bean has just computed, so the two calls
        // must stay in this order.
        updateFailureStatus();

    }

    /**
     * Creates every widget, gives most labels a fixed 220 by 18 size, and arranges them with a
     * GroupLayout. Labels form a left column and inputs a right column, and lbErrMsg sits below
     * them at full width.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        tfWbez = new JTextField();
        tfBem = new JTextField();
        tfStr = new JTextField();
        lbWid = new JLabel();
        lbWbez = new JLabel();
        lbPlaceOfMeasurement = new JLabel();
        lbRemark = new JLabel();
        lbStreetNo = new JLabel();
        lbPostal = new JLabel();
        lbCity = new JLabel();
        lbLocation = new JLabel();
        lbKindOfMeasurementLocation = new JLabel();
        lbKindOfCustomers = new JLabel();
        lbDEA = new JLabel();
        tfMessort = new JTextField();
        tfOrt = new JTextField();
        tfNr = new JTextField();
        tfWid = new JTextField();
        cbKdstr = new JComboBox();
        cbMessgebiet = new JComboBox();
        chkDea = new JCheckBox();
        cbLaenge = new JComboBox();
        lbLKGradUnit = new JLabel();
        cbBreite = new JComboBox();
        lbBKGradUnit = new JLabel();
        lbCause = new JLabel();
        cbTest = new JComboBox();
        lbErrMsg = new JLabel();
        tfPLZ = new JTextField();
        tftLKGrad = new JFormattedTextField();
        tftBKGrad = new JFormattedTextField();

        setMinimumSize(new Dimension(20, 18));
        setName("Form"); // NOI18N

        tfWbez.setName("tfWbez"); // NOI18N

        tfBem.setName("tfBem"); // NOI18N

        tfStr.setName("tfStr"); // NOI18N

        // These English texts are placeholders; the constructor overwrites every label except the
        // two degree-unit labels and lbErrMsg, which has no text here.
        lbWid.setText("Company ID");
        lbWid.setMaximumSize(new Dimension(220, 18));
        lbWid.setMinimumSize(new Dimension(220, 18));
        lbWid.setName("lbWid");
        lbWid.setPreferredSize(new Dimension(220, 18));

        lbWbez.setText("Company Name");
        lbWbez.setMaximumSize(new Dimension(220, 18));
        lbWbez.setMinimumSize(new Dimension(220, 18));
        lbWbez.setName("lbWbez");
        lbWbez.setPreferredSize(new Dimension(220, 18));

        lbPlaceOfMeasurement.setText("Place of Measurement");
        lbPlaceOfMeasurement.setMaximumSize(new Dimension(220, 18));
        lbPlaceOfMeasurement.setMinimumSize(new Dimension(220, 18));
        lbPlaceOfMeasurement.setName("lbPlaceOfMeasurement");
        lbPlaceOfMeasurement.setPreferredSize(new Dimension(220, 18));

        lbRemark.setText("Remark");
        lbRemark.setMaximumSize(new Dimension(220, 18));
        lbRemark.setMinimumSize(new Dimension(220, 18));
        lbRemark.setName("lbRemark");
        lbRemark.setPreferredSize(new Dimension(220, 18));

        lbStreetNo.setText("Street + No");
        lbStreetNo.setMaximumSize(new Dimension(220, 18));
        lbStreetNo.setMinimumSize(new Dimension(220, 18));
        lbStreetNo.setName("lbStreetNo");
        lbStreetNo.setPreferredSize(new Dimension(220, 18));

        lbPostal.setText("Zip Code");
        lbPostal.setMaximumSize(new Dimension(220, 18));
        lbPostal.setMinimumSize(new Dimension(220, 18));
        lbPostal.setName("lbPostal");
        lbPostal.setPreferredSize(new Dimension(220, 18));

        lbCity.setText("City");
        lbCity.setMaximumSize(new Dimension(220, 18));
        lbCity.setMinimumSize(new Dimension(220, 18));
        lbCity.setName("lbCity");
        lbCity.setPreferredSize(new Dimension(220, 18));

        lbLocation.setText("Location");
        lbLocation.setMaximumSize(new Dimension(220, 18));
        lbLocation.setMinimumSize(new Dimension(220, 18));
        lbLocation.setName("lbLocation");
        lbLocation.setPreferredSize(new Dimension(220, 18));

        lbKindOfMeasurementLocation.setText("Kind of Measurement Location");
        lbKindOfMeasurementLocation.setMaximumSize(new Dimension(220, 18));
        lbKindOfMeasurementLocation.setMinimumSize(new Dimension(220, 18));
        lbKindOfMeasurementLocation.setName("lbKindOfMeasurementLocation");
        lbKindOfMeasurementLocation.setPreferredSize(new Dimension(220, 18));

        lbKindOfCustomers.setText("Kind of Customers");
        lbKindOfCustomers.setMaximumSize(new Dimension(220, 18));
        lbKindOfCustomers.setMinimumSize(new Dimension(220, 18));
        lbKindOfCustomers.setName("lbKindOfCustomers");
        lbKindOfCustomers.setPreferredSize(new Dimension(220, 18));

        lbDEA.setText("DEA");
        lbDEA.setMaximumSize(new Dimension(220, 18));
        lbDEA.setMinimumSize(new Dimension(220, 18));
        lbDEA.setName("lbDEA");
        lbDEA.setPreferredSize(new Dimension(220, 18));

        tfMessort.setName("tfMessort"); // NOI18N

        tfOrt.setName("tfOrt"); // NOI18N

        tfNr.setName("tfNr"); // NOI18N

        tfWid.setName("tfWid"); // NOI18N

        // Row counts match the item counts setConfiguration adds, five here and three for
        // cbMessgebiet, so each popup lists every entry without a scroll bar.
        cbKdstr.setMaximumRowCount(5);
        cbKdstr.setName("cbKdstr"); // NOI18N

        cbMessgebiet.setMaximumRowCount(3);
        cbMessgebiet.setName("cbMessgebiet"); // NOI18N

        chkDea.setName("chkDea"); // NOI18N

        // Index 0 is N and 1 is S; the bean stores the index, not the letter.
        cbLaenge.setModel(new DefaultComboBoxModel<String>(new String[] { "N", "S" }));
        cbLaenge.setName("cbLaenge"); // NOI18N

        lbLKGradUnit.setText("°");
        lbLKGradUnit.setVerticalAlignment(SwingConstants.TOP);
        lbLKGradUnit.setName("lbLKGradUnit"); // NOI18N

        // Index 0 is E and 1 is W, stored as the index as well.
        cbBreite.setModel(new DefaultComboBoxModel<String>(new String[] { "E", "W" }));
        cbBreite.setName("cbBreite"); // NOI18N

        lbBKGradUnit.setText("°");
        lbBKGradUnit.setVerticalAlignment(SwingConstants.TOP);
        lbBKGradUnit.setName("lbBKGradUnit"); // NOI18N

        lbCause.setText("Cause");
        lbCause.setMaximumSize(new Dimension(220, 18));
        lbCause.setMinimumSize(new Dimension(220, 18));
        lbCause.setName("lbCause");
        lbCause.setPreferredSize(new Dimension(220, 18));

        cbTest.setName(NbBundle.getMessage(TestSelectionPanel.class, "TestSelection.Title") // NOI18N
        );

        // Red text that stays empty until updateFailureStatus finds a failing element.
        lbErrMsg.setForeground(new Color(255, 0, 0));
        lbErrMsg.setName("lbErrMsg");

        tfPLZ.setName("tfPLZ");

        tftLKGrad.setName("tftLKGrad");

        tftBKGrad.setName("tftBKGrad");

        // GroupLayout needs each component in both a horizontal and a vertical group. One that is
        // left out of either causes an exception at layout time, so a new widget must be added to
        // both groups below.
        final GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The location row is built from cbLaenge at 49, tftLKGrad at 96, its unit at 21, an
        // 18-pixel gap, cbBreite at 43, then tftBKGrad and its unit. tfStr is fixed at 272 with
        // tfNr after it on one row. Most other inputs prefer 372 and can grow, and a trailing gap
        // of 0 to 142 pixels takes up extra panel width.
        layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addContainerGap().addGroup(
                    layout.createParallelGroup(Alignment.LEADING).addComponent(
                        lbErrMsg,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).addGroup(
                        layout.createSequentialGroup().addGroup(
                            layout.createParallelGroup(Alignment.LEADING, false).addComponent(
                                lbStreetNo,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbPostal,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbCity,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbLocation,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbKindOfCustomers,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbCause,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbWid,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbWbez,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbKindOfMeasurementLocation,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbPlaceOfMeasurement,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbRemark,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE).addComponent(
                                lbDEA,
                                GroupLayout.PREFERRED_SIZE,
                                220,
                                GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                            layout.createParallelGroup(Alignment.LEADING, false).addGroup(
                                layout.createSequentialGroup().addComponent(
                                    cbLaenge,
                                    GroupLayout.PREFERRED_SIZE,
                                    49,
                                    GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(
                                    tftLKGrad,
                                    GroupLayout.PREFERRED_SIZE,
                                    96,
                                    GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(
                                    lbLKGradUnit,
                                    GroupLayout.PREFERRED_SIZE,
                                    21,
                                    GroupLayout.PREFERRED_SIZE).addGap(18, 18, 18).addComponent(
                                    cbBreite,
                                    GroupLayout.PREFERRED_SIZE,
                                    43,
                                    GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(
                                    tftBKGrad).addPreferredGap(ComponentPlacement.RELATED).addComponent(
                                    lbBKGradUnit,
                                    GroupLayout.PREFERRED_SIZE,
                                    20,
                                    GroupLayout.PREFERRED_SIZE)).addGroup(
                                layout.createSequentialGroup().addComponent(
                                    tfStr,
                                    GroupLayout.PREFERRED_SIZE,
                                    272,
                                    GroupLayout.PREFERRED_SIZE).addPreferredGap(ComponentPlacement.RELATED).addComponent(
                                    tfNr)).addComponent(
                                chkDea,
                                GroupLayout.PREFERRED_SIZE,
                                21,
                                GroupLayout.PREFERRED_SIZE).addComponent(cbKdstr, 0, 372, Short.MAX_VALUE).addComponent(
                                cbMessgebiet,
                                0,
                                372,
                                Short.MAX_VALUE).addComponent(tfOrt, GroupLayout.DEFAULT_SIZE, 372, Short.MAX_VALUE).addComponent(
                                tfPLZ,
                                GroupLayout.DEFAULT_SIZE,
                                372,
                                Short.MAX_VALUE).addComponent(tfBem, GroupLayout.DEFAULT_SIZE, 372, Short.MAX_VALUE).addComponent(
                                tfMessort,
                                GroupLayout.DEFAULT_SIZE,
                                372,
                                Short.MAX_VALUE).addComponent(tfWbez, GroupLayout.DEFAULT_SIZE, 372, Short.MAX_VALUE).addComponent(
                                cbTest,
                                0,
                                372,
                                Short.MAX_VALUE).addComponent(tfWid)).addGap(0, 142, Short.MAX_VALUE))).addContainerGap()));

        // Linking gives all these labels one width, so the input column lines up. lbDEA is not
        // linked but is fixed at 220 anyway.
        layout.linkSize(
            SwingConstants.HORIZONTAL,
            new Component[] { lbCause, lbCity, lbKindOfCustomers, lbKindOfMeasurementLocation, lbLocation,
                lbPlaceOfMeasurement, lbPostal, lbRemark, lbStreetNo, lbWbez, lbWid });

        // Rows run top to bottom in the same order as the input column, each baseline-aligned so
        // label and field text sit on one line. The location row is a nested group because the
        // degree labels align to leading and trailing instead. A 35-pixel gap precedes lbErrMsg,
        // and the final container gap absorbs extra height.
        layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addGroup(
            layout.createSequentialGroup().addContainerGap().addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    lbWid,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    tfWid,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    tfWbez,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbWbez,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    tfMessort,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbPlaceOfMeasurement,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    tfBem,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbRemark,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    tfStr,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    tfNr,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbStreetNo,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    lbPostal,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    tfPLZ,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    tfOrt,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbCity,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.LEADING).addGroup(
                    layout.createParallelGroup(Alignment.BASELINE).addComponent(
                        cbLaenge,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addComponent(
                        lbLocation,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addComponent(
                        tftLKGrad,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addComponent(
                        cbBreite,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addComponent(
                        tftBKGrad,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)).addComponent(lbLKGradUnit).addComponent(
                    lbBKGradUnit,
                    Alignment.TRAILING)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    cbMessgebiet,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbKindOfMeasurementLocation,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    cbKdstr,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbKindOfCustomers,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.BASELINE).addComponent(
                    cbTest,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(
                    lbCause,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE)).addPreferredGap(ComponentPlacement.RELATED).addGroup(
                layout.createParallelGroup(Alignment.LEADING).addComponent(
                    lbDEA,
                    GroupLayout.PREFERRED_SIZE,
                    GroupLayout.DEFAULT_SIZE,
                    GroupLayout.PREFERRED_SIZE).addComponent(chkDea)).addGap(35, 35, 35).addComponent(lbErrMsg)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Linking vertical sizes gives every input, and the two unit labels, the height of the
        // tallest among them, so combo boxes and text fields line up row by row.
        layout.linkSize(
            SwingConstants.VERTICAL,
            new Component[] { cbBreite, cbKdstr, cbLaenge, cbMessgebiet, cbTest, lbLKGradUnit, lbBKGradUnit, tfBem,
                tfMessort, tfNr, tfOrt, tfPLZ, tfStr, tfWbez, tfWid, tftBKGrad, tftLKGrad });
    }

    /** Update visible failure status to elements*/
    protected void updateFailureStatus() {
        // Clear failure border in all component
        this.tfWid.setBorder(BORDER_DEFAULT);
        this.tfWbez.setBorder(BORDER_DEFAULT);
        this.tfMessort.setBorder(BORDER_DEFAULT);
        this.tfBem.setBorder(BORDER_DEFAULT);
        this.tfStr.setBorder(BORDER_DEFAULT);
        this.tfNr.setBorder(BORDER_DEFAULT);
        this.tfPLZ.setBorder(BORDER_DEFAULT);
        this.tfOrt.setBorder(BORDER_DEFAULT);
        this.cbBreite.setBorder(BORDER_DEFAULT);
        this.tftBKGrad.setBorder(BORDER_DEFAULT);
        this.cbLaenge.setBorder(BORDER_DEFAULT);
        this.tftLKGrad.setBorder(BORDER_DEFAULT);
        this.cbMessgebiet.setBorder(BORDER_DEFAULT);
        this.cbKdstr.setBorder(BORDER_DEFAULT);
        this.cbTest.setBorder(BORDER_DEFAULT);
        this.chkDea.setBorder(BORDER_DEFAULT);
        // Clear error message field
        this.lbErrMsg.setText("");

        // Resetting all borders first means an element that has become valid loses its red border.
        // Each failing element then marks its own component, but lbErrMsg is overwritten by every
        // later failure, so only the last failing element in this order shows its message; if both
        // Plz and Ort fail, Ort's text is shown.
        if (this.m_Conf.getWerksIdent().hasFailure()) {
            this.tfWid.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getWerksIdent().getFailureMessage());
        }
        if (this.m_Conf.getWerksBez().hasFailure()) {
            this.tfWbez.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getWerksBez().getFailureMessage());
        }
        if (this.m_Conf.getMessOrt().hasFailure()) {
            this.tfMessort.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getMessOrt().getFailureMessage());
        }
        if (this.m_Conf.getBemerk().hasFailure()) {
            this.tfBem.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getBemerk().getFailureMessage());
        }
        if (this.m_Conf.getStrasse().hasFailure()) {
            this.tfStr.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getStrasse().getFailureMessage());
        }
        if (this.m_Conf.getHausNr().hasFailure()) {
            this.tfNr.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getHausNr().getFailureMessage());
        }
        if (this.m_Conf.getPlz().hasFailure()) {
            this.tfPLZ.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getPlz().getFailureMessage());
        }
        if (this.m_Conf.getOrt().hasFailure()) {
            this.tfOrt.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getOrt().getFailureMessage());
        }
        if (this.m_Conf.getBreite().hasFailure()) {
            this.cbBreite.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getBreite().getFailureMessage());
        }
        if (this.m_Conf.getBreitengrad().hasFailure()) {
            this.tftBKGrad.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getBreitengrad().getFailureMessage());
        }
        if (this.m_Conf.getLaenge().hasFailure()) {
            this.cbLaenge.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getLaenge().getFailureMessage());
        }
        if (this.m_Conf.getLaengengrad().hasFailure()) {
            this.tftLKGrad.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getLaengengrad().getFailureMessage());
        }
        if (this.m_Conf.getMessGebiet().hasFailure()) {
            this.cbMessgebiet.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getMessGebiet().getFailureMessage());
        }
        if (this.m_Conf.getKundenstruktur().hasFailure()) {
            this.cbKdstr.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getKundenstruktur().getFailureMessage());
        }
        if (this.m_Conf.getAnlass().hasFailure()) {
            this.cbTest.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getAnlass().getFailureMessage());
        }
        // DEA is checked last, so its message wins over every other failure shown at the same
        // time.
        if (this.m_Conf.getDEA().hasFailure()) {
            this.chkDea.setBorder(BORDER_FAILURE);
            lbErrMsg.setText(this.m_Conf.getDEA().getFailureMessage());
        }
    }

    /** Listens for text changes. */
    private class DocumentListenerImpl implements DocumentListener {

        /**
         * All three callbacks share one path; changedUpdate reports attribute changes that leave
         * the text as it was, so handling it only writes the same value again.
         */
        @Override
        public void insertUpdate(DocumentEvent evt) {
            updateFromDocumentChange(evt);
        }

        @Override
        public void removeUpdate(DocumentEvent evt) {
            updateFromDocumentChange(evt);
        }

        @Override
        public void changedUpdate(DocumentEvent evt) {
            updateFromDocumentChange(evt);
        }

        /**
         * Finds the changed field by comparing the event's document with each field's current
         * document, then writes that field's content into its bean element. A replace, as from
         * setText on a non-empty field or typing over a selection, arrives as a remove event then
         * an insert event. For tfPLZ, overwriting a selected 123 with 4 first stores -1, then 4.
         */
        private void updateFromDocumentChange(DocumentEvent evt) {
            // Only parse failures are caught, and the status refresh after the try runs whether or
            // not the write succeeded.
            try {
                if (evt.getDocument() == tfWid.getDocument()) {
                    // Plain text fields store their text unchanged, an empty string included; only
                    // tfPLZ and the two degree fields convert.
                    m_Conf.getWerksIdent().setValue(tfWid.getText());
                } else if (evt.getDocument() == tfWbez.getDocument()) {
                    m_Conf.getWerksBez().setValue(tfWbez.getText());
                } else if (evt.getDocument() == tfMessort.getDocument()) {
                    m_Conf.getMessOrt().setValue(tfMessort.getText());
                } else if (evt.getDocument() == tfBem.getDocument()) {
                    m_Conf.getBemerk().setValue(tfBem.getText());
                } else if (evt.getDocument() == tfStr.getDocument()) {
                    m_Conf.getStrasse().setValue(tfStr.getText());
                } else if (evt.getDocument() == tfNr.getDocument()) {
                    m_Conf.getHausNr().setValue(tfNr.getText());
                } else if (evt.getDocument() == tfPLZ.getDocument()) {
                    // An empty field is stored as -1 without parsing, since BigInteger rejects an
                    // empty string. Leading zeros are lost in the bean: text 01234 is stored as
                    // 1234 while the field keeps showing 01234.
                    if (!tfPLZ.getText().isEmpty()) {
                        // Digits-only text can still overflow an int. "99999999999" is above
                        // 2147483647, so it is stored as 2147483647, which fails the range check.
                        m_Conf.getPlz().setValue(new BigInteger(tfPLZ.getText()).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue());
                    } else {
                        m_Conf.getPlz().setValue(-1);
                    }
                } else if (evt.getDocument() == tfOrt.getDocument()) {
                    m_Conf.getOrt().setValue(tfOrt.getText());
                } else if (evt.getDocument() == tftBKGrad.getDocument()) {
                    // Reads the committed Number, not the locale-formatted text. Its toString
                    // always uses a point, so Double.parseDouble works even where the field shows
                    // 12,5. The committed value can lag behind characters just typed.
                    m_Conf.getBreitengrad().setValue(Double.parseDouble(tftBKGrad.getValue().toString()));
                } else if (evt.getDocument() == tftLKGrad.getDocument()) {
                    m_Conf.getLaengengrad().setValue(Double.parseDouble(tftLKGrad.getValue().toString()));
                }
            } catch (NumberFormatException e) {
                // On this path the bean element keeps its previous value. One way here: the loaded
                // PLZ text is -1, and deleting the 1 leaves a lone minus sign. Removals bypass the
                // filter, so that text reaches BigInteger, which cannot parse it.
                Logger.getLogger(TestSelectionPanel.class.getName()).log(Level.WARNING, "Could not parse values", e);
            }
            // set global failure status and update visual representation
            m_Conf.setElementFailureStatus();
            updateFailureStatus();
        }
    }

    /** Listens for combo box and check box item changes. */
    class ItemListenerImpl implements ItemListener {

        /**
         * A JComboBox selection change delivers DESELECTED for the old item and SELECTED for the
         * new one. The index is read from the box during each, so the bean receives the new index
         * twice. DESELECTED must be handled because unchecking chkDea produces only that event.
         */
        @Override
        public void itemStateChanged(ItemEvent evt) {
            if (evt.getStateChange() != ItemEvent.SELECTED && evt.getStateChange() != ItemEvent.DESELECTED) {
                return;
            }
            final ItemSelectable item = evt.getItemSelectable();
            if (item instanceof JComboBox) {
                // getSelectedIndex gives -1 when nothing is selected, and that -1 is stored as it
                // is.
                final int index = ((JComboBox) item).getSelectedIndex();

                // The conditions are separate ifs rather than else-ifs, but each compares against
                // a different component, so at most one matches per event.
                if (evt.getSource() == cbLaenge) {
                    m_Conf.getLaenge().setValue(index);
                }
                if (evt.getSource() == cbBreite) {
                    m_Conf.getBreite().setValue(index);
                }
                if (evt.getSource() == cbMessgebiet) {
                    m_Conf.getMessGebiet().setValue(index);
                }
                if (evt.getSource() == cbKdstr) {
                    m_Conf.getKundenstruktur().setValue(index);
                }
                if (evt.getSource() == cbTest) {
                    m_Conf.getAnlass().setValue(index);
                }
            }
            if (item instanceof JCheckBox) {
                // Read from the box at event time, so the stored value matches the state the user
                // now sees.
                final boolean selected = ((JCheckBox) item).isSelected();

                if (evt.getSource() == chkDea) {
                    m_Conf.getDEA().setValue(selected);
                }
            }
            // set global failure status and update visual representation
            m_Conf.setElementFailureStatus();
            updateFailureStatus();
        }
    }

    /**
     * Keeps tfPLZ digits-only by checking each inserted or replacing string as a whole: pasting
     * 12a4 inserts nothing at all, not 124. remove is not overridden, so deletions pass through
     * unchecked.
     */
    private class IntegerFilter extends DocumentFilter {

        /**
         * Null or empty text passes, since a replace with no new text is a pure deletion and must
         * stay possible; any other character outside 0 to 9 fails the match.
         */
        protected boolean accept(String str) throws BadLocationException {
            if (str != null) {
                return str.matches("[0-9]*");
            } else {
                return true;
            }
        }

        @Override
        public void insertString(final FilterBypass fb, final int offs, final String str, final AttributeSet a)
                throws BadLocationException {
            // A refused insert is dropped without any signal to the user, and the document stays
            // as it was.
            if (accept(str)) {
                super.insertString(fb, offs, str, a);
            }
        }

        @Override
        public void replace(final FilterBypass fb, final int offs, final int length, final String str, final AttributeSet a)
                throws BadLocationException {
            // Typing over a selection arrives here. If the new text is refused, the selection is
            // kept too, because the removal part is skipped together with the insertion.
            if (accept(str)) {
                super.replace(fb, offs, length, str, a);
            }
        }
    }
}
