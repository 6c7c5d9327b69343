/*
 * Builds each settings panel through the host's factory on the Swing event thread and reaches its
 * private widgets by reflection. The test edits those widgets on the same thread, then checks that
 * the bound item field changed at once. For the company ID, it also checks that the border and
 * message follow the item's failure state.
 */
package de.com.lorrevex.export.richclient;

import de.com.lorrevex.export.core.ConfigurationSingleItemDeviceList;
import de.com.lorrevex.export.core.conf.NominalValuesConfigurationItemImpl;
import de.com.lorrevex.export.core.conf.TestSelectionConfigurationItemImpl;
import de.com.lorrevex.export.core.conf.TimerangeWeeksConfigurationItemImpl;
import de.janitza.pasw.configuration.spi.IConfigurationItem;
import host.DataExportHost;

import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

/**
 * The settings screens as the host makes them (the factory from the item's own lookup, on the
 * event thread); each edit goes straight into the item.
 */
public class PanelComponentFactoryTest {

    /**
     * invokeAndWait runs the factory on the event thread and blocks until it returns. The
     * one-element array carries the panel out of the lambda, which can only capture effectively
     * final locals.
     */
    private static JComponent createPanel(IConfigurationItem item) throws Exception {
        JComponent[] panel = new JComponent[1];
        SwingUtilities.invokeAndWait(() -> panel[0] = DataExportHost.createComponent(item));
        return panel[0];
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(JComponent panel, String name) throws Exception {
        Field field = panel.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(panel);
    }

    @Test
    public void companyIdOfWrongLengthGetsTheFailureBorderAndMessage() throws Exception {
        TestSelectionConfigurationItemImpl item = new TestSelectionConfigurationItemImpl();
        JComponent panel = createPanel(item);
        JTextField companyId = field(panel, "tfWid");
        JLabel message = field(panel, "lbErrMsg");

        // The edit runs on the event thread, and the item and border are already updated when
        // invokeAndWait returns, so the checks after it see the new state.
        SwingUtilities.invokeAndWait(() -> companyId.setText("1234567890"));
        assertEquals("1234567890", item.getWerksIdent().getValue());
        // assertSame requires the panel's shared border constants themselves, not equal copies.
        assertSame(TestSelectionPanel.BORDER_FAILURE, companyId.getBorder());
        assertEquals(item.getWerksIdent().getFailureMessage(), message.getText());

        SwingUtilities.invokeAndWait(() -> companyId.setText("12345678901"));
        assertSame(TestSelectionPanel.BORDER_DEFAULT, companyId.getBorder());
        // Once the ID is valid, the message label no longer shows the ID's failure text.
        assertNotEquals(item.getWerksIdent().getFailureMessage(), message.getText());
    }

    @Test
    public void nominalValuesStoreMeasurementTypeIndexAndVoltage() throws Exception {
        // An empty device list is enough because only the measurement type and voltage are edited.
        NominalValuesConfigurationItemImpl item = new NominalValuesConfigurationItemImpl(new ConfigurationSingleItemDeviceList(List.of()));
        JComponent panel = createPanel(item);
        JComboBox<?> measurementType = field(panel, "cobMeasurementType");
        JTextField voltage = field(panel, "tfVoltage");

        SwingUtilities.invokeAndWait(() -> {
            measurementType.setSelectedIndex(1);
            voltage.setText("20000.5");
        });
        // The item stores the combo box index itself, 1, and the decimal text as a double,
        // compared with zero tolerance.
        assertEquals(Integer.valueOf(1), item.getMeasurementType().getValue());
        assertEquals(20000.5, item.getVoltage().getValue(), 0.0);
    }

    @Test
    public void weeksSpinnerStoresTheWeeks() throws Exception {
        TimerangeWeeksConfigurationItemImpl item = new TimerangeWeeksConfigurationItemImpl();
        JComponent panel = createPanel(item);
        JSpinner weeks = field(panel, "spWeeks");

        // The spinner's Integer value goes straight into the weeks field.
        SwingUtilities.invokeAndWait(() -> weeks.setValue(3));
        assertEquals(Integer.valueOf(3), item.getWeeks().getValue());
    }
}
